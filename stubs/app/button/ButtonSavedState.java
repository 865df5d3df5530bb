// Stand-in for Material's package-private MaterialButton.SavedState: the saved state that ParcelCreator kind 4 reads back.
package app.button;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class ButtonSavedState extends AbsSavedState {
    public ButtonSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
