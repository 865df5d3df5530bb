package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * The app's window-insets rules: kinds 2 (explore app bar) and 4 (post detail app bar) pad the
 * view's top by the status bar height; other kinds pad the bottom by the navigation bar height.
 */
class InsetsCallbacks(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            // Only the top is set; the other padding from the layout is kept.
            2, 4 -> view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            else -> view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
