/*
 * Paging footer adapter that shows one end-of-list row. displayLoadStateAsItem decides when the
 * row exists. onCreateViewHolder inflates item_end_of_list into a SnackbarBinding held by a
 * LoadStateViewHolder, and onBindViewHolder sets its text.
 */
package app.ui.explore;

import androidx.paging.LoadState.Error;
import androidx.paging.LoadState;
import androidx.paging.LoadState.NotLoading;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lantara.www.R;
import com.lantara.www.databinding.SnackbarBinding;

public final class LoadStateAdapter extends androidx.paging.LoadStateAdapter<ViewHolder> {
    @Override
    public final boolean displayLoadStateAsItem(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // && binds before ||, so the row shows for NotLoading with the end reached, or for any
        // Error. Loading, or NotLoading with more pages left, hides it.
        return (loadState instanceof NotLoading) && loadState.getEndOfPaginationReached() || (loadState instanceof Error);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_end_of_list, parent, false);
        AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.footer_text);
        // A layout without footer_text fails here with that ID's resource name in the message.
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.footer_text)));
        }
        // The layout root must be a ConstraintLayout for this cast to succeed.
        SnackbarBinding binding = new SnackbarBinding((ConstraintLayout) view, messageText);
        return new LoadStateViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, LoadState loadState) {
        LoadStateViewHolder viewHolder = (LoadStateViewHolder) holder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // The text ignores loadState, so an Error row also shows end_of_list.
        viewHolder.binding.messageText.setText(viewHolder.itemView.getContext().getString(R.string.end_of_list));
    }
}
