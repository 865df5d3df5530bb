/*
 * Routes focus changes to one of several reactions, chosen by the kind fixed at construction. Kind
 * 0 re-evaluates the clear-text icon, and kind 1 records dropdown focus. Kind 2 hides and shows
 * sign-in chrome, and any other kind updates a hint.
 */
package app.tasks;

import android.view.View;

import com.lantara.www.ui.begin.SignInFragment;
import com.lantara.www.ui.general.HintEditText;

// Shared focus listener; kind selects the reaction on target.
public final class FocusHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                // Kind 0 ignores hasFocus and recomputes visibility, because the icon also counts
                // focus on itself.
                clearTextEndIconDelegate.animateIcon(clearTextEndIconDelegate.shouldShowEndIcon());
                break;
            case 1:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) obj;
                // Kind 1 records focus before the refresh so that the refresh sees the new value.
                dropdownIconDelegate.editTextFocused = hasFocus;
                dropdownIconDelegate.refreshIconState();
                // Losing focus unchecks the icon and clears popupDirty, so the next press opens
                // the popup without a debounce.
                if (!hasFocus) {
                    dropdownIconDelegate.setIconChecked(false);
                    dropdownIconDelegate.popupDirty = false;
                }
                break;
            case 2:
                SignInFragment signInFragment = (SignInFragment) obj;
                // While focused the header is gone and the footer invisible, so the footer keeps its
                // space. Both are visible again on focus loss.
                signInFragment.getBinding().headerView.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
                signInFragment.getBinding().footerView.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
                break;
            default:
                ((HintEditText) obj).updateHintVisibility();
                break;
        }
    }

    public FocusHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
