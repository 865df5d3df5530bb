/*
 * Adds equal spacing on the left, right and bottom of every item, and on the top of the first item
 * only. Adjacent items therefore get one gap between them instead of two.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.State;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override 
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
        // Each of these checks throws if the framework passes null for that argument.
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        ViewHolder holder = recyclerView.getChildViewHolder(view);
        RecyclerView ownerRecyclerView;
        int position;
        if (holder != null && (ownerRecyclerView = recyclerView) != null) {
            position = holder.getAbsoluteAdapterPosition();
        } else {
            // Items with no adapter position, such as those being removed, keep whatever offsets
            // the rect already holds.
            position = -1;
        }
        if (position != -1) {
            int spacing = this.spacing;
            // With spacing 8, item 0 gets 8 on top and 8 below, and item 1 gets 0 on top and 8
            // below, so the gap between them is 8.
            if (position == 0) {
                rect.top = spacing;
            }
            rect.bottom = spacing;
            rect.left = spacing;
            rect.right = spacing;
        }
    }
}
