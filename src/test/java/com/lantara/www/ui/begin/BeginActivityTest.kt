/*
 * Drives BeginActivity through its launch and sign-in flows: the launch with or without a stored
 * session, phone entry and country choice on SignInFragment, code entry and resend on
 * SmsVerificationFragment, the success screen and the update dialog. Each test reads the current
 * screen from the nav host's primary navigation fragment. Each test also idles the main looper
 * until changes driven by the network show. SMS codes are read back from the test backend, so no
 * valid code is written into the tests. The locale is set to Taiwan before launch wherever the
 * detected country, 886, matters.
 */
package com.lantara.www.ui.begin

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lantara.www.R
import com.lantara.www.TestBackend
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.ui.main.MainActivity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import app.util.SharedPreferenceManager
import com.lantara.www.App
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

// The launch, update prompt, sign-in and SMS screens from the launcher activity, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class BeginActivityTest {
    private val backend = TestBackend.server

    /**
     * setup() runs create, start and resume, so the activity is resumed when it is returned.
     */
    private fun launch(intent: Intent? = null) = Robolectric.buildActivity(BeginActivity::class.java, intent).setup().get()

    private fun BeginActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_begin) as NavHostFragment

    /**
     * Waits until the nav host's primary navigation fragment is an F. A fragment of any other type
     * keeps the wait going until waitUntil's timeout.
     */
    private inline fun <reified F : Fragment> BeginActivity.shown(): F {
        waitUntil { navHost().childFragmentManager.primaryNavigationFragment is F }
        return navHost().childFragmentManager.primaryNavigationFragment as F
    }

    @Test
    fun `with a stored token the launcher opens the main screen with the link and finishes`() {
        // Signing in stores a session on the device, and with it the launcher skips sign-in.
        TestBackend.signIn("+886912000001")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://service-site.example/post?seq=3")).putExtra("categoryKey", "news")
        val activity = launch(link)
        // The launcher starts MainActivity only after work on the main looper, so the test polls
        // for the started intent.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(link.data, next.data)
        assertEquals("news", next.getStringExtra("categoryKey"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a new user signs in with the SMS code and starts the main screen from the success screen`() {
        Locale.setDefault(Locale.TAIWAN)
        val activity = launch()
        val signIn = activity.shown<SignInFragment>()
        // Waits for the country detected from the Taiwan locale, 886, before typing the national
        // number.
        waitUntil { signIn.binding.textViewCountryCode.text.toString() == "886" }
        signIn.binding.editText.setText("912000002")
        signIn.binding.buttonNext.performClick()
        val sms = activity.shown<SmsVerificationFragment>()
        // The code is the one the backend generated for the full number: +886 followed by the
        // digits typed above.
        sms.binding.editTextSmsCode.setText(backend.smsCode("+886912000002"))
        sms.binding.buttonNext.performClick()
        val success = activity.shown<RegisterSuccessFragment>()
        // The sign-up event is queued in the Branch session the launcher started.
        val queue = H6.f_2.g().e
        assertTrue((queue.a + queue.sent).any { it.body.getString("name") == "event_signup" && it.body.getJSONObject("custom_data").getString("phone") == "+886912000002" })
        success.requireView().findViewById<android.view.View>(R.id.start_button)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // fromRegister marks a start from the success screen. MainActivity is built from this same
        // intent, and it asks for the notification permission checked below.
        assertTrue(next.getBooleanExtra("fromRegister", false))
        // The main screen opened from registration asks for notifications and keeps the answer.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(1002, request.requestCode)
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // Granting the permission stores keyNotificationEnabled as true in the preferences.
        main.onRequestPermissionsResult(1002, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        val prefs = (RuntimeEnvironment.getApplication() as App).appComponent.prefsManager.get() as SharedPreferenceManager
        assertTrue(prefs.prefs.getBoolean("keyNotificationEnabled", false))
    }

    @Test
    fun `the phone number is checked before the code is asked for`() {
        Locale.setDefault(Locale.TAIWAN)
        val activity = launch()
        val signIn = activity.shown<SignInFragment>()
        waitUntil { signIn.binding.textViewCountryCode.text.toString() == "886" }
        val error = signIn.binding.textViewPhoneError
        // With an empty number, pressing Next shows no error.
        signIn.binding.buttonNext.performClick()
        assertFalse(error.isVisible)
        // A three-digit and an eight-digit number are both rejected. Each time the error shows and
        // Next is disabled, and focusing the phone field clears the error before the next input.
        for (input in listOf("123", "12345678")) {
            signIn.binding.editText.setText(input)
            signIn.binding.buttonNext.performClick()
            waitUntil { error.isVisible }
            assertEquals(activity.getString(R.string.phone_error_invalid), error.text.toString())
            assertFalse(signIn.binding.buttonNext.isEnabled)
            signIn.binding.editTextPhoneNumber.getEditText().requestFocus()
            waitUntil { !error.isVisible }
        }
        // No navigation took place, so the screen is still the login destination.
        assertEquals(R.id.navigation_login, activity.navHost().navController.currentDestination!!.id)
    }

    @Test
    fun `a picked country replaces the detected one`() {
        Locale.setDefault(Locale.TAIWAN)
        val activity = launch()
        val signIn = activity.shown<SignInFragment>()
        waitUntil { signIn.binding.textViewCountryCode.text.toString() == "886" }
        signIn.binding.textViewCountryCode.performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_country)!!
        // The dialog's list gets no size in the test, so it is measured and laid out by hand,
        // which creates its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Picks the first row whose text contains 81, and the assertions below expect that row to
        // be Japan.
        val japan = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_country)!!.text.contains("81") }
        japan.performClick()
        waitUntil { signIn.binding.textViewCountryCode.text.toString() == "81" }
        assertEquals("Japan", signIn.binding.textViewCountryName.text.toString())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun `a known user goes straight to the main screen and a wrong code shows its error`() {
        Locale.setDefault(Locale.TAIWAN)
        // The user exists at the backend, but this device has no session.
        TestBackend.signIn("+886912000003")
        ((org.robolectric.RuntimeEnvironment.getApplication() as com.lantara.www.App).appComponent.prefsManager.get() as app.util.SharedPreferenceManager).clearSession()
        val activity = launch()
        val signIn = activity.shown<SignInFragment>()
        waitUntil { signIn.binding.textViewCountryCode.text.toString() == "886" }
        signIn.binding.editText.setText("912000003")
        signIn.binding.buttonNext.performClick()
        val sms = activity.shown<SmsVerificationFragment>()
        // Chooses whichever of two fixed codes differs from the real one, so the code entered is
        // always wrong.
        sms.binding.editTextSmsCode.setText(if (backend.smsCode("+886912000003") == "000000") "111111" else "000000")
        sms.binding.buttonNext.performClick()
        waitUntil { sms.binding.textViewSmsError.isVisible }
        assertEquals(activity.getString(R.string.sms_error_invalid), sms.binding.textViewSmsError.text.toString())
        assertFalse(sms.binding.buttonNext.isEnabled)
        // Back on the sign-in screen and forward again, the code screen starts without the error.
        sms.binding.buttonGoBack.performClick()
        activity.shown<SignInFragment>().binding.buttonNext.performClick()
        val retry = activity.shown<SmsVerificationFragment>()
        // Coming back to the code screen creates a new fragment instance. Waiting for an instance
        // other than the old one keeps the old screen's error state out of the checks.
        waitUntil { retry !== sms }
        retry.binding.editTextSmsCode.setText(backend.smsCode("+886912000003"))
        retry.binding.buttonNext.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A known user is never shown RegisterSuccessFragment.
        assertNull(activity.navHost().childFragmentManager.primaryNavigationFragment as? RegisterSuccessFragment)
    }

    /**
     * Idles the main looper 25 times, 20 ms apart. It is used where the test checks that something
     * did not happen.
     */
    private fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun `a newer version opens the update prompt, the optional one at most once in two days`() {
        val prefs = (RuntimeEnvironment.getApplication() as App).appComponent.prefsManager.get() as SharedPreferenceManager
        // The backend reports 1.2.0 as an optional update. The finally block puts back 1.1.2, not
        // forced, for the tests that follow.
        backend.setAppVersion("1.2.0", false)
        try {
            launch().shown<SignInFragment>()
            waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val optional = ShadowDialog.getLatestDialog() as AlertDialog
            // Declining the optional update stores its version in appRegularUpdateSettings, and
            // the second launch below then shows no dialog.
            optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            settle()
            assertEquals("1.2.0", prefs.appRegularUpdateSettings!!.version)
            // Clears the recorded dialogs, so the null check below sees only dialogs from the
            // second launch.
            ShadowDialog.reset()
            launch().shown<SignInFragment>()
            settle()
            assertNull(ShadowDialog.getLatestDialog())
            // A forced version is shown even though the optional one was declined. It has no
            // visible negative button and cannot be cancelled.
            backend.setAppVersion("2.0", true)
            launch().shown<SignInFragment>()
            waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val forced = ShadowDialog.getLatestDialog() as AlertDialog
            assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isVisible)
            assertFalse(shadowOf(forced).isCancelable)
        } finally {
            backend.setAppVersion("1.1.2", false)
        }
    }

    @Test
    fun `the code can be sent again once the countdown ends`() {
        Locale.setDefault(Locale.TAIWAN)
        val activity = launch()
        val signIn = activity.shown<SignInFragment>()
        waitUntil { signIn.binding.textViewCountryCode.text.toString() == "886" }
        signIn.binding.editText.setText("912000004")
        signIn.binding.buttonNext.performClick()
        val sms = activity.shown<SmsVerificationFragment>()
        val first = backend.smsCode("+886912000004")
        assertFalse(sms.binding.buttonResend.isEnabled)
        // Moves the main looper's clock on by 91 seconds, past the countdown that keeps resend
        // disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertTrue(sms.binding.buttonResend.isEnabled)
        sms.binding.buttonResend.performClick()
        // A resend makes the backend issue a new code, and the button is disabled again as a new
        // countdown starts.
        waitUntil { backend.smsCode("+886912000004") != first }
        waitUntil { !sms.binding.buttonResend.isEnabled }
    }

    @Test
    fun `the terms link opens in the browser and close leaves`() {
        val activity = launch()
        val signIn = activity.shown<SignInFragment>()
        val terms = signIn.binding.radioGroupTerms
        // The terms text carries clickable spans. The first one opens an ACTION_VIEW intent whose
        // URL contains terms-of-use.
        val spans = (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java)
        spans.first().onClick(terms)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.data.toString().contains("terms-of-use"))
        signIn.binding.buttonClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
