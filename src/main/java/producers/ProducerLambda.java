package producers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Owner producers of the screens' viewModels(): kinds 14, 15, 16 and 18 give the fragment itself;
 * kinds 17 and 19 give the owner that the wrapped producer gives.
 */
public final class ProducerLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ProducerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 17:
            case 19:
                // The wrapped producer runs on every call; a result that isn't an owner fails the
                // cast.
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
            default:
                // Every kind other than 17 and 19 needs a Fragment target.
                return (Fragment) this.target;
        }
    }
}
