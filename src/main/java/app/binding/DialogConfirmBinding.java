/*
 * Ties the confirm dialog's layout to typed fields: inflate parses the layout unattached, adds it
 * to the parent when asked, and passes the root to bind, which looks up all four text views by id
 * and throws on the first one missing.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import com.lantara.www.R;

/** View binding of layout/dialog_confirm. */
public final class DialogConfirmBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView confirmButton;
    public final AppCompatTextView cancelButton;

    public DialogConfirmBinding(LinearLayout rootView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView confirmButton, AppCompatTextView cancelButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not taken from any container.
     */
    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so the method always returns the layout root; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogConfirmBinding bind(View view) {
        // The root must be a LinearLayout or the cast throws; tv_message fills titleText and
        // tv_sub_message fills subtitleText.
        return new DialogConfirmBinding((LinearLayout) view, find(view, R.id.tv_message), find(view, R.id.tv_sub_message), find(view, R.id.btn_confirm), find(view, R.id.btn_cancel));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
