package utils

import android.view.View
import app.util.DebouncedClickListener

/** Click listeners that ignore a second click within 500 ms. */
object ViewClickUtils {
    @JvmStatic
    fun setOnSingleClickListener(view: View, block: (View) -> Unit) {
        // Every call wraps the listener in a new DebouncedClickListener, so throttling is per
        // view.
        view.setOnClickListener(DebouncedClickListener { block(it) })
    }

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(DebouncedClickListener(listener))
    }
}
