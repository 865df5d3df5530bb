package app.ui.explore;

import app.list.BaseViewHolder;

import app.view.ViewClickUtils;

import app.tasks.ClickAction;

import com.lantara.www.data.model.post.PostDTO;
import com.lantara.www.databinding.PostItemBinding;
import com.lantara.www.ui.main.explore.ExploreViewModel;

public final class PostViewHolder extends BaseViewHolder {
    public final PostItemBinding binding;
    public PostDTO post;
    public final ExploreViewModel viewModel;

    public PostViewHolder(PostItemBinding binding, ExploreViewModel viewModel) {
        super(binding.root);
        this.binding = binding;
        this.viewModel = viewModel;
        // The whole row uses a debounced click; ClickAction kind 7 receives this holder.
        ViewClickUtils.setDebouncedClick(binding.root, new ClickAction(7, this));
    }
}
