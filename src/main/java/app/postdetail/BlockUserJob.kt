/*
 * Blocks a user from the post detail screen: blockUser emits the seq on the view model's
 * blockedUser flow, notifies the comment handler and the shared dispatcher, then calls the
 * repository, and BlockUserJob runs it as a suspend lambda over a CoroutineScope.
 */
package app.postdetail

import app.event.EventDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lantara.www.ui.main.post.PostDetailViewModel
import com.lantara.www.ui.model.comment.CommentViewEvent
import com.lantara.www.ui.model.post.PostViewEvent

internal suspend fun blockUser(viewModel: PostDetailViewModel, userSeq: String) {
    viewModel.blockedUser.emit(userSeq)
    with(viewModel) {
        handleEvent(CommentViewEvent.OnUserBlocked(userSeq = userSeq))
        EventDispatcher.dispatch(PostViewEvent.OnUserBlocked(userSeq = userSeq))
        // Comes last, so the screen has already reacted before the repository call finishes.
        userRepository.blockUser(userSeq)
    }
}

/** The coroutine the block option launches: blocks [userSeq] from the post detail screen. */
class BlockUserJob(
    continuation: Continuation<*>?,
    private val viewModel: PostDetailViewModel,
    private val userSeq: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = blockUser(viewModel, userSeq)
}
