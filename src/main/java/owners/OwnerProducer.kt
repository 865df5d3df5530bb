package owners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner of a post sheet's view model. Kind 11 (the comment sheet): the post screens' nested
 * graph (R.id.comment_sheet), so the sheet shares the post screen's PostDetailViewModel. Kind 13:
 * the owner the captured producer gives. Any other kind: the fragment itself.
 */
class OwnerProducer(private val kind: Int, private val target: Any) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        // Delegates to kind 12 of OwnerProviders, which looks up the comment_sheet back-stack
        // entry.
        11 -> OwnerProviders(12, target as Fragment).invoke()
        // The producer must give a ViewModelStoreOwner, or the cast throws.
        13 -> (target as () -> Any).invoke() as ViewModelStoreOwner
        else -> target as Fragment
    }
}
