// Stand-in for Branch's InitSessionBuilder under the name the app's build gave it (H6.d_2): the callback
// (c) and re-initialising flag (b) the app sets, and e(), which starts the session with them through the
// builder of io.branch.referral.Branch (reInit when re-initialising, init otherwise).
package H6;

import io.branch.referral.Branch;

public final class d_2 {
    private final Branch.InitSessionBuilder builder;
    public Branch.BranchReferralInitListener c;
    public boolean b;

    d_2(Branch.InitSessionBuilder builder) {
        this.builder = builder;
    }

    public void e() {
        builder.withCallback(c);
        if (b) {
            builder.reInit();
        } else {
            builder.init();
        }
    }
}
