// Stand-in for a layout's AbsSavedState subclass (merged by R8): the saved state that ParcelCreator kind 1 reads back.
package app.layout;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class LayoutSavedState extends AbsSavedState {
    public LayoutSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
