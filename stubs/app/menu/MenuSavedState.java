// Stand-in for a menu widget's AbsSavedState subclass (merged by R8): the saved state that ParcelCreator kind 7 reads back.
package app.menu;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class MenuSavedState extends AbsSavedState {
    public MenuSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
