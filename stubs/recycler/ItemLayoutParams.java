// Stand-in for androidx.recyclerview's RecyclerView.LayoutParams (its decor insets are package-private in the served
// library), as R8 merged it into app.wrappers.WrappedHandler.
package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
