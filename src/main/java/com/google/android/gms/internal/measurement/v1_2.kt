package com.google.android.gms.internal.measurement

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.nav.NavActionDispatcher
import com.google.android.material.snackbar.Snackbar
import g6.DialogState

/** The app's fragment and view helpers. */
object v1_2 {
    /** Installs the window-insets listener on the view. */
    @JvmStatic
    fun a(view: View, listener: OnApplyWindowInsetsListener) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)

    /** When the fragment's view goes: the keyboard it opened is closed. */
    @JvmStatic
    fun b(fragment: Fragment) {
        val view = fragment.view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Shows the loading dialog with the message while the state is SHOW, and dismisses it on DISMISS. */
    @JvmStatic
    fun e(fragment: Fragment, message: String?, state: LiveData<DialogState>) {
        val dispatcher = NavActionDispatcher(7, fragment, message)
        state.observe(fragment.viewLifecycleOwner) { dispatcher.invoke(it) }
    }

    /** Whether the fragment's view is on screen (started). */
    @JvmStatic
    fun f(fragment: Fragment): Boolean =
        fragment.viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true

    /** Runs the action once the fragment's view is laid out. */
    @JvmStatic
    fun i(fragment: Fragment, action: Runnable) {
        fragment.view?.doOnLayout { action.run() }
    }

    /** Shows a snackbar over the root whose content is the factory's view, above the anchor. */
    @JvmStatic
    fun k(root: View, anchor: View, content: () -> Any?) {
        val snackbar = Snackbar.make(root, "", Snackbar.LENGTH_SHORT)
        val layout = snackbar.view as ViewGroup
        layout.setBackgroundColor(Color.TRANSPARENT)
        for (i in 0 until layout.childCount) layout.getChildAt(i).visibility = View.GONE
        layout.addView(content() as View)
        snackbar.anchorView = anchor
        snackbar.show()
    }
}
