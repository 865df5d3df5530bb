package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the factory a view model is made with when its owner is not the fragment (kind 8: a
 * navigation graph's back-stack entry): the fragment's own injecting factory, which builds the
 * view model with its dependencies from the owner's creation extras (arguments, saved state).
 */
class FactoryProducers(
    private val kind: Int,
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Returns the fragment's default factory for every kind, so view models made through this
     * producer use the fragment's factory whatever their store owner.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.defaultViewModelProviderFactory
}
