/*
 * Drives the end icon's show and hide animations frame by frame, writing each animated float into
 * the owning delegate's end icon view. The kind fixed at construction selects whether the value
 * sets the view's alpha or its uniform scale.
 */
package app.tasks;

import android.animation.ValueAnimator;

public final class AlphaScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ClearTextEndIconDelegate owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value;
        // Kind 0 fades the icon, and any other kind scales it. Both paths cast the animated value
        // to Float, so the listener only works on animators built with ofFloat.
        switch (this.kind) {
            case 0:
                value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.owner.endIconView.setAlpha(value);
                break;
            default:
                value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.owner.endIconView.setScaleX(value);
                this.owner.endIconView.setScaleY(value);
                break;
        }
    }

    public AlphaScaleListener(ClearTextEndIconDelegate owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
