/*
 * Keeps the state of a question form: the typed text, one attached media file and the outcome of
 * sending. selectMediaFile first clears the previous attachment, then rejects a missing or gif
 * file, then starts an upload job. When that job succeeds, it stores the uploaded path in
 * pendingUploadUrl and sets thumbnailStatus to THUMBNAIL_FINISH. submitQuestion sends the text
 * together with pendingUploadUrl and gives up after ten seconds. submitEnabled and previewVisible
 * are mapped from combinations of questionText, thumbnailStatus and dismissState.
 */
package com.lantara.www.ui.main.question

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.coroutine.CoroutineLauncher
import app.coroutine.combineWith
import base.DialogState
import app.integration.Wrapper
import app.question.SendQuestionRequest
import app.question.sendQuestion
import com.lantara.www.data.model.question.QuestionResult
import app.repository.CommonRepository
import app.util.MediaUtils
import app.util.SharedPreferenceManager
import com.lantara.www.data.model.configuration.RemoteStorage
import com.lantara.www.data.model.media.Media
import com.lantara.www.data.model.media.MediaTypeKt
import com.lantara.www.ui.model.UploadThumbnailStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import upload.MediaUploader
import java.io.File

class QuestionViewModel(
    private val configRepository: CommonRepository,
    val apiService: Wrapper,
    private val sharedPreferenceManager: SharedPreferenceManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read from the saved state under "openGalleryUri"; it is null when that key is absent.
     */
    var galleryUri : String? = savedStateHandle["openGalleryUri"]
    /**
     * Built once, at construction, from the stored keyMeUserSeq. It prefixes every upload key and
     * is also sent as userSeq with the question.
     */
    private val userSeq: String = MediaUtils.buildUserPath(sharedPreferenceManager.prefs.getString("keyMeUserSeq", null) ?: "", 2)
    @JvmField
    var filePath: String? = null
    @JvmField
    var pendingUploadUrl: String? = null
    @JvmField
    var media: Media? = null

    /** The uploaded image's path, sent with the question (null until an upload succeeds). */
    var url: String?
        get() = pendingUploadUrl
        set(value) {
            pendingUploadUrl = value
        }

    private val mutableThumbnailStatus = MutableLiveData(UploadThumbnailStatus.THUMBNAIL_EMPTY)
    val thumbnailStatus: LiveData<UploadThumbnailStatus> get() = mutableThumbnailStatus

    @JvmField
    val mutableQuestionText = MutableLiveData<String>()
    val questionText: LiveData<String> get() = mutableQuestionText

    @JvmField
    val mutableSubmitted = MutableLiveData<QuestionResult?>()
    val submitted: LiveData<QuestionResult?> get() = mutableSubmitted

    @JvmField
    val mutableSubmitState = MutableLiveData<Int>()
    val submitState: LiveData<Int>
        get() = mutableSubmitState

    private val mutableDismissState = MutableLiveData(DialogState.DISMISS)
    val dismissState: LiveData<DialogState> get() = mutableDismissState

    private var uploadJob: Job? = null

    /**
     * True only when the text is non-null and not blank and the dialog is dismissed. The upload
     * status is not checked, so sending is allowed while an upload is still running. In that case
     * pendingUploadUrl may still be null and the question goes out without media.
     */
    @JvmField
    val submitEnabled = questionText.combineWith(thumbnailStatus, dismissState).map { (questionText, uploadStatus, dialogState) ->
        if (questionText == null) {
            return@map false
        }
        if (questionText.isEmpty() || questionText.isBlank()) {
            return@map false
        }
        if (dialogState != DialogState.DISMISS) {
            return@map false
        }
        return@map true
    }

    /**
     * Example: THUMBNAIL_FINISH with DISMISS gives true; THUMBNAIL_ING, or any dialog state other
     * than DISMISS, gives false.
     */
    @JvmField
    val previewVisible = thumbnailStatus
        .combineWith(dismissState)
        .map { (uploadStatus, dialogState) ->
            if (uploadStatus != UploadThumbnailStatus.THUMBNAIL_FINISH) {
                return@map false
            }
            if (dialogState == DialogState.DISMISS) {
                return@map true
            }
            return@map false
        }

    /**
     * The configuration cached in prefs is used first; the backend is asked only when it has no
     * remote storage.
     */
    private suspend fun loadRemoteStorage(): RemoteStorage? {
        val storageByPrefs = sharedPreferenceManager.getAppConfigurations()?.remoteStorage
        if(storageByPrefs != null) {
            return storageByPrefs
        }

        return configRepository.fetchAppConfigurations()?.remoteStorage
    }


    /**
     * The result is null when there is no remote storage or when the upload job was cancelled
     * before the upload started. Only the text before the first dot is kept in the key, so
     * "a.b.jpg" becomes "<userSeq>/<random>_a".
     */
    suspend fun uploadMedia(file: File) =
        loadRemoteStorage()?.let { remoteStorage ->
            // Stop when the running upload job has been cancelled meanwhile.
            if (uploadJob?.isActive == false) return@let  null
            val originalName =
                file.name.split(".").firstOrNull() ?: return@let null
            val random = MediaUtils.randomAlphanumeric()
            if (uploadJob?.isActive == false) return@let null

            MediaUploader.upload(file, remoteStorage) { "$userSeq/${random}_$originalName" }
    }

    fun submitQuestion() {
        // The state is set to 0 when sending starts and set to 0 again on failure or timeout;
        // success only posts to submitted.
        mutableSubmitState.value = 0
        val question = questionText.value ?: ""
        CoroutineLauncher.launch(this) {
            // The timeout is 10 × 1000 = 10000 ms. On timeout withTimeoutOrNull returns null,
            // which falls to the else branch.
            when (val result = withTimeoutOrNull(10L * 1000) {
                apiService.sendQuestion(
                    SendQuestionRequest(
                        customerSeq = sharedPreferenceManager.prefs.getString(
                            "keyMeUserSeq", null
                        ),
                        question = question,
                        questionMedia = pendingUploadUrl,
                        userSeq = userSeq,
                    )
                )
            }) {
                is Result<*> -> {
                    if (result.isSuccess) {
                        mutableSubmitted.postValue(result.getOrNull())
                    } else {
                        mutableSubmitState.postValue(0)
                    }
                }
                else -> {
                    mutableSubmitState.postValue(0)
                }
            }
        }
    }

    fun postThumbnailStatus(status: UploadThumbnailStatus) {
        // This uses setValue rather than postValue, so it must run on the main thread, and
        // observers see the value at once.
        mutableThumbnailStatus.value = status
    }

    fun selectMediaFile(path: String) {
        // A previous upload is cancelled only while it is active and still showing THUMBNAIL_ING;
        // in that case the previously picked file is deleted from disk.
        if (uploadJob?.isActive == true && thumbnailStatus.value == UploadThumbnailStatus.THUMBNAIL_ING) {
            uploadJob?.cancel()
            filePath?.let { File(it).delete() }
            mutableThumbnailStatus.value = UploadThumbnailStatus.THUMBNAIL_EMPTY
        }

        // The old attachment is cleared before the new file is checked, so a rejected pick leaves
        // no stale path or upload URL behind.
        postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_EMPTY)
        filePath = null
        pendingUploadUrl = null
        media = null

        val selected = File(path)
        if (!selected.exists()) {
            postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_FILE_NOT_FOUND_ERROR)
            return
        }

        filePath = path
        // The MIME type comes from the extension, and any exception gives null. Example:
        // "clip.mp4" maps to "video/mp4" and gets KEY_VIDEO. An unknown extension also gets
        // KEY_VIDEO, with an empty mimeType.
        val mimeType = try {
            val extension = MimeTypeMap.getFileExtensionFromUrl(selected.absolutePath)
            val mimeTypeMap = MimeTypeMap.getSingleton()
            mimeTypeMap.getMimeTypeFromExtension(extension.lowercase())
        } catch (e: Exception) {
            null
        }
        val isImage = mimeType?.startsWith("image/") == true
        media = Media(mimeType = mimeType ?: "", type = if (isImage) { MediaTypeKt.KEY_IMAGE } else { MediaTypeKt.KEY_VIDEO }, uri = "")
        val isInvalidExt = selected.extension == "gif"
        // The rejected gif is deleted from disk before the error status is posted.
        if (isInvalidExt) {
            selected.delete()
        }

        if (isInvalidExt) {
            postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_FILE_EXTENSION_INVALID_ERROR)
            return
        }

        postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_ING)
        // The job is kept so a later selectMediaFile can cancel it and uploadMedia can see the
        // cancellation.
        // viewModelScope starts the job at once (Main.immediate), before it is stored: the finished job
        // of an earlier pick must not read as this one cancelled.
        uploadJob = null
        uploadJob = CoroutineLauncher.launchJob(this, null) {
            // When uploadMedia returns null, neither callback runs, so the status stays
            // THUMBNAIL_ING.
            uploadMedia(selected)
                ?.onSuccess { media ->
                    postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_FINISH)
                    // Here media is the uploaded result and shadows the field; the field keeps the
                    // Media built from the pick.
                    pendingUploadUrl = media.uri
                }
                ?.onFailure { e ->
                    e.printStackTrace()
                    // Any upload failure, not only one of a single kind, is reported as
                    // THUMBNAIL_UPLOAD_ERROR after its stack trace is printed.
                    postThumbnailStatus(UploadThumbnailStatus.THUMBNAIL_UPLOAD_ERROR)
                }
        }
    }
}
