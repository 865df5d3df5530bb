/*
 * Turns observed values into UI changes on QuestionAskCommunityFragment; caseId fixes one branch
 * per instance, and each branch casts its argument to the type it expects. Cases 0 to 2 write the
 * value straight into binding views, and case 3 publishes a created post's seq and moves the main
 * activity to a tab. Any other caseId shows a custom login snackbar placed below the fragment's
 * anchor view.
 */
package app.question

import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as CoordinatorParams
import databinding.SnackbarBinding
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.lantara.www.R
import com.lantara.www.ui.main.MainActivity
import com.lantara.www.ui.main.question.QuestionAskCommunityFragment
import kotlinx.coroutines.launch
import coroutines.CoroutineDefaults
import events.PostEvents
import snackbar.SnackbarMaker

// Observer callbacks for QuestionAskCommunityFragment, selected by caseId.
internal class QuestionAskCommunityUiHandler(
    private val caseId: Int,
    private val fragment: QuestionAskCommunityFragment
) : (Any?) -> Unit {
    /** The Java screens pass the fragment first. */
    constructor(fragment: QuestionAskCommunityFragment, caseId: Int) : this(caseId, fragment)

    /**
     * The casts are unchecked against the caller: a value of the wrong type throws
     * ClassCastException, and a null throws in cases 0 to 2.
     */
    override fun invoke(arg: Any?) {
        when (caseId) {
            0 -> fragment.also { f -> val pos = arg as Int
                f.binding.countText.text = String.format(pos.toString())
            }
            1 -> fragment.also { f -> val isLast = arg as Boolean
                f.binding.indicatorView.visibility = if (isLast) View.VISIBLE else View.GONE
            }
            2 -> fragment.also { f -> val canShare = arg as Boolean
                f.binding.submitButton.isEnabled = canShare
            }
            // A null or empty seq does nothing; the emit and the tab switch run in order inside
            // one coroutine tied to the fragment's lifecycle.
            3 -> fragment.also { f -> val seq = arg as String?
                if (!seq.isNullOrEmpty()) {
                    // Publish the created post's seq, then switch the main screen to its tab.
                    f.lifecycleScope.launch(CoroutineDefaults.context) {
                        PostEvents.postCreated.emit(seq)
                        (f.activity as? MainActivity)?.selectTabAndNavigate(1, R.id.exploreFragment)
                    }
                }
            }
            else -> fragment.also { f -> val shouldShowLoginSnackBar = arg as Boolean?
                if (shouldShowLoginSnackBar == true) {
                    // Reached only when the argument is true, since null and false skip the
                    // branch. The dialog window's decor view is preferred, so the snackbar sits
                    // over the dialog when the fragment is shown as one.
                    val view = f.dialog?.window?.decorView ?: f.binding.rootLayout
                    val snackbar = SnackbarMaker.make(view)
                    snackbar.animationMode = Snackbar.ANIMATION_MODE_FADE
                    val snackbarLayout = snackbar.view
                    // If the snackbar view is not a SnackbarLayout, it is shown with its default
                    // look and position.
                    if (snackbarLayout is Snackbar.SnackbarLayout) {
                        val layout = snackbarLayout
                        // Replace the default snackbar content with the custom layout.
                        layout.setBackgroundColor(Color.TRANSPARENT)
                        (layout.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView)
                            .visibility = View.INVISIBLE
                        // Inflated with the snackbar layout's context so the custom content takes
                        // that context's theme.
                        val snackbarBinding = SnackbarBinding.inflate(LayoutInflater.from(layout.context))
                        snackbarBinding.messageText.text = f.getText(R.string.one2trust_login_toast)
                        layout.addView(snackbarBinding.root)
                        val lp = layout.layoutParams
                        val locationOnScreen = IntArray(2)
                        // Fills [x, y] in window coordinates; only y is used for the margin.
                        f.binding.anchorView.getLocationInWindow(locationOnScreen)
                        // Show the snackbar at the top, below the anchor view.
                        if (lp is CoordinatorParams) {
                            lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            lp.width = FrameLayout.LayoutParams.WRAP_CONTENT
                            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
                            // For example, with the anchor at y = 200 px and ui_60 resolving to
                            // 180 px, the snackbar's top edge sits 380 px down.
                            lp.topMargin = locationOnScreen[1] + f.resources.getDimensionPixelSize(R.dimen.ui_60)
                            layout.setLayoutParams(lp)
                        } else if (lp is FrameLayout.LayoutParams) {
                            // Same placement as the coordinator branch, for a FrameLayout parent.
                            lp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                            lp.width = FrameLayout.LayoutParams.WRAP_CONTENT
                            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
                            lp.topMargin = locationOnScreen[1] + f.resources.getDimensionPixelSize(R.dimen.ui_60)
                            layout.setLayoutParams(lp)
                        }
                    }
                    // Shown even when the custom layout could not be applied.
                    snackbar.show()
                }
            }
        }
    }
}
