/*
 * Receives push data messages, parses the JSON held under the "Msg" key into a NotificationObj,
 * and shows it as a system notification that opens HomeActivity when tapped. An action of
 * "HealthStatus" adds an extra to that launch intent. An action of "StatusChange" also sends a
 * local broadcast to HomeActivity's status receiver, and the notification is still shown.
 * showNotification calls createChannel before each notify, and both use the same channel id.
 */
package com.lanbetix.nearbypoc.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.home.HomeActivity
import java.util.HashMap

class MyFirebaseNotification : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val intent = Intent(this, HomeActivity::class.java)

        Log.e("---------", "Message: " + remoteMessage.data)
        if (remoteMessage.data != null) {
            try {
                // If "Msg" is missing or is not valid JSON, this throws. The catch below only logs
                // it, so no notification is shown.
                val notification: NotificationObj = Gson().fromJson(remoteMessage.data["Msg"], NotificationObj::class.java)
                if (notification.action != null && notification.action.equals("HealthStatus")) {
                    intent.putExtra("showHealthCheck", true)
                } else if (notification.action != null && notification.action.equals("StatusChange")) {
                    // Any other action, or none, leaves the intent unchanged and sends no
                    // broadcast.
                    LocalBroadcastManager.getInstance(baseContext).sendBroadcast(Intent(HomeActivity.BROADCAST_UPDATE_STATUS))
                }
                showNotification(notification.title, notification.description, "", intent)
            } catch (e: Exception) {
                Log.e("-------", "Exception in FCM" + e.localizedMessage)
            }
        }
    }

    /**
     * Sends a "push-notification" local broadcast that carries the sender and the data map as
     * extras.
     */
    private fun broadcast(from: String?,  dataMap: HashMap<String,String?>){
        val pushNotification = Intent("push-notification")
        pushNotification.putExtra("from", from)
        pushNotification.putExtra("data", dataMap)
        LocalBroadcastManager.getInstance(this@MyFirebaseNotification).sendBroadcast(pushNotification)
    }

    fun showNotification(heading: String?, description: String?, imageUrl: String?, intent: Intent) {
        // If HomeActivity is already in the task, the activities above it are cleared and it
        // receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A request code of its own gives each notification its own PendingIntent, with its own
        // extras and its own single use.
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_ONE_SHOT)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "channelID")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(heading)
                .setContentText(description)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(description))
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // A millisecond-based id keeps each notification from replacing the last. Two
        // notifications posted in the same millisecond would share an id, so the later one
        // replaces the earlier.
        val notificationId = System.currentTimeMillis().toInt()
        // Creating a channel whose id already exists does not add a second channel, so repeating
        // this before every notify is harmless.
        createChannel(notificationManager)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    fun createChannel(notificationManager: NotificationManager) {
        val name = "name"
        val description = "Description"
        val importance: Int = NotificationManager.IMPORTANCE_DEFAULT

        // Notification channels exist only from Android O on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // The id must stay equal to the one given to the builder in showNotification, or
        // notifications post to a channel that was never created.
        val mChannel = NotificationChannel("channelID", name, importance)
        mChannel.description = description
        notificationManager.createNotificationChannel(mChannel)
    }
    companion object {
        private const val TAG = "------------"
    }
}
