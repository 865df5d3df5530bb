package views

import android.view.View

/** Empty and error state views: a tap runs the action (e.g. reload) and hides the view. */
object ViewSetup {
    @JvmStatic
    fun setup(view: View, action: () -> Any?) {
        view.setOnClickListener {
            // The view is hidden before the action runs, so the action may show it again.
            view.visibility = View.GONE
            action()
        }
    }
}
