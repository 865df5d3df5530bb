// Stand-in for androidx.recyclerview's RecyclerView.ItemAnimator.ItemHolderInfo, as R8 merged it into
// app.wrappers.WrappedHandler: an item's bounds before or after a layout.
package recycler;

public class ItemHolderInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
