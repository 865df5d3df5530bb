/*
 * Updates views or drawables on every frame of a running animation, chosen by the kind set at
 * construction. Kind 0 fades the dropdown end icon, and kind 1 only forces a redraw of the anchor
 * view's parent. Other kinds push the value into a FadeController's drawable alpha and stored
 * fraction.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.view.View;

import app.fade.FadeController;
import app.popup.PopupHolder;
import app.telemetry.PostApi;

public final class MultiAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value;
        switch (this.kind) {
            case 0:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) this.target;
                value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                dropdownIconDelegate.endIconView.setAlpha(value);
                break;
            case 1:
                PostApi postApi = (PostApi) this.target;
                ((View) ((PopupHolder) postApi.host).anchorView.getParent()).invalidate();
                break;
            default:
                FadeController fadeController = (FadeController) this.target;
                value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The 0 to 1 fraction is scaled to 0 to 255 and truncated, so 0.5 gives 127, and
                // the raw fraction is also stored.
                fadeController.drawable.setAlpha((int) (255.0f * value));
                fadeController.alphaFraction = value;
                break;
        }
    }

    public MultiAnimatorUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The view argument is not stored, and this constructor always builds kind 1.
     */
    public MultiAnimatorUpdateListener(PostApi postApi, View view) {
        this.kind = 1;
        this.target = postApi;
    }
}
