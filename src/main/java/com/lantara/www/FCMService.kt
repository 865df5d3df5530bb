/*
 * Receives Firebase Cloud Messaging pushes and shows them itself by overriding handleIntent,
 * leaving onMessageReceived empty. Token refresh intents go to the default handling, which calls
 * onNewToken; that launches a coroutine in the main scope to send the token through
 * commonRepository. onCreate must run inject before super.onCreate, because inject builds
 * commonRepository from the Hilt component that generatedComponent creates lazily. Messages are
 * shown only while notifications and the "Channel" channel are enabled.
 */
package com.lantara.www

import dagger.hilt.internal.GeneratedComponentManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lantara.www.ui.begin.BeginActivity
import com.lantara.www.ui.model.GeneralNotificationKt
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.di.ServiceComponent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.repository.CommonRepository
import app.network.api.CommonService
import app.network.api.ReportService
import app.util.SharedPreferenceManager

class FCMService : FirebaseMessagingService(), CoroutineScope, GeneratedComponentManager<Any> {

    /**
     * Backs coroutineContext, so launch in onNewToken runs on the main dispatcher under a
     * supervisor job.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    @Inject
    lateinit var commonRepository: CommonRepository

    /**
     * Injection must happen before super.onCreate so that commonRepository is set before any callback can
     * use it.
     */
    override fun onCreate() {
        inject()
        super.onCreate()
    }

    private fun inject() {
        // The injected flag makes a second call a no-op, so commonRepository is built at most once per
        // service instance.
        if (!injected) {
            injected = true
            // The cast assumes the Hilt-generated component is a ServiceComponent; each dependency
            // comes from a provider's get on its appComponent.
            val serviceComponent = generatedComponent() as ServiceComponent
            val singletonComponent = serviceComponent.appComponent
            commonRepository = CommonRepository(
                singletonComponent.commonService.get() as CommonService,
                singletonComponent.reportService.get() as ReportService,
                singletonComponent.prefsManager.get() as SharedPreferenceManager
            )
        }
    }

    override fun onNewToken(token: String) {
        println("FCMService onNewToken")
        // The callback returns at once, and the repository call runs later on the main scope.
        launch {
            commonRepository.updateFcmToken(token)
        }
    }

    // Incoming messages are shown from handleIntent instead.
    override fun onMessageReceived(message: RemoteMessage) {

    }

    override fun handleIntent(intent: Intent?) {
        println("FCMService handleIntent : $intent")
        // A new push token goes to the default handling (onNewToken), whatever the notification settings.
        if (intent?.action == "com.google.firebase.messaging.NEW_TOKEN") return super.handleIntent(intent)
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // Stops early when the user has turned off notifications or the "Channel" channel, so
        // no message is parsed or shown.
        if (!notificationManager.areNotificationsEnabled() || notificationManager.getNotificationChannel("Channel")?.importance == NotificationManager.IMPORTANCE_NONE) {
            println("FCMService handleIntent areNotificationsDisabled")
            return
        }
        // An intent without extras falls back to the default handling.
        val extras = intent?.extras ?: return super.handleIntent(intent)
        // A payload that parse rejects with null is dropped and nothing is shown.
        val notification = GeneralNotificationKt.parse(extras) ?: return
        println("FCMService sendNotification notification : $notification")
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val pendingIntent: PendingIntent

        // Re-creating an existing channel does not reset an importance the user chose, and the
        // null sound keeps the channel silent.
        val channel = NotificationChannel("Channel", "Channel", NotificationManager.IMPORTANCE_DEFAULT)
        channel.setSound(null, null)
        manager.createNotificationChannel(channel)

        // A removal message cancels the notification posted under the same uid tag and id 0, and
        // then posts nothing.
        if (notification.removeDelivered) {
            manager.cancel(notification.uid, 0)
            return
        }

        val bitmap: Bitmap? = if (notification.image == null) {
            null
        } else {
            // submit().get() blocks this thread until the image loads; any failure leaves bitmap
            // null, so the notification is shown without a large icon.
            try {
                Glide.with(this)
                    .asBitmap()
                    .load(notification.image)
                    .centerCrop()
                    .submit()
                    .get()
            } catch (e: Exception) {
                null
            }
        }
        val tapIntent = Intent(this, BeginActivity::class.java)
        tapIntent.data = notification.link
        tapIntent.putExtra("categoryKey", notification.categoryKey)

        // PendingIntents match on request code 0 plus the intent's component and data, so two
        // messages with the same link share one, and FLAG_UPDATE_CURRENT gives it the newer
        // categoryKey.
        pendingIntent = PendingIntent.getActivity(this, 0, tapIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(this, "Channel")
        builder.setSmallIcon(R.drawable.ic_notice)
        builder.setContentTitle(notification.title)
        builder.setContentText(notification.content)
        builder.setAutoCancel(true)
        builder.setLargeIcon(bitmap)
        builder.setStyle(NotificationCompat.BigTextStyle())
        builder.setSound(null)
        builder.setContentIntent(pendingIntent)
        val notice = builder.build()
        // A later message with the same uid replaces this one, because tag and id are equal.
        manager.notify(notification.uid, 0, notice)
    }

    /**
     * Volatile lets the unlocked null check in generatedComponent see a manager that another
     * thread has already published.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val lock: Any = Any()
    private var injected = false

    /**
     * Double-checked locking creates at most one ServiceComponentManager, and only the first call
     * takes the lock.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun createComponentManager(): ServiceComponentManager {
        return ServiceComponentManager(this)
    }
}
