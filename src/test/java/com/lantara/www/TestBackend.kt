package com.lantara.www

import android.os.Looper
import backend.StubBackend
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in for the tests: started once, on a free port, before the app reads
 * BuildConfig.BASE_URL.
 */
object TestBackend {
    val server: StubBackend = StubBackend.start(0).also { System.setProperty("lantara.baseUrl", it.baseUrl()) }

    /** Runs the main looper until the condition holds (the app's network replies arrive on it). */
    fun waitUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }
}
