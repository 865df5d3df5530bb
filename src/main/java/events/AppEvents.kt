package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide UI events the explore feed reacts to. */
object AppEvents {
    /** True while a post-detail result is pending (the feed then listens for it). */
    @JvmField
    val postDetailResultPending = MutableStateFlow(false)

    /** A message (e.g. the new nickname) waiting to be shown on the feed, or null. */
    @JvmField
    val pendingMessage = MutableStateFlow<String?>(null)

    /** Emits when the feed should scroll back to its top (e.g. after a new post). */
    @JvmField
    val scrollToTopEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}

/** App-wide shared state. */
object AppStates {
    /** The items last shown by the feed; cleared when the feed reloads. */
    @JvmField
    val items = MutableStateFlow<List<Any>>(emptyList())
}
