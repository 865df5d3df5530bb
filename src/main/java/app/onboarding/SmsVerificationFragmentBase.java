/*
 * Hilt-style base for SmsVerificationFragment, with the same attach flow as the other fragment
 * bases in this package. It provides a lazily made context wrapper, a double-checked lazily built
 * component, and an injection step in each onAttach that runs at most once. The superclass's
 * view-model factory is wrapped by DefaultViewModelFactories, so view models requested through
 * this fragment go through that factory.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import dagger.hilt.internal.Preconditions;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.lantara.www.ui.begin.SmsVerificationFragment;

import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SmsVerificationFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Null until generatedComponent is first called; after that it is set once, under
     * componentLock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the lock so that two threads racing here build only one
        // manager.
        if (this.generatedComponentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected is read only here, from the context present when the wrapper is
            // first made.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless contextInjected was set true; an attached one
        // always gets the wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContextWrapper = this.componentManager;
        // Fails with IllegalStateException when a wrapper already exists and belongs to a
        // different activity than the one now attaching.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OnboardingPageInjector) generatedComponent()).getClass();
        ((SmsVerificationFragment) this).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // A second attach skips this block. The casts need the component to be an
        // OnboardingPageInjector and this to be a SmsVerificationFragment, or they throw
        // ClassCastException.
        this.injected = true;
        ((OnboardingPageInjector) generatedComponent()).getClass();
        ((SmsVerificationFragment) this).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the wrapper context rather than the bare
        // one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
