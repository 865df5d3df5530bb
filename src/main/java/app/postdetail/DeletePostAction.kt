/*
 * Asks the post API to delete a post and emits an OnDeleted event through the sender only when the
 * result is a Resource.Success.
 */
package app.postdetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lantara.www.data.model.base.Resource
import com.lantara.www.ui.model.post.PostViewEvent

class DeletePostAction(
    private val sender: PostActionViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {
    /** The Java-style coroutine constructor; the continuation is unused. */
    constructor(sender: PostActionViewModel, postId: String, continuation: Continuation<*>?) : this(sender, postId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val response = sender.postApi.deletePost(postId)
        // A failure or any other result emits nothing.
        if (response is Resource.Success) {
            sender.emitViewEvent(PostViewEvent.OnDeleted(postId))
        }
    }
}
