/*
 * Loads one post's comments page by page for the Paging library, keyed by a seq string. Each load
 * fetches comments for postId from the current seq and wraps the response as a Resource.
 * mapComments then turns it into the next key and comment DTOs joined to their authors. Network
 * and HTTP failures become error results.
 */
package app.feed.source

import com.lantara.www.R

import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Error as LoadResultError
import androidx.paging.PagingSource
import app.data.mapper.toResource
import app.network.api.PostService
import app.service.fetchComments
import retrofit2.HttpException
import app.di.AppContextHolder
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.comment.CommentResponse
import com.lantara.www.data.model.comment.toDTO
import com.lantara.www.data.model.user.User
import java.io.IOException

class CommentFeedSource(val postId: String?, val postService: PostService) : PagingSource<String, Any>() {

    /**
     * Returning null means every refresh restarts from the first page, because load then receives
     * a null key.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            val seq = params.key as String?
            val resource = postService.fetchComments(postId, seq).toResource<CommentResponse>()
            val mappedResult = mapComments(resource)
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
         * Maps the Resource wrapper to the next page's seq and the comments as DTOs.
         *
         * @param resource The API response wrapper.
         * @return A pair of the next seq (null when missing or empty) and the feed items.
         */
        fun mapComments(resource: Resource<*>): Pair<String?, List<Any?>> {
            // A non-Success resource, or one without data, gives null here, so the page is empty
            // and has no next key, which ends paging.
            val response: CommentResponse? = (resource as? Resource.Success<*>)?.data as CommentResponse?
            return Pair(
                response?.lastSeq?.takeIf { it.isNotEmpty() },
                response?.comments?.map { comment ->
                    val user = response.users?.find { it.seq == comment.userSeq } ?: User(comment.userSeq, AppContextHolder.getContext().getString(R.string.unknown_user), null)
                    // Authors are matched on seq, and a comment whose author is missing from users
                    // gets a placeholder User with the unknown-user label.
                    comment.toDTO(user)
                } ?: emptyList()
            )
        }
    }
