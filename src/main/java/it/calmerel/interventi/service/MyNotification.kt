/*
 * Turns Firebase Cloud Messaging callbacks into system notifications, server token updates or
 * background syncs. onNewToken and onMessageReceived run on the service and use the Hilt-injected
 * rep field. onMessageReceived builds a PushData from the message and either starts a sync or
 * hands the PushData to sendNotification. sendNotification is a companion function, so any Context
 * can post the same kind of notification. The notification opens MainActivity in a fresh task.
 */
package it.calmerel.interventi.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.PushData
import it.calmerel.interventi.ui.activity.MainActivity
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyNotification : Hilt_MyNotification() {

    @Inject lateinit var rep: AppRepository

    companion object {
        fun sendNotification(context: Context, pushData: PushData) {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // The same pushData.id is used as the request code here and as the notification id
            // below, so each posted notification keeps its own PendingIntent.
            val pendingIntent =
                PendingIntent.getActivity(
                    context, pushData.id /* Request code */, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )

            // A PushData without a channel_id is posted on the base channel taken from string
            // resources.
            var channelId = pushData.channel_id
            if(channelId == null) {
                channelId = context.getString(R.string.android_notifichation_channel_base_id) ?: ""
            }
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setColor(ContextCompat.getColor(context, R.color.white))
                    .setContentTitle(pushData.title)
                    .setContentText(pushData.text)
                    .setAutoCancel(true)
                    .setPriority(pushData.push_priority)
                .setContentIntent(pendingIntent)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(pushData.id /* ID of notification */, notificationBuilder.build())
        }
    }

    /**
     * The token post is launched in the application's lifecycle scope, so this callback returns
     * before the server call finishes.
     */
    override fun onNewToken(newToken: String) {
        App.instance.lifecycleScope.launch{
            rep.apiPoloTokenAddPost(newToken)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if message contains a data payload.
        val id = Date().time.toInt();
        // The id is the current millisecond time cut to 32 bits; for example, a time of
        // 0x1_0000_0005 gives 5. Messages that arrive in different milliseconds therefore get
        // different notification ids.
        if (remoteMessage.data.isNotEmpty()) {
            // Text is taken from data "text", then data "body", then the notification body; the
            // title is taken from data "title", then the notification title. Priority 1 is
            // NotificationCompat.PRIORITY_HIGH.
            var pushData = PushData(
                id,
                remoteMessage.data["title"] ?: "",
                remoteMessage.data["text"] ?: "",
                1,
                channel_id = App.instance.getString(R.string.android_notifichation_channel_data_id))
            if (pushData.text.isBlank()) pushData.text = remoteMessage.data["body"] ?: ""
            if (pushData.title.isBlank()) pushData.title = remoteMessage.notification?.title ?: ""
            if (pushData.text.isBlank()) pushData.text = remoteMessage.notification?.body ?: ""
            // Any value under the "bg_sync" key triggers a sync, and no notification is shown for
            // that message.
            if (remoteMessage.data["bg_sync"] != null) {
                App.instance.lifecycleScope.launch {
                    rep.syncData()
                }
            } else {
                MyNotification.sendNotification(this, pushData)
            }
        } else if (remoteMessage.notification != null) {
            // A message with only a notification payload is posted on the same data channel with
            // high priority.
            MyNotification.sendNotification(this, PushData(
                id,
                remoteMessage.notification?.title ?: "",
                remoteMessage.notification?.body ?: "",
                1,
                channel_id = App.instance.getString(R.string.android_notifichation_channel_data_id)))
            // Message contains a notification payload.
        }
    }
}
