// Stand-in for androidx.recyclerview's RecyclerView.ViewHolder as R8 merged its item-animator code into
// app.wrappers.WrappedHandler (the real one keeps isRemoved() package-private): an item view and its flags.
package recycler;

import android.view.View;

public class ViewHolder {
    public final View itemView;
    private boolean recyclable = true;
    private boolean removed;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public void setIsRecyclable(boolean recyclable) {
        // This is a plain flag; androidx counts nested calls.
        this.recyclable = recyclable;
    }

    public boolean isRecyclable() {
        return recyclable;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public boolean isRemoved() {
        return removed;
    }
}
