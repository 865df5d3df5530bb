/*
 * View holder for load-state footer rows that keeps its SnackbarBinding, so bind code can reach
 * the message text of the root it displays.
 */
package app.ui.explore;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.lantara.www.databinding.SnackbarBinding;

public final class LoadStateViewHolder extends ViewHolder {
    public final SnackbarBinding binding;

    public LoadStateViewHolder(SnackbarBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
