package app.async

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of paging data; its suspend emit is resumed through app.postdetail.ResultContinuation.
 */
fun interface PagingCollector : FlowCollector<Any?>
