/*
 * Shows a short snackbar on the explore feed when post detail reports a fetch error, a deletion or
 * a report; any other kind does nothing.
 */
package app.listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.snackbar.Snackbar
import com.lantara.www.R
import com.lantara.www.ui.main.explore.ExploreFragment

/**
 * Fragment results the feed listens for. Kind 2: the post-detail result
 * (bundle_from_post_detail_snack_action) is shown as a snackbar on the feed.
 */
class FragmentResultCallback(private val kind: Int, private val fragment: Any) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            2 -> {
                // Kind 2 needs an ExploreFragment, or this cast throws ClassCastException.
                val explore = fragment as ExploreFragment
                // A missing or unknown action value returns without showing a snackbar.
                val message = when (result.getString("bundle_from_post_detail_snack_action")) {
                    "key_fetch_post_error" -> R.string.explore_post_fetch_error
                    "key_deleted_post_event" -> R.string.explore_post_deleted
                    "key_reported_post_event" -> R.string.explore_post_reported
                    else -> return
                }
                // No snackbar is shown once the fragment's view is gone, for example after
                // onDestroyView.
                val view = explore.view ?: return
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
