/*
 * Holds the empty-state row's bound views and the adapter that created it, which onBindViewHolder
 * uses to read the current comment count.
 */
package app.postdetail;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import databinding.ItemBinding;

public final class EmptyStateViewHolder extends ViewHolder {
    public final EmptyStateAdapter adapter;
    public final ItemBinding binding;

    public EmptyStateViewHolder(EmptyStateAdapter emptyStateAdapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = emptyStateAdapter;
        this.binding = itemBinding;
    }
}
