// Stand-in for androidx.recyclerview's DefaultItemAnimator (its pending lists and resetAnimation are private in the
// served library), as R8 merged it into app.wrappers.WrappedHandler: moves and fades queued until run.
package recycler;

import android.view.View;

import java.util.ArrayList;

public class DefaultItemAnimator {
    public final ArrayList<ViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<ViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<ViewHolder> pendingMoves = new ArrayList<>();

    /** Queues a move from the old to the new position; false when the item did not move. */
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int deltaX = toX - ((int) view.getTranslationX() + fromX);
        int deltaY = toY - ((int) view.getTranslationY() + fromY);
        resetAnimation(holder);
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(holder);
        return true;
    }

    /** Ends any animation of the holder's view. */
    public void resetAnimation(ViewHolder holder) {
        holder.itemView.animate().cancel();
    }

    /** Runs the queued moves, fades and removals. */
    public void runPendingAnimations() {
        // These all start at once; androidx runs removals first, then moves, then additions, and
        // reports each finish.
        for (ViewHolder holder : pendingMoves) {
            holder.itemView.animate().translationX(0f).translationY(0f).start();
        }
        for (ViewHolder holder : pendingAdditions) {
            holder.itemView.animate().alpha(1f).start();
        }
        for (ViewHolder holder : pendingRemovals) {
            holder.itemView.animate().alpha(0f).start();
        }
        pendingMoves.clear();
        pendingAdditions.clear();
        pendingRemovals.clear();
    }
}
