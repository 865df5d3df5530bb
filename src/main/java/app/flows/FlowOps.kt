package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow steps of the feed's load-state collector. */
object FlowOps {
    /** Drops a value equal to the one before it. */
    fun <T> transform(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * Runs the collector (a suspend (T) -> Any? body, e.g. a Java SuspendLambda) for each value; a
     * newer value cancels an unfinished run.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> collectWith(flow: Flow<T>, collector: Any) {
        // collectLatest cancels the running block when a newer value arrives, so the block must
        // cope with being stopped partway.
        val block = collector as suspend (T) -> Any?
        flow.collectLatest { block(it) }
    }
}
