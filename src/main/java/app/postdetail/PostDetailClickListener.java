/*
 * One click handler type shared by several controls of PostDetailFragment, with kind choosing the
 * action. Kind 0 navigates up, kind 1 opens the report options dialog for the shown post, and any
 * other value navigates to the comment dialog for the current post. Each branch reads the
 * fragment's view model and navigation controllers at click time, not when the listener is built,
 * so it sees the latest post.
 */
package app.postdetail;

import android.os.Bundle;
import android.view.View;

import app.dialog.OptionItem;
import app.dialog.ReportOptionsDialog;

import androidx.navigation.NavController;
import com.lantara.www.R;
import com.lantara.www.data.model.post.PostDTO;
import com.lantara.www.ui.main.post.PostDetailFragment;
import com.lantara.www.ui.main.post.PostDetailViewModel;

import app.nav.NavActionDispatcher;

public final class PostDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final PostDetailFragment fragment;

    public PostDetailClickListener(PostDetailFragment postDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        PostDetailFragment postDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Nothing happens when backHandler is null.
                NavController backHandler = postDetailFragment.backHandler;
                if (backHandler != null) {
                    backHandler.navigateUp();
                    break;
                }
                break;
            case 1:
                PostDTO postDTO = (PostDTO) postDetailFragment.getViewModel().post.getValue();
                // A loaded post with a user is required; otherwise the click does nothing.
                if (postDTO != null && postDTO.getUser() != null) {
                    // The first two flags are opposite results of the same ownership check on the
                    // post author's seq, so exactly one of them is true. The third flag is always
                    // false here.
                    OptionItem optionItem = new OptionItem(postDetailFragment.getViewModel().isOwnComment(postDTO.getUser().getSeq()), !postDetailFragment.getViewModel().isOwnComment(postDTO.getUser().getSeq()), false);
                    new ReportOptionsDialog(postDetailFragment.requireContext(), optionItem, new NavActionDispatcher(5, postDetailFragment, postDTO)).show();
                    break;
                }
                break;
            default:
                PostDetailViewModel viewModel = postDetailFragment.getViewModel();
                NavController navController = postDetailFragment.navController;
                // With no navController, the click does nothing.
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    // The post's seq travels under the "postSeq" key of the navigation arguments.
                    bundle.putString("postSeq", viewModel.postSeq);
                    navController.navigate(R.id.action_postDetailFragment_to_commentDialogFragment, bundle);
                    break;
                }
                break;
        }
    }
}
