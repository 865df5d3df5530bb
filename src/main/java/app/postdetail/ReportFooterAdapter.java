/*
 * Paging load-state adapter that adds a footer row below the comment list. Whether the row appears
 * depends on the load state and on how many items the comment adapter holds. The row is a fixed
 * inflated layout with nothing to bind, so onBindViewHolder only null-checks the state.
 */
package app.postdetail;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import com.lantara.www.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReportFooterAdapter extends LoadStateAdapter<ViewHolder> {
    public final CommentAdapter commentAdapter;

    public ReportFooterAdapter(CommentAdapter commentAdapter) {
        super();
        Intrinsics.checkNotNullParameter(commentAdapter, "commentPagingAdapter");
        this.commentAdapter = commentAdapter;
    }

    /**
     * For example, a Loading state never shows the footer. NotLoading at the end of pagination
     * hides it with 0 comments and shows it with 4 comments.
     */
    @Override
    public final boolean displayLoadStateAsItem(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Shown for an Error, or for NotLoading with the end of pagination reached when at least one
        // comment is already loaded.
        return (this.commentAdapter.getItemCount() > 0 && (loadState instanceof LoadState.NotLoading) && loadState.getEndOfPaginationReached()) || (loadState instanceof LoadState.Error);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, LoadState loadState) {
        ReportFooterViewHolder reportFooterViewHolder = (ReportFooterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loadstate_footer, parent, false);
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root must be a ConstraintLayout; it becomes the holder's item view
        // unchanged.
        return new ReportFooterViewHolder((ConstraintLayout) viewInflate);
    }
}
