/*
 * Gives the question dialog code direct, typed handles on eighteen views of the
 * dialog_fragment_question_main layout, so it need not look them up by id each time. Either
 * inflate overload builds the view tree and passes its root to bind. bind resolves each child
 * through find and hands the results to the constructor in its parameter order. The root
 * ConstraintLayout is stored as rootLayout and returned by getRoot. find throws on any absent id
 * before the constructor runs, so a binding returned by bind has every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;

/** View binding of layout/dialog_fragment_question_main. */
public final class DialogFragmentQuestionMainBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; any other root type makes bind fail with
     * ClassCastException before any child is looked up.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    public final LinearLayout contentLayout;
    public final LinearLayout inputLayout;
    public final AppCompatEditText questionEdit;
    public final LinearLayout answerLayout;
    public final AppCompatTextView scoreLayout;
    public final AppCompatTextView resultText;
    public final ShapeableImageView imageLayout;
    public final LinearLayout actionLayout;
    public final AppCompatButton anonymousButton;
    public final AppCompatButton boardButton;
    public final LinearLayout loadingLayout;
    public final RecyclerView imageList;
    public final LinearLayout bottomBar;
    public final AppCompatImageView addImageButton;
    public final AppCompatButton submitButton;

    /**
     * Stores the references only, with no lookup or null check, so a binding built here directly
     * rather than through bind carries no guarantee that the views exist.
     */
    public DialogFragmentQuestionMainBinding(ConstraintLayout rootLayout, AppCompatImageView backButton, AppCompatImageView closeButton, LinearLayout contentLayout, LinearLayout inputLayout, AppCompatEditText questionEdit, LinearLayout answerLayout, AppCompatTextView scoreLayout, AppCompatTextView resultText, ShapeableImageView imageLayout, LinearLayout actionLayout, AppCompatButton anonymousButton, AppCompatButton boardButton, LinearLayout loadingLayout, RecyclerView imageList, LinearLayout bottomBar, AppCompatImageView addImageButton, AppCompatButton submitButton) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.questionEdit = questionEdit;
        this.answerLayout = answerLayout;
        this.scoreLayout = scoreLayout;
        this.resultText = resultText;
        this.imageLayout = imageLayout;
        this.actionLayout = actionLayout;
        this.anonymousButton = anonymousButton;
        this.boardButton = boardButton;
        this.loadingLayout = loadingLayout;
        this.imageList = imageList;
        this.bottomBar = bottomBar;
        this.addImageButton = addImageButton;
        this.submitButton = submitButton;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any
     * container and nothing is attached.
     */
    public static DialogFragmentQuestionMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attaching off, so the root's layout params are built for that
     * parent. It then adds the root as parent's last child only when attachToParent is true.
     * parent may be null only when attachToParent is false, since addView is called on it.
     */
    public static DialogFragmentQuestionMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_question_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFragmentQuestionMainBinding bind(View view) {
        return new DialogFragmentQuestionMainBinding((ConstraintLayout) view, find(view, R.id.back_button), find(view, R.id.close_button), find(view, R.id.content_layout), find(view, R.id.input_layout), find(view, R.id.question_edit), find(view, R.id.answer_layout), find(view, R.id.score_layout), find(view, R.id.result_text), find(view, R.id.image_layout), find(view, R.id.action_layout), find(view, R.id.anonymous_button), find(view, R.id.board_button), find(view, R.id.loading_layout), find(view, R.id.image_list), find(view, R.id.bottom_bar), find(view, R.id.add_image_button), find(view, R.id.submit_button));
    }

    /**
     * T is inferred from the constructor parameter the result feeds, so a view of the wrong class
     * fails with ClassCastException inside bind. An absent id throws NullPointerException whose
     * message carries the id's resource name.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
