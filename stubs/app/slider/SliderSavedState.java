// Stand-in for Material's package-private BaseSlider.SliderState: the saved state that ParcelCreator kind 9 reads back.
package app.slider;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class SliderSavedState extends AbsSavedState {
    public SliderSavedState(Parcel source, ClassLoader loader) {
        // Reads only the superstate, unlike Material's, which then also reads the range, values,
        // step and focus.
        super(source, loader);
    }
}
