/*
 * Declares suspend endpoints for the current user and for other users by seq. The /v1/users/me
 * path is shared by read, update and delete, and the HTTP method alone picks the action.
 */
package app.network.api;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import com.lantara.www.data.model.base.ApiResponse;
import com.lantara.www.data.model.user.UpdateUserMeRequest;
import com.lantara.www.data.model.user.User;
import com.lantara.www.data.model.user.UserMe;

/**
 * 사용자 API
 */
public interface UserService {
    /**
     * The current user reads as UserMe, while getUser reads a different type, User.
     */
    @GET("/v1/users/me")
    Object getMe(Continuation<? super Response<ApiResponse<UserMe>>> continuation);

    /**
     * One user by seq (UserRepository.fetchUserById).
     */
    @GET("/v1/users/{userSeq}")
    Object getUser(@Path("userSeq") String userSeq, Continuation<? super Response<ApiResponse<User>>> continuation);

    /**
     * Unlike deleteMe, this reply keeps the ApiResponse envelope, with a Unit payload.
     */
    @PATCH("/v1/users/me")
    Object updateMe(@Body UpdateUserMeRequest request, Continuation<? super Response<ApiResponse<Unit>>> continuation);

    /**
     * Block and delete replies are read as bare Unit without the envelope.
     */
    @POST("/v1/users/{userSeq}/block")
    Object blockUser(@Path("userSeq") String userSeq, Continuation<? super Response<Unit>> continuation);

    @DELETE("/v1/users/me")
    Object deleteMe(Continuation<? super Response<Unit>> continuation);
}
