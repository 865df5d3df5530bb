/*
 * A Runnable acting on the comment dialog, with variant choosing the work: variant 0 calls v1_2.i
 * with the fragment and a new BottomMarginAnimator for it, and any other variant scrolls the
 * comment area of the binding to its bottom.
 */
package app.postdetail;

import com.google.android.gms.internal.measurement.v1_2;
import com.lantara.www.ui.main.post.PostCommentDialogFragment;


public final class PostCommentRunnable implements Runnable {
    public final int variant;
    public final PostCommentDialogFragment fragment;

    public PostCommentRunnable(PostCommentDialogFragment postCommentDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = postCommentDialogFragment;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        PostCommentDialogFragment postCommentDialogFragment = this.fragment;
        switch (variant) {
            case 0:
                // The BottomMarginAnimator gets the same fragment and variant 0.
                v1_2.i(postCommentDialogFragment, new BottomMarginAnimator(postCommentDialogFragment, 0));
                return;
            default:
                // Any other variant scrolls the comment area of the binding.
                // 130 is View.FOCUS_DOWN: scroll to the bottom
                postCommentDialogFragment.getBinding().commentScroll.fullScroll(130);
                return;
        }
    }
}
