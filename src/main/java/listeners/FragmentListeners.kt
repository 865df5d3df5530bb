package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lantara.www.ui.main.explore.ExploreFragment

/** Fragment listeners by kind; 18 is the explore feed's pull to refresh. */
class FragmentListeners(private val kind: Int, private val fragment: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            18 -> (fragment as ExploreFragment).run {
                // The pull spinner stops at once rather than when refreshList finishes.
                binding.refresh.isRefreshing = false
                refreshList()
            }
        }
    }
}
