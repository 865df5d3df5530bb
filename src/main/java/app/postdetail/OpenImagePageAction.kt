package app.postdetail

import android.view.View
import com.lantara.www.ui.model.post.PostViewEvent

class OpenImagePageAction(
    private val sender: PostActionViewModel,
    private val view: View,
    private val imageUrl: String,
    private val imageTitle: String
) {
    /**
     * Passes the tapped view along with the image so the UI can open the image page from it.
     */
    suspend operator fun invoke() {
        sender.emitViewEvent(PostViewEvent.ToImageViewPage(view, imageUrl, imageTitle))
    }
}
