/*
 * Shows a signed-in student's homework for one semester. onCreate fills the header from the
 * session and, if a network is found, starts AT_Semester, which fetches semester names and keys
 * off the UI thread and loads the names into the spinner. The spinner's selection listener maps
 * the chosen name back to its key through semestermap and starts Select_Homeworklist. That task
 * fills hmewrklist from the server and binds it to the list through HomeWork_adapter. Tapping a
 * row's button opens Per_subject with that row's details and closes this screen.
 */
package com.valvotor.maverick_guest;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.SessionManagerC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeWorkList extends AppCompatActivity {

    Typeface typeface;
    ListView home_list;
    ImageView logout;
    SessionManagerC sessionManagerC;
    /**
     * Replaced by each Select_Homeworklist run on its background thread and read in onPostExecute;
     * the adapter keeps this same list object, not a copy.
     */
    ArrayList<HomeWork_B> hmewrklist;
    TextView st_name, st_ses, txt_hm_wrk, txt_subj,
            txt_dt, text_academicYear;
    boolean isnetconnected;
    Spinner text_semester_name;
    /**
     * Semester key (MP06Key) sent with the homework request; null until a spinner name matches an
     * entry in semestermap.
     */
    String selected_Semester;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Built by AT_Semester: semesterlist keeps the server's order and backs the spinner, and
     * semestermap maps each MP06Key to its name for the reverse lookup on selection.
     */
    ArrayList<String> semesterlist;
    HashMap<String, String> semestermap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_work_list);
        // Loaded once and reused for the header, the selected spinner item and every list row.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/KabanaBook.ttf");
        sessionManagerC = new SessionManagerC(getApplicationContext());
        st_name = findViewById(R.id.st_name);
        st_ses = findViewById(R.id.st_ses);
        logout = findViewById(R.id.logout);
        home_list = findViewById(R.id.home_list);
        txt_hm_wrk = findViewById(R.id.txt_hm_wrk);
        txt_subj = findViewById(R.id.txt_subj);
        txt_dt = findViewById(R.id.txt_dt);
        text_academicYear = findViewById(R.id.text_academicYear);
        text_semester_name = findViewById(R.id.text_semester_name);

        st_name.setText(sessionManagerC.getfirstName());

        st_name.setTypeface(typeface);
        st_ses.setTypeface(typeface);
        txt_hm_wrk.setTypeface(typeface);
        txt_subj.setTypeface(typeface);
        txt_dt.setTypeface(typeface);

        // Checked once here; with no network neither task starts, so the spinner stays empty and
        // no homework request is ever made.
        isnetconnected = checkNetConnection();


        if (isnetconnected) {
            text_academicYear.setText("Academic Year " + sessionManagerC.getBatchyear());
            new AT_Semester().execute();
        } else {
            Toast.makeText(getApplicationContext(),
                    "Check network connection", Toast.LENGTH_SHORT)
                    .show();
        }

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen; nothing in sessionManagerC is cleared here.
                finish();

            }
        });

        text_semester_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String semester_name = parent.getItemAtPosition(position).toString();
                if (!semester_name.isEmpty()) {
                    // Look up the semester key for the selected semester name
                    for (Map.Entry<String, String> entry : semestermap.entrySet()) {
                        String sem_key = entry.getKey().toString();
                        String sem_name = entry.getValue().toString();
                        // HashMap iteration order is unspecified, so if two keys share a name, the
                        // last one visited wins. If no name matches, selected_Semester keeps its
                        // previous value, which is null on the first pass.
                        if (sem_name.equals(semester_name)) {
                            selected_Semester = sem_key;
                        }
                    }
                    // Checked again on every selection, so a connection lost after start-up gives
                    // a toast instead of a request.
                    isnetconnected = checkNetConnection();
                    if (isnetconnected) {
                        if (!(HomeWorkList.this.text_semester_name.getSelectedItem().toString() == null || HomeWorkList.this.text_semester_name.getSelectedItem().toString().isEmpty() || HomeWorkList.this.text_semester_name.getSelectedItem().toString().equals(""))) {
                            new Select_Homeworklist().execute();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "Check network connection", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                ((TextView) text_semester_name.getSelectedView()).setTextColor(Color.parseColor("#000000"));
                ((TextView) text_semester_name.getSelectedView()).setTextSize(15);
                ((TextView) text_semester_name.getSelectedView()).setTypeface(typeface);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Returns true if Wi-Fi or mobile data is connected. Otherwise it falls back to the active
     * network, which also covers other transports such as Ethernet. Each getNetworkInfo result is
     * null-checked, because a device without that radio returns null.
     */
    private boolean checkNetConnection() {
        ConnectivityManager connec = (ConnectivityManager) getApplicationContext()
                .getSystemService(getBaseContext().CONNECTIVITY_SERVICE);
        android.net.NetworkInfo wifi = connec
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        android.net.NetworkInfo mobile = connec
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (wifi != null && wifi.isConnected()) {
            return true;
        } else if (mobile != null && mobile.isConnected()) {
            return true;
        } else {
            wifi = connec.getActiveNetworkInfo();
            if (wifi != null && wifi.isConnected()) {
                return true;
            }
            return false;
        }
    }

    /**
     * Back always goes to HomeDashboard instead of the previous screen, and this activity is
     * finished.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(HomeWorkList.this, HomeDashboard.class);
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    /**
     * Fetches the homework rows for selected_Semester while a progress dialog that cannot be
     * cancelled covers the screen. A new task starts on each spinner selection.
     */
    private class Select_Homeworklist extends AsyncTask<String, String, String> {

        ProgressDialog p_dialogs;
        String message1, iserror1, data1, className, sectionName;
        String i_image = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // show() creates and displays the dialog, and setContentView then replaces its default
            // look with the custom layout.
            p_dialogs = ProgressDialog.show(HomeWorkList.this, "", "");
            p_dialogs.setContentView(R.layout.addprogressdialog);
            p_dialogs.setCancelable(false);
            p_dialogs.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            p_dialogs.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            p_dialogs.show();
        }

        @Override
        protected String doInBackground(String... f_url) {

            // A fresh list is made on each fetch. A null response leaves it empty, which leads to
            // the "No HomeWorks found" toast. A JSONException partway through keeps the rows
            // already added.
            hmewrklist = new ArrayList<HomeWork_B>();

            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> pair = new ArrayList<NameValuePair>();
            pair.add(new BasicNameValuePair("MP12Key", sessionManagerC.getmp12Key()));
            pair.add(new BasicNameValuePair("CollegeKey", "2"));
            pair.add(new BasicNameValuePair("SemesterKey", selected_Semester));

            // makeHttpRequest with "GET" adds the pairs as a UTF-8 query string and returns null
            // if the request throws.
            String json_result_sData = jsonParser.makeHttpRequest(AllApis.hme_wrk_lst, "GET", pair);
            Log.d("code_shop : ", pair.toString());
            Log.d("pending_link_shop : ", String.valueOf(json_result_sData));

            if (json_result_sData != null) {
                try {

                    JSONObject js_shop = new JSONObject(json_result_sData);
                    // getString turns the Table value into JSON text even when it is a nested
                    // array, and that text is parsed again as an array.
                    String js_table = js_shop.getString("Table");
                    JSONArray shop_table = new JSONArray(js_table);

                    for (int i = 0; i < shop_table.length(); i++) {

                        JSONObject j_table = shop_table.getJSONObject(i);

                        // getString throws if a key is missing from a row, which ends the loop
                        // there.
                        String tp22Key = j_table.getString("TP22Key");
                        // className and sectionName are task fields overwritten per row, so after
                        // the loop they hold the last row's values.
                        className = j_table.getString("ClassName");
                        sectionName = j_table.getString("SectionName");
                        String subjectName = j_table.getString("SubjectName");
                        String staffName = j_table.getString("StaffName");
                        String homeWorkDate = j_table.getString("HomeWorkDate");
                        String TodayHomeWork = j_table.getString("TodayHomeWork");
                        String HomeWorkAttachs = j_table.getString("HomeWorkAttach");
                        // Spaces are percent-encoded, e.g. "week 1.pdf" becomes "week%201.pdf".
                        // The encoded name is stored as homeworkattach, and
                        // AllApis.file_attachment plus that name is stored as filenames.
                        String HomeWorkAttach = HomeWorkAttachs.replace(" ", "%20");
                        // A JSON null comes back from getString as the text "null", which the
                        // adapter treats as not completed.
                        String FeedBack = j_table.getString("FeedBack");
                        String mp01staff = j_table.getString("MP01Staff");

                        Log.d("feedBack ", FeedBack);
                        hmewrklist.add(new HomeWork_B(tp22Key, className, sectionName, subjectName, staffName, homeWorkDate, TodayHomeWork, HomeWorkAttach, AllApis.file_attachment + HomeWorkAttach, FeedBack, mp01staff));
                        Log.d("Worklist ", hmewrklist.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            p_dialogs.dismiss();

            // Clears the previous semester's rows first, so they do not stay on screen when the
            // new fetch finds nothing.
            home_list.setAdapter(null);

            if (!hmewrklist.isEmpty()) {
                if (hmewrklist.size() > 0) {


                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The header shows the last row's class and section, e.g. "X- A" for
                            // class X, section A.
                            st_ses.setText(className + "- " + sectionName);
                        }

                    });
                    // The layout id passed here is not stored; getView inflates
                    // R.layout.home_work_items itself.
                    HomeWork_adapter work_adapter = new HomeWork_adapter(getApplicationContext(), R.layout.home_work_items, hmewrklist);
                    home_list.setAdapter(work_adapter);
                }
            } else {
                Toast.makeText(getApplicationContext(), "No HomeWorks found...", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Binds each HomeWork_B to a row showing its date, its subject and a status button that opens
     * the detail screen.
     */
    public class HomeWork_adapter extends BaseAdapter {
        ArrayList<HomeWork_B> homeworklist = new ArrayList<HomeWork_B>();
        Context context;

        public HomeWork_adapter(Context context, int homework_item, ArrayList<HomeWork_B> lists) {

            this.context = context;
            this.homeworklist = lists;
        }

        @Override
        public int getCount() {
            return homeworklist.size();
        }

        @Override
        public Object getItem(int position) {
            return homeworklist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getCount();
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public int getItemViewType(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            ViewHolder holder;

            // A row is inflated only when no recycled view is offered. The ViewHolder in its tag
            // caches the three child views, so reused rows skip findViewById.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.home_work_items, null);
                holder = new ViewHolder();

                holder.hmwrk_dt = view.findViewById(R.id.tx_date);
                holder.hmwrk_sub = view.findViewById(R.id.tx_sub);
                holder.but_homewrk = view.findViewById(R.id.but_homewrk);

                holder.hmwrk_dt.setTypeface(typeface);

                holder.hmwrk_sub.setTypeface(typeface);
                holder.but_homewrk.setTypeface(typeface);


                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.hmwrk_dt.setText(homeworklist.get(position).getDate());
            holder.hmwrk_sub.setText(homeworklist.get(position).getSubject_name());

            // Both checks run on every bind, so a recycled row never keeps another row's state.
            // Feedback that is null or the text "null" in any case means not completed, and the
            // button stays enabled. Any other value, even an empty string, marks the row completed
            // and disables the button.
            if (homeworklist.get(position).getFeedback() == null || (homeworklist.get(position).getFeedback().equalsIgnoreCase("null"))) {
                holder.but_homewrk.setText("NotCompleted");
                holder.but_homewrk.setEnabled(true);
                holder.but_homewrk.setBackgroundResource(R.drawable.confirmed1);
            }
            if (homeworklist.get(position).getFeedback() != null && !(homeworklist.get(position).getFeedback().equalsIgnoreCase("null"))) {
                holder.but_homewrk.setText("Completed");
                holder.but_homewrk.setEnabled(false);
                holder.but_homewrk.setBackgroundResource(R.drawable.completed_hmwrk);
            }

            // The listener is replaced on every bind and captures this row's position. A disabled
            // button receives no clicks, so only rows that are not completed open Per_subject.
            holder.but_homewrk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent k = new Intent(HomeWorkList.this, Per_subject.class);
                    k.putExtra("Todayhomewrk", homeworklist.get(position).getTodayhomework());
                    // PDFName carries the encoded file name, while downloadname carries
                    // AllApis.file_attachment joined to that name.
                    k.putExtra("PDFName", homeworklist.get(position).getHomeworkattach());
                    k.putExtra("downloadname", homeworklist.get(position).getFilenames());
                    k.putExtra("subject", homeworklist.get(position).getSubject_name());
                    k.putExtra("staff", homeworklist.get(position).getMp01staff());
                    k.putExtra("staffname", homeworklist.get(position).getStaffname());
                    k.putExtra("Homewrk_key", homeworklist.get(position).getTp22key());
                    k.setFlags(k.FLAG_ACTIVITY_NEW_TASK);
                    k.setFlags(k.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(k);
                    // Finishing here takes the list off the back stack, so Per_subject does not
                    // return to it by default.
                    finish();
                }
            });
            return view;
        }

        class ViewHolder {

            TextView hmwrk_dt = null;
            TextView hmwrk_sub = null;

            TextView but_homewrk;

        }
    }


    /**
     * Loads the semester names and keys in the background; it is started only from onCreate.
     */
    private class AT_Semester extends AsyncTask<String, String, String> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... params) {
            // A fresh list and map are made on each run. A null or unparsable response leaves both
            // empty, which leads to the "No Semester found" toast.
            semesterlist = new ArrayList<String>();
            semestermap = new HashMap<>();

            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> pair = new ArrayList<NameValuePair>();
            pair.add(new BasicNameValuePair("Type", "semester"));
            pair.add(new BasicNameValuePair("CollgeKey", "2"));
            String stud_classes = jsonParser.makeHttpRequest(AllApis.getSemesterLoad_API, "GET", pair);

            Log.d("pairsCLs : ", pair.toString());
            Log.d("DropDownResClas : ", String.valueOf(stud_classes));

            if (stud_classes != null) {
                try {
                    JSONObject jsonObject = new JSONObject(stud_classes);
                    String data = jsonObject.getString("Table");
                    JSONArray jsonArray = new JSONArray(data);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String semester_key = jsonObject1.getString("MP06Key");
                        String semester_name = jsonObject1.getString("SemesterName");

                        // The list keeps every name in server order. The map keeps only the last
                        // name seen for a repeated MP06Key.
                        semesterlist.add(semester_name);
                        semestermap.put(semester_key, semester_name);

                    }
                    Log.d("hash_Class", semesterlist.toString());
                    Log.d("arr_Class", semestermap.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            if (!(semesterlist.isEmpty())) {

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                        getApplicationContext(),
                        R.layout.spin_marklist,
                        semesterlist);

                // Once the adapter has items, the spinner selects its first name, which fires the
                // selection listener and starts the homework fetch.
                text_semester_name.setAdapter(adapter);

            } else {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(HomeWorkList.this, "No Semester found", Toast.LENGTH_SHORT).show();
                    }

                });
            }
        }
    }
}
