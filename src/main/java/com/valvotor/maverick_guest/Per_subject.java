/*
 * Shows one homework item whose details arrive as extras on the launching Intent: staff name,
 * subject, homework text, attachment name and download address. From it the student can download
 * the attachment or mark the homework completed. A download runs DownloadFile, which saves the
 * file in a HomeWorks folder on external storage and opens it with a viewer chosen by MIME type.
 * Marking it completed needs a remark; InsertComplet_Async reports completion, and only when the
 * server answers iserror "false" does it start sendMessageToServer_Async with the remark and
 * return to HomeWorkList. The click handlers fill the shared fields on the UI thread before
 * starting the tasks that read them.
 */
package com.valvotor.maverick_guest;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.GcmBroadcastReceiver;
import com.valvotor.maverick_guest.common.SessionManagerC;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Per_subject extends AppCompatActivity {
    TextView txt_notes,txt_hm_wrk,txt_todays_work,file_name,complete_head,txt_subject;
   ImageView img_logout;
    Button pdf_download,btn_send_notify;
    Typeface typeface;
    /**
     * flie_nm is the attachment name with "%20" turned into spaces, used both as the label and as
     * the file name on disk; download_nm is the download address, passed to DownloadFile and also
     * used to pick the MIME type.
     */
    String flie_nm,download_nm;
    EditText edt_remark;
    /**
     * Both keys are copied from Intent extras in the complete-button handler just before
     * InsertComplet_Async starts, and the background tasks read them from there.
     */
    String hmewrk_ky,getstafky;
    String getstafname;
    Bundle getBundle;
    SessionManagerC sessionManagerC;
    /**
     * Set once in onCreate and checked again on every download click, so a connection that drops
     * later is still caught at click time.
     */
    boolean isnetconnected;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_subject);

        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/KabanaBook.ttf");

        txt_notes = findViewById(R.id.txt_notes);
        txt_hm_wrk = findViewById(R.id.txt_hm_wrk);
        txt_todays_work = findViewById(R.id.txt_todays_work);
        file_name = findViewById(R.id.file_name);
        pdf_download = findViewById(R.id.pdf_download);
        img_logout= findViewById(R.id.img_logout);
        txt_subject = findViewById(R.id.txt_subject);
        complete_head = findViewById(R.id.complete_head);
        btn_send_notify = findViewById(R.id.btn_send_notify);
        edt_remark = findViewById(R.id.edt_remark);
        isnetconnected =checkNetConnection();

        sessionManagerC=new SessionManagerC(getApplicationContext());
        txt_notes.setTypeface(typeface);
        txt_hm_wrk.setTypeface(typeface);
        txt_todays_work.setTypeface(typeface);
        file_name.setTypeface(typeface);
        pdf_download.setTypeface(typeface);
        txt_subject.setTypeface(typeface);
        complete_head.setTypeface(typeface);
        btn_send_notify.setTypeface(typeface);
        edt_remark.setTypeface(typeface);

        /*
        * Completed click buton for notify the person you are completed your homework
        * */
        btn_send_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an empty remark is refused, with a toast and focus on the field; a remark
                // of only spaces still passes, because it does not equal "".
                if (edt_remark.getText().toString() != null && !edt_remark.getText().toString().equalsIgnoreCase("")){

                    // Without a non-empty Homewrk_key extra the click does nothing and shows no
                    // message.
                    if (getIntent().getStringExtra("Homewrk_key") != null && !getIntent().getStringExtra("Homewrk_key").isEmpty() && !getIntent().getStringExtra("Homewrk_key").equals("")) {

                        hmewrk_ky=getIntent().getStringExtra("Homewrk_key");
                        getstafky=getIntent().getStringExtra("staff");
                        // The fields are assigned before execute, so doInBackground and the
                        // follow-up message task see this homework and staff key.
                        new InsertComplet_Async().execute();
                    }

                }
                else {
                    Toast.makeText(Per_subject.this,"Enter Remarks",Toast.LENGTH_SHORT).show();
                    edt_remark.requestFocus();
                }

            }
        });

        // When the extra is missing or empty, txt_notes keeps whatever text the layout gives it.
        if (getIntent().getStringExtra("staffname") != null && !getIntent().getStringExtra("staffname").isEmpty()  ){

            getstafname=getIntent().getStringExtra("staffname");
            txt_notes.setText("Staff Name  :  "+getstafname);
            Log.d("Staff_name",getstafname);
        }

        // String concatenation turns a missing "subject" extra into the text "null" here.
        txt_subject.setText("Subject Name : "+getIntent().getStringExtra("subject"));

        if (getIntent().getStringExtra("Todayhomewrk") !=null && !getIntent().getStringExtra("Todayhomewrk").isEmpty() && !getIntent().getStringExtra("Todayhomewrk").equals("")){

            txt_todays_work.setText("Homework : "+getIntent().getStringExtra("Todayhomewrk"));
        }
        else {
            txt_todays_work.setText("Homework : Information Not Available..!");
        }

        // The real download listener is attached only when both PDFName and downloadname are
        // present; if only PDFName is present, no listener is set and file_name keeps its layout
        // text.
        if (getIntent().getStringExtra("PDFName") != null && !getIntent().getStringExtra("PDFName").isEmpty() && !getIntent().getStringExtra("PDFName").equals("")){

            if (getIntent().getStringExtra("downloadname") != null && !getIntent().getStringExtra("downloadname").isEmpty() && !getIntent().getStringExtra("downloadname").equals("")){

                // For example "Unit%201.pdf" becomes "Unit 1.pdf"; only "%20" is replaced, and
                // other escapes stay as they are.
                flie_nm=getIntent().getStringExtra("PDFName").toString().replace("%20"," ");
                file_name.setText(flie_nm);
                download_nm=getIntent().getStringExtra("downloadname").toString();
                Log.d("Downloadingname",flie_nm+"  , "+txt_todays_work);
                pdf_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isnetconnected= checkNetConnection();
                        if (isnetconnected){

                            // The literal text "null" is also refused, since a null extra joined
                            // into a string would read that way.
                            if (file_name.getText().toString()!= null && !file_name.getText().toString().equals("") && !file_name.getText().toString().equals("null")){

                                // The argument order must match doInBackground: strings[0] is the
                                // address and strings[1] is the file name.
                                new DownloadFile().execute(download_nm,flie_nm);
                            }
                            else {
                                Toast.makeText(getApplicationContext(),"File not found",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getApplicationContext(),"Check network connection",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }


        }

        else{
            file_name.setText("File Name : File not available");

            // This listener never downloads anything; it only tells the user whether the network
            // or the file is missing.
            pdf_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    isnetconnected= checkNetConnection();
                    if (!isnetconnected){

                            Toast.makeText(getApplicationContext(),"Check network connection",Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"File not found",Toast.LENGTH_SHORT).show();

                    }

                }
            });
        }

        img_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen; unlike onBackPressed it does not start HomeWorkList.
                finish();
            }
        });
    }


    /**
     * Takes the parameters [address, file name] and returns the file name when the download
     * succeeds, or null when the name is refused or the download fails.
     */
    private class DownloadFile extends AsyncTask<String,String,String>{
        ProgressDialog p_dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            p_dialog=new ProgressDialog(Per_subject.this);
            p_dialog.setTitle("Please Wait..");
            // Not cancelable, so the user cannot leave the dialog while the file is being written.
            p_dialog.setCancelable(false);
            p_dialog.setIndeterminate(false);
            p_dialog.show();

        }

        @Override
        protected String doInBackground(String... strings) {
            String fileURL = strings[0];
            String fileName = strings[1];
            Log.d("Filingval1000 ",fileURL+"  ,  "+fileName);

            String Env=Environment.getExternalStorageDirectory().toString();
            File folder = new File(Env, "HomeWorks");
            // The result of mkdir is ignored: it returns false when the folder already exists,
            // which is the usual case after the first download.
            folder.mkdir();

            File pdfFile = new File(folder, fileName);
            Log.d("Filingval ", String.valueOf(pdfFile));
            // Rejects names that resolve outside HomeWorks; for example "../a.pdf" resolves to the
            // storage root, so the task returns null and onPostExecute shows the toast.
            if (!isInsideFolder(folder, pdfFile)) {
                return null;
            }
            try{
                // An existing file with the same name is reused rather than recreated.
                if (!pdfFile.exists()) {
                    pdfFile.createNewFile();
                }
            }catch (IOException e){
                e.printStackTrace();
            }
            // Runs even if createNewFile threw, since that exception is only logged; a download that
            // fails returns null.
            return FileDownloader.downloadFile(fileURL, pdfFile) ? fileName : null;
        }

        /**
         * The path is rebuilt from flie_nm, the same name passed as strings[1], and checked again,
         * so a rejected name or a failed download ends in a toast instead of a viewer.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            p_dialog.dismiss();

            // Concatenating the strings gives the same path as File(folder, flie_nm) in
            // doInBackground, so the viewer opens the file that was just written.
            File fileLocation = new File(Environment.getExternalStorageDirectory().toString() + "/HomeWorks/"+flie_nm);

            Log.d("Filefodername ",fileLocation.toString());
            if (s == null || !isInsideFolder(new File(Environment.getExternalStorageDirectory().toString(), "HomeWorks"), fileLocation)) {
                Toast.makeText(getApplicationContext(),"File not found",Toast.LENGTH_SHORT).show();
                return;
            }
            Uri selectedUri = Uri.fromFile(fileLocation);


            Intent target = new Intent(Intent.ACTION_VIEW);

            target.setDataAndType(selectedUri,getIntentDataAndType(download_nm));
            target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                startActivity(target);
            } catch (ActivityNotFoundException e) {
                // With no installed app able to open the type, startActivity throws and the user
                // gets a toast instead of a crash.
                Toast.makeText(Per_subject.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. The trailing
     * separator stops sibling folders from matching: with base "/sdcard/HomeWorks/",
     * "/sdcard/HomeWorksOld/a.pdf" fails, and so does the folder itself, which an empty name
     * resolves to. An IOException while resolving counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    // Resolves the MIME type from the file extension, falling back to "*/*"
    private String getIntentDataAndType(String fileName) {
        int index = fileName.lastIndexOf('.');

        String extension = "";

        if (index > 0) {
            extension = fileName.substring(index + 1);
        }
        String type = null;
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        type = mime.getMimeTypeFromExtension(extension);

        if (type == null)
            type = "*/*";
        return type;
    }


    @Override
    public void onBackPressed() {
        // Back always goes to HomeWorkList and then finishes this screen, instead of simply
        // popping back.
        Intent io = new Intent(this,HomeWorkList.class);
        io.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        io.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(io);
        finish();
    }



    /**
     * Reports this homework as completed for the student in the session, then decides from the
     * response's iserror whether to send the remark and leave.
     */
    class InsertComplet_Async extends AsyncTask<String, String, String>
    {
        /**
         * feedback_result keeps the trimmed raw response so the failure branch can show it;
         * iserror stays null unless a row of the response sets it.
         */
        String feedback_result;
        String iserror;

        /**
         * Before starting background thread Show Progress Dialog
         * */
        ProgressDialog p_dialogs;
        protected void onPreExecute() {
            super.onPreExecute();
            //Dialog Creation
            p_dialogs = ProgressDialog.show(Per_subject.this, "", "");
            p_dialogs.setContentView(R.layout.addprogressdialog);
            p_dialogs.setCancelable(false);
            //To make window background transparent
            p_dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            p_dialogs.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            //To Show the dialog
            p_dialogs.show();

        }


        protected String doInBackground(String... params) {

            JSONParser parser2 = new JSONParser();

            ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();

            // The remark is not sent here; Feedback is always "Completed", and the remark goes to
            // the staff member in the next task.
            param.add(new BasicNameValuePair("Homework",hmewrk_ky));
            param.add(new BasicNameValuePair("Student",sessionManagerC.getmp12Key()));
            param.add(new BasicNameValuePair("Feedback","Completed"));
            param.add(new BasicNameValuePair("FeedBackAttach",""));
            param.add(new BasicNameValuePair("LanguageType","E"));
            param.add(new BasicNameValuePair("College","2"));
            param.add(new BasicNameValuePair("User",sessionManagerC.getMP01key()));

            Log.d("name_pairing ", param.toString());

            // A null response skips the parsing below, which leaves iserror null, so onPostExecute
            // takes the failure branch.
            feedback_result= parser2.makeHttpRequest(AllApis.insertComplt,"GET",param);

            Log.d("Messagesend ", String.valueOf(feedback_result));

            if (feedback_result != null) {
                feedback_result = feedback_result.trim();

                try {

                    JSONObject jSon = new JSONObject(feedback_result);

                    // The "Table" value is read as a string and parsed as an array; the loop keeps
                    // only the last row's iserror, so an empty array or a JSONException can leave
                    // it null.
                    JSONArray Jarray = new JSONArray(jSon.getString("Table"));

                    for (int i = 0; i < Jarray.length(); i++) {

                        JSONObject jObject = Jarray.getJSONObject(i);
                        iserror = jObject.getString("iserror");

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            return null;
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * **/

        protected void onPostExecute(String file_url) {

            // Only the exact string "false" counts as success; any other value or null shows the
            // raw response.
            if (iserror!=null && iserror.equals("false")){

                Toast.makeText(Per_subject.this,"Homework completed.",Toast.LENGTH_SHORT).show();
                // The remark is read before setText("") clears it; swapping these two lines would
                // send an empty message.
                new sendMessageToServer_Async().execute(edt_remark.getText().toString());
                edt_remark.setText("");
                Intent intent=new Intent(Per_subject.this,HomeWorkList.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();


            }
            else {

                Toast.makeText(Per_subject.this,feedback_result,Toast.LENGTH_SHORT).show();

            }

            // Dismissed on both branches; on success this runs after finish has been called, while
            // the activity's windows are still attached.
            p_dialogs.dismiss();
        }

    }


    /**
     * Sends the remark given as strings[0] from the session user to the staff key in getstafky;
     * the response is logged only and not checked.
     */
    class sendMessageToServer_Async  extends  AsyncTask<String, String, String>{
        ProgressDialog p_dialogs;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Dialog Creation
            p_dialogs = ProgressDialog.show(Per_subject.this, "", "");
            p_dialogs.setContentView(R.layout.addprogressdialog);
            p_dialogs.setCancelable(false);
            //To make window background transparent
            p_dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            p_dialogs.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            //To Show the dialog
            p_dialogs.show();
        }

        @Override
        protected String doInBackground(String... strings) {


            JSONParser parser4 = new JSONParser();

            ArrayList<NameValuePair> param_msg_to_server = new ArrayList<NameValuePair>();

            param_msg_to_server.add(new BasicNameValuePair("message",strings[0]));
            param_msg_to_server.add(new BasicNameValuePair("from",sessionManagerC.getMP01key()));
            param_msg_to_server.add(new BasicNameValuePair("to",getstafky));

            Log.d("name_pairing ", param_msg_to_server.toString());

            // The result is not parsed, so a failed send does not change anything on screen.
            String msg_result = parser4.makeHttpRequest(AllApis.send_msg_2_staff,"GET",param_msg_to_server);

            Log.d("Messagesend ", String.valueOf(msg_result));

            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // on success the screen has finished by now, and its windows have gone with it
            if (!isDestroyed()) p_dialogs.dismiss();

        }



    }

    /**
     * Returns true as soon as Wi-Fi, then mobile, then the active network reports itself
     * connected, and false only when all three are missing or disconnected.
     */
    private boolean checkNetConnection() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo1 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (networkInfo1 != null && networkInfo1.isConnected()) {

            return true;
        }

        NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (networkInfo2 != null && networkInfo2.isConnected()) {

            return true;
        }

        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetInfo != null && activeNetInfo.isConnected()) {

            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {

        // Pairs with registerReceiver in onResume; the two calls must stay in step, because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver);
        super.onPause();

    }

    /**
     * Keeps the extras of each matching broadcast in getBundle while the screen is in the
     * foreground.
     */
    GcmBroadcastReceiver broadcastReceiver = new GcmBroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Cominginside","coming");
            getBundle=intent.getExtras();
            getBundle.get("message");
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter("com.google.android.c2dm.intent.RECEIVE");
        filter.setPriority(1);
        // Registered for the action named by this filter string; the priority filter built above
        // is not the one passed here.
        registerReceiver(broadcastReceiver,
                new IntentFilter("AZIM-MTQW_1JMR-ER89"));
    }

}
