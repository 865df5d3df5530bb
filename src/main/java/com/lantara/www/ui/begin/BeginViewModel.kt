package com.lantara.www.ui.begin

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.google.android.gms.internal.measurement.E1_2
import com.lantara.www.data.model.configuration.AppConfigurations
import com.lantara.www.data.model.configuration.formatVersion
import com.lantara.www.data.model.phone.PhoneCountry
import g6.DialogState
import com.lantara.www.ui.model.begin.PhoneErrorState
import com.lantara.www.ui.model.begin.SmsErrorState
import coroutine.launchCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import app.util.SharedPreferenceManager
import app.repository.AuthRepository
import app.repository.CommonRepository

/**
 * Holds the shared state of the sign-in and SMS steps; both fragments get it through
 * activityViewModels, so one instance lives as long as the activity.
 */
class BeginViewModel(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val dataSource: AuthRepository,
    private val configurationSource: CommonRepository
) : ViewModel() {

    val rawPhoneInput = MutableLiveData<String>()

    /**
     * Emits only when the text differs from the last value, so writing the same text back into the
     * field does not loop.
     */
    val filteredPhoneInput = rawPhoneInput.distinctUntilChanged()

    /**
     * These flows have no replay and no buffer, so tryEmit returns false and the value is lost
     * when no collector is active at that moment.
     */
    private val _phoneFlow = MutableSharedFlow<String>()
    val phoneFlow = _phoneFlow
    private val _codeFlow = MutableSharedFlow<String>()
    val codeFlow = _codeFlow
    private val _smsFlow = MutableSharedFlow<String>()
    val smsFlow = _smsFlow

    private val _navigationEvent = MutableLiveData<DialogState>()
    val navigationEventLiveData = _navigationEvent

    private val _countries = MutableLiveData<List<PhoneCountry>>()
    val countriesLiveData = _countries

    private val selectedCountry = MutableLiveData<PhoneCountry>()
    val selectedCountryLiveData = selectedCountry

    val phoneInput = MutableLiveData<String>()
    private val phoneErrorState = MutableLiveData(PhoneErrorState.NONE)
    val phoneErrorStateLiveData = phoneErrorState
    /**
     * Valid only when there is text and the error state is NONE; both sources feed the check, so
     * either one changing re-evaluates it.
     */
    val phoneValid = E1_2.a(phoneInput, phoneErrorStateLiveData).map { (phone, error) ->
        !phone.isNullOrEmpty() && error == PhoneErrorState.NONE
    }

    val smsCodeInput = MutableLiveData<String>()
    val smsErrorState = MutableLiveData(SmsErrorState.NONE)
    val smsErrorStateLiveData = smsErrorState
    private val _resendFlow = MutableSharedFlow<Unit>()
    val resendFlow = _resendFlow
    val resendSeconds = MutableLiveData(0)
    val resendSecondsLiveData = resendSeconds
    val smsValid = E1_2.a(smsCodeInput, smsErrorStateLiveData).map { (code, error) ->
        !code.isNullOrEmpty() && error == SmsErrorState.NONE
    }

    var countDownTimer: CountDownTimer? = null

    init {

        // 啟動協程取得國碼清單
        launchCoroutine {
            // A failed fetch leaves an empty list rather than null, so selectCountry finds nothing
            // and returns.
            _countries.value = dataSource.fetchCountriesWithCode().getOrElse {
                emptyList() // 失敗回傳空 List
            }
        }
    }

    /**
     * Clears the countdown here too, because the timer would keep a reference to this instance
     * after the activity is gone.
     */
    override fun onCleared() {
        resendSeconds.value = 0
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /*
    *   Format the phone number with the selected country code
    * */
    fun getFormattedPhone(): String {

        val phone = phoneInput.value

        if (phone.isNullOrEmpty()) {
            return ""
        }

        // With no country selected the code falls back to "886".
        val phoneCode = selectedCountry.value?.phoneCode ?: "886"

        try {
            // toInt and toLong drop leading zeros and fail on any non-digit character; for
            // example, code "886" and input "0912345678" give "+886 912345678".
            return "+${phoneCode.toInt()} ${phone.toLong()}"
        } catch (e : Exception) {
            e.printStackTrace()
        }

        // Any parse failure ends in an empty string, the same result as empty input.
        return ""
    }

    /*
    *   Select a new country by seq
    * */
    fun selectCountry(countryCodeSeq : String) {

        if (_countries.value == null) {
            return
        }

        // An unknown seq leaves the current selection as it is.
        val selectedCountry = _countries.value?.firstOrNull { it.seq == countryCodeSeq } ?: return
        this.selectedCountry.value = selectedCountry
    }

    /*
    *   Post navigation event, and event onClick
    * */
    fun postNavigationEvent(dialogState: DialogState) {
        _navigationEvent.value = dialogState
    }

    companion object {

        @JvmStatic
        suspend fun checkVersionFromRemote(viewModel: BeginViewModel) : Triple<Boolean, Boolean, String> {

            // The version is a fixed string here, so the comparison is only as right as this
            // literal.
            val currentVersion = "1.1.2"
            val remoteConfiguration: AppConfigurations = viewModel.configurationSource.fetchAppConfigurations()
                ?: return Triple(false ,
                    false, currentVersion)

            // If either version fails to parse, no update is offered and the local version is
            // returned.
            val hasNewVersion = try {

                val latestVersion = formatVersion(remoteConfiguration.latestVersion)

                val oldVersion = formatVersion(currentVersion)
                latestVersion > oldVersion

            } catch (ex: Exception) {

                println("checkVersionFromRemote : exception : $ex")
                return Triple(false ,
                    false, currentVersion)

            }

            // Declared outside the try so that the catch branch can still return whatever value
            // was read before the failure.
            var forceUpdate = false

            return try {

                forceUpdate = remoteConfiguration.forcedUpdate
                println("checkVersionFromRemote : hasNewVersion($hasNewVersion) vs forceUpdate($forceUpdate)")

                Triple(hasNewVersion,
                    forceUpdate, remoteConfiguration.latestVersion)

            } catch (exception: Exception) {

                println("checkVersionFromRemote : exception : $exception")

                Triple(hasNewVersion,
                    forceUpdate, currentVersion)

            }

        }

    }

}
