package app.postdetail

import com.lantara.www.ui.main.post.PostDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine the comment dialog's send button launches: posts [content] to the post (CreateCommentAction). */
class SendCommentAction(
    continuation: Continuation<*>?,
    private val viewModel: PostDetailViewModel,
    private val content: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * A new CreateCommentAction is built on each run, with the content fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = CreateCommentAction(viewModel, content)()
}
