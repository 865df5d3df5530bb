/*
 * Signs a user in and keeps the returned access token, and sends phone verification codes. login
 * makes three checks in order: HTTP status, then the body's code, then its data. It returns a
 * Failure at the first check that fails, so the token is saved only for a "200000" reply that
 * carries data.
 */
package app.repository

import app.network.ResponseMapper
import app.service.AuthService
import app.util.SharedPreferenceManager
import com.lantara.www.data.model.auth.LoginRequest
import com.lantara.www.data.model.auth.LoginResponse
import com.lantara.www.data.model.auth.PhoneVerifyCodeRequest
import com.lantara.www.data.model.base.Resource
import app.network.body
import app.network.errorBody
import app.network.status
import app.service.verifyPhoneCode

class AuthRepository(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val authService: AuthService
) {
    suspend fun login(username: String, password: String): Resource<LoginResponse> {
        val response = authService.login(LoginRequest(username, password))

        // A non-2xx reply is read from its error body as an ErrorResponse; if that body is absent
        // or not that shape, the Failure carries the HTTP status instead.
        if (!response.status.isSuccessful) {
            return ResponseMapper.failure(response)
        }

        val body = response.body
        // A missing body also fails this check, because null?.code is never "200000". The Failure
        // then falls back to "888777" and a fixed message.
        if (body?.code != "200000") {
            return Resource.Failure(
                errorCode = body?.code ?: "888777",
                errorMessage = body?.message ?: "Login response code is not 200000."
            )
        }

        val loginResponse = body?.data
        if (loginResponse == null) {
            return Resource.Failure(
                errorCode = "000000",
                errorMessage = "Login response data is null"
            )
        }

        // The token and expiry are stored before Success is returned, so a caller reacting to
        // Success can already read them.
        sharedPreferenceManager.saveAccessToken(
            loginResponse.token, loginResponse.expireAt
        )

        return Resource.Success(loginResponse)
    }

    suspend fun verifyPhoneCode(phone: String, code: String): Resource<Unit> =
        ResponseMapper.toUnitResource(
            authService.verifyPhoneCode(PhoneVerifyCodeRequest(phone, code))
        )

}
