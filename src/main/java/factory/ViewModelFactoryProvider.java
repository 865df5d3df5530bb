package factory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of viewModels(): the owner's default factory when it has one (the Hilt
 * factory of an injected fragment), otherwise the fragment's own default factory. The kind only
 * tells the call sites apart.
 */
public final class ViewModelFactoryProvider implements Function0 {
    public final int kind;
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(int kind, Fragment fragment, Lazy owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Reading the lazy resolves the owner here, on the first view-model request, not when the
        // producer is built.
        Object value = this.owner.getValue();
        HasDefaultViewModelProviderFactory hasFactory =
                value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        // An owner without HasDefaultViewModelProviderFactory, or one returning null, falls back
        // to the fragment's factory; kind never changes the result.
        if (hasFactory != null) {
            ViewModelProvider.Factory factory = hasFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
