/*
 * Click handler for the two buttons of PostThinkView. Kind 0 runs the view's onFakeClickListener,
 * and any other kind runs its onRealClickListener. Both branches first call ClickFeedback.perform
 * with the view's context, so the feedback happens even when no callback is set.
 */
package app.postdetail;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.postdetail.ClickFeedback;
import com.lantara.www.ui.main.post.PostThinkView;

import kotlin.jvm.functions.Function0;

public final class PostThinkClickListener implements View.OnClickListener {
    public final int kind;
    public final PostThinkView view;

    public PostThinkClickListener(PostThinkView postThinkView, int kind) {
        this.kind = kind;
        this.view = postThinkView;
    }

    @Override
    public final void onClick(View view) {
        PostThinkView postThinkView = this.view;
        switch (this.kind) {
            case 0:
                Context context = postThinkView.binding.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ClickFeedback.perform(context);
                Function0 fakeCallback = postThinkView.onFakeClickListener;
                // Callbacks are read at click time, so one assigned after this listener was
                // attached still runs. A null callback means the click gives only feedback.
                if (fakeCallback != null) {
                    fakeCallback.invoke();
                    break;
                }
                break;
            default:
                Context context2 = postThinkView.binding.rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ClickFeedback.perform(context2);
                Function0 realCallback = postThinkView.onRealClickListener;
                if (realCallback != null) {
                    realCallback.invoke();
                    break;
                }
                break;
        }
    }
}
