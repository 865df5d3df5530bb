package app.tasks

import android.widget.AutoCompleteTextView
import androidx.fragment.app.FragmentActivity
import app.postdetail.CommentAdapter
import app.postdetail.EmptyStateAdapter
import app.postdetail.ReportFooterAdapter
import com.lantara.www.ui.main.post.PostImageViewerDialogFragment

// The names DispatchTask's branches use for members that their targets have under other names.

/** Kind 1: the dropdown end icon's field and popup state (Material's DropdownMenuEndIconDelegate). */
internal val DropdownIconDelegate.autoCompleteView: AutoCompleteTextView
    get() = autoCompleteTextView

internal fun DropdownIconDelegate.setChecked(checked: Boolean) = setIconChecked(checked)

/**
 * This reads and writes popupDirty itself under DispatchTask's name.
 */
internal var DropdownIconDelegate.popupWasShowing: Boolean
    get() = popupDirty
    set(value) {
        popupDirty = value
    }

/** Kind 20: the comment adapter that the post's load state footers follow. */
internal val EmptyStateAdapter.adapter: CommentAdapter
    get() = commentAdapter

internal val ReportFooterAdapter.adapter: CommentAdapter
    get() = commentAdapter

/** Kind 21: the activity the image viewer is shown in. */
internal val PostImageViewerDialogFragment.activityHost: FragmentActivity?
    get() = activity

/** Kind 4: the first item of a semantics list (e.g. a node's first text), or null when empty. */
internal object ListHelpers {
    /**
     * A null first element also yields null, so it can't be told apart from an empty list.
     */
    fun firstItem(list: List<*>): Any? = list.firstOrNull()
}
