package app.auth

import event.EventBus
import kotlinx.coroutines.CoroutineScope

internal val emitUnitEvent: suspend CoroutineScope.() -> Unit = {
    EventBus.events.emit(Unit)
}
