/*
 * Asks the server to resend a verification code to the entered number, using the same repository
 * call as the first request. Success signals the resend flow and restarts the countdown from zero.
 * A failure sets SMS_LIMIT for code 200429 and INVALID for any other code.
 */
package app.onboarding

import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.phone.PhoneCountry
import com.lantara.www.ui.begin.BeginViewModel
import com.lantara.www.ui.model.begin.SmsErrorState
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import base.DialogState

internal suspend fun requestSmsCode(model: BeginViewModel, phoneNumber: PhoneNumber) {
    val fullPhone = "+${phoneNumber.countryCode}${phoneNumber.nationalNumber}"
    val selected = model.selectedCountryLiveData.value as PhoneCountry?
    val result = model.authRepository.verifyPhoneCode(fullPhone, selected?.seq ?: "")
    model.postNavigationEvent(DialogState.DISMISS)
    if (result is Resource.Success) {
        model.mutableResendFlow.emit(true)
        model.resendSeconds.value = 0
        // The old timer is cancelled before a new one starts, so only one countdown updates
        // resendSeconds.
        model.countDownTimer?.cancel()
        model.countDownTimer = null
        model.countDownTimer = ResendCountdownTimer(model).start()
    } else if (result is Resource.Failure) {
        // "200429": too many requests
        model.smsErrorState.value = if (result.code == "200429") SmsErrorState.SMS_LIMIT else SmsErrorState.INVALID
    }
}
