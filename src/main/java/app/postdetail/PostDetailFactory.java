/*
 * A Function0 whose kind chooses which object for PostDetailFragment it builds. Kinds 0 and 1
 * create the post header adapter and the comment adapter, and kinds 2 and 3 wrap the comment
 * adapter read back from the fragment. Kind 4 puts these four adapters together into one
 * ConcatAdapter. Any other kind works out a pixel value from the window width. Kinds 2 to 4 take
 * existing objects from the fragment's lazy holders through getValue rather than creating new
 * ones.
 */
package app.postdetail;

import app.async.HeaderFooterLoadStateListener;
import androidx.paging.PagingDataAdapter;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import app.ui.outline.BoundMethodReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ConcatAdapter.Config;
import androidx.recyclerview.widget.ConcatAdapter.Config.StableIdMode;

import com.lantara.www.ui.main.post.PostDetailFragment;

public final class PostDetailFactory implements Function0 {
    public final int kind;
    public final PostDetailFragment fragment;

    public PostDetailFactory(PostDetailFragment postDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = postDetailFragment;
    }

    @Override
    public final Object invoke() {
        PostDetailFragment postDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return new PostAdapter(postDetailFragment.getViewModel());
            case 1:
                // The long-click callback is a bound reference to the fragment's
                // onCommentLongClick(CommentDTO), so a long press on a comment reaches the
                // fragment with that comment.
                return new CommentAdapter(new BoundMethodReference(1, postDetailFragment, PostDetailFragment.class, "onCommentLongClick", "onCommentLongClick(Lcom/lantara/www/data/model/comment/CommentDTO;)V", 0, 1));
            case 2:
                return new EmptyStateAdapter((CommentAdapter) postDetailFragment.contentAdapterLazy.getValue());
            case 3:
                return new ReportFooterAdapter((CommentAdapter) postDetailFragment.contentAdapterLazy.getValue());
            case 4:
                // NO_STABLE_IDS lets the outer ConcatAdapter combine child adapters without
                // requiring stable item IDs from them.
                Config config = new Config.Builder().setStableIdMode(StableIdMode.NO_STABLE_IDS).build();
                PostAdapter postAdapter = (PostAdapter) postDetailFragment.headerAdapterLazy.getValue();
                PagingDataAdapter pagingDataAdapter = (CommentAdapter) postDetailFragment.contentAdapterLazy.getValue();
                EmptyStateAdapter emptyStateAdapter = (EmptyStateAdapter) postDetailFragment.metaAdapterLazy.getValue();
                ReportFooterAdapter reportFooterAdapter = (ReportFooterAdapter) postDetailFragment.actionAdapterLazy.getValue();
                pagingDataAdapter.getClass();
                Intrinsics.checkNotNullParameter(emptyStateAdapter, "header");
                Intrinsics.checkNotNullParameter(reportFooterAdapter, "footer");
                // The listener is added before the adapters are returned, so the empty-state and
                // footer adapters receive the comment adapter's load-state updates from the first
                // load.
                pagingDataAdapter.addLoadStateListener(new HeaderFooterLoadStateListener(0, emptyStateAdapter, reportFooterAdapter));
                // Row order is the post header first, then a nested ConcatAdapter of the empty
                // state, the comments and the footer. Only the outer level is given the explicit
                // config.
                return new ConcatAdapter(config, postAdapter, new ConcatAdapter(new Adapter[]{emptyStateAdapter, pagingDataAdapter, reportFooterAdapter}));
            default:
                // Stays 0 when the fragment has no activity.
                Integer num = 0;
                Activity activity = postDetailFragment.getActivity();
                if (activity != null) {
                    int width;
                    // On API 30 (R) and later, the width is the current window bounds minus the
                    // left and right system bar insets. Older versions use the display's full
                    // width in pixels.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                        Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                        Intrinsics.checkNotNullExpressionValue(insetsIgnoringVisibility, "getInsetsIgnoringVisibility(...)");
                        width = (currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left) - insetsIgnoringVisibility.right;
                    } else {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        width = displayMetrics.widthPixels;
                    }
                    // Integer math drops the remainder: a width of 1080 gives 1080 * 2745 / 1236 =
                    // 2398.
                    num = Integer.valueOf((width * 2745) / 1236);
                }
                return num;
        }
    }
}
