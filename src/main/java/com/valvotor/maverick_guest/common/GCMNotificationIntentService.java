/*
 * Runs on the IntentService worker thread for each GCM intent handed over by GcmBroadcastReceiver.
 * For a send error, a deleted-messages notice or a normal message, it posts one notification that
 * opens HomeWorkList, with its text taken from the extra named message. It then releases the wake
 * lock the receiver took. The extras field carries the bundle from onHandleIntent to
 * sendNotification, so sendNotification relies on it being set first.
 */
package com.valvotor.maverick_guest.common;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.valvotor.maverick_guest.HomeWorkList;
import com.valvotor.maverick_guest.R;

public class GCMNotificationIntentService extends IntentService {
    public static final int notifyID = 9001;
    Bundle extras;

    public GCMNotificationIntentService() {
                super("GcmIntentService");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        extras=intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) {

            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {

                sendNotification();

            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {

                sendNotification();

            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

                sendNotification();
            }
        }
        // Runs for every intent, whatever its type, releasing the wake lock taken by
        // startWakefulService.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }


private void sendNotification(){

    Intent notificationIntent = new Intent(this, HomeWorkList.class);

    // FLAG_ONE_SHOT lets this pending intent fire only once.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

    NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(String.valueOf(extras.get("message")))
            .setSmallIcon(R.drawable.logo);
    notificationBuilder.setContentIntent(pendingIntent);
    notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE| Notification.DEFAULT_LIGHTS);
    notificationBuilder.setContentText((CharSequence) extras.get("message"));
    notificationBuilder.setAutoCancel(true);
    // The fixed id 9001 makes each new notification replace the one still shown.
    mNotificationManager.notify(notifyID, notificationBuilder.build());
}

}
