package app.network.api;

import net.HttpResponse;

import lang.UnitValue;

import http.Body;
import http.Header;
import http.Post;

import coroutines.Continuation;

import com.lantara.www.data.model.auth.LoginRequest;
import com.lantara.www.data.model.auth.LoginResponse;
import com.lantara.www.data.model.auth.PhoneVerifyCodeRequest;
import com.lantara.www.data.model.base.ApiResponse;

public interface AuthService {

    /**
     * Login sends no headers here; refreshToken below is the only call that passes Authorization
     * and the device headers explicitly.
     */
    @Post("/v1/api-token")
    Object login(@Body LoginRequest request, Continuation<? super HttpResponse<ApiResponse<LoginResponse>>> continuation);

    /**
     * Refresh reuses the LoginRequest body and the LoginResponse envelope, so both calls yield the
     * same token payload type.
     */
    @Post("/v1/refresh-token")
    Object refreshToken(
            @Header("Authorization") String authorization,
            @Header("X-12T-Device-Platform") String devicePlatform,
            @Header("X-12T-Device-Version") String deviceVersion,
            @Header("X-12T-Version") String appVersion,
            @Header("X-12T-Location") String location,
            @Body LoginRequest request,
            Continuation<? super HttpResponse<ApiResponse<LoginResponse>>> continuation
    );

    @Post("/v1/register")
    Object registerPhone(@Body PhoneVerifyCodeRequest request, Continuation<? super HttpResponse<ApiResponse<UnitValue>>> continuation);
}
