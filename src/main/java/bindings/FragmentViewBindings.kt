package bindings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import extension.viewBinding
import post.LazyProperty

/** The post sheets' view-binding delegate (see extension.viewBinding), for Java callers. */
object FragmentViewBindings {
    /**
     * Wraps the same delegate as ViewBindingDelegate, but in post.LazyProperty rather than
     * delegate.LazyProperty.
     */
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): LazyProperty =
        LazyProperty(fragment.viewBinding(bind))
}
