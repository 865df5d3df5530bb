/*
 * Turns a report on a post into a single OnReported view event emitted through the sender; this
 * action itself makes no API call.
 */
package app.postdetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lantara.www.ui.model.post.PostViewEvent

class ReportPostAction(
    private val sender: PostActionViewModel,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {
    /** The Java-style coroutine constructor; the continuation is unused. */
    constructor(sender: PostActionViewModel, postId: String, continuation: Continuation<*>?) : this(sender, postId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        sender.emitViewEvent(PostViewEvent.OnReported(postId))
    }
}
