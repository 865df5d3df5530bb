/*
 * Builds BeginViewModel by hand from the component's preferences and services, and collects its
 * resendFlow into a list. It checks that five resends each emit once while the countdown runs, and
 * that a sixth resend sets SMS_LIMIT.
 */
package com.lantara.www.ui.begin

import app.network.api.AuthService
import app.network.api.CommonService
import app.network.api.ReportService
import app.repository.AuthRepository
import app.repository.CommonRepository
import app.util.SharedPreferenceManager
import com.lantara.www.App
import com.lantara.www.TestBackend
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.ui.model.begin.SmsErrorState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

// The limit on resending the code, through the sign-in view model, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class BeginViewModelTest {
    private val backend = TestBackend.server
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent
    private val prefs = component.prefsManager.get() as SharedPreferenceManager

    private fun viewModel(locale: Locale = Locale.TAIWAN): BeginViewModel {
        Locale.setDefault(locale)
        return BeginViewModel(
            prefs,
            AuthRepository(prefs, component.authService.get() as AuthService),
            CommonRepository(component.commonService.get() as CommonService, component.reportService.get() as ReportService, prefs)
        )
    }

    /**
     * Collects on the main dispatcher and starts undispatched, so the collector is subscribed
     * before the first resend. Values arrive while waitUntil idles the main looper.
     */
    private fun <T> Flow<T>.record(into: MutableList<Any?>) =
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { collect { into += it } }

    @Test
    fun resendRestartsTheCountdownUntilTheLimit() {
        val vm = viewModel()
        // Waits for the country taken from the default locale before any phone number is given.
        waitUntil { vm.selectedCountryLiveData.value?.phoneCode == "886" }
        val resent = mutableListOf<Any?>().also { vm.resendFlow.record(it) }
        vm.phoneInput.value = "912340002"
        // Each resend waits for its own emission, so the size of resent goes 1 to 5 in order.
        repeat(5) { vm.resendSmsCode(); waitUntil { resent.size == it + 1 } }
        assertTrue(vm.resendSeconds.value!! > 0)
        // The sixth resend ends in SMS_LIMIT instead of another emission.
        vm.resendSmsCode()
        waitUntil { vm.smsErrorState.value == SmsErrorState.SMS_LIMIT }
    }
}
