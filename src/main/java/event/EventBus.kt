package event

import kotlinx.coroutines.flow.MutableSharedFlow

/** Session events: a Unit is emitted when the server ends the session (401001), so the app signs out. */
object EventBus {
    /**
     * No replay: a signal emitted while nobody collects is lost.
     */
    @JvmField
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
