/*
 * A zero-argument Kotlin lambda that, on each call, resolves a lazily obtained ViewModelStoreOwner
 * and returns either its ViewModelStore or its creation extras. Even variants 0 through 8 return
 * the store; odd variants and any value above 8 or below 0 return the extras.
 */
package app.postdetail;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final int variant;
    public final Lazy viewModelLazy;

    public ViewModelFactoryLambda(Lazy lazy, int variant) {
        super(0);
        this.variant = variant;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Example: variant 4 returns the owner's store and variant 7 its extras; a negative
        // variant falls to the default branch and returns extras.
        switch (this.variant) {
            case 0:
                // getValue initializes the Lazy on first use, so the owner is resolved only when
                // the lambda is invoked, not when it is built.
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).getViewModelStore();
            case 1:
                return creationExtras((ViewModelStoreOwner) this.viewModelLazy.getValue());
            case 2:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).getViewModelStore();
            case 3:
                return creationExtras((ViewModelStoreOwner) this.viewModelLazy.getValue());
            case 4:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).getViewModelStore();
            case 5:
                return creationExtras((ViewModelStoreOwner) this.viewModelLazy.getValue());
            case 6:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).getViewModelStore();
            case 7:
                return creationExtras((ViewModelStoreOwner) this.viewModelLazy.getValue());
            case 8:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).getViewModelStore();
            default:
                return creationExtras((ViewModelStoreOwner) this.viewModelLazy.getValue());
        }
    }

    /** The owner's default creation extras, or none when it has no default factory. */
    private static CreationExtras creationExtras(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        // The shared empty instance is returned rather than null, so callers get a non-null value
        // either way.
        return CreationExtras.Empty.INSTANCE;
    }
}
