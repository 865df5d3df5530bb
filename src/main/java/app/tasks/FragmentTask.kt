package app.tasks

import com.google.android.material.snackbar.Snackbar
import com.lantara.www.ui.main.explore.ExploreFragment

/** Work posted to a fragment's views. Kind 13: the feed shows the pending message (e.g. the new user name). */
class FragmentTask(private val kind: Int, private val fragment: Any, private val message: String) : Runnable {
    override fun run() {
        // Kinds other than 13 do nothing.
        when (kind) {
            13 -> {
                // There is no view once the fragment's view is destroyed, and then nothing is
                // shown.
                val view = (fragment as ExploreFragment).view ?: return
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
