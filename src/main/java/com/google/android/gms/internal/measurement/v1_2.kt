package com.google.android.gms.internal.measurement

import androidx.fragment.app.Fragment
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
}
