package app.async

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter

/**
 * What PagingDataAdapter.withLoadStateHeaderAndFooter registers, for a list that concatenates the
 * adapters itself: each load-state change of the paged adapter goes to the header (prepend state)
 * and to the footer (append state).
 */
class HeaderFooterLoadStateListener(
    private val kind: Int,
    private val header: LoadStateAdapter<*>,
    private val footer: LoadStateAdapter<*>
) : (CombinedLoadStates) -> Unit {
    /**
     * The kind is not read. Both adapters update on every change, and neither shows the refresh
     * state.
     */
    override fun invoke(loadStates: CombinedLoadStates) {
        header.loadState = loadStates.prepend
        footer.loadState = loadStates.append
    }
}
