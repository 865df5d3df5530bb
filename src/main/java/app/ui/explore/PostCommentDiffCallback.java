/*
 * DiffUtil item callback serving two lists: kind 0 compares PostDTO items and any other kind
 * compares CommentSealedItem items. Both kinds match items by seq and treat them as unchanged only
 * when equals holds. For posts with the same seq but different comment counts, getChangePayload
 * returns a PostChangePayload with the new count. Otherwise it yields null, so the row rebinds
 * fully.
 */
package app.ui.explore;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

import com.lantara.www.data.model.comment.CommentSealedItem;
import com.lantara.www.data.model.post.PostDTO;
import com.lantara.www.ui.model.post.PostChangePayload;

public final class PostCommentDiffCallback extends ItemCallback {
    /**
     * Must match the list's item type; a mismatch throws ClassCastException in the first callback.
     */
    public final int kind;

    public PostCommentDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldObj, Object newObj) {
        switch (this.kind) {
            case 0: {
                PostDTO oldItem = (PostDTO) oldObj;
                PostDTO newItem = (PostDTO) newObj;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Identity is the seq, so a post whose fields change stays the same item.
                return Intrinsics.areEqual(oldItem.getSeq(), newItem.getSeq());
            }
            default: {
                CommentSealedItem oldItem = (CommentSealedItem) oldObj;
                CommentSealedItem newItem = (CommentSealedItem) newObj;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // areEqual is null-safe, so two comments with null seq count as the same item.
                return Intrinsics.areEqual(oldItem.getSeq(), newItem.getSeq());
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldObj, Object newObj) {
        switch (this.kind) {
            case 0: {
                PostDTO oldItem = (PostDTO) oldObj;
                PostDTO newItem = (PostDTO) newObj;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Content sameness is full equality, so any field change rebinds the row (or, for a
                // comment count alone, hands on its payload).
                return oldItem.equals(newItem);
            }
            default: {
                CommentSealedItem oldItem = (CommentSealedItem) oldObj;
                CommentSealedItem newItem = (CommentSealedItem) newObj;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Sameness rests entirely on how CommentSealedItem implements equals.
                return oldItem.equals(newItem);
            }
        }
    }

    @Override
    public Object getChangePayload(Object oldObj, Object newObj) {
        switch (this.kind) {
            case 0: {
                PostDTO oldItem = (PostDTO) oldObj;
                PostDTO newItem = (PostDTO) newObj;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Only the count is checked. Example: old 3 and new 4 with the same seq give
                // PostChangePayload(4), even if other fields changed as well.
                if (Intrinsics.areEqual(oldItem.getSeq(), newItem.getSeq()) && oldItem.getCommentCount() != newItem.getCommentCount()) {
                    return new PostChangePayload(Integer.valueOf(newItem.getCommentCount()));
                }
                // Null means no partial update, so the adapter binds the row again without a
                // payload.
                return null;
            }
            default:
                // The base ItemCallback returns null, so comment changes always rebind in full.
                return super.getChangePayload(oldObj, newObj);
        }
    }
}
