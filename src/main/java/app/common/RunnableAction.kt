package app.common

/**
 * Work posted to a view's queue once its layout changed. Kind 1 (the question sheet, after the
 * keyboard moved its input bar): the input bar's new margin is laid out before this runs, so the
 * pass itself is what was waited for and nothing further is done.
 */
class RunnableAction(private val kind: Int) : Runnable {
    override fun run() {
        // Every kind is a no-op; posting it only waits for the pending layout pass.
        when (kind) {
            1 -> Unit
            else -> Unit
        }
    }
}
