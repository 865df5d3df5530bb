package event

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Session events: a Unit is emitted when the server answers 401 with code "401001" (the session is
 * over and the user must sign in again).
 */
object EventBus {
    val events = MutableSharedFlow<Unit>()
}
