// Stand-in for androidx.recyclerview's RecyclerView.LayoutManager as R8 merged it into app.wrappers.WrappedHandler:
// the children and padding of the list it lays out.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class LayoutManager {
    public ViewGroup list;
    public int layoutWidth;

    public View getChildAt(int index) {
        return list.getChildAt(index);
    }

    public int getPaddingLeft() {
        return list.getPaddingLeft();
    }

    public int getPaddingRight() {
        return list.getPaddingRight();
    }
}
