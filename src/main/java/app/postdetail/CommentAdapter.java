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

/**
 * Paged list that mixes comment rows with separator rows. View type 2 is a separator and view type
 * 1 is a comment.
 */
public final class CommentAdapter extends PagingDataAdapter<Object, ViewHolder> {
    public final BoundMethodReference commentLongClick;

    public CommentAdapter(BoundMethodReference longClickCallback) {
        super(new PostCommentDiffCallback(1));
        this.commentLongClick = longClickCallback;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only separators get type 2. Any other item, including a null placeholder, gets type 1
        // and is inflated as a comment row.
        if (getItem(i) instanceof CommentSeparator) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        CommentDTO commentDTO;
        // Separator holders are left unbound, and so are items that are not comments.
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            Object item = getItem(i);
            if (item instanceof CommentDTO) {
                commentDTO = (CommentDTO) item;
            } else {
                commentDTO = null;
            }
            if (commentDTO != null) {
                // The comment must be stored before the views are filled, because the reads below
                // go through this field and throw if it is still null.
                commentViewHolder.comment = commentDTO;
                CommentItemBinding commentBinding = commentViewHolder.binding;
                TextView userNameView = commentBinding.userName;
                User user = commentDTO.getUser();
                String str = null;
                // A comment with no user shows an empty name, and the avatar below gets a null
                // URL.
                userNameView.setText(user != null ? user.getUsername() : null);
                ShapeableImageView shapeableImageView = (ShapeableImageView) commentBinding.itemImg;
                CommentDTO commentDTO2 = commentViewHolder.comment;
                String str2 = "item";
                if (commentDTO2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                User user2 = commentDTO2.getUser();
                if (user2 != null) {
                    str = user2.getAvatarUrl();
                }
                ImageLoader.loadImage(shapeableImageView, str);
                CommentDTO commentDTO3 = commentViewHolder.comment;
                if (commentDTO3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                commentBinding.comment.setText(commentDTO3.getContent());
                CommentDTO commentDTO4 = commentViewHolder.comment;
                if (commentDTO4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                    throw null;
                }
                commentBinding.commentDate.setText(MediaUtils.formatRelativeTime(commentDTO4.getCreatedAt()));
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i, List list) {
        // Payloads are ignored, and every partial update rebinds the whole row.
        Intrinsics.checkNotNullParameter(list, "payloads");
        onBindViewHolder(holder, i);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 2) {
            View separatorView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_comment_separator, viewGroup, false);
            if (separatorView == null) {
                throw new NullPointerException("rootView");
            }
            return new CommentSeparatorViewHolder((ConstraintLayout) separatorView);
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_comment_item, viewGroup, false);
        // The id is updated before each lookup, so the exception at the end names the first view
        // that was missing from the inflated layout.
        int i2 = R.id.comment;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.comment);
        if (appCompatTextView != null) {
            i2 = R.id.commentDate;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.commentDate);
            if (appCompatTextView2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i2 = R.id.user_avatar;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.user_avatar);
                if (shapeableImageView != null) {
                    i2 = R.id.userName;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.userName);
                    if (appCompatTextView3 != null) {
                        // The comment row layout is wrapped in this binding type, and the
                        // long-press callback is shared by every holder.
                        CommentItemBinding commentBinding = new CommentItemBinding(constraintLayout, appCompatTextView, appCompatTextView2, shapeableImageView, appCompatTextView3);
                        BoundMethodReference longClickCallback = this.commentLongClick;
                        return new CommentViewHolder(commentBinding, longClickCallback);
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the row layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /** Rebinds every row so the relative comment dates ("3 min ago") are current again. */
    public final void updateCommentDate() {
        notifyItemRangeChanged(0, getItemCount());
    }
}
