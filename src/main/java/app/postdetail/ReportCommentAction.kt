/*
 * Marks a comment as reported by sending an OnReported event first to the comment event flow and
 * then to the view model's own handler; no repository call is made here.
 */
package app.postdetail

import com.lantara.www.ui.main.post.PostDetailViewModel
import com.lantara.www.ui.model.comment.CommentViewEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReportCommentAction(
    private val viewModel: PostDetailViewModel,
    private val commentId: String
) : suspend (CoroutineScope) -> Unit {
    /** The Java-style coroutine constructor (continuation first); the continuation is unused. */
    constructor(continuation: Continuation<*>?, viewModel: PostDetailViewModel, commentId: String) : this(viewModel, commentId)

    /**
     * The scope parameter is ignored, and both forms run the same steps.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val event = CommentViewEvent.OnReported(commentId)
        viewModel.mutableCommentEvents.emit(event)
        viewModel.handleEvent(event)
    }
}
