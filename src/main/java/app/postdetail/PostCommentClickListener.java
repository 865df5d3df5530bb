/*
 * Click handler for the post comment dialog, with variant choosing the action. Variant 0 closes
 * the dialog: it hides the keyboard for the comment input and navigates up. Any other variant
 * sends the typed comment through the fragment's PostDetailViewModel: it logs an analytics click,
 * shows the loading dialog, then starts SendCommentAction in a coroutine with the current text.
 */
package app.postdetail;

import android.view.View;

import com.lantara.www.ui.main.post.PostCommentDialogFragment;
import com.lantara.www.ui.main.post.PostDetailViewModel;

import analytics.AnalyticsLogger;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import base.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import base.DialogState;
import app.view.ViewVisibility;

public final class PostCommentClickListener implements View.OnClickListener {
    public final int variant;
    public final PostCommentDialogFragment fragment;

    public PostCommentClickListener(PostCommentDialogFragment postCommentDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = postCommentDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PostCommentDialogFragment postCommentDialogFragment = this.fragment;
        switch (this.variant) {
            case 0:
                ViewVisibility.hideKeyboard(postCommentDialogFragment.getBinding().commentInput);
                NavHostFragment.findNavController(postCommentDialogFragment).navigateUp();
                return;
            default:
                // Sending happens only when sendEnabled holds exactly TRUE; null or FALSE
                // ignores the click.
                if (Intrinsics.areEqual(postCommentDialogFragment.getViewModel().sendEnabled.getValue(), Boolean.TRUE)) {
                    // The click is logged only when sending is enabled, so ignored clicks are not
                    // counted.
                    AnalyticsLogger.logEvent("Click", MapsKt.mapOf(new Pair("Button_Name", "Explore_SendComment"), new Pair("Page_Name", "Explore"), new Pair("Function", "PostDetail")));
                    PostDetailViewModel viewModel = postCommentDialogFragment.getViewModel();
                    String str = (String) viewModel.commentText.getValue();
                    // With no pending value in commentText, the click is logged but nothing is
                    // sent and no loading dialog is shown.
                    if (str != null) {
                        final DialogState dialogState = DialogState.SHOW;
                        Intrinsics.checkNotNullParameter(dialogState, "state");
                        // The loading state is set on the click's thread before the coroutine is
                        // launched.
                        viewModel.loadingDialogState.setValue(dialogState);
                        // The string read above is passed in, so later edits to commentText do not
                        // change what this send uses.
                        CoroutineLauncher.launch(viewModel, new SendCommentAction(null, viewModel, str));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
