/*
 * Runs the app's sign-in screen and its in-app update checks. When the saved check status is "1",
 * onCreate goes straight to HomeDashboard; otherwise the button validates both fields and checks
 * connectivity. It then fetches a Firebase Messaging token, and only after that request completes
 * does it start Login_Async. Login_Async posts the credentials and token, saves each returned
 * "Table" row into SessionManagerC, and then opens the dashboard or shows an error based on
 * mp01Key. Separately, onCreate starts an immediate Play update when one is available, and
 * onResume restarts one that is already in progress.
 */
package com.valvotor.maverick_guest;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.SessionManagerC;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    EditText usernamel, mobilenol;
    Button sign_in;
    /**
     * Set in onCreate but recomputed in the click handler before it is used, so connectivity is
     * judged at the moment of sign-in.
     */
    boolean isnetconnected;
    SessionManagerC sessionManagerC;
    TextView login_head;
    Typeface typeface;

    GoogleCloudMessaging googleCloudMessaging;

    static final String GOOGLE_PROJ_ID = "YOUR_GOOGLE_PROJECT_ID";
    /**
     * If the token request fails, this value is kept and sent as DeviceID: the string "null" on
     * first use, or a token from an earlier successful click.
     */
    String regId = "null";
    /**
     * Request code passed to both startUpdateFlowForResult calls and matched in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 100;

    public final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private AppUpdateManager mAppUpdateManager;
    /**
     * Reacts only to the DOWNLOADED status, offering the Install action through
     * showCompletedUpdate.
     */
    private InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if(state.installStatus()== InstallStatus.DOWNLOADED){
                showCompletedUpdate();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);



        // The asset font is loaded once and applied to the button, heading and both input fields.
        typeface = Typeface.createFromAsset(getApplicationContext()
                .getAssets(), "fonts/KabanaBook.ttf");

        sessionManagerC = new SessionManagerC(getApplicationContext());

        sign_in = findViewById(R.id.sign_in);
        login_head = findViewById(R.id.login_head);
        usernamel = findViewById(R.id.usernamel);
        mobilenol = findViewById(R.id.mobilenol);


        sign_in.setTypeface(typeface);
        login_head.setTypeface(typeface);
        usernamel.setTypeface(typeface);
        mobilenol.setTypeface(typeface);

        isnetconnected = checkNetConnection();

        sign_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {


                // Fields are checked in order, so only the first missing one is reported; typed
                // text equal to "null" counts as empty.
                if (usernamel.getText().toString() == null || usernamel.getText().toString().isEmpty() || usernamel.getText().toString().equals("null")) {
                    Toast.makeText(getApplicationContext(), "Enter Username", Toast.LENGTH_SHORT).show();

                } else if (mobilenol.getText().toString() == null || mobilenol.getText().toString().isEmpty() || mobilenol.getText().toString().equals("null")) {
                    Toast.makeText(getApplicationContext(), "Enter Password", Toast.LENGTH_SHORT).show();

                } else {
                    isnetconnected = checkNetConnection();
                    if (isnetconnected) {

                        // the sign-in starts once the token is there, so its DeviceID is sent
                        getFCMToken();

                    } else {
                        Toast.makeText(getApplicationContext(), "Check network connection", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // CheckStatus("1") is stored only after a successful login, so a later launch skips the
        // form. onCreate keeps running after finish(), so the update query below is still issued.
        if (sessionManagerC.getCheckstatus() != null && !sessionManagerC.getCheckstatus().isEmpty() && sessionManagerC.getCheckstatus().equals("1")) {
            Intent mIntent = new Intent(MainActivity.this, HomeDashboard.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        }


        // Start an immediate in-app update when one is available
        mAppUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);
        // The query is asynchronous. Only an available update that allows the IMMEDIATE type
        // starts the full-screen flow, and its outcome comes back to onActivityResult under
        // RC_APP_UPDATE.
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                    try {
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, MainActivity.this, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    /**
     * The completion listener runs on success and on failure alike, so every click that reaches
     * here starts exactly one Login_Async. Only the DeviceID value differs between the two
     * outcomes.
     */
    void getFCMToken(){
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        regId = task.getResult();
                    }
                    Log.d("tagff", regId);
                    new Login_Async().execute();
                });
    }

    /**
     * The context is cast to Activity to reach its window token, so callers must pass an Activity.
     */
    public static void closeKeyBoard(Context contex) {
        InputMethodManager inputMethodManager = (InputMethodManager) contex.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(((Activity) contex).getWindow().getDecorView().getWindowToken(), 0);
    }


    /**
     * onPreExecute shows the dialog, doInBackground posts and stores the session, and
     * onPostExecute decides the outcome. The decision uses the mp01Key field rather than the
     * returned string, which is always null.
     */
    class Login_Async extends AsyncTask<String, String, String> {

        ProgressDialog progressDialog;
        /**
         * Stays null when the response is null, JSON parsing fails before it is assigned, or the
         * "Table" array is empty; each of these leads to the failure branch.
         */
        String mp01Key;

        @Override
        protected void onPreExecute() {
            // The dialog is shown with an empty title and message, and its content is then
            // replaced by the custom layout on a transparent background. Because it is cancelable,
            // Back hides the dialog, but the task keeps running.
            progressDialog = ProgressDialog.show(MainActivity.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            JSONParser jParser = new JSONParser();
            List<NameValuePair> parameters = new ArrayList<NameValuePair>();
            // Field text is read when the task runs. DeviceType is always "A", and DeviceID
            // carries whatever regId holds after the token request.
            parameters.add(new BasicNameValuePair("UserName", usernamel.getText().toString()));
            parameters.add(new BasicNameValuePair("Password", mobilenol.getText().toString()));
            parameters.add(new BasicNameValuePair("DeviceID", regId));
            parameters.add(new BasicNameValuePair("DeviceType", "A"));

            // A null result skips parsing entirely and leaves mp01Key null.
            String result1 = jParser.makeHttpRequest(AllApis.login_url, "POST", parameters);

            try {
                if (null != result1) {
                    JSONObject mmsStatusObj = new JSONObject(result1);
                    // "Table" is read as its JSON text and re-parsed; for example,
                    // {"Table":[{"MP01Key":...}]} yields a one-element array.
                    String messageObj = mmsStatusObj.getString("Table");

                    JSONArray array = new JSONArray(messageObj);
                    // Each row overwrites the saved session and mp01Key, so with several rows the
                    // last row's values remain. A row missing any of these keys makes getString
                    // throw, which ends the loop.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        mp01Key = object.getString("MP01Key");
                        String coursename = object.getString("CourseName");
                        String departname = object.getString("DepartmentName");
                        String username = object.getString("UserName");
                        String AdminPassword = object.getString("UPassword");
                        String MpEmployeeName = object.getString("MP01Employee");
                        String EmployeeType = object.getString("EmployeeType");
                        String Adminname = object.getString("MP12Key");
                        String ApplicationId = object.getString("ApplicationId");
                        String STUDENTID = object.getString("STUDENTID");
                        String FirstName = object.getString("FirstName");
                        String Gender = object.getString("Gender");
                        String MP04COURSE = object.getString("MP04COURSE");
                        String MP03BRANCH = object.getString("MP03BRANCH");
                        String MP06SEMESTER = object.getString("MP06SEMESTER");
                        String MP22GraduateLevel = object.getString("MP22GraduateLevel");
                        String StudentCustomerId = object.getString("StudentCustomerId");
                        String StudentKey = object.getString("StudentKey");
                        String MP22Key1 = object.getString("MP22Key1");
                        String AcademicYear = object.getString("AcademicYear");
                        String DeviceId = object.getString("DeviceId");
                        String BatchYear = object.getString("BATCHYEAR");


                        // Arguments follow createLoginSession's parameter order, in which
                        // StudentKey comes before StudentCustomerId, unlike the order they are
                        // read above.
                        sessionManagerC.createLoginSession(mp01Key, coursename, departname, username, AdminPassword, MpEmployeeName, EmployeeType, Adminname, ApplicationId, STUDENTID, FirstName, Gender, MP04COURSE, MP03BRANCH, MP06SEMESTER, MP22GraduateLevel, StudentKey, StudentCustomerId, MP22Key1, AcademicYear, DeviceId, BatchYear);


                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The return value is not used; the result reaches onPostExecute through mp01Key.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss();

            // A JSON null read with getString arrives as the text "null", so it is treated like a
            // missing key. The stored status "1" or "0" is what onCreate checks on the next
            // launch.
            if (mp01Key != null && !mp01Key.isEmpty() && !mp01Key.equals("null")) {
                closeKeyBoard(MainActivity.this);
                sessionManagerC.CheckStatus("1");
                Intent mIntent = new Intent(MainActivity.this, HomeDashboard.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
                finish();
            } else {
                sessionManagerC.CheckStatus("0");
                Toast.makeText(MainActivity.this, "Invalid username or Password", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Checks Wi-Fi, then mobile, then the active network, and returns true at the first one that
     * is connected. If each is absent or disconnected, it returns false.
     */
    private boolean checkNetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result other than RESULT_OK for the update request, such as the user backing out of
        // the immediate flow, shows a "Cancel" toast. Other request codes go only to super.
        if (requestCode==RC_APP_UPDATE && resultCode!=RESULT_OK){
            Toast.makeText(this, "Cancel", Toast.LENGTH_LONG).show();
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume an immediate update that was already started
        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {

                if (appUpdateInfo.updateAvailability() ==  UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                    try {
                        mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, MainActivity.this, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    private void showCompletedUpdate() {
        // The Snackbar is indefinite and attached to the content root, so it stays until the user
        // acts. Install calls completeUpdate, which asks Play to install the downloaded update.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "New app is ready", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAppUpdateManager.completeUpdate();
            }
        });

        snackbar.show();
    }

}
