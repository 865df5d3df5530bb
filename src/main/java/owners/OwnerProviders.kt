package owners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import com.lantara.www.R

/**
 * Supplies the owner of a screen's view models. Kind 12: the post screens' nested graph
 * (R.id.comment_sheet: post detail, comment dialog, report sheet), so those screens share one
 * PostDetailViewModel, made with the arguments the graph was opened with (postSeq). Any other
 * kind: the fragment itself.
 */
class OwnerProviders(private val kind: Int, private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        // getBackStackEntry throws IllegalArgumentException when comment_sheet is not on the back
        // stack, so only screens inside that graph may use kind 12.
        12 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.comment_sheet)
        else -> fragment
    }
}
