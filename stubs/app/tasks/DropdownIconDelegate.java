// Stand-in for Material's package-private DropdownMenuEndIconDelegate (the exposed-dropdown end icon);
// only the members that the app's merged listeners use.
package app.tasks;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public final class DropdownIconDelegate extends EndIconController {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean editTextFocused;
    public boolean popupDirty;
    public boolean iconChecked;
    public long lastTouchTime = Long.MAX_VALUE;

    public DropdownIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        // Any other EditText is ignored here, unlike Material, which throws when the dropdown icon
        // gets no AutoCompleteTextView.
        if (editText instanceof AutoCompleteTextView) {
            this.autoCompleteTextView = (AutoCompleteTextView) editText;
        }
    }

    public void setIconChecked(boolean checked) {
        if (this.iconChecked != checked) {
            this.iconChecked = checked;
            endIconView.setChecked(checked);
        }
    }

    // Opens the popup when it is closed and closes it when it is open; a press right after a focus
    // change (popupDirty) is ignored.
    public void togglePopup() {
        if (autoCompleteTextView == null || popupDirty) {
            return;
        }
        setIconChecked(!iconChecked);
        if (iconChecked) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }

    // The end icon's fade-in, started when its fade-out ends (SwitchAnimatorListener kind 0).
    public final android.animation.ValueAnimator fadeAnimator = newFadeAnimator();

    private android.animation.ValueAnimator newFadeAnimator() {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(67);
        animator.addUpdateListener(animation -> endIconView.setAlpha((Float) animation.getAnimatedValue()));
        return animator;
    }

    // Shows the end icon in its checked state while the popup is open.
    public void refreshIconState() {
        endIconView.setChecked(iconChecked);
        endIconView.refreshDrawableState();
    }
}
