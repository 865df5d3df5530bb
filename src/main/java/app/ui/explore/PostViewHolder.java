package app.ui.explore;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import utils.ViewClickUtils;

import app.tasks.ClickHandler;

import com.lantara.www.data.model.post.PostDTO;
import com.lantara.www.databinding.PostItemBinding;
import com.lantara.www.ui.main.explore.ExploreViewModel;

public final class PostViewHolder extends ViewHolder {
    public final PostItemBinding binding;
    public PostDTO post;
    public final ExploreViewModel viewModel;

    public PostViewHolder(PostItemBinding binding, ExploreViewModel viewModel) {
        super(binding.root);
        this.binding = binding;
        this.viewModel = viewModel;
        // The whole row uses a debounced click; ClickHandler kind 7 receives this holder.
        ViewClickUtils.setClickListener(binding.root, new ClickHandler(7, this));
    }

    /** The post bound to this row (the adapter reads and replaces it as item). */
    public PostDTO getItem() {
        return this.post;
    }

    public void setItem(PostDTO post) {
        this.post = post;
    }
}
