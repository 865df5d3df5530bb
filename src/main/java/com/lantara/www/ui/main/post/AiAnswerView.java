/*
 * Inflates view_ai_answer into itself, binds six children by ID, and shows an AI verdict label
 * above an overview text. The constructor fails fast with a NullPointerException that names the
 * first child missing from the layout. Otherwise it builds the binding, an empty int ValueAnimator
 * and the report button's click handler. setTrustScoreLabel maps a score to a QuestionLabel and
 * applies its resources to the label view. setOverview sets the text and then posts a
 * DispatchTask. The expanded, answerHeight, animator and expandedListener fields are public state
 * for other code; this class only assigns animator and the listener.
 */
package com.lantara.www.ui.main.post;

import app.tasks.ClickHandler;
import app.tasks.DispatchTask;

import utils.ViewClickUtils;

import kotlin.jvm.functions.Function1;

import databinding.ViewAiAnswerBinding;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;
import com.lantara.www.data.model.question.QuestionLabel;
import com.lantara.www.data.model.question.QuestionResultKt;

public final class AiAnswerView extends ConstraintLayout {
    public boolean expanded;
    /**
     * A boxed Integer, so it can be null, and null is its value after construction.
     */
    public Integer answerHeight;
    /**
     * Null until setExpandedListener is called. This class stores it but never invokes it.
     */
    public Function1 expandedListener;
    public final ViewAiAnswerBinding binding;
    /**
     * Created with no values by ValueAnimator.ofInt(), so it has no range until values are set on
     * it.
     */
    public ValueAnimator animator;

    /** The trust score whose verdict the label shows. */
    public int trustScore;

    public AiAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as the root attaches the layout's children directly to it, and
        // the ID lookups below rely on that.
        LayoutInflater.from(context).inflate(R.layout.view_ai_answer, this);
        // missingId always holds the ID being looked up, so the error below names the first missing child.
        int missingId = R.id.btn_answer_expand;
        ShapeableImageView expandButton = (ShapeableImageView) ViewBindings.findChildViewById(this, R.id.btn_answer_expand);
        if (expandButton != null) {
            missingId = R.id.btn_abuse_report;
            FrameLayout reportButton = (FrameLayout) ViewBindings.findChildViewById(this, R.id.btn_abuse_report);
            if (reportButton != null) {
                missingId = R.id.tv_ai_question;
                AppCompatTextView questionText = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.tv_ai_question);
                if (questionText != null) {
                    missingId = R.id.tv_ai_answer;
                    AppCompatTextView answerText = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.tv_ai_answer);
                    if (answerText != null) {
                        missingId = R.id.view_action;
                        ConstraintLayout actionView = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.view_action);
                        if (actionView != null) {
                            missingId = R.id.tv_action_title;
                            AppCompatTextView actionTitle = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.tv_action_title);
                            if (actionTitle != null) {
                                // Reached only when all six lookups found a view. Because binding
                                // is final, every other path out of the constructor throws.
                                this.binding = new ViewAiAnswerBinding(expandButton, reportButton, questionText, answerText, actionView, actionTitle);
                                ValueAnimator valueAnimator = ValueAnimator.ofInt();
                                Intrinsics.checkNotNullExpressionValue(valueAnimator, "ofInt(...)");
                                this.animator = valueAnimator;
                                // Only the report button gets a click handler here, and it
                                // receives this view as its target.
                                ViewClickUtils.setClickListener(reportButton, new ClickHandler(8, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if tv_ai_question is missing, missingId
        // was set to it just before that lookup, so the message names tv_ai_question and not the
        // two IDs found before it.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Function1 getExpandedListener() {
        return this.expandedListener;
    }

    public final void setExpandedListener(Function1 listener) {
        this.expandedListener = listener;
    }

    /** Shows the AI's verdict for a trust score: the label's text, its icon and its background. */
    public final void setTrustScoreLabel(int trustScore) {
        this.trustScore = trustScore;
        // The label is derived from the score by getLabel, and its resource IDs drive the four
        // view updates below.
        QuestionLabel label = QuestionResultKt.getLabel(trustScore);
        // The verdict label is the view bound from tv_ai_question, not a separate label view.
        AppCompatTextView labelView = this.binding.questionText;
        labelView.setText(label.getTextRes());
        // getColor resolves the color resource against the current context's theme before it is
        // applied as the text color.
        labelView.setTextColor(getContext().getColor(label.getTextColorRes()));
        // The icon goes in the start slot (left in left-to-right layouts, right in right-to-left)
        // at its intrinsic size. The three zeros clear the other sides.
        labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(label.getIconRes(), 0, 0, 0);
        labelView.setBackgroundResource(label.getPostDetailBackgroundRes());
    }

    /**
     * Shows the AI's overview of the post under the verdict; once laid out, its full height is measured
     * for the expand (the answer starts collapsed at height 0).
     */
    public final void setOverview(String overview) {
        this.binding.answerText.setText(overview);
        // post queues DispatchTask on the UI thread's message queue, so it runs after this call
        // returns and not during it.
        post(new DispatchTask(19, this));
    }

    /** The trust score last shown (0 before any). */
    public final int getTrustScoreLabel() {
        return this.trustScore;
    }

    /** The AI's overview as shown. */
    public final String getOverview() {
        // Reads the view itself, so the result reflects any later setText as well. String.valueOf
        // converts the CharSequence.
        return String.valueOf(this.binding.answerText.getText());
    }
}
