package com.google.android.gms.internal.measurement

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.nav.NavActionDispatcher
import g6.DialogState

/** The app's fragment helpers. */
object v1_2 {
    /** Shows the loading dialog with the message while the state is SHOW, and dismisses it on DISMISS. */
    @JvmStatic
    fun e(fragment: Fragment, message: String?, state: LiveData<DialogState>) {
        val dispatcher = NavActionDispatcher(7, fragment, message)
        state.observe(fragment.viewLifecycleOwner) { dispatcher.invoke(it) }
    }

    /** Applies the window insets to the view through the listener (and asks for them once). */
    @JvmStatic
    fun a(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        ViewCompat.requestApplyInsets(view)
    }

    /** True while the fragment's view exists and is at least started (visible to the user). */
    @JvmStatic
    fun f(fragment: Fragment): Boolean =
        fragment.view != null && fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
