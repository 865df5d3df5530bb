package app.network.api;

import net.HttpResponse;

import lang.UnitValue;

import http.Body;
import http.Delete;
import http.Get;
import http.Path;
import http.Post;
import http.Query;

import coroutines.Continuation;

import com.lantara.www.data.model.base.ApiResponse;
import com.lantara.www.data.model.comment.CommentCreateRequest;
import com.lantara.www.data.model.comment.CommentResponse;
import com.lantara.www.data.model.common.CommonSeqResponse;
import com.lantara.www.data.model.post.PostCreateRequest;
import com.lantara.www.data.model.post.PostReadRequest;
import com.lantara.www.data.model.post.PostResponse;
import com.lantara.www.data.model.post.PostVoteRequest;

public interface PostService {

    @Post("/v1/posts")
    Object createPost(
            @Body PostCreateRequest request,
            Continuation<? super HttpResponse<ApiResponse<CommonSeqResponse>>> continuation
    );

    /**
     * All three filters go out as string query values, passed exactly as given.
     */
    @Get("/v1/posts")
    Object getPosts(
            @Query("type") String type,
            @Query("userSeq") String userSeq,
            @Query("seq") String seq,
            Continuation<? super HttpResponse<ApiResponse<PostResponse>>> continuation
    );

    /**
     * The path seq selects a single post, but the reply uses the same envelope type as the list
     * call.
     */
    @Get("/v1/posts/{seq}")
    Object getPost(
            @Path("seq") String seq,
            Continuation<? super HttpResponse<ApiResponse<PostResponse>>> continuation
    );

    @Delete("/v1/posts/{seq}")
    Object deletePost(
            @Path("seq") String seq,
            Continuation<? super HttpResponse<UnitValue>> continuation
    );

    @Post("/v1/posts/{seq}/comments")
    Object createComment(
            @Path("seq") String seq,
            @Body CommentCreateRequest request,
            Continuation<? super HttpResponse<ApiResponse<CommonSeqResponse>>> continuation
    );

    /**
     * The path seq names the post. The query parameter also called seq is a separate value, passed
     * in seqQuery.
     */
    @Get("/v1/posts/{seq}/comments")
    Object getPostComments(
            @Path("seq") String seq,
            @Query("seq") String seqQuery,
            Continuation<? super HttpResponse<ApiResponse<CommentResponse>>> continuation
    );

    /**
     * Both the post and the comment sequence go into the path, post first.
     */
    @Delete("/v1/posts/{postSeq}/comments/{seq}")
    Object deleteComment(
            @Path("postSeq") String postSeq,
            @Path("seq") String seq,
            Continuation<? super HttpResponse<UnitValue>> continuation
    );

    /**
     * Vote, read and delete replies are read as bare UnitValue, not wrapped in ApiResponse.
     */
    @Post("/v1/posts/{seq}/vote")
    Object votePost(
            @Path("seq") String seq,
            @Body PostVoteRequest request,
            Continuation<? super HttpResponse<UnitValue>> continuation
    );

    @Post("/v1/posts/{seq}/read")
    Object markPostRead(
            @Path("seq") String seq,
            @Body PostReadRequest request,
            Continuation<? super HttpResponse<UnitValue>> continuation
    );
}
