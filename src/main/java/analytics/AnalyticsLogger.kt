package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.lantara.www.App

/** The app's analytics events: each map entry becomes a string parameter of a Firebase Analytics event. */
object AnalyticsLogger {

    /** The analytics instance App set up, or the one for the application context. */
    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics?
        get() = AnalyticsHolder.analytics
            ?: runCatching { FirebaseAnalytics.getInstance(App.instance.applicationContext) }.getOrNull()
                ?.also { AnalyticsHolder.analytics = it }

    @JvmStatic
    fun logEvent(name: String, params: Map<String, String>) {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        firebaseAnalytics?.logEvent(name, bundle)
    }

    @JvmStatic
    fun log(name: String, params: Map<String, String>) = logEvent(name, params)

    /** The same event, under the name the ask-the-AI screens use. */
    @JvmStatic
    fun sendFirebaseEvent(name: String, params: Map<String, String>) = logEvent(name, params)
}
