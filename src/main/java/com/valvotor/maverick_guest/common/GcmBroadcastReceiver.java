/*
 * Relays each incoming GCM broadcast in two steps. Its extras are re-sent as a broadcast limited
 * to this app's package. The original intent is then redirected to GCMNotificationIntentService
 * and started under a wake lock that the service releases when it is done.
 */
package com.valvotor.maverick_guest.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
    Bundle extras;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.d("EXtended2","gett");

        extras=intent.getExtras();
        Log.d("EXtended",String.valueOf(extras));

        Intent relay = new Intent("AZIM-MTQW_1JMR-ER89");
        relay.putExtras(extras);
        relay.setPackage(context.getPackageName());
        context.sendBroadcast(relay);


        ComponentName comp = new ComponentName(context.getPackageName(), GCMNotificationIntentService.class.getName());
        // setComponent changes the received intent itself, so the service gets the original
        // extras.
        startWakefulService(context, intent.setComponent(comp));
        setResultCode(Activity.RESULT_OK);
    }
}
