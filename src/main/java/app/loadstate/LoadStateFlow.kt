package app.loadstate

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** One load state of the adapter's combined states: kind 2 is the refresh state. */
class LoadStateFlow(private val kind: Int, private val source: Flow<CombinedLoadStates>) : Flow<LoadState> {
    override suspend fun collect(collector: FlowCollector<LoadState>) {
        // Equal states in a row are all emitted; nothing is filtered here.
        source.collect { states ->
            collector.emit(
                when (kind) {
                    2 -> states.refresh
                    // Kind 0 gives the prepend state; any kind other than 2 and 0 gives append.
                    0 -> states.prepend
                    else -> states.append
                }
            )
        }
    }
}
