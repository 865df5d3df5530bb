package app.postdetail

import com.lantara.www.ui.model.post.PostViewEvent

class ReportPostAction(
    private val sender: PostActionViewModel,
    private val postId: String
) {
    /**
     * Only emits the report event; no server call is made here.
     */
    suspend operator fun invoke() {
        sender.emitViewEvent(PostViewEvent.OnReported(postId))
    }
}
