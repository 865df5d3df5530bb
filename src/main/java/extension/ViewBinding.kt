package extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** A fragment's view binding, bound to its current view and bound again when the view is new. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        // The cached binding is reused only while its root is this very view; requireView throws
        // outside the view's lifetime.
        binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}
