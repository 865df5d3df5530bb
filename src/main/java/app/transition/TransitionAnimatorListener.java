package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lantara.www.ui.main.post.AiAnswerView;

import kotlin.jvm.functions.Function0;

/**
 * Ends the AI answer's height animation: the view flips to the other state, tells its listener, then
 * the given end action runs.
 */
public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final AiAnswerView view;
    public final Function0 endAction;

    public TransitionAnimatorListener(int kind, AiAnswerView view, Function0 endAction) {
        this.kind = kind;
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        AiAnswerView aiAnswerView = this.view;
        // This toggles rather than sets, so every end, including one caused by cancel(), flips the
        // state once. The listener receives the new value.
        aiAnswerView.expanded = !aiAnswerView.expanded;
        if (aiAnswerView.expandedListener != null) {
            aiAnswerView.expandedListener.invoke(aiAnswerView.expanded);
        }
        // endAction runs only after the listener has seen the new state.
        this.endAction.invoke();
    }
}
