package home;

import android.view.View;

import databinding.FragmentHomeBinding;
import kotlin.jvm.functions.Function1;

/** Binds the home screen's view (the view-binding delegate's bind function). */
public final class HomeBindingFactory implements Function1 {
    /**
     * The binder holds no state, so one shared instance serves every delegate.
     */
    public static final HomeBindingFactory BINDER = new HomeBindingFactory();

    private HomeBindingFactory() {
    }

    @Override
    public Object invoke(Object view) {
        return FragmentHomeBinding.bind((View) view);
    }
}
