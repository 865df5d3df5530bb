package app.auth

import app.service.AuthService
import app.service.login
import com.google.gson.Gson
import com.lantara.www.BuildConfig
import com.lantara.www.data.model.auth.LoginRequest
import com.lantara.www.data.model.phone.getFullPhoneNumber
import app.http.chain.DefaultHeadersInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.util.SharedPreferenceManager as SessionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 용도:
 * - 로그인 토큰(access token)을 가져오기 위한 클래스
 * - LoginResponse에서 token과 만료 시간을 추출하여 SessionStore에 저장
 *
 * 주요 기능:
 * 1. AuthService Retrofit 인터페이스를 생성
 * 2. login API를 호출하여 토큰 획득
 * 3. SessionStore의 saveAccessToken을 통해 토큰 저장
 */
class LoginTokenFetcher(
    private val accessToken: String,
    private val headers: LinkedHashMap<String, String?>,
    private val sessionStore: SessionStore
) : suspend (CoroutineScope) -> String {

    /** HeaderInterceptor's form: its token store, and a block for runBlocking (the continuation is unused). */
    constructor(
        accessToken: String,
        headers: LinkedHashMap<String, String?>,
        interceptor: HeaderInterceptor,
        continuation: Continuation<*>?
    ) : this(accessToken, headers, interceptor.tokenStore)

    /**
     * The scope is not used; the fetch runs in the caller's coroutine context.
     */
    override suspend fun invoke(scope: CoroutineScope): String = fetch()

    suspend fun fetch(): String {
        // Level NONE keeps requests and responses, including the bearer token, out of the log.
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        val client = OkHttpClient.Builder().apply {
            // A new client and Retrofit are built on every call; nothing is reused between
            // fetches.
            listOf(
                logging
                , DefaultHeadersInterceptor(0)
            ).forEach { interceptor ->
                interceptors().add(interceptor)
            }
        }.build()

        val retrofit = Retrofit.Builder().apply {
            client(client)
            baseUrl(BuildConfig.BASE_URL)
            addConverterFactory(GsonConverterFactory.create(Gson()))
        }.build()

        val api = retrofit.create(AuthService::class.java)

        // Header values come from the caller's map; a missing key is passed as null.
        val rsp = api.login(
            authToken = "Bearer $accessToken",
            devicePlatform = headers["X-12T-Device-Platform"],
            deviceVersion = headers["X-12T-Device-Version"],
            appVersion = headers["X-12T-Version"],
            localTimeZone = headers["X-12T-Location"],
            request = LoginRequest(phone = sessionStore.getMeUserPhone().getFullPhoneNumber())
        )

        // A missing body or null data counts as failure, the same as an unsuccessful status.
        val user = rsp.body()?.data
        if (rsp.isSuccessful && user != null) {
            val token = user.token
            val expireAt = user.expireAt
            // the token value itself is not written to the log
            println("${LoginTokenFetcher::class.simpleName} refreshToken : ****")
            sessionStore.saveAccessToken(token, expireAt)
            return token
        }

        // Failure returns an empty string instead of throwing. The stored token is left as it was,
        // and callers must read an empty string as no token.
        return ""
    }
}
