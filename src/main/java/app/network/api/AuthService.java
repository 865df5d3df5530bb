/*
 * Declares the Retrofit endpoints for token login, token refresh and phone registration, each a
 * suspend call whose Continuation is resumed with the HTTP Response. Login and refresh both send a
 * LoginRequest body and read an ApiResponse wrapping LoginResponse; registration reads an
 * ApiResponse with a Unit payload.
 */
package app.network.api;

import retrofit2.Response;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import com.lantara.www.data.model.auth.LoginRequest;
import com.lantara.www.data.model.auth.LoginResponse;
import com.lantara.www.data.model.auth.PhoneVerifyCodeRequest;
import com.lantara.www.data.model.base.ApiResponse;

public interface AuthService {

    @POST("/v1/api-token")
    Object login(@Body LoginRequest request, Continuation<? super Response<ApiResponse<LoginResponse>>> continuation);

    /**
     * Every header value comes from the caller; Retrofit leaves out a header whose argument is
     * null.
     */
    @POST("/v1/refresh-token")
    Object refreshToken(
            @Header("Authorization") String authorization,
            @Header("X-12T-Device-Platform") String devicePlatform,
            @Header("X-12T-Device-Version") String deviceVersion,
            @Header("X-12T-Version") String appVersion,
            @Header("X-12T-Location") String location,
            @Body LoginRequest request,
            Continuation<? super Response<ApiResponse<LoginResponse>>> continuation
    );

    @POST("/v1/register")
    Object registerPhone(@Body PhoneVerifyCodeRequest request, Continuation<? super Response<ApiResponse<Unit>>> continuation);
}
