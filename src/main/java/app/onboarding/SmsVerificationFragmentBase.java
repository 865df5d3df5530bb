package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.lantara.www.ui.begin.SmsVerificationFragment;

import g6.BaseFragment;
import components.GeneratedComponentOwner;
import contextfix.ContextUtils;
import hilt.ComponentManager;
import hilt.HiltContextWrapper;
import viewmodels.FragmentViewModelHelper;

public abstract class SmsVerificationFragmentBase extends BaseFragment implements GeneratedComponentOwner {
    public HiltContextWrapper componentManager;
    public boolean contextInjected;
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so exactly one component manager exists per
        // fragment.
        if (this.generatedComponentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Created once; the wrapper keeps the base context it saw on first use.
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.isHiltWrapper(super.getContext());
        }
    }

    @Override
    public final k0_2 getDefaultViewModelProviderFactory() {
        return FragmentViewModelHelper.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, returns null rather than building a wrapper around a null base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        HiltContextWrapper hiltContextWrapper = this.componentManager;
        // Fails when the fragment is attached to another activity while it still holds a wrapper
        // for the first one.
        a_2.d(hiltContextWrapper == null || ComponentManager.getActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Guards against injecting twice, since both onAttach overloads can run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SmsVerificationFragmentInjector) generatedComponent()).getClass();
        ((SmsVerificationFragment) this).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        // Runs first so that the base context exists before the wrapper is created.
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SmsVerificationFragmentInjector) generatedComponent()).getClass();
        ((SmsVerificationFragment) this).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context so that they resolve through this fragment's
        // component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
