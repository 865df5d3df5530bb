package app.functions

/** Callbacks that need no argument; kind 4 is the end of an image transition, where nothing is left to do. */
class IndexedAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Only kind 4 is listed; any other kind also does nothing.
            4 -> Unit
        }
    }
}
