package event

import com.lantara.www.ui.model.post.PostViewEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide bus for post changes (votes, deletions, reports, blocks, comment counts): the detail
 * screen dispatches here and the explore feed folds [shared] into its list state.
 */
object EventDispatcher {
    @JvmField
    val shared = MutableSharedFlow<PostViewEvent>()

    suspend fun emit(event: PostViewEvent) {
        shared.emit(event)
    }

    suspend fun dispatch(event: PostViewEvent) {
        shared.emit(event)
    }
}
