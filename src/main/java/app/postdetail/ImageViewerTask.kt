package app.postdetail

import com.lantara.www.ui.main.MainActivity
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment

/**
 * Work the image viewer posts once it is laid out. Kind 21: the viewer now shows the image itself,
 * so the activity's transition overlay (the tapped image's copy) is made transparent.
 */
class ImageViewerTask(private val kind: Int, private val fragment: PostImageViewerDialogFragment) : Runnable {
    override fun run() {
        when (kind) {
            21 -> {
                // The fragment may be detached or in another activity when this runs; nothing
                // changes then.
                val activity = fragment.activity as? MainActivity ?: return
                activity.splashHolder.imageView?.alpha = 0f
            }
        }
    }
}
