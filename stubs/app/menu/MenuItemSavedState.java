// Stand-in for a menu item widget's AbsSavedState subclass (merged by R8): the saved state that ParcelCreator kind 8 reads back.
package app.menu;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class MenuItemSavedState extends AbsSavedState {
    public MenuItemSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
