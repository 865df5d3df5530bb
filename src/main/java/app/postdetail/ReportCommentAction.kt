package app.postdetail

import com.lantara.www.ui.main.post.PostDetailViewModel
import com.lantara.www.ui.model.comment.CommentViewEvent

class ReportCommentAction(
    private val viewModel: PostDetailViewModel,
    private val commentId: String
) {
    /**
     * Sends the report event to the status stream first, then to handleEvent; no server call is
     * made here.
     */
    suspend operator fun invoke() {
        val event = CommentViewEvent.OnReported(commentId)
        viewModel.mutableStatus.emit(event)
        viewModel.handleEvent(event)
    }
}
