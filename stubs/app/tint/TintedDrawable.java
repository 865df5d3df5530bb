// Stand-in for a library-internal drawable state holder: its tint list and current drawable state.
package app.tint;

import android.content.res.ColorStateList;

public class TintedDrawable {
    public ColorStateList tintList;
    public int[] drawableState;

    public TintedDrawable(ColorStateList tintList, int[] drawableState) {
        this.tintList = tintList;
        this.drawableState = drawableState;
    }
}
