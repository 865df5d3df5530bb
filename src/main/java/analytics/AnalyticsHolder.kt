package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics instance, set by App at start. */
object AnalyticsHolder {
    @JvmField
    var analytics: FirebaseAnalytics? = null
}
