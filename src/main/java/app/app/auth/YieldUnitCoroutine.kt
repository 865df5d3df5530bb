package app.auth

import event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal val emitUnitEvent: suspend CoroutineScope.() -> Unit = {
    EventBus.events.emit(Unit)
}

/**
 * [emitUnitEvent] as the block UnauthorizedInterceptor hands to runBlocking (kind 2, the only one
 * used; the continuation is unused).
 */
class YieldUnitCoroutine(kind: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitUnitEvent(scope)
}
