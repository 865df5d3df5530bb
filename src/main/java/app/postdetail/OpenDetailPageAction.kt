/*
 * Wraps navigation to a post's detail page as a suspend action; invoking it, with or without a
 * scope, only emits a ToDetailPage event for the post id through the sender.
 */
package app.postdetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lantara.www.ui.model.post.PostViewEvent

class OpenDetailPageAction(
    private val sender: PostActionViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {
    /** The Java-style coroutine constructor; the continuation is unused. */
    constructor(sender: PostActionViewModel, postId: String, continuation: Continuation<*>?) : this(sender, postId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        sender.emitViewEvent(PostViewEvent.ToDetailPage(postId))
    }
}
