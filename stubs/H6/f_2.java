// Stand-in for io.branch.referral.Branch under the name the app's build gave it (H6.f_2): the member the
// app calls, handing on to Branch.sessionBuilder.
package H6;

import android.app.Activity;

import io.branch.referral.Branch;

public final class f_2 {
    private f_2() {
    }

    /** A session builder for the activity (Branch.sessionBuilder). */
    public static d_2 o(Activity activity) {
        return new d_2(Branch.sessionBuilder(activity));
    }
}
