// Stand-in for Material's SideSheetBehavior.StateSettlingTracker (package-private): the runnable that
// keeps a side sheet settling toward its target state (the app shows no side sheet).
package app.sheet;

public class SheetDismissTask {
    public boolean isPosted;
    public final Object behavior;
    public int targetState;

    public SheetDismissTask(SheetBehaviorState<?> behavior) {
        this.behavior = behavior;
    }

    /**
     * Marks the task posted without posting it, while the real tracker posts its runnable on the
     * next animation frame.
     */
    public void settle(int targetState) {
        this.targetState = targetState;
        this.isPosted = true;
    }
}
