/*
 * Moves an input bar up by a fraction of a maximum offset while the keyboard is open, and back to
 * zero when it closes. It does this for one of three bottom-sheet fragments, chosen by kind. Each
 * call casts the held fragment to the class its kind expects, edits the bar's margin params and
 * writes them back. Opening also moves the cursor to the text's end or picks up a pending gallery
 * file.
 */
package app.postdetail

import android.net.Uri
import android.view.ViewGroup
import app.common.RunnableAction
import app.question.PostponedRunnable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantara.www.ui.main.post.PostCommentDialogFragment
import com.lantara.www.ui.main.question.QuestionAskCommunityFragment
import com.lantara.www.ui.main.question.QuestionMainFragment

// Shifts the input area above the keyboard while it is open.
class BottomMarginAnimator(private val fragment: BottomSheetDialogFragment, private val kind: Int) :
    (Boolean, Int, Float, Boolean) -> Unit {
    override fun invoke(
        isKeyboardOpen: Boolean,
        maxValue: Int,
        ratio: Float,
        shouldFocus: Boolean
    ) {
        // kind must match the fragment's real class or the cast throws ClassCastException: 0 pairs
        // with PostCommentDialogFragment, 1 with QuestionAskCommunityFragment, any other value
        // with QuestionMainFragment.
        when (kind) {
            0 -> {
                val fragment: PostCommentDialogFragment =
                    fragment as PostCommentDialogFragment
                val params =
                    fragment.getBinding().commentInputContainer.layoutParams as ViewGroup.MarginLayoutParams
                if (isKeyboardOpen) {
                    // The product is truncated toward zero: maxValue 801 and ratio 0.5 give 400.5,
                    // so the margin is 400 px.
                    val bottomMargin = (maxValue * ratio).toInt()
                    params.bottomMargin = bottomMargin
                    val etContent = fragment.getBinding().commentInput
                    val text = etContent.getText()
                    // Puts the cursor after the last character; a null text places it at 0.
                    etContent.setSelection(text?.length ?: 0)
                    fragment.getBinding().commentScroll.postDelayed(
                        PostCommentRunnable(fragment, 1), 100L
                    )
                } else {
                    params.bottomMargin = 0
                }
                // Assigning the params back makes the view request a new layout; changing the
                // field alone would not move the bar.
                fragment.getBinding().commentInputContainer.layoutParams = params
            }
            1 -> {
                val fragment: QuestionAskCommunityFragment =
                    fragment as QuestionAskCommunityFragment
                val params =
                    fragment.getBinding().inputContainer.layoutParams as ViewGroup.MarginLayoutParams
                if (isKeyboardOpen) {
                    val bottomMargin = (maxValue * ratio).toInt()
                    params.bottomMargin = bottomMargin
                    val etContent = fragment.getBinding().questionEdit
                    val text = etContent.getText()
                    etContent.setSelection(text?.length ?: 0)
                    fragment.getBinding().scrollView.postDelayed(PostponedRunnable(fragment, 0), 100L)
                } else {
                    params.bottomMargin = 0
                }
                fragment.getBinding().inputContainer.layoutParams = params
            }
            else -> {
                val fragment: QuestionMainFragment =
                    fragment as QuestionMainFragment
                val params =
                    fragment.getBinding().bottomBar.layoutParams as ViewGroup.MarginLayoutParams
                if (isKeyboardOpen) {
                    val bottomMargin = (maxValue * ratio).toInt()
                    params.bottomMargin = bottomMargin
                    val uriString = fragment.getViewModel().galleryUri
                    // A pending gallery URI is handled only when the keyboard opens: it is copied
                    // into a temp file whose path goes to the view model.
                    if (!uriString.isNullOrEmpty()) {
                        val copied = TempFiles.copyUriToTempFile(
                            fragment.requireContext(), Uri.parse(uriString)
                        )
                        copied?.let {
                            fragment.getViewModel().selectMediaFile(it.first.path)
                            // The URI is cleared only after a non-null copy, so a failed copy
                            // leaves it pending for the next opening.
                            fragment.getViewModel().galleryUri = null
                        }
                    }
                } else {
                    params.bottomMargin = 0
                }
                fragment.getBinding().bottomBar.layoutParams = params
                // Posted in both keyboard states, so it runs after this call returns.
                fragment.getBinding().rootLayout.post(RunnableAction(1))
            }
        }
    }
}
