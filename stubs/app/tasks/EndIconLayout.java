// Stand-in for Material's package-private EndCompoundLayout (the end-icon area of a TextInputLayout),
// which the app's merged copies of the end-icon delegates reach into; only the members they use.
package app.tasks;

import android.content.Context;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public class EndIconLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconButton;
    public CharSequence suffixText;
    public View.OnLongClickListener iconLongClickListener;

    public EndIconLayout(TextInputLayout textInputLayout, CheckableImageButton endIconButton) {
        this.textInputLayout = textInputLayout;
        this.endIconButton = endIconButton;
    }

    public Context getContext() {
        return textInputLayout.getContext();
    }

    public boolean isEndIconVisible() {
        // Checks only the button, unlike Material, which also needs the end icon's frame visible.
        return endIconButton.getVisibility() == View.VISIBLE;
    }
}
