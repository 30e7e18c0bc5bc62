/*
 * Shows the activity_completed__homework layout; onCreate starts no request and sets no listener,
 * so the screen is only what the layout itself defines.
 */
package com.valvotor.maverick_guest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Completed_Homework extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completed__homework);

    }
    /**
     * Same check as in AttitudeReport: Wi-Fi, then mobile, then the active network, returning true
     * at the first connected one and false when none is.
     */
    private boolean checkNetConnection() {
        ConnectivityManager connManager = (ConnectivityManager)getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = connManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null && wifi.isConnected()) {
            return true;
        } else {
            NetworkInfo mobile = connManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.isConnected()) {
                return true;
            } else {
                NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }
}
