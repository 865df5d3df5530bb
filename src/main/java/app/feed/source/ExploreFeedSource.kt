package app.feed.source

import androidx.paging.PagingSource.LoadParams
import app.data.mapper.toResource
import app.network.api.PostService
import app.service.fetchPosts
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.post.PostQueryType
import com.lantara.www.data.model.post.PostResponse

/**
 * Concrete implementation for fetching the "Explore" feed.
 *
 * Fetches posts through [PostService] using the EXPLORE query type.
 */
class ExploreFeedSource(val postService: PostService) : PostFeedSource() {

    /**
     * The enum name, not the enum itself, is sent as the query type string.
     */
    val postQueryType = PostQueryType.EXPLORE

    override suspend fun fetchPage(params: LoadParams<String>): Resource<*> {
        // A first page fresh from the server already holds every change made so far, so the kept
        // events are forgotten rather than applied to it again.
        if (params is LoadParams.Refresh) events.EventDispatcher.clear()
        // The second argument is always null for this feed. The page key is passed as the seq
        // cursor and is null on the first load.
        return postService.fetchPosts(
            postQueryType.name,
            null,
            params.key as String?).toResource<PostResponse>()
    }
}
