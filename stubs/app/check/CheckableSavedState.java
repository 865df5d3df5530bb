// Stand-in for Material's package-private CheckableImageButton.SavedState: the saved state that ParcelCreator kind 5 reads back.
package app.check;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class CheckableSavedState extends AbsSavedState {
    /**
     * Reads only the superstate, while Material's SavedState also reads the checked flag from the
     * parcel.
     */
    public CheckableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
