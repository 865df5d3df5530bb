package keyboard

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Soft keyboard helpers. */
object KeyboardUtils {
    /** The keyboard's action key (done, send, ...) hides the keyboard and clears the field's focus. */
    @JvmStatic
    fun setOnImeActionListener(editText: EditText) {
        // IME_NULL comes from the Enter key; it is left unhandled so the field keeps its default
        // behaviour.
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL) return@setOnEditorActionListener false
            // Returning true consumes the action, so the editor runs no default for it.
            hide(view as EditText)
            true
        }
    }

    @JvmStatic
    fun hide(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
    }
}
