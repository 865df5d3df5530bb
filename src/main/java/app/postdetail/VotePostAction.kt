/*
 * Sends a vote on a post to the post API and closes the dialog once the call returns. On success,
 * it emits the new vote status so observers can update.
 */
package app.postdetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.post.PostVoteStatus
import com.lantara.www.ui.model.post.PostViewEvent
import base.DialogState

class VotePostAction(
    private val sender: PostActionViewModel,
    private val postId: String,
    private val voteStatus: PostVoteStatus
) : suspend (CoroutineScope) -> Unit {
    /** The Java-style coroutine constructor; the continuation is unused. */
    constructor(sender: PostActionViewModel, postId: String, voteStatus: PostVoteStatus, continuation: Continuation<*>?) : this(sender, postId, voteStatus)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The API takes a boolean, which is true only for REAL and false for every other status.
        val requestValue = voteStatus == PostVoteStatus.REAL
        val result = sender.postApi.votePost(postId, requestValue)
        sender.mutableDialogState.value = DialogState.DISMISS

        // The event carries the full voteStatus, not the boolean that was sent.
        if (result is Resource.Success) {
            sender.emitViewEvent(PostViewEvent.OnVoteStatusChanged(postId, voteStatus))
        }
    }
}
