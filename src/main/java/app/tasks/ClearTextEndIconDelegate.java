/*
 * Shows a clear-text end icon only while the field or the icon has focus and the field holds text,
 * and animates its appearance and disappearance. setUp builds one set that scales from 0.8 to 1
 * and fades in, plus a separate fade-out. animateIcon switches between these two and cancels
 * whichever is running, and focus changes, text edits and suffix changes all feed into it.
 * Clicking the icon clears the text through ClickHandler kind 0, and both focus callbacks route to
 * FocusHandler kind 0. setUp must run before any animateIcon call, because animateIcon reads
 * animatorSet and hideAnimator.
 */
package app.tasks;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import com.lantara.www.R;

public final class ClearTextEndIconDelegate extends EndIconController {
    public final ClickHandler clickListener;
    public final FocusHandler focusListener;
    /**
     * Duration of the scale-in, resolved from the theme in the constructor with 150 ms as the
     * fallback.
     */
    public final int scaleDuration;
    public final TimeInterpolator fadeInterpolator;
    public EditText editText;
    /**
     * Plays the scale-in and the fade-in together, and is created by setUp.
     */
    public AnimatorSet animatorSet;
    /**
     * Fades alpha from 1 to 0, and is created by setUp.
     */
    public ValueAnimator hideAnimator;
    public final int fadeDuration;
    public final TimeInterpolator scaleInterpolator;

    @Override
    public final void afterEditTextChanged() {
        // When a suffix text is present, text edits do not animate the icon.
        // onSuffixVisibilityChanged drives it instead, so only one of the two paths is active at a
        // time.
        if (endLayout.suffixText != null) {
            return;
        }
        animateIcon(shouldShowEndIcon());
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.design_password_eye;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets visibility directly rather than animating, because nothing has been shown yet when
        // the field first attaches.
        this.textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean visible) {
        // This is the mirror of afterEditTextChanged: it reacts only when a suffix text exists.
        if (endLayout.suffixText == null) {
            return;
        }
        animateIcon(visible);
    }

    @Override
    public final void setUp() {
        // Show set: the icon grows from 80% to full size while fading in, and each animator has
        // its own theme-resolved interpolator and duration.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(this.scaleInterpolator);
        scaleAnimator.setDuration(this.scaleDuration);
        scaleAnimator.addUpdateListener(new AlphaScaleListener(this, 1));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(this.fadeInterpolator);
        fadeInAnimator.setDuration(this.fadeDuration);
        fadeInAnimator.addUpdateListener(new AlphaScaleListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(scaleAnimator, fadeInAnimator);
        this.animatorSet.addListener(new IconAnimatorListener(this, 0));
        // The hide path only fades and leaves scale untouched, so the next show restarts the scale
        // from 0.8.
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(this.fadeInterpolator);
        fadeOutAnimator.setDuration(this.fadeDuration);
        fadeOutAnimator.addUpdateListener(new AlphaScaleListener(this, 0));
        this.hideAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new IconAnimatorListener(this, 1));
    }

    @Override
    public final void tearDown() {
        View view = this.editText;
        if (view != null) {
            // The call is posted to the edit text's message queue instead of running immediately.
            // Nothing happens when no edit text was ever attached.
            view.post(() -> animateIcon(true));
        }
    }

    public final void animateIcon(boolean visible) {
        // Already in the requested state: jump straight to the end of the animation.
        boolean alreadyInState = endLayout.isEndIconVisible() == visible;
        // A show request while the show set is already running is ignored. A show request
        // otherwise stops any fade-out first, so the two animators never fight over alpha.
        if (visible && !this.animatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.animatorSet.start();
            if (alreadyInState) {
                this.animatorSet.end();
                return;
            }
            return;
        }
        if (visible) {
            return;
        }
        // A hide request cancels the show set mid-way, and the fade-out then starts from 1.0
        // regardless of the alpha the show set had reached.
        this.animatorSet.cancel();
        this.hideAnimator.start();
        if (alreadyInState) {
            this.hideAnimator.end();
        }
    }

    public final boolean shouldShowEndIcon() {
        EditText editText = this.editText;
        // Returns false when no edit text is attached. For example, a focused field containing "a"
        // gives true, while the same field without focus on it or on the icon gives false.
        return editText != null && (editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    public ClearTextEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        this.clickListener = new ClickHandler(0, this);
        this.focusListener = new FocusHandler(0, this);
        // Both durations come from the same theme attribute and differ only in their fallbacks:
        // 100 ms for fading and 150 ms for scaling.
        this.fadeDuration = MotionUtils.resolveThemeDuration(endIconLayout.getContext(), 2130903897, 100);
        this.scaleDuration = MotionUtils.resolveThemeDuration(endIconLayout.getContext(), 2130903897, 150);
        this.fadeInterpolator = MotionUtils.resolveThemeInterpolator(endIconLayout.getContext(), 2130903906, AnimationUtils.LINEAR_INTERPOLATOR);
        this.scaleInterpolator = MotionUtils.resolveThemeInterpolator(endIconLayout.getContext(), 2130903904, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }
}
