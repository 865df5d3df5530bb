package app.postdetail;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lantara.www.R;

/**
 * Footer shown below the paged comments while more are loading.
 */
public final class ReportFooterAdapter extends F1.a0_2 {
    public final CommentAdapter commentAdapter;

    public ReportFooterAdapter(CommentAdapter commentAdapter) {
        super();
        a7.i_2.e(commentAdapter, "commentPagingAdapter");
        this.commentAdapter = commentAdapter;
    }

    @Override
    public final boolean s(F1.Z loadState) {
        a7.i_2.e(loadState, "loadState");
        // Shown for F1.W_2, or for F1.Y_2 with its a flag set when at least one comment is already
        // loaded.
        return (this.commentAdapter.b() > 0 && (loadState instanceof F1.Y_2) && loadState.a) || (loadState instanceof F1.W_2);
    }

    @Override
    public final void t(ViewHolder viewHolder, F1.Z loadState) {
        ReportFooterViewHolder reportFooterViewHolder = (ReportFooterViewHolder) viewHolder;
        // Nothing to bind; the footer layout is static.
        a7.i_2.e(loadState, "loadState");
    }

    @Override
    public final ViewHolder u(ViewGroup parent, F1.Z loadState) {
        a7.i_2.e(parent, "parent");
        a7.i_2.e(loadState, "loadState");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loadstate_footer, parent, false);
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        return new ReportFooterViewHolder((ConstraintLayout) viewInflate);
    }
}
