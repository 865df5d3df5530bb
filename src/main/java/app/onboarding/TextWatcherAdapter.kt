package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.lantara.www.ui.main.post.PostCommentDialogFragment

/**
 * Typing in a sheet's field. Kind 2 (the comment sheet): the comment text goes to the shared post
 * view model, whose sendEnabled then enables or disables the send button.
 */
class TextWatcherAdapter(private val kind: Int, private val fragment: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // A null Editable posts null, not an empty string; setValue needs the main thread,
            // where text callbacks arrive.
            2 -> (fragment as PostCommentDialogFragment).getViewModel().commentText.setValue(s?.toString())
        }
    }
}
