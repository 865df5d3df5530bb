package app.postdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import app.ui.account.EditUserNameComponent;
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment;
import com.lantara.www.ui.main.profile.me.EditUserNameDialogFragment;

import generated.GeneratedComponentOwner;
import injection.ComponentManager;
import injection.HiltContextWrapper;
import support.FragmentViewModelHelper;
import ui.compat.CompatDialogFragment;
import util.ContextUtils;

/**
 * A dialog that supports injected dependencies.
 */
public abstract class HiltComponentDialogBase extends CompatDialogFragment
        implements GeneratedComponentOwner
{
    public volatile ComponentManager componentManager;
    public HiltContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Monitor for the one-time ComponentManager creation.
     */
    public final Object componentLock;
    public boolean injected;
    // Selects which dialog this base serves, and with it the layout
    public final int variant;

    /**
     * Variant 1 selects one layout; 0 or any other value selects the other. The variant must match
     * the concrete subclass or the casts in A and B throw.
     */
    public HiltComponentDialogBase(int variant) {
        super((variant == 1) ? 2131492919 : 2131492922);
        this.variant = variant;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final
    void A(Activity activity) {
        switch (this.variant) {
            case 0: {
                V = true;
                HiltContextWrapper contextWrapper = this.contextWrapper;
                // Rejects a second attach to a different activity while the old wrapper is still
                // held.
                a_2.d(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
            // Any non-zero variant is treated as the edit-user-name dialog.
            default: {
                V = true;
                HiltContextWrapper contextWrapper2 = this.contextWrapper;
                a_2.d(contextWrapper2 == null || ComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    void B(Context context) {
        switch (this.variant) {
            case 0: {
                // The superclass runs first so the wrapper can be built from the base context.
                super.B(context);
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
                super.B(context);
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
    LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater;
        switch (this.variant) {
            case 0: {
                inflater = super.H(bundle);
                // Views inflated by this dialog receive the injecting wrapper as their context.
                return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
            }
            default: {
                inflater = super.H(bundle);
                return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0: {
                // Double-checked creation; the manager field is volatile for the unlocked first
                // read.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new ComponentManager(this);
                        }
                    }
                }
                return componentManager.component();
            }
            default: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new ComponentManager(this);
                        }
                    }
                }
                return componentManager.component();
            }
        }
    }

    @Override
    public final k0_2 f() {
        switch (this.variant) {
            case 0: {
                return FragmentViewModelHelper.viewModelFactory(this, super.f());
            }
            default: {
                return FragmentViewModelHelper.viewModelFactory(this, super.f());
            }
        }
    }

    @Override
    public final Context l() {
        switch (this.variant) {
            case 0: {
                // Null while detached unless the fix-disabled flag was recorded, in which case the
                // cached wrapper is still returned.
                if (super.l() != null || contextInjected) {
                    injectImageViewer();
                    return contextWrapper;
                }
                return null;
            }
            default: {
                if (super.l() != null || contextInjected) {
                    injectEditUserName();
                    return contextWrapper;
                }
                return null;
            }
        }
    }
    /**
     * Only the first call builds the wrapper. It reads super.l() directly, since l() calls back
     * into here.
     */
    public void injectImageViewer() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.l(), this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.l());
        }
    }
    public void injectEditUserName() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.l(), this);
            contextInjected = ContextUtils.isGetContextFixDisabled(super.l());
        }
    }
}
