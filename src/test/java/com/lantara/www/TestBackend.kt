package com.lantara.www

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lantara.www.ui.main.MainActivity
import app.network.api.AuthService
import app.repository.AuthRepository
import app.util.SharedPreferenceManager
import backend.StubBackend
import com.lantara.www.data.model.base.Resource
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/**
 * The backend stand-in for the tests: started once, on a free port, before the app reads
 * BuildConfig.BASE_URL.
 */
object TestBackend {
    /**
     * Port 0 lets the system pick a free port. The property is set in this initializer, so it is
     * in place once anything first touches TestBackend. One server serves the whole run, which is
     * why each test signs in with its own phone numbers.
     */
    val server: StubBackend = StubBackend.start(0).also { System.setProperty("app.baseUrl", it.baseUrl()) }

    /**
     * This runs after the server initializer above, so baseUrl() is already known here.
     */
    init {
        // MediaUploader puts uploads to the stand-in's object store instead of the S3 address.
        System.setProperty("app.storage.endpoint", server.baseUrl() + "media")
    }

    /** Runs the main looper until the condition holds (the app's network replies arrive on it). */
    fun waitUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
        // The deadline uses the wall clock, because the network replies come from real threads and
        // not from the looper's clock.
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // The looper is idled before the condition is tested, so replies already queued count.
            // A condition that already holds passes even with a timeout of 0.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // The 20 ms sleep gives the network threads real time to post their replies.
            Thread.sleep(20)
        }
    }

    /** Runs the main looper's clock on, 100 ms a step, until the condition holds (a message leaving when its time is up). */
    fun waitAsTimePasses(condition: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /**
     * Material's SnackbarManager is one for the whole run: a message an earlier test left up stays its current one (the
     * looper that held its timeout was reset), so the next message waits behind it, held there only weakly, and a GC
     * drops it before it shows. A test that waits for a message starts with none queued.
     */
    fun forgetEarlierMessages() {
        // This reaches Material's private members by reflection. If getInstance or either field is
        // renamed there, this throws NoSuchMethodException or NoSuchFieldException.
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val instance = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        listOf("currentSnackbar", "nextSnackbar").forEach { manager.getDeclaredField(it).apply { isAccessible = true }.set(instance, null) }
    }

    /** Signs the phone in through the app's own AuthRepository, with the SMS code the backend sent. */
    fun signIn(phone: String) {
        val component = (RuntimeEnvironment.getApplication() as App).appComponent
        val auth = AuthRepository(component.prefsManager.get() as SharedPreferenceManager, component.authService.get() as AuthService)
        runBlocking {
            // The order matters: the code request makes the backend send the SMS code that smsCode
            // reads on the next line. check throws IllegalStateException if either step is not
            // Success.
            check(auth.verifyPhoneCode(phone, "1") is Resource.Success)
            check(auth.login(phone, server.smsCode(phone)) is Resource.Success)
        }
    }

    /** The fragment of type T in the main screen's nav host, once it is there. */
    inline fun <reified T> waitForFragment(activity: MainActivity): T {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        var found: T? = null
        // The reified T lets filterIsInstance test the type at run time. waitUntil returns only
        // once found is set, and otherwise throws "timed out".
        waitUntil { found = navHost.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); found != null }
        return found!!
    }

    /** The app's click listeners ignore a second click within 500 ms. */
    fun click(view: View) {
        // 510 ms clears the 500 ms window with 10 ms to spare.
        Thread.sleep(510)
        view.performClick()
    }
}

/**
 * A phone's storage (64 GiB, half free, in 4 KiB blocks) on the data directory, where Robolectric's
 * StatFs reports none; given before each test's app starts (Robolectric clears it after each test).
 * Named in META-INF/services, so the tests and the start command both have it.
 */
class PhoneStorage : TestEnvironmentLifecyclePlugin {
    /**
     * 16,777,216 blocks of 4 KiB make 64 GiB in total. 8,388,608 blocks free and available make 32
     * GiB.
     */
    override fun onSetupApplicationState() = ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 8388608, 8388608)
}
