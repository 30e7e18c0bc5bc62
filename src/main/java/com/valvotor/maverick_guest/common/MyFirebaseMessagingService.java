/*
 * Shows a notification for every FCM message this service receives, built from the data payload's
 * title and body entries and opening MainActivity in a fresh task. Messages with a non-empty data
 * payload also call scheduleJob first. Every notification uses id 4, so a new message replaces the
 * one already shown.
 */
package com.valvotor.maverick_guest.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valvotor.maverick_guest.MainActivity;
import com.valvotor.maverick_guest.R;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    private static final String Date_Notify = "Success_Date_notify";
    public static final int  Notification_Id_Date = 4;
    private static int NOTIFICATION_ID = 1;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

                scheduleJob();
        }

        // Show the message as a notification.
        sendNotification(remoteMessage);

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "Notification Message Body: " + remoteMessage.getData());

    }

    private void scheduleJob() {

    }


    private void handleNow() {

    }


    private void sendNotification(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // Map.get returns null for a missing key, so a payload without body or title yields a
        // notification with no text or no title.
        String body= data.get("body");
        String title =data.get("title");
        Log.d("tagfgffsff",String.valueOf(title));
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes any existing activities of the task before
        // MainActivity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // The builder and the channel created below both use this id, and they must match for the
        // notification to be posted on that channel.
        String channelId = getString(R.string.default_notification_channel_id);
        Log.d("tagfgf",channelId);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.logo)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setContentIntent(pendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationChannel channel = new NotificationChannel(channelId,
                "General", NotificationManager.IMPORTANCE_DEFAULT);
        // Creating a channel whose id already exists does not reset its importance or sound
        // settings, so repeating this call for every message is harmless.
        mNotificationManager.createNotificationChannel(channel);

        mNotificationManager.notify(Notification_Id_Date , notificationBuilder.build());
    }

}
