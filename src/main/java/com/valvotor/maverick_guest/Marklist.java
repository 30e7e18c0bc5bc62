/*
 * Shows a student's marks for one exam, driven by three chained spinners whose options come from
 * web requests. On start it loads semesters and academic years in background tasks. Picking either
 * one reloads the exam types for the chosen academic year, and picking a real exam type fetches
 * the per-subject marks and lists them through Mark_adapter. Each spinner holds display names,
 * while a key-to-name map lets its listener store the matching server key in selected_Semester,
 * selected_AcademicYear or markkey, which later tasks send as request parameters. When no network
 * is connected, a request is skipped and a toast is shown.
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

public class Marklist extends AppCompatActivity {

    Spinner text_marklist_name, text_semester_name, text_academicYear_name;
    TextView min_mark, mark_sub, result,score,text_academicYear;
    ListView list_mark;
    private int check1;
    /**
     * Server key of the chosen academic year, found by reverse lookup in acdYearmap; it stays null
     * until the year spinner's listener has run once.
     */
    String selected_AcademicYear;
    ArrayList<String> academicYearlist;
    /**
     * Maps academic year server key to display name; rebuilt by each AT_AcademicYear run and read
     * by the year spinner's listener.
     */
    HashMap<String, String> acdYearmap;
    /**
     * Server key of the chosen exam type, sent as the ExamList parameter of the marks request.
     */
    String markkey;
    /**
     * Exam type key to name, rebuilt on each Select_Mark_Async run; it never holds the placeholder
     * entry.
     */
    HashMap<String, String> examtypehsh;
    String selected_Semester;
    ArrayList<String> semesterlist;
    HashMap<String, String> semestermap;
    /**
     * Exam spinner items: index 0 is always the placeholder "Select exam type", followed by the
     * exam names in response order.
     */
    ArrayList<String> examtypelist;
    /**
     * Rows of the latest marks response; a new list replaces it at the start of each marks
     * request, and that same list object is handed to Mark_adapter.
     */
    ArrayList<Marklist_B> markscore;
    Typeface typeface;
    /**
     * Source of the batch year and of the student, course and graduate-level values sent with
     * requests.
     */
    SessionManagerC sessionManagerC;
    /**
     * Last result of checkNetConnection, refreshed before each request that a listener starts.
     */
    boolean isnetconnected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marklist);

        sessionManagerC = new SessionManagerC(getApplicationContext());
        text_marklist_name = findViewById(R.id.text_marklist_name);
        list_mark = findViewById(R.id.list_mark);
        text_academicYear = findViewById(R.id.text_academicYear);
        text_semester_name = findViewById(R.id.text_semester_name);
        text_academicYear_name = findViewById(R.id.text_academicYear_name);
        mark_sub = findViewById(R.id.mark_sub);
        min_mark = findViewById(R.id.min_mark);
        score = findViewById(R.id.score);
        result = findViewById(R.id.result);

        // font
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/" + "KabanaBook.ttf");
        // The custom font from assets is applied to the four column headers and reused for spinner
        // text and list rows.
        mark_sub.setTypeface(typeface);
        min_mark.setTypeface(typeface);
        score.setTypeface(typeface);
        result.setTypeface(typeface);

        //check network connection
        isnetconnected = checkNetConnection();
        // Both dropdown loads start only when connected; otherwise the spinners get no adapters,
        // so none of the listeners below ever fires.
        if (isnetconnected) {

            //load spinner
            text_academicYear.setText("Academic Year "+sessionManagerC.getBatchyear());
            // execute() queues both tasks on AsyncTask's default serial executor, so the semester
            // list loads before the academic year list.
            new AT_Semester().execute();
            new AT_AcademicYear().execute();

        } else {
            //network error
            Toast.makeText(this, "Check network connection", Toast.LENGTH_SHORT).show();
        }

        //spinnerSemester
        text_semester_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fires for user picks and also for the spinner's initial selection once
                // AT_Semester sets its adapter, so the first exam-type load starts without user
                // input.
                String valueName = parent.getItemAtPosition(position).toString();
                if (!valueName.isEmpty()) {
                    // Reverse lookup from display name to key: with {"5":"Sem 1","6":"Sem 2"},
                    // picking "Sem 2" sets selected_Semester to "6"; if two keys share a name,
                    // whichever one the HashMap iterates last wins.
                    for (Map.Entry ent : semestermap.entrySet()) {
                        String hashkey = ent.getKey().toString();
                        String hashValue = ent.getValue().toString();
                        if (hashValue.equals(valueName)) {
                            selected_Semester = hashkey;
                        }
                    }

                    isnetconnected = checkNetConnection();
                    if (isnetconnected) {
                        if (text_semester_name.getSelectedItem().toString() != null && !text_semester_name.getSelectedItem().toString().isEmpty() && !text_semester_name.getSelectedItem().toString().equals("")) {
                            // A semester change reloads exam types, but that request only sends
                            // selected_AcademicYear; the semester key is used later by the marks
                            // request.
                            new Select_Mark_Async().execute();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Check network connection", Toast.LENGTH_SHORT).show();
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

        //spinnerAcademicYear
        text_academicYear_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String valueName = parent.getItemAtPosition(position).toString();
                if (!valueName.isEmpty()) {
                    // Same reverse lookup as the semester listener, here storing the academic year
                    // key.
                    for (Map.Entry ent : acdYearmap.entrySet()) {
                        String hashkey = ent.getKey().toString();
                        String hashValue = ent.getValue().toString();
                        if (hashValue.equals(valueName)) {
                            selected_AcademicYear = hashkey;
                        }
                    }

                    isnetconnected = checkNetConnection();
                    if (isnetconnected) {
                        if (text_academicYear_name.getSelectedItem().toString() != null && !text_academicYear_name.getSelectedItem().toString().isEmpty() && !text_academicYear_name.getSelectedItem().toString().equals("")) {
                            // A new academic year refreshes the exam spinner, and replacing its
                            // adapter makes the exam listener fire again for the placeholder.
                            new Select_Mark_Async().execute();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Check network connection", Toast.LENGTH_SHORT).show();
                    }

                }
                ((TextView) text_academicYear_name.getSelectedView()).setTextColor(Color.parseColor("#000000"));
                ((TextView) text_academicYear_name.getSelectedView()).setTextSize(15);
                ((TextView) text_academicYear_name.getSelectedView()).setTypeface(typeface);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //spinnerExamList
        text_marklist_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting the placeholder at index 0, which happens each time Select_Mark_Async
                // installs a new adapter, normally matches no map value, leaves markkey unchanged
                // and reaches the else branch below.
                if (!parent.getItemAtPosition(position).toString().isEmpty()) {
                    for (Map.Entry<String, String> ent : examtypehsh.entrySet()) {
                        String hashkey = ent.getKey();
                        String hashValue = ent.getValue();
                        if (hashValue.equals(text_marklist_name.getSelectedItem().toString())) {
                            markkey = hashkey;
                        }
                    }

                    isnetconnected = checkNetConnection();
                    if (isnetconnected) {

                        // Only a real exam name starts the marks request; the list is cleared
                        // first so the previous exam's rows are not shown while loading.
                        if (text_marklist_name.getSelectedItem().toString() != null && !text_marklist_name.getSelectedItem().toString().isEmpty() && !text_marklist_name.getSelectedItem().toString().equals("") && !text_marklist_name.getSelectedItem().equals("Select exam type")) {
                            list_mark.setAdapter(null);
                            new Select_MarksResult_Async().execute();
                        } else {
                            // Reached for the placeholder, so this toast also appears after every
                            // exam-type reload.
                            Toast.makeText(Marklist.this, "Choose Exam type", Toast.LENGTH_SHORT).show();
                            list_mark.setAdapter(null);
                            text_marklist_name.requestFocus();

                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Check network connection", Toast.LENGTH_SHORT).show();
                    }

                }

                ((TextView) text_marklist_name.getSelectedView()).setTextColor(Color.parseColor("#000000"));
                ((TextView) text_marklist_name.getSelectedView()).setTextSize(13);
                ((TextView) text_marklist_name.getSelectedView()).setTypeface(typeface);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Checks Wi-Fi, then mobile data, then the active network, and returns true as soon as one
     * reports isConnected(); returns false when none does.
     */
    private boolean checkNetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        wifiInfo = cm.getActiveNetworkInfo();
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Back opens HomeDashboard rather than the previous screen, and finish() then removes this
        // activity.
        Intent i = new Intent(this, HomeDashboard.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();

    }


    /**
     * Fetches per-subject marks for the chosen academic year, semester and exam, together with
     * session values, and fills list_mark.
     */
    class Select_MarksResult_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        /**
         * Raw text of the response's Table value; it stays null when no response text comes back,
         * which onPostExecute treats as no records.
         */
        String tab;
        String periodnm;

        @Override
        protected void onPreExecute() {
            // Cancelable overlay that stays up for the whole request and is dismissed in
            // onPostExecute.
            progressDialog = ProgressDialog.show(Marklist.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {

            // Runs on a worker thread and replaces the shared markscore list before parsing, so a
            // request that yields nothing leaves it empty.
            markscore = new ArrayList<>();
            JSONParser jp = new JSONParser();
            List<NameValuePair> pairs = new ArrayList<>();
            pairs.add(new BasicNameValuePair("GraduateLevel", sessionManagerC.getmp22Graduate()));
            pairs.add(new BasicNameValuePair("Course", sessionManagerC.getmp04COURSE()));
            pairs.add(new BasicNameValuePair("AcademicYear", selected_AcademicYear));
            pairs.add(new BasicNameValuePair("ExamList", markkey));
            pairs.add(new BasicNameValuePair("StudentKey", sessionManagerC.getmp12Key()));
            pairs.add(new BasicNameValuePair("SemesterKey", selected_Semester));

            Log.d("type_result ", pairs.toString());
            // When the call yields null, parsing is skipped and tab stays null.
            String result = jp.makeHttpRequest(AllApis.marklist, "GET", pairs);
            Log.d("resultmarklist ", String.valueOf(result));
            if (result != null) {

                try {
                    JSONObject jo = new JSONObject(result);
                    // getString returns JSON text even when Table is an array, and that text is
                    // parsed again below; a JSON null comes back as the string "null", whose parse
                    // throws and is caught.
                    tab = jo.getString("Table");
                    if (tab != null && !tab.isEmpty()) {
                        JSONArray ja = new JSONArray(tab);
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jsonObject = ja.getJSONObject(i);
                            String subj = jsonObject.getString("SubjectName");
                            String maxmark = jsonObject.getString("MaxMark");
                            // TearmPercentage is stored as the row's total and TearmGrade as its
                            // grade; a row missing any of these five fields throws, which ends the
                            // loop with the earlier rows kept.
                            String total = jsonObject.getString("TearmPercentage");
                            String grade = jsonObject.getString("TearmGrade");
                            String rank = jsonObject.getString("Rank");
                            markscore.add(new Marklist_B(subj,maxmark,total,grade,rank));
                            Log.d("Marklisttostring",markscore.toString());
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Dismissed before choosing what to show, so the overlay closes on both the success
            // and the no-record paths.
            progressDialog.dismiss();

            // The list is shown only when Table held at least one parsed row; otherwise it goes
            // INVISIBLE, which keeps its layout space.
            if (tab != null && !tab.isEmpty() && !tab.equalsIgnoreCase("null") && markscore.size() > 0 && !text_marklist_name.equals("Select exam type")) {
                Mark_adapter mark_adapter = new Mark_adapter(getApplicationContext(),R.layout.adapter_exam,markscore);
                list_mark.setAdapter(mark_adapter);
                list_mark.setVisibility(View.VISIBLE);

            } else {

                Toast.makeText(Marklist.this, "No Record found", Toast.LENGTH_SHORT).show();
                list_mark.setVisibility(View.INVISIBLE);

            }
        }
    }


    /**
     * Loads the exam types offered for the chosen academic year and rebuilds the exam spinner from
     * them.
     */
    class Select_Mark_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String tab;
        String periodnm;


        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(Marklist.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // The list and map are rebuilt on each run, with the placeholder added first so that
            // index 0 never maps to a key.
            examtypelist = new ArrayList<>();
            examtypehsh = new HashMap<>();
            examtypelist.add("Select exam type");
            JSONParser jp = new JSONParser();
            List<NameValuePair> pairs = new ArrayList<>();

            pairs.add(new BasicNameValuePair("AcademicYear", selected_AcademicYear));
            pairs.add(new BasicNameValuePair("CollegeKey","2"));
            pairs.add(new BasicNameValuePair("StudentKey", sessionManagerC.getmp12Key()));
            Log.d("type_result ", pairs.toString());
            String result = jp.makeHttpRequest(AllApis.exam_type_marklist, "GET", pairs);
            Log.d("Mark_result ", String.valueOf(result));
            if (result != null) {
                try {
                    JSONObject jo = new JSONObject(result);
                    tab = jo.getString("Table");
                    if (tab != null && !tab.isEmpty()) {
                        JSONArray ja = new JSONArray(tab);
                        for (int i = 0; i < ja.length(); i++) {
                            JSONObject jsonObject = ja.getJSONObject(i);
                            // MP23Key becomes the map key later sent as ExamList, and Examname
                            // becomes the spinner text.
                            String key = jsonObject.getString("MP23Key");
                            String name = jsonObject.getString("Examname");
                            examtypelist.add(name);
                            examtypehsh.put(key, name);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            return null;


        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            // The old adapter is removed first, so a failed reload leaves the exam spinner empty
            // instead of showing another year's exams.
            text_marklist_name.setAdapter(null);
            if (tab != null && !tab.isEmpty() && !tab.equalsIgnoreCase("null") && examtypelist.size() > 0) {

                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spin_exam_type, examtypelist);
                spinnerArrayAdapter.setDropDownViewResource(R.layout.spin_leave_type);
                text_marklist_name.setAdapter(spinnerArrayAdapter);

            } else {
                // Reached when nothing came back, or when Table was missing, empty or null.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Marklist.this, "No Exam type found", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
    }


    /**
     * Renders markscore rows into list_mark and reuses recycled row views through a ViewHolder.
     */
    public class Mark_adapter extends BaseAdapter {

        Context context;
        ArrayList<Marklist_B> marktotal = new ArrayList<>();
        class ViewHolder {
            TextView mark_subj = null, max_mrk = null,grade,total_score;
        }

        /**
         * Stores the passed list itself, replacing the empty list that marktotal starts with.
         */
        public Mark_adapter(Context contact, int EventsListResourceId, ArrayList<Marklist_B> list ){
            context = contact;
            marktotal = list;
        }
        @Override
        public int getCount() {
            return  marktotal.size();
        }

        @Override
        public Object getItem(int position) {
            return marktotal.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getCount();
        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is offered; its TextViews and font are
            // set up once and cached in the view's tag.
            if (convertview == null) {

                LayoutInflater mInflater = (LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertview = mInflater.inflate(R.layout.adapter_marklist, null);

                holder = new ViewHolder();
                holder.mark_subj = convertview.findViewById(R.id.mark_subj);
                holder.max_mrk = convertview.findViewById(R.id.max_mrk);
                holder.total_score = convertview.findViewById(R.id.total_score);
                holder.grade = convertview.findViewById(R.id.grade);
                holder.mark_subj.setTypeface(typeface);
                holder.max_mrk.setTypeface(typeface);
                holder.total_score.setTypeface(typeface);
                holder.grade.setTypeface(typeface);
                convertview.setTag(holder);
            }
            else{
                // Recycled rows already carry their holder and typeface, so only the text is
                // refreshed below.
                holder = (ViewHolder) convertview.getTag();
            }

            // Columns are filled from the row at this position: subject, rank, term percentage and
            // term grade.
            holder.mark_subj.setText(marktotal.get(position).getSubj());
            holder.max_mrk.setText(marktotal.get(position).getRank());
            holder.total_score.setText(marktotal.get(position).getTotal());
            holder.grade.setText(marktotal.get(position).getGrade());

            return convertview;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

    }


    /**
     * Loads semester names and keys into the semester spinner.
     */
    private class AT_Semester extends AsyncTask<String, String, String> {
        private ProgressDialog progressDialog;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {

            // A fresh list and map are built on each run; semestermap is complete before
            // onPostExecute sets the adapter, so the listener always finds it filled.
            semesterlist = new ArrayList<String>();
            semestermap = new HashMap<>();
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> pairsCLs = new ArrayList<>();
            pairsCLs.add(new BasicNameValuePair("Type","semester"));
            pairsCLs.add(new BasicNameValuePair("CollgeKey","2"));
            String DropDownResClas = jsonParser.makeHttpRequest(AllApis.getSemesterLoad_API, "GET", pairsCLs);
            Log.d("pairsCLs : ", pairsCLs.toString());
            Log.d("DropDownResClas : ", String.valueOf(DropDownResClas));
            if (DropDownResClas != null)
            {
                try {

                    JSONObject jsonObject = new JSONObject(DropDownResClas);
                    // A missing or unparseable Table throws and is caught, leaving the list with
                    // whatever rows parsed before the failure.
                    String jarray = jsonObject.getString("Table");
                    JSONArray jsonArray = new JSONArray(jarray);

                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(j);
                        // MP06Key is stored as the key later sent as SemesterKey.
                        String key = jsonObject2.getString("MP06Key");
                        String sem_name = jsonObject2.getString("SemesterName");

                        semesterlist.add(sem_name);
                        semestermap.put(key,sem_name);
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
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // With no semesters, the spinner gets no adapter, so its listener never fires and
            // starts no exam-type load.
            if (!semesterlist.isEmpty()) {

                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spin_marklist, semesterlist);

                text_semester_name.setAdapter(spinnerArrayAdapter);

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Marklist.this, "No Semester found", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
    }


    /**
     * Same flow as AT_Semester, but for academic years.
     */
    private class AT_AcademicYear extends AsyncTask<String, String, String> {
        private ProgressDialog progressDialog;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... param) {

            academicYearlist = new ArrayList<String>();
            acdYearmap = new HashMap<>();
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> pairsCLs = new ArrayList<>();
            pairsCLs.add(new BasicNameValuePair("type","LoadYear"));
            pairsCLs.add(new BasicNameValuePair("CollegeKey","2"));
            String DropDownResClas = jsonParser.makeHttpRequest(AllApis.getAcademicYearLoad_API, "GET", pairsCLs);
            Log.d("pairsAY : ", pairsCLs.toString());
            Log.d("DropDownResAY : ", String.valueOf(DropDownResClas));
            if (DropDownResClas != null)
            {
                try {

                    JSONObject jsonObject = new JSONObject(DropDownResClas);
                    String jarray = jsonObject.getString("Table");
                    JSONArray jsonArray = new JSONArray(jarray);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(j);
                        // MP22Key becomes the key that the exam-type and marks requests send as
                        // AcademicYear.
                        String key = jsonObject2.getString("MP22Key");
                        String sec_name = jsonObject2.getString("AcademicYear");

                        academicYearlist.add(sec_name);
                        acdYearmap.put(key,sec_name);
                    }
                    Log.d("hash_Class", academicYearlist.toString());
                    Log.d("arr_Class", acdYearmap.toString());

                } catch (JSONException e) {

                    e.printStackTrace();
                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // With no years, the year spinner gets no adapter, so selected_AcademicYear stays null
            // in any exam-type or marks request.
            if (!academicYearlist.isEmpty()) {

                ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spin_marklist, academicYearlist);

                text_academicYear_name.setAdapter(spinnerArrayAdapter);

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Marklist.this, "No Academic Year found", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
    }

}
