/*
 * Runs as an IntentService that turns each incoming intent into a system notification, on the
 * service's worker thread. Title, text, an optional tap intent, an icon and a notification id are
 * read from extras, then a notification is built on one fixed channel and posted. Subclasses can
 * call showNotification directly with their own values.
 */
package com.zalnolin.scout.presentation.background

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

open class BackgroundModule : IntentService {

    constructor() : super(BackgroundModule::class.java.simpleName)

    constructor(name: String) : super(name)

    protected fun showNotification(title: String, text: String, contentIntent: PendingIntent?, smallIcon: Int, notificationId: Int) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8.0; creating one with an existing id is allowed,
            // so doing it before every notification keeps the channel present.
            notificationManager.createNotificationChannel(NotificationChannel("scout_notifications", "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = buildNotification(title, text, contentIntent, smallIcon)
        notificationManager.notify(notificationId, notification)
    }

    private fun buildNotification(contentTitle: String?, contentText: String?, contentIntent: PendingIntent?, smallIcon: Int): Notification {
        // The channel id here must match the one registered above.
        val builder = NotificationCompat.Builder(this, "scout_notifications")
        builder.setContentTitle(contentTitle)
        builder.setContentText(contentText)
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true)
        builder.setSmallIcon(smallIcon)

        if (contentIntent != null) {
            builder.setContentIntent(contentIntent)
        }

        return builder.build()
    }

    public override fun onHandleIntent(intent: Intent?) {
        // Title and text are required; a missing extra fails here with a NullPointerException.
        val title = intent!!.getStringExtra("title_extra")!!
        val text = intent.getStringExtra("text_extra")!!
        val pendingIntent = intent.getParcelableExtra<PendingIntent>("intent_extra")
        // Missing icon and id fall back to defaults; posting again with the same id replaces the
        // earlier notification.
        val icon = intent.getIntExtra("icon_extra", android.R.drawable.ic_dialog_alert)
        val notificationId = intent.getIntExtra("notification_id_extra", 1122)
        showNotification(title, text, pendingIntent, icon, notificationId)
    }
}
