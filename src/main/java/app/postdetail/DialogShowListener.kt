/*
 * On show, makes a Material bottom sheet dialog open fully expanded for one of four fragments,
 * chosen by dialogKind. Each branch looks up the sheet container and sets its height. It then sets
 * the sheet behaviour's peek height to the screen height in pixels, expands the sheet, skips the
 * collapsed state and allows hiding. The branches differ only in the fragment class they cast to.
 * Kind 1 also differs in that its sheet wraps to its content height instead of filling the parent.
 */
package app.postdetail

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lantara.www.ui.main.post.PostCommentDialogFragment
import com.lantara.www.ui.main.profile.me.MyAccountDialogFragment
import com.lantara.www.ui.main.question.QuestionAskCommunityFragment
import com.lantara.www.ui.main.question.QuestionMainFragment

/**
 * dialogKind must match the fragment's class: 0 PostCommentDialogFragment, 1
 * MyAccountDialogFragment, 2 QuestionAskCommunityFragment, any other QuestionMainFragment; a
 * mismatch throws ClassCastException.
 */
class DialogShowListener(private val fragment: BottomSheetDialogFragment, private val dialogKind: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        when (dialogKind) {
            0 -> {
                // The cast throws if the shown dialog is not a BottomSheetDialog.
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    R.id.design_bottom_sheet
                )
                // When the container id is not found nothing is changed and the sheet keeps its
                // default layout.
                bottomSheet?.let {
                    val fragment =
                        fragment as PostCommentDialogFragment
                    // The fragment is used only for its resources, but the cast still fails at
                    // once on a wrong kind.
                    val displayMetrics = fragment.resources.displayMetrics
                    val height = displayMetrics.heightPixels
                    val layoutParams = it.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // The height is written back before BottomSheetBehavior.from reads the same
                    // view. That call requires CoordinatorLayout params carrying a
                    // BottomSheetBehavior and throws IllegalArgumentException otherwise.
                    it.layoutParams = layoutParams
                    val behavior = BottomSheetBehavior.from(it)
                    // The peek height equals the full display height, e.g. 2340 px on a 2340 px
                    // tall screen, so a collapsed sheet would still show at full height.
                    behavior.setPeekHeight(height)
                    behavior.setState(
                        BottomSheetBehavior.STATE_EXPANDED
                    )
                    // With skipCollapsed and isHideable both true, dragging the expanded sheet
                    // down hides it rather than stopping at the peek height.
                    behavior.skipCollapsed = true
                    behavior.isHideable = true
                }
            }
            1 -> {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    R.id.design_bottom_sheet
                )
                bottomSheet?.let {
                    val fragment =
                        fragment as MyAccountDialogFragment
                    val displayMetrics = fragment.resources.displayMetrics
                    val height = displayMetrics.heightPixels
                    val layoutParams = it.layoutParams
                    // Unlike the other kinds, this sheet is only as tall as its content, while its
                    // peek height is still the full screen height.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.layoutParams = layoutParams
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.setPeekHeight(height)
                    behavior.setState(
                        BottomSheetBehavior.STATE_EXPANDED
                    )
                    behavior.skipCollapsed = true
                    behavior.isHideable = true
                }
            }
            2 -> {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    R.id.design_bottom_sheet
                )
                bottomSheet?.let {
                    val fragment =
                        fragment as QuestionAskCommunityFragment
                    val displayMetrics = fragment.resources.displayMetrics
                    val height = displayMetrics.heightPixels
                    val layoutParams = it.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = layoutParams
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.setPeekHeight(height)
                    behavior.setState(
                        BottomSheetBehavior.STATE_EXPANDED
                    )
                    behavior.skipCollapsed = true
                    behavior.isHideable = true
                }
            }
            else -> {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(
                    R.id.design_bottom_sheet
                )
                bottomSheet?.let {
                    val fragment = fragment as QuestionMainFragment
                    val displayMetrics = fragment.resources.displayMetrics
                    val height = displayMetrics.heightPixels
                    val layoutParams = it.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = layoutParams
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.setPeekHeight(height)
                    behavior.setState(
                        BottomSheetBehavior.STATE_EXPANDED
                    )
                    behavior.skipCollapsed = true
                    behavior.isHideable = true
                }
            }
        }
    }

}
