package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** Post events between screens: postCreated emits the seq of a post the user just created. */
object PostEvents {
    /**
     * No replay: a seq emitted while nobody collects is dropped.
     */
    @JvmField
    val postCreated = MutableSharedFlow<String>(extraBufferCapacity = 1)
}
