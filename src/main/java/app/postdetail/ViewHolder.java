package app.postdetail;

import android.view.View;

import recycler.AdapterViewHolder;

/**
 * Adds nothing to the base holder; it only binds the given view.
 */
public final class ViewHolder extends AdapterViewHolder {
    public ViewHolder(View view) {
        super(view);
    }
}
