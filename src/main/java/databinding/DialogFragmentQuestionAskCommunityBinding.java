/*
 * Wraps the ask-community question dialog: bind uses the given view as the ConstraintLayout root
 * and resolves fifteen children by id into fields, covering the header buttons, the scrollable
 * content with the question field, a preview of the post (image and text), and two count texts.
 * inflate builds the layout and binds it, so a layout change that drops or retypes any of these
 * views fails at bind with an exception rather than later at use.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;

/** View binding of layout/dialog_fragment_question_ask_community. */
public final class DialogFragmentQuestionAskCommunityBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView closeButton;
    public final AppCompatButton submitButton;
    /**
     * anchorView and indicatorView are plain View fields, so any view class with those ids binds.
     */
    public final View anchorView;
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    public final AppCompatTextView hintText;
    public final AppCompatEditText questionEdit;
    public final LinearLayout postContainer;
    public final LinearLayout postContentContainer;
    public final ShapeableImageView postImage;
    public final AppCompatTextView postContent;
    public final LinearLayout inputContainer;
    public final AppCompatTextView countText;
    public final AppCompatTextView remainingCountText;
    public final View indicatorView;

    /**
     * Takes all sixteen views in the order bind passes them; no checks are made here, so callers
     * other than bind must pass non-null views of this layout.
     */
    public DialogFragmentQuestionAskCommunityBinding(ConstraintLayout rootLayout, AppCompatImageView closeButton, AppCompatButton submitButton, View anchorView, NestedScrollView scrollView, LinearLayout contentLayout, AppCompatTextView hintText, AppCompatEditText questionEdit, LinearLayout postContainer, LinearLayout postContentContainer, ShapeableImageView postImage, AppCompatTextView postContent, LinearLayout inputContainer, AppCompatTextView countText, AppCompatTextView remainingCountText, View indicatorView) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.anchorView = anchorView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.questionEdit = questionEdit;
        this.postContainer = postContainer;
        this.postContentContainer = postContentContainer;
        this.postImage = postImage;
        this.postContent = postContent;
        this.inputContainer = inputContainer;
        this.countText = countText;
        this.remainingCountText = remainingCountText;
        this.indicatorView = indicatorView;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static DialogFragmentQuestionAskCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so the parent only supplies layout params, and added to
     * the parent afterwards only when attachToParent is true; with a null parent the result stands
     * alone.
     */
    public static DialogFragmentQuestionAskCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_question_ask_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentQuestionAskCommunityBinding bind(View view) {
        // Each find call's type comes from the matching constructor parameter, so ids must stay in
        // this order; a view of another class there throws ClassCastException and a missing one
        // NullPointerException.
        return new DialogFragmentQuestionAskCommunityBinding((ConstraintLayout) view, find(view, R.id.close_button), find(view, R.id.submit_button), find(view, R.id.anchor_view), find(view, R.id.scroll_view), find(view, R.id.content_layout), find(view, R.id.hint_text), find(view, R.id.question_edit), find(view, R.id.post_container), find(view, R.id.post_content_container), find(view, R.id.post_image), find(view, R.id.post_content), find(view, R.id.input_container), find(view, R.id.count_text), find(view, R.id.remaining_count_text), find(view, R.id.indicator_view));
    }

    /**
     * The message carries the full resource name of the missing id, such as the package's
     * id/close_button entry.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
