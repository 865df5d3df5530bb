// Stand-in for Fragment's package-private BackStackRecord (androidx.fragment.app), the back-stack transaction a
// predictive back gesture runs, as the app's merged copy of FragmentManager's back callback
// (app.nav.BackPressedCallback) uses it: whether it is in progress, and the runnables its commit runs.
package app.fragment;

import java.util.ArrayList;

public class BackStackRecord {
    public boolean inProgress;
    public ArrayList<Runnable> commitRunnables;

    /** Readies the transaction to be committed as a cancel: no longer in progress. */
    public void prepareCancel() {
        inProgress = false;
    }

    /** Commits the transaction: runs its commit runnables once. */
    public int commit() {
        ArrayList<Runnable> runnables = commitRunnables;
        commitRunnables = null;
        if (runnables != null) {
            for (Runnable runnable : runnables) {
                runnable.run();
            }
        }
        return -1;
    }
}
