package n6

/** The app's base fragment under the layout-id name the home screen overrides (see g6.BaseFragment). */
abstract class BaseFragment : g6.BaseFragment() {
    abstract fun getLayoutResId(): Int

    override fun getLayoutId(): Int = getLayoutResId()
}
