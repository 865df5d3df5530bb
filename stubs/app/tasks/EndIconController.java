// Stand-in for Material's package-private EndIconDelegate, the base of the app's merged copies of the
// end-icon delegates (an outside package can't extend the library's own); only the members they use.
package app.tasks;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconController {
    public final TextInputLayout textInputLayout;
    public final EndIconLayout endLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public EndIconController(EndIconLayout endIconLayout) {
        this.endLayout = endIconLayout;
        this.textInputLayout = endIconLayout.textInputLayout;
        this.context = endIconLayout.getContext();
        this.endIconView = endIconLayout.endIconButton;
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public void afterEditTextChanged() {
    }

    public int getIconContentDescription() {
        return 0;
    }

    public int getIconDrawable() {
        return 0;
    }

    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    // Re-applies the icon's checked state and drawable state after a change.
    public void refreshIconState() {
        endIconView.refreshDrawableState();
    }
}
