/*
 * Logs in with the phone number and the entered SMS code, then routes the view model by outcome. A
 * successful login stores the user's phone. For a new user it also records sign-up analytics,
 * queues a tracking request, logs a Facebook registration event and emits on the code flow, while
 * any other successful login emits on the SMS flow. A failed login sets an SMS error state: LIMIT
 * for code 200429 and INVALID otherwise.
 */
package app.onboarding

import app.di.AppContextHolder
import android.text.TextUtils
import com.facebook.appevents.AppEventsLogger
import com.lantara.www.data.model.auth.LoginResponse
import com.lantara.www.data.model.base.Resource
import com.lantara.www.data.model.phone.Phone
import com.lantara.www.ui.begin.BeginViewModel
import com.lantara.www.ui.model.begin.SmsErrorState
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import base.DialogState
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
    val result = model.authRepository.login(fullPhone, code)
    // The progress dialog is dismissed before branching, so it closes on success and failure
    // alike.
    model.postNavigationEvent(DialogState.DISMISS)
    if (result is Resource.Success) {
        // Stores the raw phone string together with the national number alone, e.g. 7911123456
        // without the country code.
        model.sharedPreferenceManager.applyMeUserPhone(Phone(phone, phoneNumber.nationalNumber.toString()))
        val response = result.data as LoginResponse?
        if (response != null && response.isNewUser) {
            AnalyticsLogger.logEvent("sign_up", Collections.singletonMap("method", "phone"))
            val userSeq = response.userSeq

            // Branch "event_signup" tracking
            val customData = HashMap<String, String>()
            val standardProperties = JSONObject()
            val customProperties = JSONObject()
            // Chooses the standard or custom event path by whether any J6.a_2 value's a() equals
            // "event_signup".
            val isStandardEvent = J6.a_2.values().any { "event_signup" == it.a() }
            val contentItems = ArrayList<Any>()
            // Each put has its own try block, so a JSONException on one key still lets the other
            // key be added.
            try {
                customProperties.put("user_seq", userSeq)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                customProperties.put("phone", fullPhone)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val context = AppContextHolder.get().applicationContext
            val requestPath = if (isStandardEvent) H6.u_2.TrackStandardEvent else H6.u_2.TrackCustomEvent
            var tracked = true
            // When H6.f_2.g() returns null, no request is built and the result printed below is
            // false.
            if (H6.f_2.g() != null) {
                val request: H6.z_2 = J6.c_2(
                    context,
                    requestPath,
                    "event_signup",
                    customData,
                    standardProperties,
                    customProperties,
                    contentItems
                )
                H6.l_2.e("Preparing V2 event, user agent is " + H6.f_2.o)
                // With an empty H6.f_2.o, the request's g list gains USER_AGENT_STRING_LOCK, but
                // only when that lock is not null.
                if (TextUtils.isEmpty(H6.f_2.o)) {
                    H6.l_2.e("User agent is empty, handleNewRequest adding process wait lock USER_AGENT_STRING_LOCK")
                    val lock = H6.y.USER_AGENT_STRING_LOCK
                    if (lock != null) {
                        request.g.add(lock)
                    }
                }
                val queue = H6.f_2.g().e
                H6.l_2.a("handleNewRequest $request")
                // When the l.a flag is set, the request is only logged and never enqueued.
                if (H6.f_2.g().l.a) {
                    H6.l_2.a("Requested operation cannot be completed since tracking is disabled [" + request.d.a() + "]")
                } else {
                    if (H6.f_2.g().h != H6.e_2.INITIALISED) {
                        H6.l_2.a("handleNewRequest $request needs a session")
                        val lock = H6.y.SDK_INIT_WAIT_LOCK
                        if (lock != null) {
                            request.g.add(lock)
                        }
                    }
                    // The add and the trim run under one lock on H6.D_2.f, so the check sees the
                    // entry just added; at 25 or more the item at index 1 is removed, leaving
                    // index 0 in place.
                    synchronized(H6.D_2.f) {
                        H6.l_2.e("Queue operation enqueue. Request: $request")
                        queue.a.add(request)
                        if (queue.e() >= 25) {
                            H6.l_2.e("Queue maxed out. Removing index 1.")
                            queue.a.removeAt(1)
                        }
                    }
                    System.currentTimeMillis()
                    queue.k("handleNewRequest")
                }
            } else {
                tracked = false
            }
            println("BranchIOHelper trackRegisterEvent result : $tracked")

            // A failure of the Facebook logger is kept from the sign-in.
            try {
                AppEventsLogger.newLogger(AppContextHolder.get().applicationContext).logEvent("fb_mobile_complete_registration")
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
