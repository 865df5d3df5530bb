/*
 * Feeds the explore adapter's paging load states, wrapped in LoadStateFlow and passed through
 * FlowOps.transform, into an ExploreLoadStateCollector bound to the fragment.
 */
package app.ui.explore

import app.flows.FlowOps
import app.loadstate.LoadStateFlow
import com.lantara.www.ui.main.explore.ExploreFragment
import kotlinx.coroutines.CoroutineScope

class ExploreFlowCollector(
  private val fragment: ExploreFragment
) {

  suspend operator fun invoke(scope: CoroutineScope) {
    val flow = fragment.getAdapter().loadStateFlow

    // 로딩 상태 변화 수집
    FlowOps.collectWith(
        FlowOps.transform(LoadStateFlow(2, flow)),
        ExploreLoadStateCollector(fragment, null)
    )
  }
}
