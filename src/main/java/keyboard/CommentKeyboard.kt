package keyboard

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Soft keyboard helpers of the comment sheet. */
object CommentKeyboard {
    /** Focuses the field and opens the keyboard on it once the field's window has focus. */
    @JvmStatic
    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val show = Runnable {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        // showSoftInput is not honoured before the window has focus, so an unfocused window waits
        // for it.
        if (editText.hasWindowFocus()) {
            editText.post(show)
        } else {
            editText.viewTreeObserver.addOnWindowFocusChangeListener(object : android.view.ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    if (!hasFocus) return
                    // Removed at the first focus, so the keyboard opens once, not on every later
                    // focus change.
                    editText.viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    editText.post(show)
                }
            })
        }
    }
}
