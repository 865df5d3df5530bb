// Stand-in for Material's package-private PasswordToggleEndIconDelegate (show/hide password end icon);
// only the members that the app's merged click listener uses.
package app.tasks;

import android.widget.EditText;

public final class VisibilityToggleDelegate extends EndIconController {
    public EditText editText;

    public VisibilityToggleDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        this.editText = editText;
    }
}
