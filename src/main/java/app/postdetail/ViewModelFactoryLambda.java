package app.postdetail;

import callbacks.NoArgFunction;
import common.LazyValue;
import owner.ViewModelOwner;
import runtime.LambdaBase;

/**
 * Supplies either the view-model store or the creation extras of a lazily resolved owner. Even
 * cases 0 to 8 return the store, odd cases return the extras, and any value above 8 returns the
 * extras.
 */
public final class ViewModelFactoryLambda extends LambdaBase implements NoArgFunction {
    public final int variant;
    public final LazyValue viewModelLazy;

    public ViewModelFactoryLambda(LazyValue lazy, int variant) {
        super(0);
        this.variant = variant;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                // Calling this forces the lazy owner to resolve.
                return ((ViewModelOwner) this.viewModelLazy.getValue()).viewModelStore();
            case 1:
                return ((ViewModelOwner) this.viewModelLazy.getValue()).creationExtras();
            case 2:
                return ((ViewModelOwner) this.viewModelLazy.getValue()).viewModelStore();
            case 3:
                return ((ViewModelOwner) this.viewModelLazy.getValue()).creationExtras();
            case 4:
                return ((ViewModelOwner) this.viewModelLazy.getValue()).viewModelStore();
            case 5:
                return ((ViewModelOwner) this.viewModelLazy.getValue()).creationExtras();
            case 6:
                return ((ViewModelOwner) this.viewModelLazy.getValue()).viewModelStore();
            case 7:
                return ((ViewModelOwner) this.viewModelLazy.getValue()).creationExtras();
            case 8:
                return ((ViewModelOwner) this.viewModelLazy.getValue()).viewModelStore();
            default:
                return ((ViewModelOwner) this.viewModelLazy.getValue()).creationExtras();
        }
    }
}
