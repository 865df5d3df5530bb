/*
 * Supplies ViewModel plumbing from a lazily resolved ViewModelStoreOwner. Kinds 0, 2, 4 and 6
 * return the owner's ViewModelStore. Kinds 1, 3 and 5, and every other value, return its default
 * CreationExtras, or CreationExtras.Empty when the owner does not implement
 * HasDefaultViewModelProviderFactory. The owner is resolved only when invoke runs, not at
 * construction.
 */
package app.ui.explore;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras.Empty;

import kotlin.jvm.functions.Function0;

public final class LifecycleStoreProvider extends Lambda implements Function0 {
    public final int kind;
    /**
     * Held as Object but cast to Lazy on every call; any other type fails with ClassCastException
     * at invoke, not here.
     */
    public final Object ownerLazy;

    /**
     * Parameter order is (lazy, kind).
     */
    public LifecycleStoreProvider(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getValue initializes the Lazy on first use and returns the same owner
                // afterwards.
                return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                // A null owner also fails instanceof, so these branches return Empty where the
                // store branches would throw NullPointerException.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                // Example: an owner that is only a ViewModelStoreOwner yields Empty.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            }
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
            // Catches 7, any larger value and any negative value.
            default: {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            }
        }
    }
}
