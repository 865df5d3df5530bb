package app.wrappers

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import recycler.DefaultItemAnimator
import recycler.ViewHolder

// The members WrappedHandler's R8-merged library code reads on the served RecyclerView, CoordinatorLayout and
// WindowInsetsCompat under their obfuscated names (the real fields are private): the public call that does the same,
// or the private field itself where the library has no public setter.

private val itemAnimators = WeakHashMap<RecyclerView, DefaultItemAnimator>()

/** The list's item animator (mItemAnimator): one stand-in animator per list. */
val RecyclerView.c0: DefaultItemAnimator
    get() = synchronized(itemAnimators) { itemAnimators.getOrPut(this) { DefaultItemAnimator() } }

/** postAnimationRunner: the pending animations run on the next animation frame. */
fun RecyclerView.S() {
    val animator = c0
    postOnAnimation { animator.runPendingAnimations() }
}

/** The list's recycler (mRecycler): only unscrapView (j) is used. */
val RecyclerView.q: ScrapRecycler
    get() = ScrapRecycler(this)

class ScrapRecycler(val list: RecyclerView) {
    /** unscrapView: a stand-in holder is never in the library's scrap, so there is nothing to take out. */
    fun j(holder: ViewHolder) {
        holder.setRemoved(false)
    }
}

/** addAnimatingView: the holder's view stays attached to the list while it animates. */
fun RecyclerView.f(holder: ViewHolder) {
    if (holder.itemView.parent == null) {
        addView(holder.itemView)
    }
}

/** The insets the layout last applied (mLastInsets). */
var CoordinatorLayout.C: WindowInsetsCompat?
    get() = lastWindowInsets
    set(insets) {
        CoordinatorLayout::class.java.getDeclaredField("mLastInsets").apply { isAccessible = true }.set(this, insets)
    }

/** Whether the layout draws the status bar background (mDrawStatusBarBackground). */
var CoordinatorLayout.D: Boolean
    get() = CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }.getBoolean(this)
    set(draw) {
        CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }.setBoolean(this, draw)
    }

/** The insets' implementation (mImpl): WindowInsetsCompat answers isConsumed() itself. */
val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this
