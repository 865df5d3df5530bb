/*
 * Binds the same dialog_fragment_comment_main layout as CommentMainBinding but treats the given
 * view itself as the root and keeps the input bar and submit icon as fields. bind hands that view
 * straight to the constructor as contentLayout and finds eight children by id; getRoot returns
 * that stored view, so unlike CommentMainBinding it needs no attached parent.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;

/** View binding of layout/dialog_fragment_comment_main. */
public final class DialogFragmentCommentMainBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatEditText commentInput;
    public final NestedScrollView commentScroll;
    public final LinearLayout commentInputContainer;
    public final AppCompatImageView addMediaButton;
    /**
     * Filled from main_submit_vector_img_1.
     */
    public final ShapeableImageView submitContainer;
    /**
     * Filled from main_submit_iv_submit, the view CommentMainBinding only checks for.
     */
    public final AppCompatImageView sendButton;
    /**
     * Filled from main_submit_vector_img_2.
     */
    public final ShapeableImageView closeButton;

    public DialogFragmentCommentMainBinding(ConstraintLayout contentLayout, ConstraintLayout headerLayout, AppCompatEditText commentInput, NestedScrollView commentScroll, LinearLayout commentInputContainer, AppCompatImageView addMediaButton, ShapeableImageView submitContainer, AppCompatImageView sendButton, ShapeableImageView closeButton) {
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.commentInput = commentInput;
        this.commentScroll = commentScroll;
        this.commentInputContainer = commentInputContainer;
        this.addMediaButton = addMediaButton;
        this.submitContainer = submitContainer;
        this.sendButton = sendButton;
        this.closeButton = closeButton;
    }

    public ConstraintLayout getRoot() {
        return contentLayout;
    }

    public static DialogFragmentCommentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the parent only provides layout params; adding to the parent
     * happens afterwards only if attachToParent is true.
     */
    public static DialogFragmentCommentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_comment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentCommentMainBinding bind(View view) {
        // Argument order must follow the constructor: main_dialog_root becomes headerLayout and
        // main_input_bar the LinearLayout commentInputContainer; a view whose class differs from
        // its parameter type fails with ClassCastException.
        return new DialogFragmentCommentMainBinding((ConstraintLayout) view, find(view, R.id.main_dialog_root), find(view, R.id.main_iv_text), find(view, R.id.main_nsv_comment), find(view, R.id.main_input_bar), find(view, R.id.main_iv_add_media), find(view, R.id.main_submit_vector_img_1), find(view, R.id.main_submit_iv_submit), find(view, R.id.main_submit_vector_img_2));
    }

    /**
     * Missing ids throw NullPointerException naming the resource.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
