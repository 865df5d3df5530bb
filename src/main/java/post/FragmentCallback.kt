package post

import app.postdetail.ReportCategoryAdapter
import com.lantara.www.data.model.common.ReportCategory
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment
import com.lantara.www.ui.main.post.ReportBottomSheetDialogFragment

/**
 * Work made for a post sheet. Kind 9 (the image viewer): a tap on the image closes the viewer.
 * Kind 10 (the report sheet): its category adapter, whose row tap makes that category the one to
 * report.
 */
class FragmentCallback(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        9 -> {
            val fragment = target as PostImageViewerDialogFragment
            // Only dismisses while added, so a tap after closing does nothing.
            if (fragment.isAdded) fragment.dismissAllowingStateLoss()
            Unit
        }
        else -> {
            val fragment = target as ReportBottomSheetDialogFragment
            // Each call makes a new adapter bound to this fragment's view model.
            ReportCategoryAdapter { category: ReportCategory ->
                fragment.getViewModel().mutableTarget.setValue(category)
                Unit
            }
        }
    }
}
