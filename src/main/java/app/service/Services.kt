/*
 * Each extension below is a one-line suspend forwarder: it calls its Retrofit endpoint with the
 * same arguments in the same order and returns the Response untouched. Nothing here checks the
 * HTTP status or the envelope's code; the caller handles refused replies and empty bodies, for
 * example through ResponseMapper. The typealiases only rename types, so AuthService here is
 * app.network.api.AuthService itself.
 */
package app.service

import com.lantara.www.data.model.auth.LoginRequest
import com.lantara.www.data.model.auth.LoginResponse
import com.lantara.www.data.model.auth.PhoneVerifyCodeRequest
import com.lantara.www.data.model.base.ApiResponse
import com.lantara.www.data.model.comment.CommentResponse
import com.lantara.www.data.model.common.CommonSeqResponse
import com.lantara.www.data.model.common.ReportCategoryResponse
import com.lantara.www.data.model.common.UpdateFcmRequest
import com.lantara.www.data.model.configuration.AppConfigurations
import com.lantara.www.data.model.phone.PhoneCountries
import com.lantara.www.data.model.post.PostReadRequest
import com.lantara.www.data.model.post.PostResponse
import com.lantara.www.data.model.question.QuestionRequest
import com.lantara.www.data.model.question.QuestionResult
import com.lantara.www.data.model.user.UpdateUserMeRequest
import com.lantara.www.data.model.user.User
import com.lantara.www.data.model.user.UserMe
import retrofit2.Response

/*
 * The Retrofit services of app.network.api under the names the repositories use; where a caller's
 * method name differs from the endpoint's, an extension below makes the call.
 */
typealias AuthService = app.network.api.AuthService
typealias CommonService = app.network.api.CommonService
typealias ReportService = app.network.api.ReportService
typealias UserService = app.network.api.UserService
typealias QuestionService = app.network.api.QuestionService
typealias PostService = app.network.api.PostService

// AuthService

/** The refresh call: the old token and the device headers go along explicitly. */
suspend fun AuthService.login(
    authToken: String,
    devicePlatform: String?,
    deviceVersion: String?,
    appVersion: String?,
    localTimeZone: String?,
    request: LoginRequest
): Response<ApiResponse<LoginResponse>> =
    refreshToken(authToken, devicePlatform, deviceVersion, appVersion, localTimeZone, request)

/**
 * The envelope's data is Unit, so only its code and message carry meaning in this reply.
 */
suspend fun AuthService.verifyPhoneCode(request: PhoneVerifyCodeRequest): Response<ApiResponse<Unit>> =
    registerPhone(request)

// CommonService

suspend fun CommonService.fetchAppConfigurations(): Response<ApiResponse<AppConfigurations>> =
    getAppConfigurations()

suspend fun CommonService.fetchPhoneCountries(): Response<ApiResponse<PhoneCountries>> =
    getCountries()

/**
 * Unlike the user update, this call returns a CommonSeqResponse in its envelope rather than Unit.
 */
suspend fun CommonService.updateFcmToken(request: UpdateFcmRequest): Response<ApiResponse<CommonSeqResponse>> =
    registerDevice(request)

// ReportService

suspend fun ReportService.fetchReportCategories(targetType: Int): Response<ApiResponse<ReportCategoryResponse>> =
    getReportCategories(targetType)

// UserService

suspend fun UserService.fetchCurrentUser(): Response<ApiResponse<UserMe>> =
    getMe()

suspend fun UserService.updateCurrentUser(request: UpdateUserMeRequest): Response<ApiResponse<Unit>> =
    updateMe(request)

suspend fun UserService.fetchUserById(id: String): Response<ApiResponse<User>> =
    getUser(id)

// QuestionService

suspend fun QuestionService.fetchQuestion(request: QuestionRequest): Response<ApiResponse<QuestionResult>> =
    askQuestion(request)

// PostService

suspend fun PostService.fetchPosts(type: String, userSeq: String?, seq: String?): Response<ApiResponse<PostResponse>> =
    getPosts(type, userSeq, seq)

/**
 * Both arguments may be null and go to getPostComments unchanged; what Retrofit does with a null
 * depends on how that endpoint annotates the parameter.
 */
suspend fun PostService.fetchComments(postSeq: String?, seq: String?): Response<ApiResponse<CommentResponse>> =
    getPostComments(postSeq, seq)

/**
 * This reply has no ApiResponse envelope, so ResponseMapper.toUnitResource decides it on the HTTP
 * status alone.
 */
suspend fun PostService.readPost(seq: String, request: PostReadRequest): Response<Unit> =
    markPostRead(seq, request)
