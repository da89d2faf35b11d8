/*
 * Promotes a running service to the foreground with a low-importance notification that opens
 * MainActivity when tapped. The single method registers channel 10101, builds the notification on
 * that channel and calls startForeground on the given service with id 145.
 */
package com.app.recover.classes

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.Service
import android.content.Context
import android.content.Intent
import com.app.recover.activities.MainActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R

class NotificationHelper {

    companion object ForegroundNotifier {

        fun showForegroundNotification(mContext: Service) {
            val notificationIntent =
                Intent(mContext, MainActivity::class.java)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and
            // FLAG_UPDATE_CURRENT refreshes an existing intent that has request code 112.
            val pendingIntent = PendingIntent.getActivity(
                mContext, 112,
                notificationIntent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
            )
            val notificationChannelId = "10101"
            val channel = NotificationChannel(
                notificationChannelId,
                "background task ",
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering the channel again on later calls does not change the importance of an
            // existing channel.
            notificationManager.createNotificationChannel(channel)
            val builder =
                Notification.Builder(mContext)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setChannelId(notificationChannelId)
            builder.setContentTitle("Detecting Media")
                .setContentText("We are detecting media to backup!")
                .setAutoCancel(false)
                .setContentIntent(pendingIntent)
            val notification = builder.build()
            mContext.startForeground(145, notification)
        }
    }


}
