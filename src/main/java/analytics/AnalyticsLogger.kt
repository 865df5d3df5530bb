package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: App sets the instance at start; events go to it with their parameters. */
object AnalyticsLogger {
    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    fun logEvent(name: String, params: Map<String, Any?>) {
        val bundle = Bundle()
        // Every value is stored as its toString(); a null value stays null.
        params.forEach { (key, value) -> bundle.putString(key, value?.toString()) }
        // Events logged before App sets the instance are dropped silently.
        firebaseAnalytics?.logEvent(name, bundle)
    }
}
