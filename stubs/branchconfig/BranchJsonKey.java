// Stand-in for the Branch SDK's io.branch.referral.BranchJsonConfig.BranchJsonKey (not served): the keys of the asset
// branch.json that app.wrappers.WrappedHandler reads.
package branchconfig;

public enum BranchJsonKey {
    useTestInstance
}
