package app.view

import android.view.View
import app.util.DebouncedClickListener

/** A click action that ignores a second tap within the debounce window. */
fun View.setOnClick(action: (View) -> Unit) {
    // This replaces any click listener the view already had.
    setOnClickListener(DebouncedClickListener { action(it) })
}
