package app.actions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lantara.www.R
import com.lantara.www.ui.main.ViewProperty
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment

/**
 * Opens the image viewer for the image once the transition overlay covers it (kind 1): the viewer
 * is a destination beside the fragment, in the same fragment manager, so its result reaches it.
 */
class ImageUrlAction(private val kind: Int, private val fragment: Fragment, private val imageUrl: String?) : (ViewProperty) -> Unit {
    override fun invoke(property: ViewProperty) {
        // Other kinds do nothing.
        when (kind) {
            1 -> {
                // A fragment that is not added has no NavController to find, so the tap is ignored
                // rather than navigating.
                if (!fragment.isAdded) return
                // A destination of the post graph, so the viewer's close (popBackStack) returns here.
                NavHostFragment.findNavController(fragment).navigate(R.id.postImageViewerDialogFragment, bundleOf("postImg" to imageUrl))
            }
        }
    }
}
