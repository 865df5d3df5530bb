package app.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end icon's animator listener: kind 0 shows the end icon as the show animation starts, kind 1
 * hides it once the hide animation ends.
 */
public final class IconAnimatorListener extends AnimatorListenerAdapter {
    private final ClearTextEndIconDelegate owner;
    private final int kind;

    public IconAnimatorListener(ClearTextEndIconDelegate owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The icon turns visible at the start, so the fade-in is seen.
        if (kind == 0) {
            owner.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // ValueAnimator.cancel() also calls onAnimationEnd, so a cancelled hide hides the icon
        // too.
        if (kind == 1) {
            owner.textInputLayout.setEndIconVisible(false);
        }
    }
}
