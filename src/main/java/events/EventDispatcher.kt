package events

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * App-wide post and comment events (voted, deleted, reported, blocked, ...), kept in the order
 * they happened: the explore feed combines this list with its pages and applies each event, so a
 * change made on another screen shows in the list without reloading it.
 */
object EventDispatcher {
    @JvmField
    val shared = MutableStateFlow<List<Any>>(emptyList())

    /**
     * update retries on contention, so no concurrent dispatch is lost; the list keeps growing
     * until clear().
     */
    @JvmStatic
    fun dispatch(event: Any) = shared.update { it + event }

    /** Forgets the applied events, e.g. when the feed reloads from the server. */
    @JvmStatic
    fun clear() {
        shared.value = emptyList()
    }
}
