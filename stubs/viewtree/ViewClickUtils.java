// Stand-in for the app's R8-merged static holder kept as viewtree.ViewClickUtils: the view-tree saved-state owner
// calls composePreview.PreviewHost makes, each handing on to androidx.savedstate.ViewTreeSavedStateRegistryOwner.
package viewtree;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class ViewClickUtils {
    private ViewClickUtils() {
    }

    public static SavedStateRegistryOwner findOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static void setOwner(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}
