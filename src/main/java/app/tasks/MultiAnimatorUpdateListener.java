package app.tasks;

import android.animation.ValueAnimator;
import android.view.View;

import app.fade.FadeController;
import app.popup.PopupHolder;
import app.telemetry.PostApi;

/**
 * Kind 0 fades the dropdown icon, kind 1 redraws a popup anchor's parent, and any other kind fades
 * a FadeController.
 */
public final class MultiAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fFloatValue;
        switch (this.kind) {
            case 0:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) this.target;
                fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                dropdownIconDelegate.endIconView.setAlpha(fFloatValue);
                break;
            case 1:
                PostApi postApi = (PostApi) this.target;
                ((View) ((PopupHolder) postApi.host).anchorView.getParent()).invalidate();
                break;
            default:
                FadeController fadeController = (FadeController) this.target;
                fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Maps the 0 to 1 fraction onto 0 to 255 alpha with truncation, so 0.5 gives 127.
                fadeController.drawable.setAlpha((int) (255.0f * fFloatValue));
                fadeController.alphaFraction = fFloatValue;
                break;
        }
    }

    public MultiAnimatorUpdateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always kind 1; only postApi is kept.
     */
    public MultiAnimatorUpdateListener(PostApi postApi, View view) {
        this.kind = 1;
        this.target = postApi;
    }
}
