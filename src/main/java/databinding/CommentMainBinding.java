package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;

/** View binding of layout/dialog_fragment_comment_main, with a field for each main_* view. */
public final class CommentMainBinding {
    public final ConstraintLayout mainDialogRoot;
    public final AppCompatImageView mainIvAddMedia;
    public final AppCompatEditText mainIvText;
    public final NestedScrollView mainNsvComment;
    public final Guideline mainSubmitGuideline;
    public final ShapeableImageView mainSubmitVectorImg1;
    public final ShapeableImageView mainSubmitVectorImg2;

    public CommentMainBinding(ConstraintLayout mainDialogRoot, AppCompatImageView mainIvAddMedia, AppCompatEditText mainIvText,
            NestedScrollView mainNsvComment, Guideline mainSubmitGuideline, ShapeableImageView mainSubmitVectorImg1,
            ShapeableImageView mainSubmitVectorImg2) {
        this.mainDialogRoot = mainDialogRoot;
        this.mainIvAddMedia = mainIvAddMedia;
        this.mainIvText = mainIvText;
        this.mainNsvComment = mainNsvComment;
        this.mainSubmitGuideline = mainSubmitGuideline;
        this.mainSubmitVectorImg1 = mainSubmitVectorImg1;
        this.mainSubmitVectorImg2 = mainSubmitVectorImg2;
    }

    /** The layout root, the parent of main_dialog_root. */
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) mainDialogRoot.getParent();
    }

    public static CommentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_comment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommentMainBinding bind(View view) {
        find(view, R.id.main_submit_iv_submit);
        return new CommentMainBinding(find(view, R.id.main_dialog_root), find(view, R.id.main_iv_add_media), find(view, R.id.main_iv_text),
                find(view, R.id.main_nsv_comment), find(view, R.id.main_submit_guideline), find(view, R.id.main_submit_vector_img_1),
                find(view, R.id.main_submit_vector_img_2));
    }

    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
