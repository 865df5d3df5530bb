/*
 * Holds one comment row's views, the comment last bound to it and the long-click callback. At
 * construction it attaches a CommentLongClickListener to the row's root view.
 */
package app.postdetail;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.outline.BoundMethodReference;

import com.lantara.www.data.model.comment.CommentDTO;

import databinding.CommentItemBinding;

import app.postdetail.ViewHolder;

public final class CommentViewHolder extends ViewHolder {
    public final CommentItemBinding binding;
    /**
     * Set by CommentAdapter on each bind. It stays null until the first bind, and long presses do
     * nothing until then.
     */
    public CommentDTO comment;
    public final BoundMethodReference listener;

    public CommentViewHolder(CommentItemBinding commentBinding, BoundMethodReference longClickCallback) {
        super((ConstraintLayout) commentBinding.rootView);
        this.binding = commentBinding;
        this.listener = longClickCallback;
        ((ConstraintLayout) commentBinding.rootView).setOnLongClickListener(new CommentLongClickListener(this));
    }
}
