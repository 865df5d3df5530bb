// Stand-in for the Material-internal fade target that the app's merged animator listener (kind 2 of
// app.tasks.MultiAnimatorUpdateListener) drives: a drawable and how far it has faded in.
package app.fade;

import android.graphics.drawable.Drawable;

public class FadeController {
    public Drawable drawable;
    public float alphaFraction;

    public FadeController(Drawable drawable) {
        this.drawable = drawable;
    }
}
