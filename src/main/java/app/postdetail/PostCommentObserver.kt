/*
 * Updates PostCommentDialogFragment from observed values. A boolean switches the submit area and
 * send button between enabled and disabled colours. A comment event either closes the sheet after
 * a created comment or shows a custom error snackbar under the header. The value arrives untyped
 * and is cast according to kind, so each instance must observe only the source its kind expects.
 */
package app.postdetail

import com.lantara.www.R

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.NavHostFragment
import databinding.SnackbarBinding
import app.view.ViewVisibility
import com.google.android.material.snackbar.Snackbar
import com.lantara.www.ui.main.post.PostCommentDialogFragment
import com.lantara.www.ui.model.comment.CommentViewEvent

// kind 0 observes the submit-enabled state, any other kind observes comment view events.
class PostCommentObserver(
    private val fragment: PostCommentDialogFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A non-Boolean or null value throws here.
                val isEnabled = value as Boolean
                if (isEnabled) {
                    fragment.getBinding().submitContainer.setBackgroundColor(
                        fragment.requireContext().getColor(R.color.comment_submit_enabled)
                    )
                    fragment.getBinding().sendButton.backgroundTintList =
                        ColorStateList.valueOf(fragment.requireContext().getColor(R.color.comment_send_enabled))
                } else {
                    fragment.getBinding().submitContainer.setBackgroundColor(
                        fragment.requireContext().getColor(R.color.comment_submit_disabled)
                    )
                    fragment.getBinding().sendButton.backgroundTintList =
                        ColorStateList.valueOf(fragment.requireContext().getColor(R.color.comment_send_disabled))
                }
            }
            else -> {
                val event = value as CommentViewEvent
                // Events other than OnCreated and OnError are ignored.
                if (event is CommentViewEvent.OnCreated) {
                    // The keyboard is hidden before popping the back stack, which leaves this
                    // dialog's destination.
                    ViewVisibility.hideKeyboard(fragment.getBinding().commentInput)
                    NavHostFragment.findNavController(fragment).popBackStack()
                } else if (event is CommentViewEvent.OnError) {
                    // Uses the dialog window's decor view as the anchor and falls back to the
                    // content layout when there is no dialog or window.
                    val decorView = fragment.dialog?.window?.decorView
                        ?: fragment.getBinding().contentLayout
                    val snackbar = snackbar.SnackbarMaker.make(decorView)
                    val snackbarView = snackbar.view
                    snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
                    if (snackbarView is Snackbar.SnackbarLayout) {
                        // The transparent background and invisible default text leave only the
                        // inflated custom layout visible. INVISIBLE still keeps the default text's
                        // space in the layout.
                        snackbarView.setBackgroundColor(Color.TRANSPARENT)
                        val defaultText = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
                        defaultText.visibility = View.INVISIBLE
                        val binding =
                            SnackbarBinding.inflate(LayoutInflater.from(snackbarView.context))
                        binding.messageText.text = fragment.getString(R.string.comment_failed)
                        snackbarView.addView(binding.root)
                        val layoutParams = snackbarView.layoutParams
                        // getLocationInWindow fills x at index 0 and y at index 1, in window
                        // pixels.
                        val location = IntArray(2)
                        fragment.getBinding().headerLayout.getLocationInWindow(location)
                        // Place the snackbar at the top centre, just below the header.
                        if (layoutParams is CoordinatorLayout.LayoutParams) {
                            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            // The header's y plus the offset dimension: a header at y 80 px with a
                            // 16 px offset gives a top margin of 96 px.
                            layoutParams.topMargin =
                                fragment.resources.getDimensionPixelSize(R.dimen.snackbar_top_offset) + location[1]
                            snackbarView.layoutParams = layoutParams
                        } else if (layoutParams is FrameLayout.LayoutParams) {
                            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.topMargin =
                                fragment.resources.getDimensionPixelSize(R.dimen.snackbar_top_offset) + location[1]
                            snackbarView.layoutParams = layoutParams
                        }
                    }
                    snackbar.show()
                }
            }
        }
    }
}
