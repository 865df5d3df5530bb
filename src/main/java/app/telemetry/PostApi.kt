package app.telemetry

import app.network.api.PostService
import com.google.gson.Gson
import com.lantara.www.data.model.base.ApiResponse
import com.lantara.www.data.model.base.ErrorResponse
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.comment.CommentCreateRequest
import com.lantara.www.data.model.common.CommonSeqResponse
import com.lantara.www.data.model.post.PostCreateRequest
import com.lantara.www.data.model.post.PostDTO
import com.lantara.www.data.model.post.PostKt
import com.lantara.www.data.model.post.PostVoteRequest
import com.lantara.www.data.model.post.PostResponse
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

/**
 * The post repository over [PostService]: each call returns a [Resource] (or, for [getPost], the
 * post or null) instead of throwing. R8 merged this class with library holders, which build it
 * with (kind, target) and read target/host; those fields are kept for them.
 */
class PostApi(@JvmField val service: PostService?) {

    @JvmField
    var kind: Int = -1

    @JvmField
    var target: Any? = null

    @JvmField
    var host: Any? = null

    constructor(kind: Int, target: Any?) : this(null) {
        this.kind = kind
        this.target = target
    }

    private val posts: PostService
        get() = service ?: throw IllegalStateException("PostApi kind $kind has no PostService")

    /** GET /v1/posts/{seq}: the first post of the reply with its user, or null when it can't be had. */
    suspend fun getPost(postSeq: String): PostDTO? {
        val response = try {
            await<ApiResponse<PostResponse>> { posts.getPost(postSeq, it) }
        } catch (e: IOException) {
            return null
        }
        val data = (if (response.isSuccessful) response.body()?.data else null) ?: return null
        val post = data.posts.firstOrNull() ?: return null
        val user = data.users.find { it.seq == post.userSeq }
        return PostKt.toDTO(post, user)
    }

    /** POST /v1/posts: the new post's seq. */
    suspend fun createPost(request: PostCreateRequest): Resource<CommonSeqResponse?> =
        call<ApiResponse<CommonSeqResponse>> { posts.createPost(request, it) }.dataResource()

    /** POST /v1/posts/{seq}/comments: the new comment's seq. */
    suspend fun createComment(postSeq: String, request: CommentCreateRequest): Resource<CommonSeqResponse?> =
        call<ApiResponse<CommonSeqResponse>> { posts.createComment(postSeq, request, it) }.dataResource()

    /** DELETE /v1/posts/{postSeq}/comments/{seq}. */
    suspend fun deleteComment(postSeq: String, commentId: String): Resource<Unit> =
        call<Unit> { posts.deleteComment(postSeq, commentId, it) }.unitResource()

    /** DELETE /v1/posts/{seq}. */
    suspend fun deletePost(postSeq: String): Resource<Unit> =
        call<Unit> { posts.deletePost(postSeq, it) }.unitResource()

    /** POST /v1/posts/{seq}/vote with {"real": true|false}. */
    suspend fun votePost(postSeq: String, real: Boolean): Resource<Unit> =
        call<Unit> { posts.votePost(postSeq, PostVoteRequest(real), it) }.unitResource()

    private class Outcome<T>(val response: Response<T>?, val error: Exception?)

    /** Calls one PostService method, which Java declares in continuation-passing form. */
    private suspend fun <T> await(block: (Continuation<Response<T>>) -> Any?): Response<T> =
        suspendCoroutineUninterceptedOrReturn { block(it) }

    private suspend fun <T> call(block: (Continuation<Response<T>>) -> Any?): Outcome<T> =
        try {
            Outcome(await(block), null)
        } catch (e: IOException) {
            Outcome(null, e)
        }

    private fun <T> Outcome<ApiResponse<T>>.dataResource(): Resource<T?> =
        failure<T?>() ?: Resource.Success(response!!.body()?.data)

    private fun <T> Outcome<T>.unitResource(): Resource<Unit> = failure<Unit>() ?: Resource.Success(Unit)

    /** Null when the reply is a 2xx; otherwise the error body's code and message, or the HTTP status. */
    private fun <R> Outcome<*>.failure(): Resource<R>? {
        if (error != null) return Resource.Failure(null, error.message ?: error.toString())
        val response = response!!
        if (response.isSuccessful) return null
        val body = try {
            response.errorBody()?.string()?.let { Gson().fromJson(it, ErrorResponse::class.java) }
        } catch (e: Exception) {
            null
        }
        return Resource.Failure(body?.code ?: response.code().toString(), body?.message ?: response.message())
    }
}
