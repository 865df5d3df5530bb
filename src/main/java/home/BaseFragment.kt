package home

/** The app's base fragment under the layout-id name the home screen overrides (see base.BaseFragment). */
abstract class BaseFragment : base.BaseFragment() {
    abstract fun getLayoutResId(): Int

    /**
     * Subclasses give their layout only through getLayoutResId, and this forwards it.
     */
    override fun getLayoutId(): Int = getLayoutResId()
}
