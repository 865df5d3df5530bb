package app.event

import com.lantara.www.ui.model.post.PostViewEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app-wide bus of post changes (votes, deletes, comment counts, blocked users): the post
 * screens dispatch here and the explore feed folds [shared] into its paging state. No replay, so
 * an event reaches only the collectors active when it is sent.
 */
object EventDispatcher {

    @JvmField
    val shared = MutableSharedFlow<PostViewEvent>()

    suspend fun dispatch(event: PostViewEvent) {
        // With no collectors the event is dropped at once; otherwise emit waits until every
        // collector has taken it before the second bus is told.
        shared.emit(event)
        // The explore feed folds the kept list of events.EventDispatcher into its pages.
        events.EventDispatcher.dispatch(event)
    }

    /**
     * Same as dispatch; both buses receive the event.
     */
    suspend fun emit(event: PostViewEvent) = dispatch(event)
}
