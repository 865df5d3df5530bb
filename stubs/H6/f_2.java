// Stand-in for io.branch.referral.Branch under the name the app's build gave it (H6.f_2): the members the
// app calls: o(activity) hands on to Branch.sessionBuilder; g() is the Branch instance once a session was
// started (by either name), with its request queue (e), tracking switch (l) and session state (h); o is the
// user agent.
package H6;

import android.app.Activity;

import io.branch.referral.Branch;

public final class f_2 {
    private static f_2 instance;

    /** The user agent that requests carry ("" until known). */
    public static String o = System.getProperty("http.agent", "");

    public final D_2 e = new D_2();
    public final Tracking l = new Tracking();
    public e_2 h = e_2.UNINITIALISED;

    /** Whether tracking is disabled (a). */
    public static final class Tracking {
        public boolean a;
    }

    private f_2() {
    }

    /** The Branch instance, or null before any session was started. */
    public static synchronized f_2 g() {
        return instance;
    }

    /** The Branch instance, made when the first session starts (Branch.getAutoInstance). */
    public static synchronized f_2 autoInstance() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** A session builder for the activity (Branch.sessionBuilder). */
    public static d_2 o(Activity activity) {
        return new d_2(Branch.sessionBuilder(activity));
    }
}
