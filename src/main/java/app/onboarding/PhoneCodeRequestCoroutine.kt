/*
 * Requests a phone verification code for the entered number and updates the view model with the
 * outcome. On success it signals the phone flow and restarts the resend countdown from zero. On
 * failure it maps the server error code onto a phone error state.
 */
package app.onboarding

import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.phone.PhoneCountry
import com.lantara.www.ui.begin.BeginViewModel
import com.lantara.www.ui.model.begin.PhoneErrorState
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import base.DialogState
import kotlin.jvm.internal.Ref

internal suspend fun requestPhoneCode(model: BeginViewModel, phone: Ref.ObjectRef<PhoneNumber>) {
    // Joins the country code and national number behind a plus sign, e.g. country code 44 and
    // national number 7911123456 give "+447911123456".
    val fullPhone = "+${phone.element.countryCode}${phone.element.nationalNumber}"
    val selected = model.selectedCountryLiveData.value as PhoneCountry?
    val result = model.authRepository.verifyPhoneCode(fullPhone, selected?.seq ?: "")
    model.postNavigationEvent(DialogState.DISMISS)
    if (result is Resource.Success) {
        model.mutablePhoneFlow.emit(true)
        model.resendSeconds.value = 0
        // The old timer is cancelled before a new one starts, so two countdowns never update
        // resendSeconds at once.
        model.countDownTimer?.cancel()
        model.countDownTimer = null
        model.countDownTimer = ResendCountdownTimer(model).start()
    } else if (result is Resource.Failure) {
        model.phoneErrorState.value = when (result.code) {
            "200409" -> PhoneErrorState.INVALID
            // too many requests
            "200429" -> PhoneErrorState.LIMIT
            else -> PhoneErrorState.INVALID
        }
    }
}
