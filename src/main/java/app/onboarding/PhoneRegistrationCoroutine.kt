package app.onboarding

import app.di.AppContextHolder
import android.text.TextUtils
import com.facebook.appevents.AppEventsLogger
import io.branch.referral.util.BranchEvent
import com.lantara.www.data.model.auth.LoginResponse
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.phone.Phone
import com.lantara.www.ui.begin.BeginViewModel
import com.lantara.www.ui.model.begin.SmsErrorState
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import g6.DialogState
import java.util.Collections
import org.json.JSONException
import org.json.JSONObject
import analytics.AnalyticsLogger

internal suspend fun registerPhone(
    phoneNumber: PhoneNumber,
    model: BeginViewModel,
    code: String,
    phone: String
) {
    val fullPhone = "+${phoneNumber.countryCode}${phoneNumber.nationalNumber}"
    val result = model.dataSource.login(fullPhone, code)
    // The progress dialog is dismissed before the result is checked, so it closes on success and
    // failure alike.
    model.postNavigationEvent(DialogState.DISMISS)
    if (result is Resource.Success) {
        // The phone is stored before the new-user check, so returning users also get it saved.
        model.sharedPreferenceManager.applyMeUserPhone(Phone(phone, phoneNumber.nationalNumber.toString()))
        val response = result.data as LoginResponse?
        if (response != null && response.isNewUser) {
            AnalyticsLogger.logEvent("sign_up", Collections.singletonMap("method", "phone"))
            val userSeq = response.userSeq

            // Branch "event_signup" tracking
            val context = AppContextHolder.getApp().applicationContext
            val tracked = BranchEvent("event_signup")
                .addCustomDataProperty("user_seq", userSeq)
                .addCustomDataProperty("phone", fullPhone)
                .logEvent(context)
            println("BranchIOHelper trackRegisterEvent result : $tracked")

            // A failure of the Facebook logger is kept from the sign-in.
            try {
                AppEventsLogger.newLogger(context).logEvent("fb_mobile_complete_registration")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            model.mutableCodeFlow.emit(true)
        } else {
            model.mutableSmsFlow.emit(true)
        }
    } else if (result is Resource.Failure) {
        // "200429": too many requests
        model.smsErrorState.value = if (result.code == "200429") SmsErrorState.LIMIT else SmsErrorState.INVALID
    }
}
