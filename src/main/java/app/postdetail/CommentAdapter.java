/*
 * Feeds a paged list of comments and separator markers into a RecyclerView. Items that are a
 * CommentSeparator become view type 2 and get a separator row with nothing bound to it; every
 * other item is type 1 and gets a comment row built from recycler_comment_item. Binding copies a
 * CommentDTO's user name, avatar, text and relative creation time into the row. It also stores the
 * DTO on the holder, where the long-click listener reads it later. The long-click callback given
 * to the constructor is handed to each comment holder the adapter creates.
 */
package app.postdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.paging.PagingDataAdapter;
import app.ui.explore.PostCommentDiffCallback;
import app.ui.outline.BoundMethodReference;
import app.util.MediaUtils;

import databinding.CommentItemBinding;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.ImageLoader;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantara.www.R;
import com.lantara.www.data.model.comment.CommentDTO;
import com.lantara.www.data.model.comment.CommentSeparator;
import com.lantara.www.data.model.user.User;

import app.postdetail.ViewHolder;

import java.util.List;

public final class CommentAdapter extends PagingDataAdapter<Object, ViewHolder> {
    /**
     * Passed unchanged into each CommentViewHolder; the adapter never calls it itself.
     */
    public final BoundMethodReference commentLongClick;

    public CommentAdapter(BoundMethodReference longClickCallback) {
        // Item diffing for paging updates is handed to a PostCommentDiffCallback, built here with
        // the argument 1.
        super(new PostCommentDiffCallback(1));
        this.commentLongClick = longClickCallback;
    }

    @Override
    public final int getItemViewType(int position) {
        if (getItem(position) instanceof CommentSeparator) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        CommentDTO commentDTO;
        // Separator holders fall through with nothing to bind.
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            Object item = getItem(position);
            // An item that is not a CommentDTO, such as a null placeholder, binds nothing, so the
            // row keeps the views it already has.
            if (item instanceof CommentDTO) {
                commentDTO = (CommentDTO) item;
            } else {
                commentDTO = null;
            }
            if (commentDTO != null) {
                // Stored before the views are filled, so a long press on this row hands
                // CommentLongClickListener the DTO that is now shown.
                commentViewHolder.comment = commentDTO;
                CommentItemBinding commentBinding = commentViewHolder.binding;
                TextView userNameView = commentBinding.userName;
                User user = commentDTO.getUser();
                String avatarUrl = null;
                // A comment with no user sets null text, which leaves the name field empty.
                userNameView.setText(user != null ? user.getUsername() : null);
                ShapeableImageView avatarView = commentBinding.itemImg;
                CommentDTO commentDTO2 = commentViewHolder.comment;
                if (commentDTO2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                User user2 = commentDTO2.getUser();
                if (user2 != null) {
                    avatarUrl = user2.getAvatarUrl();
                }
                // The avatar URL stays null when the comment has no user, and ImageLoader receives
                // it as is.
                ImageLoader.loadImage(avatarView, avatarUrl);
                CommentDTO commentDTO3 = commentViewHolder.comment;
                if (commentDTO3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                commentBinding.comment.setText(commentDTO3.getContent());
                CommentDTO commentDTO4 = commentViewHolder.comment;
                if (commentDTO4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                // The relative time is worked out only at bind time, so it moves on only when the
                // row is bound again.
                commentBinding.commentDate.setText(MediaUtils.formatRelativeTime(commentDTO4.getCreatedAt()));
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        // Payloads are ignored, so every partial change, including the range change from
        // updateCommentDate, causes a full rebind.
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        onBindViewHolder(holder, position);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Separator rows get no binding object; the inflated root is cast straight to
        // ConstraintLayout for the holder.
        if (viewType == 2) {
            View separatorView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_comment_separator, viewGroup, false);
            if (separatorView == null) {
                throw new NullPointerException("rootView");
            }
            return new CommentSeparatorViewHolder((ConstraintLayout) separatorView);
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_comment_item, viewGroup, false);
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first child not found. The lookup order is comment, commentDate, user_avatar, userName.
        int missingId = R.id.comment;
        AppCompatTextView commentView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.comment);
        if (commentView != null) {
            missingId = R.id.commentDate;
            AppCompatTextView commentDateView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.commentDate);
            if (commentDateView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                missingId = R.id.user_avatar;
                ShapeableImageView avatarView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.user_avatar);
                if (avatarView != null) {
                    missingId = R.id.userName;
                    AppCompatTextView userNameView = (AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.userName);
                    if (userNameView != null) {
                        CommentItemBinding commentBinding = new CommentItemBinding(constraintLayout, commentView, commentDateView, avatarView, userNameView);
                        // Every comment holder gets the same callback instance.
                        BoundMethodReference longClickCallback = this.commentLongClick;
                        return new CommentViewHolder(commentBinding, longClickCallback);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if commentDate is absent, the
        // message ends with the resource name of R.id.commentDate.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /** Rebinds every row so the relative comment dates ("3 min ago") are current again. */
    public final void updateCommentDate() {
        notifyItemRangeChanged(0, getItemCount());
    }
}
