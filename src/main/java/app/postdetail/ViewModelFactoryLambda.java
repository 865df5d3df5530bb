package app.postdetail;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies either the view-model store or the creation extras of a lazily resolved owner. Even
 * cases 0 to 8 return the store, odd cases return the extras, and any value above 8 returns the
 * extras.
 */
public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final int variant;
    public final Lazy viewModelLazy;

    public ViewModelFactoryLambda(Lazy lazy, int variant) {
        super(0);
        this.variant = variant;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                // Calling this forces the lazy owner to resolve.
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).viewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).creationExtras();
            case 2:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).viewModelStore();
            case 3:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).creationExtras();
            case 4:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).viewModelStore();
            case 5:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).creationExtras();
            case 6:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).viewModelStore();
            case 7:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).creationExtras();
            case 8:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).viewModelStore();
            default:
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).creationExtras();
        }
    }
}
