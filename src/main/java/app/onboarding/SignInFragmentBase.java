/*
 * Hilt-style base for SignInFragment that wraps the attached context in a component-aware wrapper,
 * builds the fragment component lazily and only once, and swaps in a Hilt view-model factory. Both
 * onAttach overloads create the wrapper and then run the injection step. The injected flag guards
 * that step so it happens at most once per instance. getContext and onGetLayoutInflater hand out
 * the wrapper, so lookups and views made after attach resolve through the component.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import dagger.hilt.internal.Preconditions;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.lantara.www.ui.begin.SignInFragment;

import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SignInFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Read twice in generatedComponent, outside and inside the lock; volatile makes the unlocked
     * read see a complete object.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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

    /**
     * Creates the wrapper only when none exists, and records the fix-disabled flag from the same
     * context at that moment.
     */
    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While super.getContext() is null, null is returned unless contextInjected is true;
        // otherwise the wrapper is returned, built first if needed.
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
        // Only an existing wrapper tied to another activity fails this check; a first attach
        // always passes.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // The flag is set before the casts, so a cast failure is not retried on a later attach;
        // both casts throw ClassCastException on a mismatched type.
        this.injected = true;
        ((OnboardingInjector) generatedComponent()).getClass();
        ((SignInFragment) this).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OnboardingInjector) generatedComponent()).getClass();
        ((SignInFragment) this).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the platform inflater but gives inflated views the component-backed
        // wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
