package app.network.api;

import net.HttpResponse;

import lang.UnitValue;

import http.Body;
import http.Delete;
import http.Get;
import http.Path;
import http.Patch;
import http.Post;

import coroutines.Continuation;

import com.lantara.www.data.model.base.ApiResponse;
import com.lantara.www.data.model.user.UpdateUserMeRequest;
import com.lantara.www.data.model.user.UserMe;

/**
 * 사용자 API
 */
public interface UserService {
    /**
     * Read, update and delete all share the /v1/users/me path and differ only by method.
     */
    @Get("/v1/users/me")
    Object getMe(Continuation<? super HttpResponse<ApiResponse<UserMe>>> continuation);

    @Patch("/v1/users/me")
    Object updateMe(@Body UpdateUserMeRequest request, Continuation<? super HttpResponse<ApiResponse<UnitValue>>> continuation);

    /**
     * Block and delete replies are read as bare UnitValue without the envelope.
     */
    @Post("/v1/users/{userSeq}/block")
    Object blockUser(@Path("userSeq") String userSeq, Continuation<? super HttpResponse<UnitValue>> continuation);

    @Delete("/v1/users/me")
    Object deleteMe(Continuation<? super HttpResponse<UnitValue>> continuation);
}
