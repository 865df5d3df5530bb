package app.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** View helpers for the comment input. */
object ViewVisibility {
    /** Closes the soft keyboard that [view] opened and takes the focus off it. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // If the service is unavailable, nothing is hidden.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
        // The focus is cleared even when the keyboard was not hidden.
        view.clearFocus()
    }
}
