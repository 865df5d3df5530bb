package com.lantara.www.ui.main

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lantara.www.data.model.configuration.formatVersion
import com.lantara.www.BuildConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import app.util.SharedPreferenceManager
import app.repository.CommonRepository
import app.repository.UserRepository
import androidx.lifecycle.viewModelScope
import base.DialogState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// viewModel
@SuppressLint("HardwareIds")
@ExperimentalCoroutinesApi
@HiltViewModel
class MainViewModel @Inject constructor(
    val sharedPreferenceManager: SharedPreferenceManager,
    val firebaseCrashlytics: FirebaseCrashlytics,
    val analytics: FirebaseAnalytics,
    val messaging: FirebaseMessaging,
    val userRepository: UserRepository,
    private val configurationRepository: CommonRepository,
) : ViewModel() {

    /**
     * Written only by MainActivity, which posts the crash reporter from a background thread; the UI
     * observes the read-only crashlytics.
     */
    internal val mutableCrashlytics = MutableLiveData<FirebaseCrashlytics?>()
    val crashlytics: LiveData<FirebaseCrashlytics?> = mutableCrashlytics

    //<editor-fold desc="launch methods">
    /** The loading dialog of the main screen (MainEventHandler shows it while it works). */
    val loadingDialogState = MutableLiveData<DialogState>()

    /** Runs the block in the view model's scope, on the given context. */
    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context, block = block)

    /** Collects the flow in the view model's scope, each value in turn. */
    fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        viewModelScope.launch { flow.collect { action(it) } }

    /**
     * Sign out: the device's push token is removed from the account (DELETE /v1/devices); then
     * onDone runs (the session is cleared there), also when the server can't be reached.
     */
    fun signOut(onDone: () -> Unit) {
        messaging.token.addOnCompleteListener { task ->
            val token = if (task.isSuccessful) task.result else null
            launch {
                if (!token.isNullOrEmpty()) {
                    runCatching { configurationRepository.deleteFcmToken(token) }
                }
                onDone()
            }
        }
    }

    /** Deletes the account (DELETE /v1/users/me), then onDone runs (the session is cleared there). */
    fun deleteAccount(onDone: () -> Unit) {
        launch {
            runCatching { userRepository.deleteCurrentUser() }
            onDone()
        }
    }

    /** Registers the device's push token with the backend (POST /v1/devices). */
    fun updatePushToken(token: String) {
        launch { configurationRepository.updateFcmToken(token) }
    }

    fun setNotificationEnabledPreference(enabled: Boolean) =
        sharedPreferenceManager.prefs.edit().putBoolean("keyNotificationEnabled", enabled).apply()
    //</editor-fold>

    //<editor-fold desc="methods">
    companion object {
        // Returns (hasNewVersion, forceUpdate, version). If no configuration can be fetched, it
        // returns (false, false, clientVersion), so no update is offered.
        suspend fun checkVersionFromRemote(viewModel: MainViewModel): Triple<Boolean, Boolean, String> {
            var hasNewVersion = false
            var forceUpdate = false

            // The installed version that the remote latestVersion is compared with.
            val clientVersion = BuildConfig.VERSION_NAME
            val configurations = viewModel.configurationRepository.fetchAppConfigurations()
            configurations ?: return Triple(false, false, clientVersion)

            return try {
                // Versions are compared by their formatVersion() forms, not as raw strings.
                hasNewVersion = configurations.latestVersion.formatVersion() > clientVersion.formatVersion()
                forceUpdate = configurations.forcedUpdate
                println("checkVersionFromRemote : hasNewVersion($hasNewVersion) vs forceUpdate($forceUpdate)")
                Triple(hasNewVersion, forceUpdate, configurations.latestVersion)
            } catch (e: Exception) {
                println("checkVersionFromRemote : exception : $e")
                // After an error the flags keep whatever was set before the throw, and the client
                // version is returned in place of the remote one.
                Triple(hasNewVersion, forceUpdate, clientVersion)
            }
        }
    }
    //</editor-fold>

    /**
     * The main screen fetches the signed-in user (GET /v1/users/me) as it starts: the post screen
     * tells one's own posts and comments by the stored user (keyMeUserInfo).
     */
    init {
        launch { runCatching { userRepository.fetchCurrentUser() } }
    }
}
