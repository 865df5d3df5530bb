package app.feed.source

import com.lantara.www.R

import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Error as LoadResultError
import androidx.paging.PagingSource
import retrofit2.HttpException
import app.di.AppContextHolder
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.post.PostResponse
import com.lantara.www.data.model.post.toDTO
import com.lantara.www.data.model.user.User
import java.io.IOException

/**
 * Abstract base class for paged post sources.
 *
 * This class implements the common loading mechanics and delegates
 * fetching the actual data to subclasses.
 */
abstract class PostFeedSource() : PagingSource<String, Any>() {

    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return loadPage(params)
    }

    /**
     * Fetches a page of posts from the specific source.
     *
     * @param params The load parameters including the key (pagination seq).
     * @return A Resource representing the fetched data.
     */
    abstract suspend fun fetchPage(params: LoadParams<String>): Resource<*>

    private suspend fun loadPage(params: LoadParams<String>): LoadResult<String, Any> {
        // Only IOException and HttpException become LoadResultError. Any other exception,
        // including a failed cast in mapPosts, propagates to the caller.
        return try {
            val resource = fetchPage(params)
            val mappedResult = mapPosts(resource)
            // The first element of the pair is the next page key and the second is the items.
            // Swapping them would break paging.
            LoadResultPage(
                items = mappedResult.second,
                nextPage = mappedResult.first
            )
        } catch (e: IOException) {
            LoadResultError(e)
        } catch (e: HttpException) {
            LoadResultError(e)
        }
    }

        /**
         * Maps the Resource wrapper to the next page's seq and the posts as DTOs.
         *
         * @param resource The Resource wrapper containing the API response.
         * @return A pair of the next seq (null when missing or empty) and the feed items.
         */
        fun mapPosts(resource: Resource<*>): Pair<String?, List<Any?>> {
            // Any resource that is not Success yields a null response, so the page is empty with
            // no next key and reads as the end of the feed. A post whose userSeq matches no listed
            // user gets a placeholder User built from a string resource, so every post still maps
            // to a DTO. An empty lastSeq is treated the same as a missing one.
            val response: PostResponse? = (resource as? Resource.Success<*>)?.data as PostResponse?
            return Pair(
                response?.lastSeq?.takeIf { it.isNotEmpty() },
                response?.posts?.map { post ->
                    val user = response.users?.find { it.seq == post.userSeq } ?: User(post.userSeq, AppContextHolder.getContext().getString(R.string.unknown_user), null)
                    post.toDTO(user)
                } ?: emptyList()
            )
        }
    }
