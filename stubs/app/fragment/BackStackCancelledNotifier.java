// Stand-in for FragmentManager's cancelBackStackTransition lambda (androidx.fragment.app; the app's R8 build merged it
// into app.tasks.DispatchTask as kind 18): tells each back-stack listener that the back gesture was cancelled.
package app.fragment;

import androidx.fragment.app.FragmentManager;

public final class BackStackCancelledNotifier implements Runnable {
    private final FragmentManagerHost host;

    public BackStackCancelledNotifier(FragmentManagerHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        for (FragmentManager.OnBackStackChangedListener listener : host.listeners) {
            listener.onBackStackChangeCancelled();
        }
    }
}
