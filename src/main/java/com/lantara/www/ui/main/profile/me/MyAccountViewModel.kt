package com.lantara.www.ui.main.profile.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.coroutine.CoroutineLauncher
import app.repository.CommonRepository
import app.repository.UserRepository
import app.ui.account.MyAccountInitAction
import app.util.MediaUtils
import app.util.SharedPreferenceManager
import app.util.SharedPreferenceUserMeLiveData
import com.google.gson.Gson
import com.lantara.www.data.model.configuration.RemoteStorage
import com.lantara.www.data.model.media.Media
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.user.UpdateUserMeRequest
import com.lantara.www.data.model.user.UserMe
import com.lantara.www.ui.model.UploadThumbnailStatus
import com.lantara.www.ui.model.profile.UserNameErrorStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import upload.MediaUploader
import java.io.File

class MyAccountViewModel(
    gson: Gson,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val repository: UserRepository,
    private val commonRepository : CommonRepository
) : ViewModel() {
    @JvmField
    val storedUserMe: SharedPreferenceUserMeLiveData =
        SharedPreferenceUserMeLiveData(sharedPreferenceManager.prefs, gson)

    private val mutableThumbnailStatus = MutableLiveData<UploadThumbnailStatus>()
    @JvmField
    val thumbnailStatus: LiveData<UploadThumbnailStatus> = mutableThumbnailStatus

    private val mutableUiState = MutableSharedFlow<Any>()
    @JvmField
    val uiState = mutableUiState

    private val mutableProfileImage = MutableLiveData<String>()
    @JvmField
    val profileImage: LiveData<String> = mutableProfileImage

    @JvmField
    val mutableUserNameError = MutableLiveData<UserNameErrorStatus>()
    @JvmField
    val userNameError: LiveData<UserNameErrorStatus> = mutableUserNameError

    /** The name typed in the edit dialog. */
    @JvmField
    val mutableUserName = MutableLiveData<String>()

    /** The server's message when it refused the new name. */
    val mutableUpdateError = MutableLiveData<String>()

    var uploadJob: Job? = null

    init {
        CoroutineLauncher.launch(this, MyAccountInitAction(this))
    }

    /**
     * The remote storage comes from the configuration cached in prefs first. Only when that has
     * none is it fetched from the backend. Null means neither source has one.
     */
    private suspend fun loadRemoteStorage(): RemoteStorage? {
        val storageByPrefs = sharedPreferenceManager.getAppConfigurations()?.remoteStorage
        if(storageByPrefs != null) return storageByPrefs
        return commonRepository.fetchAppConfigurations()?.remoteStorage
    }

    suspend fun uploadThumbnail(file: File): Result<Media>? {
        // A missing stored user seq is passed on as an empty string, so the upload still goes
        // ahead.
        val userPath = MediaUtils.buildUserPath(sharedPreferenceManager.prefs.getString("keyMeUserSeq", null) ?: "", 6)

        // A null return means no upload was tried, which is different from a failed Result from
        // the uploader.
        val remoteStorage = loadRemoteStorage() ?: return null
        // Stop when the running upload job has been cancelled meanwhile.
        if (uploadJob?.isActive == false) return null
        // Only the part before the first dot is kept, so "photo.jpg" becomes "photo" and "a.b.png"
        // becomes "a".
        val originalName = file.name.split(".").firstOrNull() ?: return null
        val random = MediaUtils.randomAlphanumeric()
        // The job state is checked again after the slower steps, so a cancellation in between
        // stops the upload before it starts.
        if (uploadJob?.isActive == false) return null

        // Object keys look like "<userPath>/<random>_photo". The random part keeps repeated uploads
        // of the same file name apart.
        return MediaUploader.upload(file, remoteStorage) { "$userPath/${random}_$originalName" }
    }

    /**
     * When both the name and the avatar path are null the repository is never called and the result
     * is null.
     */
    suspend fun updateUserMe(username: String? = null, avatarPath: String? = null) =
        if(username == null && avatarPath == null) null else repository.updateCurrentUser(
            UpdateUserMeRequest(username, avatarPath)
        )

    /** The signed-in user stored in prefs (keyMeUserInfo), for when the live value is not there yet. */
    fun getUserMe(): UserMe? = runCatching { sharedPreferenceManager.getMeUserInfo() }.getOrNull()

    fun postThumbnailStatus(status: UploadThumbnailStatus) {
        mutableThumbnailStatus.postValue(status)
    }

    /** Fetches the signed-in user again; the repository stores it, which updates storedUserMe. */
    suspend fun refreshUserMe() {
        repository.fetchCurrentUser()
    }

    /**
     * A new avatar was picked: it is uploaded, then saved as the user's avatar (PATCH
     * /v1/users/me) and the profile fetched again. thumbnailStatus follows each step; a picture
     * the server refuses (code 200003) gives THUMBNAIL_FILE_IS_NOT_APPROPRIATE_ERROR.
     */
    fun uploadAvatar(file: File) {
        if (file.extension.lowercase() == "gif") {
            postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_FILE_INVALID_ERROR)
            return
        }
        uploadJob?.cancel()
        // The job starts at once (Main.immediate), before it is stored: the cancelled one must not stop it.
        uploadJob = null
        postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_ING)
        uploadJob = CoroutineLauncher.launchJob(this, null) {
            val media = uploadThumbnail(file)?.getOrNull()
            if (media == null) {
                postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_UPLOAD_ERROR)
                return@launchJob
            }
            when (val result = updateUserMe(null, media.urlPath)) {
                is Resource.Failure -> postThumbnailStatus(
                    if (result.code == "200003") UploadThumbnailStatus.THUMBNAIL_FILE_IS_NOT_APPROPRIATE_ERROR
                    else UploadThumbnailStatus.THUMBNAIL_UPLOAD_ERROR
                )
                else -> {
                    refreshUserMe()
                    postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_UPLOAD_SUCCESS)
                }
            }
        }
    }
}
