package app.postdetail;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The separator row between two comments (CommentAdapter view type 2); it shows only its layout.
 */
public final class CommentSeparatorViewHolder extends ViewHolder {
    /**
     * The root is passed straight to ViewHolder; no views are looked up.
     */
    public CommentSeparatorViewHolder(ConstraintLayout root) {
        super(root);
    }
}
