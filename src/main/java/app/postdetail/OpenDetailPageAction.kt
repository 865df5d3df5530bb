package app.postdetail

import com.lantara.www.ui.model.post.PostViewEvent

class OpenDetailPageAction(
    private val sender: PostActionViewModel,
    private val postId: String
) {
    /**
     * Asks the UI to open the detail page of this post.
     */
    suspend operator fun invoke() {
        sender.emitViewEvent(PostViewEvent.ToDetailPage(postId))
    }
}
