// Stand-in name for AppCompat's Toolbar.SavedState (the saved state that ParcelCreator kind 6 reads
// back): the real class does the reading.
package app.toolbar;

import android.os.Parcel;

import androidx.appcompat.widget.Toolbar;

public class ToolbarSavedState extends Toolbar.SavedState {
    public ToolbarSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
