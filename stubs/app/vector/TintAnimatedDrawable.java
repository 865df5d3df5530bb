// Stand-in for a library-internal animated drawable whose tint follows its tint targets
// (SwitchAnimatorListener kind 2): tints the drawable it wraps.
package app.vector;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.List;

public class TintAnimatedDrawable {
    public final Drawable drawable;
    public final List tintTargets = new ArrayList();

    public TintAnimatedDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    public void setTint(int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
