/*
 * Handles a long press on a comment row by passing the holder's current CommentDTO to the holder's
 * callback.
 */
package app.postdetail;

import android.view.View;

import app.ui.outline.BoundMethodReference;

import com.lantara.www.data.model.comment.CommentDTO;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final CommentViewHolder viewHolder;

    public CommentLongClickListener(CommentViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        CommentViewHolder commentViewHolder = this.viewHolder;
        CommentDTO commentDTO = commentViewHolder.comment;
        // No comment has been bound yet, so it returns false and leaves the press unconsumed.
        if (commentDTO == null) {
            return false;
        }
        BoundMethodReference longClickCallback = commentViewHolder.listener;
        // The press still counts as handled when there is no callback to run.
        if (longClickCallback == null) {
            return true;
        }
        longClickCallback.invoke(commentDTO);
        return true;
    }
}
