/*
 * Gives the edit-name dialog its views: inflate creates dialog_edit_user_name and hands it to
 * bind, which delegates the lookup to EditUserNameBinder and casts its result. The constructor
 * then completes the binding itself, taking the root and both buttons from the title's parent, so
 * it must run after these views are placed in their layout.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import app.ui.account.EditUserNameBinder;
import com.lantara.www.R;
import com.lantara.www.ui.general.HintEditText;

/**
 * View binding of layout/dialog_edit_user_name. EditUserNameBinder checks the children and builds
 * it from the error text, the name field, the description and the title; the root is the title's
 * parent, and the two buttons are found under it.
 */
public final class DialogEditUserNameBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final AppCompatTextView errorText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;
    public final HintEditText userNameEdit;
    public final AppCompatButton closeButton;
    public final AppCompatButton confirmButton;

    /**
     * Parameters arrive as errorText, userNameEdit, descriptionText, titleText, an order unlike
     * the fields'; titleText's parent must be a LinearLayout or the cast throws, and it must hold
     * btn_cancel and btn_confirm or find throws.
     */
    public DialogEditUserNameBinding(AppCompatTextView errorText, HintEditText userNameEdit, AppCompatTextView descriptionText, AppCompatTextView titleText) {
        this.rootLayout = (LinearLayout) titleText.getParent();
        this.errorText = errorText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.userNameEdit = userNameEdit;
        this.closeButton = find(rootLayout, R.id.btn_cancel);
        this.confirmButton = find(rootLayout, R.id.btn_confirm);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static DialogEditUserNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEditUserNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit_user_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEditUserNameBinding bind(View view) {
        // Anything the binder returns other than this binding fails the cast with
        // ClassCastException.
        return (DialogEditUserNameBinding) EditUserNameBinder.INSTANCE.invoke(view);
    }

    /**
     * Used only by the constructor for the two buttons; a missing one throws NullPointerException
     * with the id's resource name.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
