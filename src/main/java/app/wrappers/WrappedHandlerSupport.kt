package app.wrappers

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import recycler.DefaultItemAnimator
import recycler.ViewHolder

// The members WrappedHandler reads on the served RecyclerView, CoordinatorLayout and WindowInsetsCompat whose real
// fields are private: the public call that does the same, or the private field itself where the library has no public
// setter.

private val itemAnimators = WeakHashMap<RecyclerView, DefaultItemAnimator>()

/** The list's item animator (mItemAnimator): one animator of its own per list. */
val RecyclerView.listItemAnimator: DefaultItemAnimator
    get() = synchronized(itemAnimators) { itemAnimators.getOrPut(this) { DefaultItemAnimator() } }

/** postAnimationRunner: the pending animations run on the next animation frame. */
fun RecyclerView.postAnimationRunner() {
    val animator = listItemAnimator
    // The animator is captured now and runs its pending animations on the next animation frame.
    postOnAnimation { animator.runPendingAnimations() }
}

/** The list's recycler (mRecycler): only unscrapView is used. */
val RecyclerView.recycler: ScrapRecycler
    get() = ScrapRecycler(this)

class ScrapRecycler(val list: RecyclerView) {
    /** A holder of the app's own is never in the library's scrap, so there is nothing to take out. */
    fun unscrapView(holder: ViewHolder) {
        // Only the removed flag is cleared.
        holder.setRemoved(false)
    }
}

/** addAnimatingView: the holder's view stays attached to the list while it animates. */
fun RecyclerView.addAnimatingView(holder: ViewHolder) {
    // addView throws for a view that already has a parent, so the view is added only when it is
    // detached.
    if (holder.itemView.parent == null) {
        addView(holder.itemView)
    }
}

/** The insets the layout last applied (mLastInsets). */
var CoordinatorLayout.lastInsets: WindowInsetsCompat?
    get() = lastWindowInsets
    set(insets) {
        // The getter uses the public lastWindowInsets, but the setter writes the private field by
        // reflection. It throws NoSuchFieldException if the field name differs.
        CoordinatorLayout::class.java.getDeclaredField("mLastInsets").apply { isAccessible = true }.set(this, insets)
    }

/** Whether the layout draws the status bar background (mDrawStatusBarBackground). */
var CoordinatorLayout.drawsStatusBarBackground: Boolean
    get() = CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }.getBoolean(this)
    set(draw) {
        CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }.setBoolean(this, draw)
    }

/** The insets' implementation (mImpl): WindowInsetsCompat answers isConsumed() itself. */
val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this
