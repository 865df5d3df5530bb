package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The context UI collectors launch with: the scope's own (the main thread). */
object CoroutineDefaults {
    /**
     * Adds nothing, so collectors run on the launching scope's dispatcher.
     */
    @JvmField
    val context: CoroutineContext = EmptyCoroutineContext
}
