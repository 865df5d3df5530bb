/*
 * Drives FCMService directly, the way the platform would. Token registration goes through
 * onNewToken and through a NEW_TOKEN start intent; data messages go through handleIntent and
 * onStartCommand. Tokens are checked at the test backend, which records them per phone.
 * Notifications are checked through the shadow NotificationManager, keyed by the message's uid as
 * the tag, with id 0. Server replies come in on the main looper, so every check that depends on
 * the server polls with waitUntil.
 */
package com.lantara.www

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.lantara.www.TestBackend.waitUntil
import com.lantara.www.ui.begin.BeginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// Push tokens and notifications through the app's messaging service, as FCM starts it.
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    private val backend = TestBackend.server
    /**
     * The service is built through its lifecycle, so onCreate has run before any test calls it.
     */
    private val service = Robolectric.buildService(FCMService::class.java).create().get()

    @Test
    fun newTokenIsSentOnlyWhenSignedInAndNotEmpty() {
        val phone = "+886912341001"
        service.onNewToken("token-before-sign-in")
        shadowOf(Looper.getMainLooper()).idle()
        TestBackend.signIn(phone)
        service.onNewToken("")
        service.onNewToken("fcm-token-1001")
        waitUntil { backend.pushTokens(phone).isNotEmpty() }
        // Exactly one token is recorded, so neither the token sent before sign-in nor the empty
        // one reached the backend.
        assertEquals(listOf("fcm-token-1001"), backend.pushTokens(phone))
        // As FCM delivers a new token: an intent to the running service, also while notifications are off.
        shadowOf(service.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Uses onStartCommand with the NEW_TOKEN action, so the token arrives through the intent
        // and not through a direct call.
        service.onStartCommand(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1002"), 0, 1)
        waitUntil { "fcm-token-1002" in backend.pushTokens(phone) }
    }

    private fun message(vararg extras: Pair<String, String>) = Intent().putExtras(bundleOf(*extras))

    @Test
    fun messageIsShownOpensTheLinkAndIsRemoved() {
        val link = "https://app-link.example/post-comment?seq=7"
        service.handleIntent(message("uid" to "n1", "title" to "New comment", "body" to "Someone answered",
            "link" to link, "categoryKey" to "POST_COMMENTED"))
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        // The notification is looked up by the message's uid as the tag, with id 0, so a later
        // message with the same uid refers to the same notification.
        val shown = manager.getNotification("n1", 0)
        assertEquals("Channel", shown.channelId)
        assertEquals("New comment", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Someone answered", shown.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(BeginActivity::class.java.name, tap.component!!.className)
        assertEquals(link, tap.dataString)
        assertEquals("POST_COMMENTED", tap.getStringExtra("categoryKey"))

        // A message that carries removeDelivered for the same uid cancels the shown notification
        // and posts nothing.
        service.handleIntent(message("uid" to "n1", "removeDelivered" to "true"))
        assertNull(manager.getNotification("n1", 0))

        // Once notifications are disabled, a new message posts nothing.
        manager.setNotificationsEnabled(false)
        service.handleIntent(message("uid" to "n2", "title" to "t", "body" to "b", "link" to link))
        assertNull(manager.getNotification("n2", 0))
    }

    @Test
    fun messageWithAnImageShowsItAsTheLargeIcon() {
        // The image is a real PNG file passed by its file: URI. The test waits for the
        // notification instead of checking at once.
        val image = File.createTempFile("push", ".png").apply { writeBytes(PickedMedia.PNG) }
        service.onStartCommand(message("uid" to "n3", "title" to "New post", "body" to "With a photo",
            "image" to image.toURI().toString()), 0, 1)
        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        waitUntil { manager.getNotification("n3", 0) != null }
        assertNotNull(manager.getNotification("n3", 0).getLargeIcon())
    }
}
