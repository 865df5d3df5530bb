// Stand-in for androidx.recyclerview's ViewBoundsCheck.Callback (package-private in the served library), implemented by
// app.wrappers.WrappedHandler for a layout manager.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
