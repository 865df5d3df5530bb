/*
 * Hilt plumbing for the post detail screen on top of BaseFragment, with a single fixed path
 * instead of variants. Attaching builds one context wrapper, then fetches the PostDetailComponent
 * once from a lazily created FragmentComponentManager. getContext returns that wrapper instead of
 * the raw context, the inflater is cloned into a wrapper for this fragment, and the default
 * ViewModel factory goes through Hilt. Subclasses supply their layout through getLayoutResId,
 * which getLayoutId forwards to BaseFragment.
 */
package app.postdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import dagger.hilt.internal.Preconditions;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.lantara.www.ui.main.post.PostDetailFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * A fragment that supports injected dependencies.
 */
public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder
{
    /**
     * Created once under componentLock by generatedComponent; volatile for the unlocked null
     * check.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built by the first inject call and kept; getContext returns it in place of the base context.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper; when true, getContext still returns the wrapper after the
     * base context is gone.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Ensures the component is fetched once even though both onAttach overloads can run.
     */
    public boolean injected = false;

    @Override
    @SuppressWarnings("deprecation")
    public final
    void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper exists for a different activity than the one
        // now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectPostDetail();
        if (!this.injected) {
            this.injected = true;
            // The casts require the component to be a PostDetailComponent and this to be a
            // PostDetailFragment, and fail with ClassCastException otherwise.
            PostDetailComponent component = (PostDetailComponent) generatedComponent();
            PostDetailFragment dialogFragment = (PostDetailFragment) this;
            component.getClass();
        }
    }

    @Override
    public final
    void onAttach(Context context) {
        // The superclass must run first, because the wrapper is built from super.getContext().
        super.onAttach(context);
        injectPostDetail();
        if (!this.injected) {
            this.injected = true;
            PostDetailComponent component = (PostDetailComponent) generatedComponent();
            PostDetailFragment dialogFragment = (PostDetailFragment) this;
            component.getClass();
        }
    }

    @Override
    public final
    LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Views inflated for this screen get a Hilt context wrapper around the context of the
        // superclass inflater.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked test skips locking once the manager exists, and the locked
        // one keeps a second thread from creating another manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Uses super.getContext() rather than getContext(), because getContext() calls this method and would otherwise recurse.
     */
    public final void injectPostDetail() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build view models that are requested through the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null before attach, when there is no base context and contextInjected is false;
        // otherwise the wrapper, built on demand.
        if (super.getContext() != null || contextInjected) {
            injectPostDetail();
            return contextWrapper;
        }
        return null;
    }

    /** The screen's layout, under the name the post screens declare it. */
    public abstract int getLayoutResId();

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    /** Hilt's holder contract: the manager that makes this fragment's component. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        generatedComponent();
        return componentManager;
    }
}
