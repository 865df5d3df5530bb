// Stand-in for the private state of Material's SideSheetBehavior that its settling runnable reads:
// i = the drag helper, h = the state, x(state) = setStateInternal.
package app.sheet;

public class SheetBehaviorState<V> {
    public SettleHelper i;
    public int h;

    /**
     * Only stores the state, while SideSheetBehavior's setStateInternal also notifies its
     * callbacks.
     */
    public void x(int state) {
        this.h = state;
    }

    /** Stand-in for androidx.customview's ViewDragHelper: keepSettling = continueSettling(true). */
    public interface SettleHelper {
        boolean keepSettling();
    }
}
