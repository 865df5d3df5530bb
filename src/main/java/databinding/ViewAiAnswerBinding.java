/*
 * Gives typed access to six views of view_ai_answer, inflated straight into a caller's parent.
 * inflate attaches the layout to parent, and bind looks each id up below it. The class implements
 * no ViewBinding and has no getRoot, so callers keep their own reference to parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;

/** View binding of layout/view_ai_answer (AiAnswerView). */
public final class ViewAiAnswerBinding {
    public final ShapeableImageView expandButton;
    /**
     * Filled from id btn_abuse_report, which must be a FrameLayout or bind throws
     * ClassCastException.
     */
    public final FrameLayout reportButton;
    public final AppCompatTextView questionText;
    public final AppCompatTextView answerText;
    public final ConstraintLayout actionView;
    public final AppCompatTextView actionTitle;

    public ViewAiAnswerBinding(ShapeableImageView expandButton, FrameLayout reportButton, AppCompatTextView questionText, AppCompatTextView answerText, ConstraintLayout actionView, AppCompatTextView actionTitle) {
        this.expandButton = expandButton;
        this.reportButton = reportButton;
        this.questionText = questionText;
        this.answerText = answerText;
        this.actionView = actionView;
        this.actionTitle = actionTitle;
    }

    /**
     * parent must be non-null since bind searches it; its own type is not checked, because bind
     * never casts it.
     */
    public static ViewAiAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_ai_answer, parent);
        return bind(parent);
    }

    public static ViewAiAnswerBinding bind(View view) {
        // Arguments are resolved left to right, so the first missing id in this order is the one
        // reported.
        return new ViewAiAnswerBinding(find(view, R.id.btn_answer_expand), find(view, R.id.btn_abuse_report), find(view, R.id.tv_ai_question), find(view, R.id.tv_ai_answer), find(view, R.id.view_action), find(view, R.id.tv_action_title));
    }

    /**
     * Throws NullPointerException naming the missing id's resource before any binding is
     * constructed.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
