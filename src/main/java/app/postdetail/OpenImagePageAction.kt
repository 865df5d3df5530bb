/*
 * Emits a ToImageViewPage event through the sender, carrying the given view, image URL and title
 * for whatever observes the sender's view events.
 */
package app.postdetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.view.View
import com.lantara.www.ui.model.post.PostViewEvent

class OpenImagePageAction(
    private val sender: PostActionViewModel,
    private val view: View,
    private val imageUrl: String,
    private val imageTitle: String
) : suspend (CoroutineScope) -> Unit {
    /** The Java-style coroutine constructor; the continuation is unused. */
    constructor(sender: PostActionViewModel, view: View, imageUrl: String, imageTitle: String, continuation: Continuation<*>?) : this(sender, view, imageUrl, imageTitle)

    /**
     * The scope argument is ignored, so both invoke forms run the same single emit.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        sender.emitViewEvent(PostViewEvent.ToImageViewPage(view, imageUrl, imageTitle))
    }
}
