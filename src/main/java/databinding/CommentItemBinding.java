/*
 * Wraps a comment row. bind looks up the two text lines, the avatar and the user name by id under
 * the row's ConstraintLayout root, and inflate creates the row first and then binds it. Each
 * lookup goes through find, so a row without one of these views fails at bind time rather than
 * later when the view is used.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;

/** View binding of layout/recycler_comment_item (a comment row). */
public final class CommentItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView comment;
    public final AppCompatTextView commentDate;
    /**
     * Looked up by R.id.user_avatar.
     */
    public final ShapeableImageView itemImg;
    public final AppCompatTextView userName;

    public CommentItemBinding(ConstraintLayout rootView, AppCompatTextView comment, AppCompatTextView commentDate, ShapeableImageView itemImg, AppCompatTextView userName) {
        this.rootView = rootView;
        this.comment = comment;
        this.commentDate = commentDate;
        this.itemImg = itemImg;
        this.userName = userName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false the parent only lends layout params; the row is added to it
     * afterwards when attachToParent is true.
     */
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommentItemBinding bind(View view) {
        return new CommentItemBinding((ConstraintLayout) view, find(view, R.id.comment), find(view, R.id.commentDate), find(view, R.id.user_avatar), find(view, R.id.userName));
    }

    /**
     * The caller's target type decides T, and a missing id throws NullPointerException whose
     * message carries the id's full resource name, e.g. the package's id/comment entry.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
