// Stand-in for a list's AbsSavedState subclass (merged by R8): the saved state that ParcelCreator kind 2 reads back.
package app.list;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class ListSavedState extends AbsSavedState {
    public ListSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
