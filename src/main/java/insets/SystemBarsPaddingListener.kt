package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Insets listener: kind 10 pads the view by the system bars, so content stays clear of them. */
class SystemBarsPaddingListener(val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // All four sides are overwritten, so padding from the layout does not add to the bar
        // sizes.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
