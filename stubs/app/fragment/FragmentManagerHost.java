// Stand-in for FragmentManager's predictive-back internals (androidx.fragment.app: the transition in progress, the
// flag set while it is cancelled, its back-stack listeners), which are private or package-private, as the app's
// merged copy of FragmentManager's back callback (app.nav.BackPressedCallback) uses them. One per FragmentManager;
// pending work runs through the FragmentManager's public executePendingTransactions().
package app.fragment;

import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentManagerHost {
    private static final Map<FragmentManager, FragmentManagerHost> HOSTS = new WeakHashMap<>();

    public final FragmentManager fragmentManager;
    public BackStackRecord backStackTransition;
    public boolean cancellingTransition;
    public final CopyOnWriteArrayList<FragmentManager.OnBackStackChangedListener> listeners = new CopyOnWriteArrayList<>();

    private FragmentManagerHost(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static synchronized FragmentManagerHost of(FragmentManager fragmentManager) {
        FragmentManagerHost host = HOSTS.get(fragmentManager);
        if (host == null) {
            host = new FragmentManagerHost(fragmentManager);
            HOSTS.put(fragmentManager, host);
        }
        return host;
    }

    /**
     * Ignores allowStateLoss and never fails after state is saved, unlike FragmentManager's
     * execPendingActions(false).
     */
    public boolean executePendingActions(boolean allowStateLoss) {
        return fragmentManager.executePendingTransactions();
    }

    public void forcePostponedTransactions() {
        fragmentManager.executePendingTransactions();
    }
}
