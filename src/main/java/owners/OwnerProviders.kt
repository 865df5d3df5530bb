package owners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner of a screen's view models: kind 12, the fragment itself (the post detail
 * screen keeps its own PostDetailViewModel); any other kind, the fragment's parent (a dialog shown
 * over it shares its view model).
 */
class OwnerProviders(private val kind: Int, private val fragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        12 -> fragment
        else -> fragment.requireParentFragment()
    }
}
