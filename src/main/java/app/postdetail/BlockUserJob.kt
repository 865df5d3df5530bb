package app.postdetail

import event.EventDispatcher
import com.lantara.www.ui.main.post.PostDetailViewModel
import com.lantara.www.ui.model.comment.CommentViewEvent
import com.lantara.www.ui.model.post.PostViewEvent

/**
 * The blocked seq is emitted before the event handlers and the stored block list update, so
 * observers react first.
 */
internal suspend fun blockUser(viewModel: PostDetailViewModel, userSeq: String) {
    viewModel._blockedUser.emit(userSeq)
    with(viewModel) {
        handleEvent(CommentViewEvent.OnUserBlocked(userSeq = userSeq))
        EventDispatcher.dispatch(PostViewEvent.OnUserBlocked(userSeq = userSeq))
        settings.blockUser(userSeq)
    }
}
