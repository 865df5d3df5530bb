package app.postdetail

import com.lantara.www.data.model.base.Resource
import com.lantara.www.ui.model.post.PostViewEvent

class DeletePostAction(
    private val sender: PostActionViewModel,
    private val postId: String
) {
    /**
     * The deleted event is only emitted on success; any other result does nothing.
     */
    suspend operator fun invoke() {
        val response = sender.postApi.deletePost(postId)
        if (response is Resource.Success) {
            sender.emitViewEvent(PostViewEvent.OnDeleted(postId))
        }
    }
}
