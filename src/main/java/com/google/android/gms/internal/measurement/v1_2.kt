package com.google.android.gms.internal.measurement

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import base.MessageDialogFragment
import base.DialogState

/** The app's fragment helpers. */
object v1_2 {
    /** Shows the loading dialog with the message while the state is SHOW, and dismisses it on DISMISS. */
    @JvmStatic
    fun e(fragment: Fragment, message: String?, state: LiveData<DialogState>) {
        // The same work as NavActionDispatcher's default branch, done here so this helper does not
        // wait for that R8-merged class: SHOW replaces any shown loading dialog, DISMISS closes it.
        state.observe(fragment.viewLifecycleOwner) { dialogState ->
            val shown = fragment.childFragmentManager.fragments.firstOrNull { it is MessageDialogFragment } as? DialogFragment
            // Observed with the view lifecycle owner, so updates stop with the view. A recreated
            // view needs this called again.
            when (dialogState) {
                DialogState.SHOW -> {
                    shown?.dismiss()
                    val dialog = MessageDialogFragment(message)
                    // Shown in the child fragment manager, the same manager the lookup above
                    // searches.
                    dialog.show(fragment.childFragmentManager, dialog.dialogTag)
                }
                DialogState.DISMISS -> shown?.dismiss()
                else -> Unit
            }
        }
    }

    /** Applies the window insets to the view through the listener (and asks for them once). */
    @JvmStatic
    fun a(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        // Asks for a pass now, so the listener runs without waiting for the next inset change.
        ViewCompat.requestApplyInsets(view)
    }

    /** True while the fragment's view exists and is at least started (visible to the user). */
    @JvmStatic
    fun f(fragment: Fragment): Boolean =
        fragment.view != null && fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /** A dialog fragment's window resizes for the keyboard, so its input stays visible. */
    @JvmStatic
    fun b(fragment: Fragment) {
        (fragment as? DialogFragment)?.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Shows a snackbar at the top of root whose content is the view the factory makes (the app's
     * message layouts), above the anchor view; returns it so the caller can dismiss it.
     */
    @JvmStatic
    fun k(root: View, anchor: View?, factory: () -> Any?): Snackbar {
        // The text is empty because the default content views are hidden below and the factory's
        // view is shown instead.
        val snackbar = Snackbar.make(root, "", Snackbar.LENGTH_SHORT)
        val layout = snackbar.view as ViewGroup
        // Transparent and unpadded, so only the factory's view shows.
        layout.setBackgroundColor(Color.TRANSPARENT)
        layout.setPadding(0, 0, 0, 0)
        // The default text and action views are hidden, not removed.
        for (i in 0 until layout.childCount) layout.getChildAt(i).visibility = View.GONE
        (factory() as? View)?.let { layout.addView(it) }
        (layout.layoutParams as? FrameLayout.LayoutParams)?.let {
            // Only applied when the parent gives FrameLayout params. Otherwise the snackbar keeps
            // its default position.
            it.gravity = Gravity.TOP
            // Reassigned so the new gravity takes effect on the next layout.
            layout.layoutParams = it
        }
        // With an anchor the snackbar is placed above that view.
        if (anchor != null) snackbar.anchorView = anchor
        snackbar.show()
        return snackbar
    }

    /**
     * Reports the soft keyboard to the listener (open, its height above the navigation bar, 1f
     * open or 0f closed, false) each time the window insets of the fragment's dialog or view
     * change, so the screen can keep its input above the keyboard.
     */
    @JvmStatic
    fun i(fragment: Fragment, listener: (Boolean, Int, Float, Boolean) -> Unit) {
        // A dialog's insets arrive at its window's decor view, not the fragment's view. With
        // neither, nothing is registered.
        val target = (fragment as? DialogFragment)?.dialog?.window?.decorView ?: fragment.view ?: return
        ViewCompat.setOnApplyWindowInsetsListener(target) { _, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // Keyboard height minus navigation bar, floored at 0. For example, ime 900 and nav 48
            // give 852, while ime 0 and nav 48 give 0, not -48.
            val bottom = maxOf(
                0,
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
            )
            // Open needs both visibility and height, so a keyboard reaching no higher than the
            // navigation bar reports closed.
            val open = imeVisible && bottom > 0
            try {
                // Exceptions from the listener are caught so they cannot break inset dispatch.
                listener(open, bottom, if (open) 1f else 0f, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returned unconsumed, so child views still receive the insets.
            insets
        }
        // Requests a pass now, so the current keyboard state is reported at once.
        ViewCompat.requestApplyInsets(target)
    }
}
