package com.lantara.www.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import analytics.AnalyticsLogger
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lantara.www.ui.begin.BeginActivity
import com.lantara.www.ui.main.explore.ExploreFragment
import update.MainEventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Where a view is on screen, in pixels. */
data class ViewProperty(val x: Float, val y: Float, val width: Float, val height: Float) {
    companion object {
        /**
         * Window coordinates with the laid-out size. Before layout, width and height are 0.
         */
        fun of(view: View): ViewProperty {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            return ViewProperty(location[0].toFloat(), location[1].toFloat(), view.width.toFloat(), view.height.toFloat())
        }
    }
}

/**
 * The image-transition overlay shown over the activity and its data (the image url); onDestroy
 * detaches it. launch covers the tapped image with the overlay and opens the viewer; returnTo puts
 * the overlay back over the tapped image and removes it.
 */
class SplashHolder {
    var splashView: View? = null
    var data: Any? = null

    /** The overlay as an image view (the viewer hides it while it shows the image itself). */
    val imageView: ImageView? get() = splashView as? ImageView

    fun launch(
        sourceView: View,
        activity: MainActivity,
        imageUrl: String?,
        onShown: (ViewProperty) -> Unit,
        onEnd: () -> Unit,
    ) {
        // Any earlier overlay is removed first, so there is at most one.
        detach()
        val property = ViewProperty.of(sourceView)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Sized like the source and placed at its window position.
        val overlay = ImageView(activity).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = FrameLayout.LayoutParams(property.width.toInt(), property.height.toInt())
            x = property.x
            y = property.y
        }
        // With no url, the overlay stays empty.
        if (imageUrl != null) Glide.with(activity).load(imageUrl).into(overlay)
        // If there is no content view, the overlay is not shown but is still held, so detach works
        // the same.
        content?.addView(overlay)
        splashView = overlay
        data = imageUrl
        // Hidden so that only the overlay is seen. returnTo shows it again.
        sourceView.visibility = View.INVISIBLE
        // Both callbacks run synchronously, in this order, before launch returns.
        onShown(property)
        onEnd()
    }

    /** The viewer closed with its image at (x, y, width, height): the overlay returns to the source and goes away. */
    fun returnTo(sourceView: View, x: Float, y: Float, width: Float, height: Float) {
        val overlay = splashView
        // With no overlay (never launched or already detached), the source is only shown again.
        if (overlay == null) {
            sourceView.visibility = View.VISIBLE
            return
        }
        // Starts at full opacity, at the viewer's image bounds and size.
        overlay.alpha = 1f
        overlay.x = x
        overlay.y = y
        overlay.layoutParams = overlay.layoutParams?.apply {
            this.width = width.toInt()
            this.height = height.toInt()
        }
        // The source's position is read when the animation starts. The overlay moves there in 200
        // ms and keeps the viewer's size.
        val target = ViewProperty.of(sourceView)
        overlay.animate().x(target.x).y(target.y).setDuration(200).withEndAction {
            // The source is shown and the overlay removed only at the end, so the image is not
            // seen twice during the move.
            sourceView.visibility = View.VISIBLE
            detach()
        }.start()
    }

    /** Removes the overlay from the screen and forgets it. */
    fun detach() {
        // Clears data as well, so a later launch starts from nothing.
        splashView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        splashView = null
        data = null
    }
}

/** App-wide signals the main screen reacts to. */
object Bus {
    /** Emits when the server ends the session; MainActivity then signs out. */
    val sessionEndedEvent: Flow<Unit> get() = event.EventBus.events

    /** True while the post screen was opened from a notification or deep link. */
    @JvmField
    val fromPushNotification = MutableStateFlow(false)
}

/** Analytics of the main screen. */
object Tracker {
    fun track(name: String, properties: Map<String, String>) = AnalyticsLogger.logEvent(name, properties)
}

/** Logs the intent and starts the Branch session for it, under the tag. */
fun Activity.logIntent(tag: String, intent: Intent?) = deeplink.handleIntent(this, tag, intent)

/**
 * The bottom navigation is shown on the tab destinations (the menu's items) and hidden on the
 * screens opened from them, e.g. post detail.
 */
class DestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    // Runs on every destination change, including the first one.
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val menu = activity.bottomNavigationView.menu
        // The start (explore) graph's screens and the top-level destinations are tabs; the menu's
        // ids are not destination ids, so the explore tab (index 1) is checked here.
        val inStart = destination.hierarchy.any { it.id == controller.graph.startDestinationId }
        // A direct child of the root graph is a top-level destination.
        val isTab = inStart || destination.parent == controller.graph
        if (inStart) menu.getItem(1).isChecked = true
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
        // Pops back to the tab's destination. If already there, or if it is not on the back stack,
        // the explore list scrolls to the top instead.
        if (navController.currentDestination?.id != item.itemId &&
            navController.popBackStack(item.itemId, false)
        ) return
        // ExploreFragment is the nav host's primary fragment. Its binding is touched only while
        // its view exists.
        val host = activity.supportFragmentManager.primaryNavigationFragment ?: return
        (host.childFragmentManager.primaryNavigationFragment as? ExploreFragment)?.let { explore ->
            if (explore.view != null) explore.binding.list.smoothScrollToPosition(0)
        }
    }
}

/** Gives the crash reporter the signed-in user, so crash reports name the account. */
class CrashlyticsUserObserver(private val activity: MainActivity) : Observer<FirebaseCrashlytics?> {
    override fun onChanged(value: FirebaseCrashlytics?) {
        value ?: return
        // With no stored keyMeUserSeq, the user id is set to an empty string.
        val userSeq = activity.viewModel.sharedPreferenceManager.prefs.getString("keyMeUserSeq", null)
        value.setUserId(userSeq.orEmpty())
    }
}

/** The server ended the session: the session is cleared and the app goes back to sign-in. */
fun handleSessionEnded(activity: MainActivity) {
    // The session is cleared before the new task starts.
    activity.viewModel.sharedPreferenceManager.clearSession()
    // CLEAR_TASK with NEW_TASK removes the current task, so back cannot return to the main screen.
    activity.startActivity(
        Intent(activity, BeginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    activity.finish()
}

/** (hasNewVersion, forceUpdate, version): a newer version shows the update prompt (forced or not). */
fun handleVersionCheckResult(activity: MainActivity, result: Triple<Boolean, Boolean, String>?) {
    // A null result does nothing.
    val (hasNewVersion, forceUpdate, version) = result ?: return
    // With no new version, no prompt is shown.
    if (hasNewVersion) MainEventHandler(activity, 1).invoke(Pair(forceUpdate, version))
}
