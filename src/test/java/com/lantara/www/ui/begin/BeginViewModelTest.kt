package com.lantara.www.ui.begin

import app.network.api.AuthService
import app.network.api.CommonService
import app.network.api.ReportService
import app.onboarding.SendPhoneCodeTask
import app.repository.AuthRepository
import app.repository.CommonRepository
import app.util.SharedPreferenceManager
import app.util.StringUtils
import base.CoroutineLauncher
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.lantara.www.App
import com.lantara.www.TestBackend
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.ui.model.begin.PhoneErrorState
import com.lantara.www.ui.model.begin.SmsErrorState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale
import kotlin.jvm.internal.Ref

// J02, J04, J08, J09 through the sign-in view model, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class BeginViewModelTest {
    private val backend = TestBackend.server
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent
    private val prefs = component.prefsManager.get() as SharedPreferenceManager

    private fun viewModel(locale: Locale = Locale.TAIWAN): BeginViewModel {
        Locale.setDefault(locale)
        return BeginViewModel(
            prefs,
            AuthRepository(prefs, component.loginService.get() as AuthService),
            CommonRepository(component.authService.get() as CommonService, component.accountService.get() as ReportService, prefs)
        )
    }

    private fun <T> Flow<T>.record(into: MutableList<Any?>) =
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { collect { into += it } }

    /** J04's request for the code, as the Next button sends it. */
    private fun requestCode(vm: BeginViewModel, national: String) {
        vm.phoneInput.value = national
        val number = Ref.ObjectRef<PhoneNumber>().apply { element = PhoneNumber().setCountryCode(886).setNationalNumber(national.toLong()) }
        CoroutineLauncher.launch(vm, SendPhoneCodeTask(vm, number, null))
    }

    @Test
    fun detectsTheLocalesCountryInTheBackendsList() {
        val vm = viewModel(Locale.JAPAN)
        waitUntil { vm.selectedCountryLiveData.value != null }
        assertEquals("81", vm.selectedCountryLiveData.value!!.phoneCode)
        assertTrue(vm.countriesLiveData.value!!.size > 1)
    }

    @Test
    fun newUserSignsInWithTheSmsCode() {
        val vm = viewModel()
        waitUntil { vm.selectedCountryLiveData.value?.phoneCode == "886" }
        val toSms = mutableListOf<Any?>().also { vm.phoneFlow.record(it) }
        val toRegistered = mutableListOf<Any?>().also { vm.codeFlow.record(it) }
        requestCode(vm, "912340001")
        waitUntil { toSms.isNotEmpty() }
        assertEquals(PhoneErrorState.NONE, vm.phoneErrorStateLiveData.value)

        vm.verifySmsCode("000000")
        waitUntil { vm.smsErrorState.value != SmsErrorState.NONE }
        assertEquals(SmsErrorState.INVALID, vm.smsErrorState.value)

        vm.smsErrorState.value = SmsErrorState.NONE
        vm.verifySmsCode(backend.smsCode("+886912340001"))
        waitUntil { toRegistered.isNotEmpty() }
        assertNotEquals("", StringUtils.decode(prefs.prefs.getString("keyAccessToken", "")!!))
        assertEquals("912340001", prefs.meUserPhone.phoneNumber)
    }

    @Test
    fun resendRestartsTheCountdownUntilTheLimit() {
        val vm = viewModel()
        waitUntil { vm.selectedCountryLiveData.value?.phoneCode == "886" }
        val resent = mutableListOf<Any?>().also { vm.resendFlow.record(it) }
        vm.phoneInput.value = "912340002"
        repeat(5) { vm.resendSmsCode(); waitUntil { resent.size == it + 1 } }
        assertTrue(vm.resendSeconds.value!! > 0)
        vm.resendSmsCode()
        waitUntil { vm.smsErrorState.value == SmsErrorState.SMS_LIMIT }
    }

    // J03: a newer latestVersion than 1.1.2 is reported with its forced flag; the same version is not.
    @Test
    fun checksTheVersionFromTheBackend() {
        val vm = viewModel()
        backend.setAppVersion("1.2.0", true)
        assertEquals(Triple(true, true, "1.2.0"), runBlocking { BeginViewModel.checkVersionFromRemote(vm) })
        backend.setAppVersion("1.1.2", false)
        assertEquals(false, runBlocking { BeginViewModel.checkVersionFromRemote(vm) }.first)
    }
}
