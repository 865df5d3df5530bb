/*
 * Base fragment that gives the profile fragment a Hilt component and a component-aware context. It
 * lazily creates one FragmentComponentManager, which is shared by generatedComponent and
 * injection. On attach it builds and caches a context wrapper once, then hands that wrapper out
 * through getContext and through a cloned layout inflater. Injection runs on the first attach
 * only, whichever onAttach overload is called. The view model factory is also routed through
 * Hilt's default factories.
 */
package app.ui.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import dagger.hilt.internal.Preconditions;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lantara.www.ui.main.profile.me.MeProfileFragment;

import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;

public abstract class HiltMeProfileFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * This field is created lazily by componentManager(). It is volatile so that a thread passing
     * the unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * This wrapper is built once from the fragment's base context and kept afterwards. getContext
     * returns it.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * This flag is read at the same time the wrapper is built. When it is true, getContext returns
     * the cached wrapper even while the fragment has no base context.
     */
    public boolean disableGetContextFix;
    /**
     * Both onAttach overloads can run, so this flag limits injection to the first of them.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check passes on the first attach, when no wrapper exists yet, or on a re-attach to
        // the same activity. A different activity fails it, because the cached wrapper would still
        // point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // These casts require the component to be a ProfileInjector and this instance to be a
            // MeProfileFragment; otherwise ClassCastException is thrown.
            ProfileInjector injector = (ProfileInjector) generatedComponent();
            MeProfileFragment fragment = (MeProfileFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ProfileInjector injector = (ProfileInjector) generatedComponent();
            MeProfileFragment fragment = (MeProfileFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the component-aware context instead of the plain
        // inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field creates only one FragmentComponentManager even when
        // several threads call this.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // The wrapper is set only while it is still null, so later attaches keep the first
            // one. This is why onAttach(Activity) checks that the activity is unchanged.
            componentContext = FragmentComponentManager.createContextWrapper(/* base= */ super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, the method returns null rather than a wrapper
        // built for an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
