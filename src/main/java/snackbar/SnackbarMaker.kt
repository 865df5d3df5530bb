package snackbar

import com.google.android.material.snackbar.Snackbar

/** An empty short snackbar on the view, for callers that put their own content in it. */
object SnackbarMaker {
    @JvmStatic
    fun make(view: android.view.View): Snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
}
