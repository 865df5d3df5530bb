package com.lantara.www.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import analytics.AnalyticsLogger
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lantara.www.ui.begin.BeginActivity
import com.lantara.www.ui.main.explore.ExploreFragment
import g6.MainEventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The splash view shown over the activity (e.g. during an image transition) and its data; onDestroy detaches it. */
class SplashHolder {
    var splashView: View? = null
    var data: Any? = null
}

/** The Branch session listener of the main screen; it logs under its tag like the begin screen's. */
typealias BranchSdkInitListener = deeplink.BranchCallback

/** App-wide signals the main screen reacts to. */
object Bus {
    /** Emits when the server ends the session; MainActivity then signs out. */
    val signInEvent: Flow<Unit> get() = event.EventBus.events

    /** True while the post screen was opened from a notification or deep link. */
    @JvmField
    val fromPushNotification = MutableStateFlow(false)
}

/** Analytics of the main screen. */
object Tracker {
    fun track(name: String, prpt: Map<String, String>) = AnalyticsLogger.logEvent(name, prpt)
}

/** Logs the intent and starts the Branch session for it, under the tag. */
fun Activity.logIntent(tag: String, intent: Intent?) = K2.k(this, tag, intent)

/**
 * The bottom navigation is shown on the tab destinations (the menu's items) and hidden on the
 * screens opened from them, e.g. post detail.
 */
class DestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val menu = activity.bottomNavigationView.menu
        val isTab = (0 until menu.size()).any { menu.getItem(it).itemId == destination.id } ||
            destination.id == controller.graph.startDestinationId
        activity.bottomNavigationView.visibility = if (isTab) View.VISIBLE else View.GONE
    }
}

/**
 * A tap on the selected tab: back to the tab's first screen, or, when already there, the explore
 * list scrolls back to the top.
 */
class TabTaskHandler(private val activity: MainActivity) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        val navController = activity.navController
        if (navController.currentDestination?.id != item.itemId &&
            navController.popBackStack(item.itemId, false)
        ) return
        val host = activity.supportFragmentManager.primaryNavigationFragment ?: return
        (host.childFragmentManager.primaryNavigationFragment as? ExploreFragment)?.let { explore ->
            if (explore.view != null) explore.binding.list.smoothScrollToPosition(0)
        }
    }
}

/** Gives the crash reporter the signed-in user, so crash reports name the account. */
class ConfigurationObserver(private val activity: MainActivity) : Observer<FirebaseCrashlytics?> {
    override fun onChanged(value: FirebaseCrashlytics?) {
        value ?: return
        val userSeq = activity.viewModel.sharedPreferenceManager.prefs.getString("keyMeUserSeq", null)
        value.setUserId(userSeq.orEmpty())
    }
}

/** The server ended the session: the session is cleared and the app goes back to sign-in. */
fun handleSignInEvent(activity: MainActivity) {
    activity.viewModel.sharedPreferenceManager.clearSession()
    activity.startActivity(
        Intent(activity, BeginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    activity.finish()
}

/** (hasNewVersion, forceUpdate, version): a newer version shows the update prompt (forced or not). */
fun handleVersionCheckResult(activity: MainActivity, result: Triple<Boolean, Boolean, String>?) {
    val (hasNewVersion, forceUpdate, version) = result ?: return
    if (hasNewVersion) MainEventHandler(activity, 1).invoke(Pair(forceUpdate, version))
}
