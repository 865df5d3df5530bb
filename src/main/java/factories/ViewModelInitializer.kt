package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The factory a post sheet's view model is made with when its owner is a navigation graph's
 * back-stack entry (kinds 7 and 9): the fragment's own injecting factory, which builds the view
 * model from the owner's creation extras (arguments, saved state). Kind 10: the report sheet's own
 * view model.
 */
class ViewModelInitializer(
    private val kind: Int,
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Only kind 10 resolves the owner lazy, which may create the owner. An owner without a default
     * factory falls back to the fragment's; other kinds always use the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        // Kind 10: the owner's own default factory when it has one (the sheet itself).
        10 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        else -> fragment.defaultViewModelProviderFactory
    }
}
