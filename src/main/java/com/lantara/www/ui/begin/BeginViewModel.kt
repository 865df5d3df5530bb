/*
 * Holds the sign-in state that the phone entry screen and the SMS code screen share: the country
 * list and the selected country, the phone and code inputs with their error states, a resend
 * countdown and a timer, and shared flows that the screens react to. The fragments write the
 * inputs, and phoneValid and smsValid are worked out by combining each input with its error state.
 * verifySmsCode and resendSmsCode first post the loading dialog state and then pass this view
 * model to the onboarding helpers in a coroutine. The companion's version check compares the
 * latest version from the remote configuration with the installed one.
 */
package com.lantara.www.ui.begin

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.coroutine.combineWith
import com.lantara.www.data.model.configuration.AppConfigurations
import com.lantara.www.data.model.configuration.formatVersion
import com.lantara.www.BuildConfig
import app.onboarding.fetchCountries
import app.onboarding.registerPhone
import app.onboarding.requestSmsCode
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.lantara.www.data.model.phone.PhoneCountry
import base.DialogState
import com.lantara.www.ui.model.begin.PhoneErrorState
import com.lantara.www.ui.model.begin.SmsErrorState
import coroutine.launchCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import app.util.SharedPreferenceManager
import app.repository.AuthRepository
import app.repository.CommonRepository

/**
 * The repositories are public fields so that code given this view model can reach them;
 * checkVersionFromRemote reads commonRepository this way.
 */
