package app.telemetry

import app.network.ResponseMapper
import app.network.api.PostService
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.comment.CommentCreateRequest
import com.lantara.www.data.model.common.CommonSeqResponse
import com.lantara.www.data.model.post.PostCreateRequest
import com.lantara.www.data.model.post.PostDTO
import com.lantara.www.data.model.post.PostVoteRequest
import com.lantara.www.data.model.post.toDTO
import com.lantara.www.data.model.user.User

/**
 * The posts repository over the Retrofit PostService: one post, creating and deleting posts and
 * comments, votes. The paged lists read [service] through the feed sources.
 *
 * Library holders (Play services timeouts and telemetry requests, Glide screen metrics, Material
 * popups) build it with (kind, target) and read [target]/[host]; such an instance has no
 * PostService, so its repository calls fail.
 */
class PostApi(private val postService: PostService?) {

    /**
     * This throws for instances built with (kind, target), which have no PostService.
     */
    val service: PostService
        get() = postService ?: throw IllegalStateException("PostApi of kind $kind holds no PostService")

    /**
     * The value stays -1 on repository instances.
     */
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

    /** The post with its author, or null when it can't be had (filtered, deleted, failed). */
    suspend fun getPost(seq: String): PostDTO? {
        val response = service.getPost(seq)
        // Any result other than Success, or Success with null data, gives null.
        val data = (ResponseMapper.toResource(response) as? Resource.Success)?.data ?: return null
        // An empty posts list gives null.
        val post = data.posts.firstOrNull() ?: return null
        // An author missing from users does not drop the post. It gets a placeholder User with an
        // empty name.
        val user = data.users.find { it.seq == post.userSeq } ?: User(post.userSeq, "", null)
        return post.toDTO(user)
    }

    suspend fun createPost(request: PostCreateRequest): Resource<CommonSeqResponse?> =
        ResponseMapper.toResource(service.createPost(request))

    suspend fun deletePost(seq: String): Resource<Unit> =
        ResponseMapper.toUnitResource(service.deletePost(seq))

    /** real: true votes REAL, false votes FAKE. */
    suspend fun votePost(seq: String, real: Boolean): Resource<Unit> =
        ResponseMapper.toUnitResource(service.votePost(seq, PostVoteRequest(real)))

    suspend fun createComment(postSeq: String, request: CommentCreateRequest): Resource<CommonSeqResponse?> =
        ResponseMapper.toResource(service.createComment(postSeq, request))

    suspend fun deleteComment(postSeq: String, seq: String): Resource<Unit> =
        ResponseMapper.toUnitResource(service.deleteComment(postSeq, seq))
}
