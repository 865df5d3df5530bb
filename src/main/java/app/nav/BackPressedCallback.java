/*
 * Keeps an enabled flag, a list of callbacks and an owner whose type depends on the mode. On a
 * cancelled back gesture it rolls back a FragmentManager's pending back-stack transition. It does
 * this by committing the transition with a notifier attached and then running the manager's
 * pending work. Progress events are accepted but do nothing.
 */
package app.nav;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.fragment.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.FunctionReferenceImpl;
import base.BaseFragment;
import app.fragment.BackStackCancelledNotifier;
import app.fragment.FragmentManagerHost;

/**
 * The mode decides how owner is cast: 1 means a BaseFragment, 2 a FragmentManager. Only mode 2
 * reacts to a cancelled back gesture.
 */
public final class BackPressedCallback {
    public boolean enabled;
    public FunctionReferenceImpl enabledChecker;
    public int mode;
    public Object owner;
    /**
     * A CopyOnWriteArrayList, so code iterating it sees a fixed snapshot even if callbacks are
     * added or removed during the loop.
     */
    public final CopyOnWriteArrayList callbacks;

    public BackPressedCallback(int mode, Object owner) {
        // Chains to the boolean constructor so the callback starts disabled and gets its list,
        // before mode and owner are set.
        this(false);
        this.mode = mode;
        this.owner = owner;
    }

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList();
    }

    public void onBackCancelled() {
        switch (this.mode) {
            case 2:
                if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + ((FragmentManager) this.owner));
                }
                // The host for the owning FragmentManager holds the pending transition and the
                // flag that marks a cancel in progress.
                FragmentManagerHost fragmentManagerHost = FragmentManagerHost.of((FragmentManager) this.owner);
                fragmentManagerHost.getClass();
                if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManagerHost.backStackTransition);
                }
                BackStackRecord backStackTransition = fragmentManagerHost.backStackTransition;
                // With no pending transition the cancel has nothing to undo and returns without
                // side effects.
                if (backStackTransition != null) {
                    // The transition is marked as no longer in progress before its cancel is
                    // prepared and committed.
                    backStackTransition.inProgress = false;
                    backStackTransition.prepareCancel();
                    BackStackRecord currentTransition = fragmentManagerHost.backStackTransition;
                    Runnable dispatchTask = new BackStackCancelledNotifier(fragmentManagerHost);
                    // The list of commit runnables is created on first use, so the notifier can be
                    // queued even when nothing else was registered.
                    if (currentTransition.commitRunnables == null) {
                        currentTransition.commitRunnables = new ArrayList();
                    }
                    currentTransition.commitRunnables.add(dispatchTask);
                    fragmentManagerHost.backStackTransition.commit();
                    // cancellingTransition is true only while pending actions run and postponed
                    // transactions are forced, and it is reset right after.
                    fragmentManagerHost.cancellingTransition = true;
                    fragmentManagerHost.executePendingActions(true);
                    fragmentManagerHost.forcePostponedTransactions();
                    fragmentManagerHost.cancellingTransition = false;
                    // Clearing the transition means a second cancel takes the empty branch instead
                    // of committing the same record again.
                    fragmentManagerHost.backStackTransition = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onBackProgressed() {
    }

    /**
     * Builds a mode 1 callback owned by a fragment, starting in the given enabled state.
     */
    public BackPressedCallback(BaseFragment baseFragment, boolean enabled) {
        this(enabled);
        this.mode = 1;
        this.owner = baseFragment;
    }
}
