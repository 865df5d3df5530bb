/*
 * Holds typed references to fourteen views of the dialog_my_account layout used by the account
 * dialog code. Inflation produces the tree, and bind looks each child up by id through find. The
 * constructor stores them in parameter order, and getRoot returns the root ConstraintLayout. A
 * missing id makes bind throw, so no partly filled binding is produced.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;

/** View binding of layout/dialog_my_account. */
public final class DialogMyAccountBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView btnClose;
    public final ShapeableImageView ivAvatar;
    /**
     * Bound to the view with id iv_avatar_edit.
     */
    public final AppCompatImageView profileImageEditButton;
    /**
     * Holds the text view with id btn_change_avatar, which bind passes in this fifth position.
     */
    public final AppCompatTextView backButton;
    public final AppCompatTextView tvName;
    public final ConstraintLayout clName;
    /**
     * Bound to the view with id tv_name_edit.
     */
    public final AppCompatTextView userNameEditButton;
    public final AppCompatTextView tvPhone;
    public final AppCompatTextView btnTerms;
    public final AppCompatTextView btnPrivacy;
    public final AppCompatTextView btnDeleteAccount;
    public final AppCompatTextView btnSignOut;
    /**
     * Bound to id snackbar_container, a FrameLayout found under the root.
     */
    public final FrameLayout snackbarContainer;

    public DialogMyAccountBinding(ConstraintLayout rootLayout, AppCompatImageView btnClose, ShapeableImageView ivAvatar, AppCompatImageView profileImageEditButton, AppCompatTextView backButton, AppCompatTextView tvName, ConstraintLayout clName, AppCompatTextView userNameEditButton, AppCompatTextView tvPhone, AppCompatTextView btnTerms, AppCompatTextView btnPrivacy, AppCompatTextView btnDeleteAccount, AppCompatTextView btnSignOut, FrameLayout snackbarContainer) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.ivAvatar = ivAvatar;
        this.profileImageEditButton = profileImageEditButton;
        this.backButton = backButton;
        this.tvName = tvName;
        this.clName = clName;
        this.userNameEditButton = userNameEditButton;
        this.tvPhone = tvPhone;
        this.btnTerms = btnTerms;
        this.btnPrivacy = btnPrivacy;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnSignOut = btnSignOut;
        this.snackbarContainer = snackbarContainer;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static DialogMyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent only after inflating with attaching off; a null parent works only
     * when attachToParent is false.
     */
    public static DialogMyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any child is looked up, so a root that is not a ConstraintLayout
     * throws ClassCastException first. Otherwise the first absent id in argument order is the one
     * reported.
     */
    public static DialogMyAccountBinding bind(View view) {
        return new DialogMyAccountBinding((ConstraintLayout) view, find(view, R.id.btn_close), find(view, R.id.iv_avatar), find(view, R.id.iv_avatar_edit), find(view, R.id.btn_change_avatar), find(view, R.id.tv_name), find(view, R.id.cl_name), find(view, R.id.tv_name_edit), find(view, R.id.tv_phone), find(view, R.id.btn_terms), find(view, R.id.btn_privacy), find(view, R.id.btn_delete_account), find(view, R.id.btn_sign_out), find(view, R.id.snackbar_container));
    }

    /**
     * Throws NullPointerException naming the missing id's resource. The view's class is checked
     * only by the cast that bind's call inserts for the matching constructor parameter.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
