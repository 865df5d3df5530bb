package app.repository

import androidx.core.content.edit
import app.network.ResponseMapper
import app.service.UserService
import app.util.SharedPreferenceManager
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.user.UpdateUserMeRequest
import com.lantara.www.data.model.user.UserMe
import app.network.body
import app.network.errorBody
import app.network.status
import app.service.fetchCurrentUser
import app.service.fetchUserById
import app.service.updateCurrentUser

class UserRepository(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val userService: UserService
) {
    suspend fun fetchUserById(id: String) =
        ResponseMapper.toNullableResource(userService.fetchUserById(id))

    /**
     * A user that arrives is saved in full and its seq is kept under "keyMeUserSeq"; a null reply
     * leaves stored data alone.
     */
    suspend fun fetchCurrentUser(): UserMe? {
        val userMe = userService.fetchCurrentUser().body?.data
        userMe?.let {
            sharedPreferenceManager.saveMeUserInfo(it)
            sharedPreferenceManager.prefs.edit {
                putString("keyMeUserSeq", it.seq)
            }
        }

        return userMe
    }

    suspend fun updateCurrentUser(request: UpdateUserMeRequest): Resource<Unit> {
        val response = userService.updateCurrentUser(request)
        // A failed reply is read from its ErrorResponse error body; without one, the Failure
        // carries the HTTP status.
        if (!response.status.isSuccessful) {
            return ResponseMapper.failure(response)
        }

        // Body code "200003" is turned into a Failure before the shared mapper runs, which would
        // otherwise decide the result itself.
        if (response.body?.code == "200003") {
            return Resource.Failure("200003", response.body?.message ?: "")
        }

        return ResponseMapper.toUnitResource(response)
    }

    /**
     * Blocks the user for the signed-in user; the server keeps the block list.
     */
    suspend fun blockUser(userSeq: String): Resource<Unit> =
        ResponseMapper.toUnitResource(userService.blockUser(userSeq))

    /** Deletes the signed-in user's account (DELETE /v1/users/me). */
    suspend fun deleteCurrentUser(): Resource<Unit> =
        ResponseMapper.toUnitResource(userService.deleteMe())

}
