package profile;

import android.view.View;

import databinding.DialogMyAccountBinding;
import kotlin.jvm.functions.Function1;

/** Binds the account sheet's view (the view-binding delegate's bind function). */
public final class MyAccountBinder implements Function1 {
    /**
     * Stateless, so one shared instance serves every binding delegate.
     */
    public static final MyAccountBinder INSTANCE = new MyAccountBinder();

    private MyAccountBinder() {
    }

    @Override
    public Object invoke(Object view) {
        return DialogMyAccountBinding.bind((View) view);
    }
}