class BeginViewModel(
    @JvmField val sharedPreferenceManager: SharedPreferenceManager,
    @JvmField val authRepository: AuthRepository,
    @JvmField val commonRepository: CommonRepository
) : ViewModel() {

    val rawPhoneInput = MutableLiveData<String>()

    /**
     * Emits only when the text differs from the last value, so observers that write it back into
     * an edit text get no repeat of the same string.
     */
    val filteredPhoneInput = rawPhoneInput.distinctUntilChanged()

    /**
     * Each flow is exposed under two public names that hold the same object, so an emit through
     * either name reaches every collector of both.
     */
    private val _phoneFlow = MutableSharedFlow<Any>()
    val mutablePhoneFlow = _phoneFlow
    val phoneFlow = _phoneFlow
    private val _codeFlow = MutableSharedFlow<Any>()
    val mutableCodeFlow = _codeFlow
    val codeFlow = _codeFlow
    private val _smsFlow = MutableSharedFlow<Any>()
    val mutableSmsFlow = _smsFlow
    val smsFlow = _smsFlow

    private val _navigationEvent = MutableLiveData<DialogState>()
    val navigationEventLiveData = _navigationEvent

    /**
     * countriesLiveData, countries and phoneCountries are all this one list, and selectCountry
     * searches it by seq.
     */
    private val _countries = MutableLiveData<List<PhoneCountry>>()
    @JvmField
    val countriesLiveData = _countries
    val countries = _countries
    @JvmField
    val phoneCountries = _countries

    /**
     * While this holds null, both getFormattedPhone and inputPhoneNumber fall back to the code
     * "886".
     */
    @JvmField val selectedCountry = MutableLiveData<PhoneCountry>()
    @JvmField
    val selectedCountryLiveData = selectedCountry

    @JvmField
    val phoneInput = MutableLiveData<String>()
    @JvmField val phoneErrorState = MutableLiveData(PhoneErrorState.NONE)
    val phoneErrorStateLiveData = phoneErrorState
    /**
     * True only when the phone text is non-empty and the error is NONE; an empty field or any
     * error gives false.
     */
    val phoneValid = phoneInput.combineWith(phoneErrorStateLiveData).map { (phone, error) ->
        !phone.isNullOrEmpty() && error == PhoneErrorState.NONE
    }

    @JvmField
    val smsCodeInput = MutableLiveData<String>()
    @JvmField
    val smsErrorState = MutableLiveData(SmsErrorState.NONE)
    val smsErrorStateLiveData = smsErrorState
    private val _resendFlow = MutableSharedFlow<Any>()
    val mutableResendFlow = _resendFlow
    val resendFlow = _resendFlow
    /**
     * Seconds left before another code may be requested; the SMS screen enables Resend only at 0
     * or less, and both onCleared and that screen's onDestroy reset it to 0.
     */
    @JvmField
    val resendSeconds = MutableLiveData(0)
    val resendSecondsLiveData = resendSeconds
    /**
     * True only when a code has been typed and the SMS error is NONE; the SMS screen shows Next
     * only while this is true.
     */
    val smsValid = smsCodeInput.combineWith(smsErrorStateLiveData).map { (code, error) ->
        !code.isNullOrEmpty() && error == SmsErrorState.NONE
    }

    /**
     * Both onCleared and the SMS screen's onDestroy cancel and null this timer, so a countdown
     * does not outlive either of them.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    init {

        // 啟動協程取得國碼清單
        launchCoroutine {
            // A failed fetch leaves the list unset, so selectCountry finds nothing
            // and returns.
            fetchCountries(this@BeginViewModel)
        }
    }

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

        // The code and the number are parsed separately, so leading zeros drop out: code "886"
        // with input "0912345678" gives "+886 912345678".
        val phoneCode = selectedCountry.value?.phoneCode ?: "886"

        try {
            return "+${phoneCode.toInt()} ${phone.toLong()}"
        } catch (e : Exception) {
            // Input that is not a plain number, such as "09-12", makes toLong throw, and the
            // method falls through to return "".
            e.printStackTrace()
        }

        return ""
    }

    /** The number being signed in: the selected country's code and the input, or null if not a number. */
    private fun inputPhoneNumber(): PhoneNumber? = try {
        // Empty or non-numeric input makes toLong throw NumberFormatException, which yields null
        // instead of a number.
        PhoneNumber().setCountryCode((selectedCountry.value?.phoneCode ?: "886").toInt())
            .setNationalNumber(phoneInput.value.orEmpty().toLong())
    } catch (e: NumberFormatException) {
        null
    }

    /** Signs in with the SMS code (POST /v1/api-token), behind the loading dialog. */
    fun verifySmsCode(code: String) {
        // When the number can't be built, the method returns before the dialog is shown, so the
        // loading state is never left showing.
        val phoneNumber = inputPhoneNumber() ?: return
        postNavigationEvent(DialogState.SHOW)
        // The country code also goes as a string, so 886 becomes "886".
        launchCoroutine { registerPhone(phoneNumber, this@BeginViewModel, code, phoneNumber.countryCode.toString()) }
    }

    /** Asks for a new SMS code (POST /v1/register), behind the loading dialog. */
    fun resendSmsCode() {
        val phoneNumber = inputPhoneNumber() ?: return
        postNavigationEvent(DialogState.SHOW)
        launchCoroutine { requestSmsCode(this@BeginViewModel, phoneNumber) }
    }

    /*
    *   Select a new country by seq
    * */
    fun selectCountry(countryCodeSeq : String) {

        if (_countries.value == null) {
            return
        }

        // A seq with no match leaves the previous selection in place.
        val selectedCountry = _countries.value?.firstOrNull { it.seq == countryCodeSeq } ?: return
        this.selectedCountry.value = selectedCountry
    }

    /*
    *   Post navigation event, and event onClick
    * */
    fun postNavigationEvent(dialogState: DialogState) {
        // This uses setValue, so it must be called on the main thread.
        _navigationEvent.value = dialogState
    }

    companion object {

        @JvmStatic
        suspend fun checkVersionFromRemote(viewModel: BeginViewModel) : Triple<Boolean, Boolean, String> {

            // The installed version, as the build gives it.
            val currentVersion = BuildConfig.VERSION_NAME
            // Without a remote configuration, the result reports no new version, no forced update
            // and the installed version.
            val remoteConfiguration: AppConfigurations = viewModel.commonRepository.fetchAppConfigurations()
                ?: return Triple(false ,
                    false, currentVersion)

            val hasNewVersion = try {

                val latestVersion = formatVersion(remoteConfiguration.latestVersion)

                val oldVersion = formatVersion(currentVersion)
                // For example, if the remote latest version formats higher than the installed one,
                // this is true; equal or lower gives false.
                latestVersion > oldVersion

            } catch (ex: Exception) {

                // A version that formatVersion can't handle gives the same result as a missing
                // configuration.
                println("checkVersionFromRemote : exception : $ex")
                return Triple(false ,
                    false, currentVersion)

            }

            // Declared outside the try so that the catch returns false if reading forcedUpdate
            // fails.
            var forceUpdate = false

            return try {

                forceUpdate = remoteConfiguration.forcedUpdate
                println("checkVersionFromRemote : hasNewVersion($hasNewVersion) vs forceUpdate($forceUpdate)")

                // On success, the third value is the remote latest version, which the sign-in
                // screen passes to the update dialog.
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
