/*
 * Shared Hilt plumbing for five fragments: the comment dialog, the report sheet, the account
 * dialog and two question screens. variant fixes the layout passed to the superclass and, in every
 * switch, which inject method, component type and concrete subclass that branch uses. On attach
 * the fragment builds one context wrapper, then fetches its component once through a lazily
 * created FragmentComponentManager that all branches share through componentManager and
 * componentLock. getContext, the layout inflater and the default ViewModel factory all go through
 * Hilt, so a subclass sees wrapped contexts and view models that Hilt can build. The branches
 * differ only in names and casts; they perform the same steps.
 */
package app.postdetail;

import com.lantara.www.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import dagger.hilt.internal.Preconditions;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import app.question.QuestionAskCommunityComponent;
import app.question.QuestionMainComponent;
import app.ui.account.MyAccountComponent;
import com.lantara.www.ui.main.post.PostCommentDialogFragment;
import com.lantara.www.ui.main.post.ReportBottomSheetDialogFragment;
import com.lantara.www.ui.main.profile.me.MyAccountDialogFragment;
import com.lantara.www.ui.main.question.QuestionAskCommunityFragment;
import com.lantara.www.ui.main.question.QuestionMainFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * A fragment that supports injected dependencies.
 */
public abstract class HiltDialogFragmentBase extends BottomSheetDialogFragment
        implements GeneratedComponentManagerHolder
{
    /**
     * Built lazily under componentLock by generatedComponent or getComponent; volatile so that the
     * unlocked null check sees a manager that another thread has finished building.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Wraps the base context once per instance; getContext() returns this wrapper instead of the raw
     * context, so it is null until one of the inject methods has run.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Lets getContext() keep returning the wrapper after the base context goes null, when FragmentGetContextFix
     * reports the get-context fix disabled.
     */
    public boolean contextInjected;
    /**
     * Monitor held only while the manager is being created, by both generatedComponent and
     * getComponent.
     */
    public final Object componentLock;
    /**
     * Guards the one-time component lookup so it runs at most once even though both onAttach overloads reach
     * it.
     */
    public boolean injected;
    // Selects which fragment this base serves, and with it the layout
    public final int variant;

    public HiltDialogFragmentBase(int variant) {
        // Variant 1 picks the report sheet layout, 2 the account layout, 3 the ask-community
        // layout, 4 the question main layout, and 0 or any other value the comment main layout.
        // The ID goes to the Fragment constructor that takes a content layout, which the default
        // onCreateView inflates. A variant that does not match the concrete subclass makes the
        // casts in onAttach throw ClassCastException.
        super((variant == 1) ? R.layout.dialog_fragment_bottom_sheet_report : (variant == 2) ? R.layout.dialog_my_account : (variant == 3) ? R.layout.dialog_fragment_question_ask_community : (variant == 4) ? R.layout.dialog_fragment_question_main : R.layout.dialog_fragment_comment_main);
        this.variant = variant;
        // Assigned in the constructor, so the lock exists before any call to generatedComponent
        // can need it.
        this.componentLock = new Object();
        // Starts false, so the first onAttach to run performs the component fetch.
        this.injected = false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final
    void onAttach(Activity activity) {
        // Every branch runs the same four steps for its variant: super.onAttach, the
        // retained-fragment check, the one-time wrapper, then the one-time component fetch.
        switch (this.variant) {
            case 0: {
                super.onAttach(activity);
                FragmentContextWrapper contextWrapper = this.contextWrapper;
                // Preconditions.checkState throws IllegalStateException with this message when a
                // wrapper exists and the activity it was built for is not the one now attaching.
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Runs after super.onAttach, so super.getContext() is available to build the
                // wrapper; on a second attach the wrapper already exists and this call does
                // nothing.
                injectCommentDialog();
                if (!this.injected) {
                    this.injected = true;
                    // generatedComponent creates the manager if needed and returns its component;
                    // the cast throws ClassCastException if that component is not a
                    // PostCommentComponent.
                    PostCommentComponent component = (PostCommentComponent) generatedComponent();
                    // Casting this checks that variant 0 is used only by
                    // PostCommentDialogFragment.
                    PostCommentDialogFragment dialogFragment = (PostCommentDialogFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            case 1: {
                // Report sheet branch: the same steps with injectReportSheet, ReportSheetComponent
                // and ReportBottomSheetDialogFragment.
                super.onAttach(activity);
                FragmentContextWrapper contextWrapper2 = this.contextWrapper;
                Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectReportSheet();
                if (!this.injected) {
                    this.injected = true;
                    ReportSheetComponent component = (ReportSheetComponent) generatedComponent();
                    ReportBottomSheetDialogFragment dialogFragment2 = (ReportBottomSheetDialogFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            case 2: {
                super.onAttach(activity);
                FragmentContextWrapper contextWrapper3 = this.contextWrapper;
                Preconditions.checkState(contextWrapper3 == null || FragmentComponentManager.findActivity(contextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectMyAccount();
                if (!this.injected) {
                    this.injected = true;
                    // Variant 2 expects the component to be a MyAccountComponent and this to be a
                    // MyAccountDialogFragment.
                    MyAccountComponent component = (MyAccountComponent) generatedComponent();
                    MyAccountDialogFragment dialogFragment3 = (MyAccountDialogFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            case 3: {
                super.onAttach(activity);
                FragmentContextWrapper contextWrapper4 = this.contextWrapper;
                Preconditions.checkState(contextWrapper4 == null || FragmentComponentManager.findActivity(contextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectAskCommunity();
                if (!this.injected) {
                    this.injected = true;
                    // Variant 3 reaches its component through the getComponent branch of
                    // generatedComponent rather than an inline check; the result must be a
                    // QuestionAskCommunityComponent.
                    QuestionAskCommunityComponent component = (QuestionAskCommunityComponent) generatedComponent();
                    QuestionAskCommunityFragment dialogFragment4 = (QuestionAskCommunityFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            // Variant 4, and every value not matched above, lands here and is treated as the
            // question main screen, needing QuestionMainComponent and QuestionMainFragment.
            default: {
                super.onAttach(activity);
                FragmentContextWrapper contextWrapper5 = this.contextWrapper;
                Preconditions.checkState(contextWrapper5 == null || FragmentComponentManager.findActivity(contextWrapper5) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                injectQuestionMain();
                if (!this.injected) {
                    this.injected = true;
                    QuestionMainComponent component = (QuestionMainComponent) generatedComponent();
                    QuestionMainFragment dialogFragment5 = (QuestionMainFragment) this;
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
        // The superclass runs first, so super.getContext() is available when the wrapper is built. If the
        // wrapper already exists, the inject call returns without doing anything.
        switch (this.variant) {
            case 0: {
                // Unlike the Activity overload, there is no check that an existing wrapper belongs
                // to the same activity.
                super.onAttach(context);
                injectCommentDialog();
                if (!this.injected) {
                    this.injected = true;
                    PostCommentComponent component = (PostCommentComponent) generatedComponent();
                    PostCommentDialogFragment dialogFragment = (PostCommentDialogFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            case 1: {
                super.onAttach(context);
                injectReportSheet();
                if (!this.injected) {
                    this.injected = true;
                    ReportSheetComponent component = (ReportSheetComponent) generatedComponent();
                    ReportBottomSheetDialogFragment dialogFragment2 = (ReportBottomSheetDialogFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            case 2: {
                super.onAttach(context);
                injectMyAccount();
                if (!this.injected) {
                    this.injected = true;
                    MyAccountComponent component = (MyAccountComponent) generatedComponent();
                    MyAccountDialogFragment dialogFragment3 = (MyAccountDialogFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            case 3: {
                super.onAttach(context);
                injectAskCommunity();
                if (!this.injected) {
                    this.injected = true;
                    QuestionAskCommunityComponent component = (QuestionAskCommunityComponent) generatedComponent();
                    QuestionAskCommunityFragment dialogFragment4 = (QuestionAskCommunityFragment) this;
                    component.getClass();
                    return;
                }
                return;
            }
            // Same defaulting as the Activity overload: 4 and any unmatched variant use the
            // question main steps.
            default: {
                super.onAttach(context);
                injectQuestionMain();
                if (!this.injected) {
                    this.injected = true;
                    QuestionMainComponent component = (QuestionMainComponent) generatedComponent();
                    QuestionMainFragment dialogFragment5 = (QuestionMainFragment) this;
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
        // All five branches are identical: they clone the superclass inflater into a Hilt context
        // wrapper around this fragment, so views inflated through it get that wrapper as their
        // context.
        switch (this.variant) {
            case 0: {
                inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 3: {
                inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    /**
     * Lazy double-checked creation of one FragmentComponentManager per instance. The first null check
     * skips the lock once the manager exists, and the second stops two threads from both creating
     * one.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // The manager cannot be null here because the block above has just ensured it; the
                // manager supplies the component.
                return componentManager.generatedComponent();
            }
            case 1: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
            case 2: {
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
            case 3: {
                // Variant 3 delegates to getComponent, which performs the same locked creation.
                return getComponent();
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
    /**
     * A private twin of the inline branches of generatedComponent; it shares componentManager and
     * componentLock with them, so whichever runs first creates the only manager.
     */
    private final Object getComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Each branch wraps the superclass default factory with Hilt's, so Hilt can construct,
        // with their injected dependencies, view models obtained through the default factory.
        switch (this.variant) {
            case 0: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 1: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 2: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            case 3: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
            default: {
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
    }
    /**
     * Idempotent: the wrapper and the contextInjected flag are set only on the first call.
     * super.getContext() is used directly here to avoid recursing through the overriding getContext().
     */
    public void injectMyAccount() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * The same guarded one-time construction as injectMyAccount, used by variant 3.
     */
    public void injectAskCommunity() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * The same one-time construction, used by variant 4 and any unmatched variant.
     */
    public void injectQuestionMain() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Context getContext() {
        // In every branch the result is null only when there is no base context and
        // contextInjected is false; otherwise the wrapper is built if it is missing, then
        // returned.
        switch (this.variant) {
            case 0: {
                // Before attach, super.getContext() is null and contextInjected is false, so this
                // returns null; after attach it returns contextWrapper, not the activity.
                if (super.getContext() != null || contextInjected) {
                    injectCommentDialog();
                    return contextWrapper;
                }
                return null;
            }
            case 1: {
                if (super.getContext() != null || contextInjected) {
                    injectReportSheet();
                    return contextWrapper;
                }
                return null;
            }
            case 2: {
                if (super.getContext() != null || contextInjected) {
                    injectMyAccount();
                    return contextWrapper;
                }
                return null;
            }
            case 3: {
                if (super.getContext() != null || contextInjected) {
                    injectAskCommunity();
                    return contextWrapper;
                }
                return null;
            }
            default: {
                if (super.getContext() != null || contextInjected) {
                    injectQuestionMain();
                    return contextWrapper;
                }
                return null;
            }
        }
    }

    /**
     * One-time wrapper construction for variant 0; it reads super.getContext() because getContext
     * calls back into this method.
     */
    public void injectCommentDialog() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    /**
     * The same for variant 1: the wrapper and the contextInjected flag are set together once and
     * then left unchanged.
     */
    public void injectReportSheet() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Hilt's holder contract: the manager that makes this fragment's component. */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Called only to create componentManager, so the field returned next is not null.
        generatedComponent();
        return componentManager;
    }
}
