package bindings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import extension.viewBinding as fragmentViewBinding
import kotlin.properties.ReadOnlyProperty

/** The fragment view-binding delegate, for Java callers (see extension.viewBinding). */
object ViewBindingDelegate {
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
        fragment.fragmentViewBinding(bind)
}
