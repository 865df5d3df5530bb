/*
 * Deletes a comment optimistically: the view model removes it and the comment count drops by one
 * before the repository call is made.
 */
package app.postdetail

import com.lantara.www.ui.main.post.PostDetailViewModel
import com.lantara.www.ui.model.comment.CommentViewEvent
import com.lantara.www.ui.model.post.PostViewEvent
import app.event.EventDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteCommentAction(
    private val viewModel: PostDetailViewModel,
    private val commentId: String
) : suspend (CoroutineScope) -> Unit {
    /** The Java-style coroutine constructor (continuation first); the continuation is unused. */
    constructor(continuation: Continuation<*>?, viewModel: PostDetailViewModel, commentId: String) : this(viewModel, commentId)

    /**
     * Delegating to the plain invoke lets the action be passed wherever a suspend (CoroutineScope)
     * -> Unit block is expected; the scope itself is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val postSeq = viewModel.postSeq
        val event = CommentViewEvent.OnDeleted(commentId)
        viewModel.handleEvent(event)
        
        val comment = PostViewEvent.OnCommentCountChanged(postSeq, -1)
        EventDispatcher.dispatch(comment)
        
        viewModel.repository.deleteComment(postSeq, commentId)
    }
}
