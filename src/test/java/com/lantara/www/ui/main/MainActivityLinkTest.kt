/*
 * Runs MainActivity the way BeginActivity starts it. A notification link opens the post detail and
 * logs a click event, and later links arrive through onNewIntent. On startup an expired access
 * token is refreshed and the push token is sent, and a token the backend rejects clears the
 * session and returns to sign-in. Posts and push tokens are created and read at the test backend.
 * Analytics events are read from FirebaseAnalytics' events list, and OkHttp's log is read through
 * a java.util.logging handler.
 */
package com.lantara.www.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.util.SharedPreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lantara.www.App
import com.lantara.www.R
import com.lantara.www.TestBackend
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.data.model.phone.Phone
import com.lantara.www.ui.begin.BeginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

// Push, links and session refresh from the main screen, as BeginActivity starts it.
@RunWith(RobolectricTestRunner::class)
class MainActivityLinkTest {
    private val backend = TestBackend.server
    private val app = RuntimeEnvironment.getApplication() as App
    private val manager = app.appComponent.prefsManager.get() as SharedPreferenceManager
    private val prefs = manager.prefs

    /** A tap on a notification: BeginActivity, signed in, hands the link on to MainActivity. */
    private fun open(link: String, categoryKey: String): ActivityController<MainActivity> {
        val tap = Intent(app, BeginActivity::class.java).setData(Uri.parse(link)).putExtra("categoryKey", categoryKey)
        val begin = Robolectric.buildActivity(BeginActivity::class.java, tap).setup().get()
        // BeginActivity hands the link on only after work on the main looper, so the test polls
        // for the started intent.
        waitUntil { shadowOf(begin).peekNextStartedActivity() != null }
        val next = shadowOf(begin).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** The post detail's list, laid out on its own, shows the text. */
    private fun MainActivity.shows(text: String): Boolean {
        // Flattens the view tree depth first, each view before its children.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Takes the first shown RecyclerView as the post detail list. It lays the list out at 1080
        // by 1920, so its rows exist as views before the text search.
        val list = views(window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown } ?: return false
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        return views(list).any { it is TextView && it.text.toString() == text }
    }

    @Test
    fun notificationLinkOpensThePost() {
        TestBackend.signIn("+886912341011")
        val seq = backend.addPost("+886912341011", "Is this true?", "A claim")
        val controller = open("https://app-link.example/app/post-comment?seq=$seq", "POST_COMMENTED")
        val main = controller.get()
        waitUntil { main.shows("Is this true?") }
        assertEquals(R.id.postDetailFragment, main.navController.currentDestination!!.id)
        // Reads the last logged event named Click. For a POST_COMMENTED link, its Button_Name is
        // Explore_NewComment_Notif.
        val click = FirebaseAnalytics.getInstance(app).events.last { it.getString("event_name") == "Click" }
        assertEquals("Explore_NewComment_Notif", click.getString("Button_Name"))

        // A running main screen gets later links through onNewIntent; one without seq is ignored.
        controller.newIntent(Intent(app, MainActivity::class.java).setData(Uri.parse("https://app-link.example/app/post")))
        // The link without seq is ignored, so the post from the first link stays on top of the
        // back stack.
        assertEquals(seq, main.navController.currentBackStackEntry!!.arguments!!.getString("postSeq"))
        val other = backend.addPost("+886912341011", "Another claim", "More")
        controller.newIntent(Intent(app, MainActivity::class.java).setData(Uri.parse("https://app-link.example/app/post?seq=$other")))
        waitUntil { main.shows("Another claim") }
        assertEquals(other, main.navController.currentBackStackEntry!!.arguments!!.getString("postSeq"))
    }

    @Test
    fun mainScreenSendsThePushTokenRefreshingAnExpiredSession() {
        val phone = "+886912341012"
        TestBackend.signIn(phone)
        manager.applyMeUserPhone(Phone("886", "912341012"))
        val old = prefs.getString("keyAccessToken", "")
        // An expiry in the past means the stored access token is expired. The assertion below
        // checks that it has been replaced by a new one.
        prefs.edit().putString("keyAccessTokenExpiredAt", "2000-01-01T00:00:00Z").commit()
        val logged = mutableListOf<String>()
        // Records every message from the OkHttpClient logger, under a lock, because records may
        // come from threads other than the test's.
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name).apply {
            addHandler(object : Handler() {
                override fun publish(record: LogRecord) { synchronized(logged) { logged += record.message } }
                override fun flush() {}
                override fun close() {}
            })
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Read straight from the Task, so the token must be ready by this point.
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil { backend.pushTokens(phone).contains(token) }
        assertNotEquals(old, prefs.getString("keyAccessToken", ""))
        // Neither the old token (the Authorization header) nor the new one (the reply's body) is written to the log.
        synchronized(logged) { assertTrue(logged.none { it.startsWith("Authorization") || it.contains("\"token\"") }) }
        // Removes every handler from the logger, including the one added here, so later tests log
        // without it.
        okHttpLog.handlers.forEach(okHttpLog::removeHandler)
    }

    @Test
    fun rejectedTokenSignsOutToSignIn() {
        TestBackend.signIn("+886912341013")
        // Stores a token the backend rejects, with an expiry far in the future.
        manager.saveAccessToken("not-a-token", "2099-01-01T00:00:00Z")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.isFinishing }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(BeginActivity::class.java.name, next.component!!.className)
        // Sign-out has cleared the stored access token.
        assertTrue(prefs.getString("keyAccessToken", "").isNullOrBlank())
        val begin = Robolectric.buildActivity(BeginActivity::class.java, next).setup().get()
        val host = begin.supportFragmentManager.findFragmentById(R.id.nav_host_begin) as NavHostFragment
        // BeginActivity started without a session ends on the login destination.
        waitUntil { host.navController.currentDestination?.id == R.id.navigation_login }
    }
}
