package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The app's base fragment: inflates its layout and may expose its navigation controller. */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    /**
     * Both return null unless a subclass overrides them.
     */
    open fun getNavController(): NavController? = null

    open fun getNavigator(): NavController? = null

    open fun getTransition(): (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)
}
