package app.auth

import event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal val emitSignInEvent: suspend CoroutineScope.() -> Unit = {
    EventBus.events.emit(Unit)
}

/**
 * [emitSignInEvent] as the block UnauthorizedInterceptor hands to runBlocking (kind 2, the only one
 * used; the continuation is unused).
 */
class SignInEventEmitter(kind: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The kind is not read; every instance emits the same Unit event on EventBus.events.
     */
    override suspend fun invoke(scope: CoroutineScope) = emitSignInEvent(scope)
}
