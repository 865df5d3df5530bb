package app.actions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lantara.www.ui.main.ViewProperty
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment

/**
 * Opens the image viewer for the image once the transition overlay covers it (kind 1): the viewer
 * is shown in the same fragment manager as the fragment, so its result reaches the fragment.
 */
class ImageUrlAction(private val kind: Int, private val fragment: Fragment, private val imageUrl: String?) : (ViewProperty) -> Unit {
    override fun invoke(property: ViewProperty) {
        when (kind) {
            1 -> {
                if (!fragment.isAdded) return
                val viewer = PostImageViewerDialogFragment()
                viewer.arguments = bundleOf("postImg" to imageUrl)
                viewer.show(fragment.parentFragmentManager, "PostImageViewerDialogFragment")
            }
        }
    }
}
