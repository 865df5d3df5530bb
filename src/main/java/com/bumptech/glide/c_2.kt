package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/** The app's fragment-result helpers: m listens for a result, l sends one, b finds a context's activity. */
object c_2 {
    /**
     * The fragment is the lifecycle owner, so results are delivered only while it is started, and
     * the listener is removed when it is destroyed.
     */
    @JvmStatic
    fun m(fragment: Fragment, requestKey: String, listener: FragmentResultListener) =
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment, listener)

    @JvmStatic
    fun l(fragment: Fragment, requestKey: String, result: Bundle) =
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)

    @JvmStatic
    fun b(context: Context?): Activity? {
        var current = context
        while (current != null) {
            if (current is Activity) return current
            // Unwraps ContextWrapper layers until an Activity turns up. A context that is neither
            // ends the walk with null.
            current = (current as? ContextWrapper)?.baseContext ?: return null
        }
        return null
    }
}
