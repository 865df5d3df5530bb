/*
 * Handles clicks in the post detail options bottom sheet, with kind choosing the action on seq.
 * Kind 0 deletes a comment, kind 1 deletes a post, and any other value blocks a user. Kind 1 and
 * the default branch log an analytics "Click" event before acting. Every branch only starts the
 * work through the view model and then closes the sheet at once, without waiting for the result.
 */
package app.postdetail;

import android.view.View;

import app.dialog.BottomSheetDialog;

import analytics.AnalyticsLogger;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import com.lantara.www.ui.main.post.PostDetailFragment;
import com.lantara.www.ui.main.post.PostDetailViewModel;

import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;

import base.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PostDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PostDetailFragment fragment;
    /**
     * What it identifies depends on kind: a comment seq for 0, a post seq for 1, and a user seq
     * otherwise.
     */
    public final String seq;
    public final BottomSheetDialog sheet;

    public PostDialogClickListener(PostDetailFragment postDetailFragment, String seq, BottomSheetDialog optionsBottomSheet, int kind) {
        this.kind = kind;
        this.fragment = postDetailFragment;
        this.seq = seq;
        this.sheet = optionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        PostDetailFragment postDetailFragment = this.fragment;
        String seq = this.seq;
        BottomSheetDialog optionsBottomSheet = this.sheet;
        switch (this.kind) {
            case 0:
                PostDetailViewModel viewModel = postDetailFragment.getViewModel();
                Intrinsics.checkNotNullParameter(seq, "commentSeq");
                // DeleteCommentAction runs in the view model's scope on the IO dispatcher, so the
                // job is cancelled if the view model is cleared first.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteCommentAction(null, viewModel, seq));
                // The sheet closes whether or not the deletion later succeeds.
                optionsBottomSheet.dismiss();
                break;
            case 1:
                AnalyticsLogger.logEvent("Click", MapsKt.mapOf(new Pair("Button_Name", "Explore_DeletePost"), new Pair("Page_Name", "Explore"), new Pair("Function", "PostDetail")));
                // The post deletion is left entirely to the view model's delete method.
                postDetailFragment.getViewModel().delete(seq);
                optionsBottomSheet.dismiss();
                break;
            default:
                AnalyticsLogger.logEvent("Click", MapsKt.mapOf(new Pair("Button_Name", "Explore_BlockUser"), new Pair("Page_Name", "Explore"), new Pair("Function", "PostDetail")));
                PostDetailViewModel viewModel2 = postDetailFragment.getViewModel();
                Intrinsics.checkNotNullParameter(seq, "userSeq");
                // Unlike the comment delete, this job is started through CoroutineLauncher rather
                // than with an explicit dispatcher.
                CoroutineLauncher.launch(viewModel2, new BlockUserJob(null, viewModel2, seq));
                optionsBottomSheet.dismiss();
                break;
        }
    }
}
