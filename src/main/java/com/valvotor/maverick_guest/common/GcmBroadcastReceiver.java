package com.valvotor.maverick_guest.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
    Bundle bndl;
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.d("EXtended2","gett");

        bndl=intent.getExtras();
        Log.d("EXtended",String.valueOf(bndl));

        Intent intentss = new Intent("AZIM-MTQW_1JMR-ER89");
        intentss.putExtras(bndl);
        intentss.setPackage(context.getPackageName());
        context.sendBroadcast(intentss);


        ComponentName comp = new ComponentName(context.getPackageName(), GCMNotificationIntentService.class.getName());
        startWakefulService(context, (intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
    }
}
