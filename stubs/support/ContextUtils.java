// Stand-in for the app's R8-merged view helper kept as support.ContextUtils (merged with Glide's AppGlideModule):
// only the static view-tree step composePreview.PreviewHost calls.
package support;

import android.view.View;
import android.view.ViewParent;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The view's parent (a View, or the view root at the top of the tree). */
    public static ViewParent getParentView(View view) {
        return view.getParent();
    }
}
