package app.postdetail;

import M1.m0_2;
import databinding.ItemBinding;

/**
 * Keeps the adapter so binding can read the current comment count.
 */
public final class EmptyStateViewHolder extends m0_2 {
    public final EmptyStateAdapter adapter;
    public final ItemBinding binding;

    public EmptyStateViewHolder(EmptyStateAdapter emptyStateAdapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.adapter = emptyStateAdapter;
        this.binding = itemBinding;
    }
}
