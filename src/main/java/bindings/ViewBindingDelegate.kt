package bindings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import delegate.LazyProperty
import extension.viewBinding as fragmentViewBinding

/** The fragment view-binding delegate, for Java callers (see extension.viewBinding). */
object ViewBindingDelegate {
    /**
     * The import alias keeps this call from resolving to this method itself. The result is wrapped
     * in delegate.LazyProperty.
     */
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): LazyProperty =
        LazyProperty(fragment.fragmentViewBinding(bind))
}
