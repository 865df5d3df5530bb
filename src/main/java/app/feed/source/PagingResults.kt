package app.feed.source

import androidx.paging.PagingSource

/**
 * A loaded page of the feed: the items and the seq of the next page (null ends the paging); the
 * feeds only page forward, so there is no previous key.
 */
fun LoadResultPage(items: List<Any?>, nextPage: String?): PagingSource.LoadResult<String, Any> =
    PagingSource.LoadResult.Page(items.filterNotNull(), null, nextPage)
