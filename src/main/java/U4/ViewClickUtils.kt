package U4

import android.view.View

/** Click listeners of the post sheets: a second click within 500 ms is ignored (utils.ViewClickUtils). */
object ViewClickUtils {
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) = utils.ViewClickUtils.setListener(view, listener)
}
