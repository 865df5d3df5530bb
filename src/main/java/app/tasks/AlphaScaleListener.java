package app.tasks;

import android.animation.ValueAnimator;

/**
 * Kind 0 drives the end icon's alpha; any other kind drives both scale axes. The animator must
 * produce Float values.
 */
public final class AlphaScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ClearTextEndIconDelegate owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fFloatValue;
        switch (this.kind) {
            case 0:
                fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.owner.endIconView.setAlpha(fFloatValue);
                break;
            default:
                fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.owner.endIconView.setScaleX(fFloatValue);
                this.owner.endIconView.setScaleY(fFloatValue);
                break;
        }
    }

    public AlphaScaleListener(ClearTextEndIconDelegate clearTextEndIconDelegate, int i) {
        this.kind = i;
        this.owner = clearTextEndIconDelegate;
    }
}
