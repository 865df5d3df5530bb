// Stand-in for Material's protected BottomSheetBehavior.SavedState: the saved state that ParcelCreator's default kind reads back.
package app.sheet;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class SheetSavedState extends AbsSavedState {
    public SheetSavedState(Parcel source, ClassLoader loader) {
        // Reads only the superstate, unlike Material's, which then also reads the sheet's state
        // and flags.
        super(source, loader);
    }
}
