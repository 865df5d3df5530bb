/*
 * Shared Hilt plumbing for two dialog fragments, where variant chooses the layout and the concrete
 * dialog and component types that the attach hooks expect. Attaching builds a context wrapper
 * once, then fetches the fragment's component once, creating the FragmentComponentManager lazily
 * under a lock. getContext returns that same wrapper, the layout inflater is cloned into a wrapper
 * for this fragment, and the default ViewModel factory is routed through Hilt. Apart from the
 * layout and the casts, both variants run the same steps.
 */
package app.postdetail;

import com.lantara.www.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import dagger.hilt.internal.Preconditions;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.ui.account.EditUserNameComponent;
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment;
import com.lantara.www.ui.main.profile.me.EditUserNameDialogFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.fragment.app.DialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * A dialog that supports injected dependencies.
 */
public abstract class HiltComponentDialogBase extends DialogFragment
        implements GeneratedComponentManagerHolder
{
    /**
     * Created at most once by generatedComponent; volatile so that a thread seeing it non-null
     * outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until the first inject call; after that, getContext returns it in place of the raw
     * context.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean contextInjected;
    /**
     * Monitor for the one-time FragmentComponentManager creation.
     */
    public final Object componentLock;
    /**
     * Makes the component fetch in onAttach happen only once, even when both onAttach overloads
     * run.
     */
    public boolean injected;
    // Selects which dialog this base serves, and with it the layout
    public final int variant;

    /**
     * Variant 1 selects one layout; 0 or any other value selects the other. The variant must match
     * the concrete subclass or the casts in onAttach throw.
     */
    public HiltComponentDialogBase(int variant) {
        super((variant == 1) ? R.layout.dialog_edit_user_name : R.layout.dialog_fragment_post_image_viewer);
        this.variant = variant;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final
    void onAttach(Activity activity) {
        switch (this.variant) {
            case 0: {
                super.onAttach(activity);
                FragmentContextWrapper contextWrapper = this.contextWrapper;
                // Throws IllegalStateException when a wrapper already exists but was built for a
                // different activity than the one now attaching.
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Runs after super.onAttach, so super.getContext() is set when the wrapper is
                // first built; on later attaches this does nothing.
                injectImageViewer();
                if (!this.injected) {
                    this.injected = true;
                    // The first attach creates the component through generatedComponent; later
                    // attaches skip this block because injected is already true.
                    PostImageViewerComponent component = (PostImageViewerComponent) generatedComponent();
                    PostImageViewerDialogFragment dialogFragment = (PostImageViewerDialogFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            default: {
                super.onAttach(activity);
                FragmentContextWrapper contextWrapper2 = this.contextWrapper;
                Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectEditUserName();
                if (!this.injected) {
                    this.injected = true;
                    EditUserNameComponent component = (EditUserNameComponent) generatedComponent();
                    EditUserNameDialogFragment dialogFragment2 = (EditUserNameDialogFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final
    void onAttach(Context context) {
        switch (this.variant) {
            case 0: {
                // Unlike the Activity overload, this one does not check the wrapper's activity; it
                // only builds the wrapper and fetches the component.
                super.onAttach(context);
                injectImageViewer();
                if (!this.injected) {
                    this.injected = true;
                    PostImageViewerComponent component = (PostImageViewerComponent) generatedComponent();
                    PostImageViewerDialogFragment dialogFragment = (PostImageViewerDialogFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            default: {
                super.onAttach(context);
                injectEditUserName();
                if (!this.injected) {
                    this.injected = true;
                    EditUserNameComponent component = (EditUserNameComponent) generatedComponent();
                    EditUserNameDialogFragment dialogFragment2 = (EditUserNameDialogFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final
    LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater;
        switch (this.variant) {
            case 0: {
                inflater = super.onGetLayoutInflater(bundle);
                // Clones the inflater into a wrapper tied to this fragment, so views inflated for
                // the dialog get a fragment-scoped context rather than the bare one.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0: {
                // Double-checked lazy creation: the unlocked check skips the lock once the manager
                // exists, and the locked check stops two threads from both creating one.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
            default: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0: {
                // Wraps the fragment's default factory with Hilt's, so Hilt can build view models
                // that are requested through the default factory.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }

    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0: {
                // Returns null only when there is no base context and contextInjected is false;
                // otherwise it makes sure the wrapper exists and returns it.
                if (super.getContext() != null || contextInjected) {
                    injectImageViewer();
                    return contextWrapper;
                }
                return null;
            }
            default: {
                if (super.getContext() != null || contextInjected) {
                    injectEditUserName();
                    return contextWrapper;
                }
                return null;
            }
        }
    }
    /**
     * Only the first call builds the wrapper. It reads super.getContext() directly, since getContext() calls back
     * into here.
     */
    public void injectImageViewer() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * The same one-time wrapper construction as injectImageViewer, for the edit-user-name variant.
     */
    public void injectEditUserName() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Hilt's holder contract: the manager that makes this fragment's component. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Called only to create componentManager, so the field returned below is not null.
        generatedComponent();
        return componentManager;
    }
}
