/*
 * Declares the Retrofit suspend endpoints for posts and their comments, with the post seq always
 * passed as a string path segment. Create calls read an ApiResponse wrapping CommonSeqResponse,
 * list and single reads share the PostResponse payload type, and delete, vote and read replies
 * come back as bare Unit responses.
 */
package app.network.api;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.lantara.www.data.model.base.ApiResponse;
import com.lantara.www.data.model.comment.CommentCreateRequest;
import com.lantara.www.data.model.comment.CommentResponse;
import com.lantara.www.data.model.common.CommonSeqResponse;
import com.lantara.www.data.model.post.PostCreateRequest;
import com.lantara.www.data.model.post.PostReadRequest;
import com.lantara.www.data.model.post.PostResponse;
import com.lantara.www.data.model.post.PostVoteRequest;

public interface PostService {

    @POST("/v1/posts")
    Object createPost(
            @Body PostCreateRequest request,
            Continuation<? super Response<ApiResponse<CommonSeqResponse>>> continuation
    );

    /**
     * All three filters are strings, and Retrofit drops a query parameter whose argument is null,
     * so a caller can leave any of them out; for example, type "A" with nulls for the others sends
     * only ?type=A.
     */
    @GET("/v1/posts")
    Object getPosts(
            @Query("type") String type,
            @Query("userSeq") String userSeq,
            @Query("seq") String seq,
            Continuation<? super Response<ApiResponse<PostResponse>>> continuation
    );

    /**
     * Reads one post into the same PostResponse type that the list call uses.
     */
    @GET("/v1/posts/{seq}")
    Object getPost(
            @Path("seq") String seq,
            Continuation<? super Response<ApiResponse<PostResponse>>> continuation
    );

    @DELETE("/v1/posts/{seq}")
    Object deletePost(
            @Path("seq") String seq,
            Continuation<? super Response<Unit>> continuation
    );

    @POST("/v1/posts/{seq}/comments")
    Object createComment(
            @Path("seq") String seq,
            @Body CommentCreateRequest request,
            Continuation<? super Response<ApiResponse<CommonSeqResponse>>> continuation
    );

    /**
     * The path seq picks the post, while seqQuery is sent separately as ?seq=, so both values can
     * differ in one call.
     */
    @GET("/v1/posts/{seq}/comments")
    Object getPostComments(
            @Path("seq") String seq,
            @Query("seq") String seqQuery,
            Continuation<? super Response<ApiResponse<CommentResponse>>> continuation
    );

    /**
     * Both path values are needed, first the owning post's seq and then the comment's own seq.
     */
    @DELETE("/v1/posts/{postSeq}/comments/{seq}")
    Object deleteComment(
            @Path("postSeq") String postSeq,
            @Path("seq") String seq,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * Vote, read and delete replies are read as bare Unit, not wrapped in ApiResponse.
     */
    @POST("/v1/posts/{seq}/vote")
    Object votePost(
            @Path("seq") String seq,
            @Body PostVoteRequest request,
            Continuation<? super Response<Unit>> continuation
    );

    @POST("/v1/posts/{seq}/read")
    Object markPostRead(
            @Path("seq") String seq,
            @Body PostReadRequest request,
            Continuation<? super Response<Unit>> continuation
    );
}
