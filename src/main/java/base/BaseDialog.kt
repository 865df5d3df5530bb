package base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog

/** The app's dialog: themed, and closed by back or a tap outside while dismissible. */
open class BaseDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {
    @JvmField
    var dismissible = false

    /**
     * Applied only in onCreate, so setting dismissible after the first creation has no effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(dismissible)
        setCanceledOnTouchOutside(dismissible)
    }
}
