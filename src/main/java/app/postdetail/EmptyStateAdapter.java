/*
 * Supplies a paging load-state row beside the comment list that shows either an empty-state
 * message or an image, depending on whether the comment adapter holds any items.
 * onCreateViewHolder inflates the row and binds its text and image views into an ItemBinding.
 * onBindViewHolder reaches the comment adapter through the holder's adapter reference and reads
 * the comment count each time it binds.
 */
package app.postdetail;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;
import databinding.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateAdapter extends LoadStateAdapter<ViewHolder> {
    public final CommentAdapter commentAdapter;

    public EmptyStateAdapter(CommentAdapter commentAdapter) {
        super();
        Intrinsics.checkNotNullParameter(commentAdapter, "commentPagingAdapter");
        this.commentAdapter = commentAdapter;
    }

    /**
     * Returning true for every load state keeps this row present at all times, so the visibility
     * switch in onBindViewHolder alone decides what the user sees.
     */
    @Override
    public final boolean displayLoadStateAsItem(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return true;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, LoadState loadState) {
        EmptyStateViewHolder emptyStateViewHolder = (EmptyStateViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // A count of zero means empty. For example, 0 comments hides the image and shows the text,
        // while 3 comments shows the image and hides the text. The count is read only at bind
        // time, so the row changes only when it is rebound.
        boolean empty = true;
        if (emptyStateViewHolder.adapter.commentAdapter.getItemCount() != 0) {
            empty = false;
        }
        emptyStateViewHolder.binding.imageView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyStateViewHolder.binding.textView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loadstate_empty, parent, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // required child that was not found.
        int missingId = R.id.tv_item_loadstate_empty_text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_item_loadstate_empty_text);
        if (appCompatTextView != null) {
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
            missingId = R.id.vw_item_loadstate_empty_image;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.vw_item_loadstate_empty_image);
            if (shapeableImageView != null) {
                return new EmptyStateViewHolder(this, new ItemBinding(constraintLayout, appCompatTextView, shapeableImageView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
