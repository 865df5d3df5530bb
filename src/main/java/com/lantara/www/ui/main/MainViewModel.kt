package com.lantara.www.ui.main

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lantara.www.data.model.configuration.formatVersion
import config.ConfigSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import app.util.SharedPreferenceManager
import app.repository.CommonRepository
import app.repository.UserRepository

// viewModel
@SuppressLint("HardwareIds")
@ExperimentalCoroutinesApi
@HiltViewModel
class MainViewModel @Inject constructor(
    private val sharedPreferenceManager: SharedPreferenceManager,
    val config: ConfigSource,
    val analytics: FirebaseAnalytics,
    val messaging: FirebaseMessaging,
    val remoteConfigFetcher: UserRepository,
    private val configurationRepository: CommonRepository,
) : ViewModel() {

    /**
     * Written only by MainActivity, which posts the config from a background thread; the UI
     * observes the read-only source.
     */
    internal val _source = MutableLiveData<ConfigSource?>()
    val source: LiveData<ConfigSource?> = _source

    //<editor-fold desc="launch methods">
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
            val clientVersion = "1.1.2"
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
}
