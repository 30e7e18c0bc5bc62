/*
 * Lets a user pick a semester and then an exam, and lists the per-subject marks, grades and
 * attitude marks the server returns for that pair. onCreate checks connectivity and starts
 * semester_Load_Async, which fills the semester spinner with a "Choose Semester" prompt followed
 * by the server's semester names. Choosing a real semester resolves its key through
 * hashcourse_name_vari and starts Exam_Load_Async, which fills the exam spinner the same way.
 * Choosing a real exam resolves exam_id and starts Exam_Summay_List_Async, which sends course_id,
 * exam_id and session keys and binds the rows to list_activity through Exm_Summ_Adapter. The tasks
 * and listeners share state only through activity fields, so each step reads whatever the step
 * before it last wrote.
 */
package com.valvotor.maverick_guest;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.LinearLayout;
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

public class AttitudeReport extends AppCompatActivity {
    /**
     * Written by semester_Load_Async, which leaves them at the last row it parsed, and again by
     * the semester listener when a real name is picked; Exam_Summay_List_Async sends course_id as
     * the Semester parameter.
     */
    String course_id, course__nam;
    /**
     * Key-to-name map rebuilt by each semester load; the listener scans its values to turn the
     * chosen label back into a key.
     */
    HashMap<String, String> hashcourse_name_vari;
    /**
     * Labels shown in the semester spinner; semester_Load_Async appends the prompt and then one
     * name per row, and this list object is reused across loads.
     */
    ArrayList<String> course_name_erarray_string = new ArrayList<>();
    /**
     * One SemesterLoad_B per parsed semester row, in the same order as the names after the prompt.
     */
    ArrayList<SemesterLoad_B> course_name_array;
    ArrayAdapter course_name_aterdapter;
    boolean isnetconnected;
    Spinner text_semester, text_exam;
    SessionManagerC sessionManagerC;
    ListView list_activity;
    /**
     * Incremented by both spinner listeners; their handling runs only while it is above 1, so the
     * first callback from either spinner is ignored.
     */
    int check1 = 0;
    /**
     * Rows of the current report; each summary run replaces it with a new list, which the new
     * adapter holds by reference.
     */
    ArrayList<Attitude_B> exam_analysis_summary_bs_list;

    /**
     * Column header above the list, made visible when report rows are requested or shown and
     * hidden when there are none.
     */
    LinearLayout linear_sum_header;

    /**
     * The exam fields mirror the semester ones: key/name beans, a key-to-name map and spinner
     * labels that start with a "Choose Exam" prompt.
     */
    ArrayList<ExamLoad_B> exam_name_array;
    String exam_id, exam__nam;
    HashMap<String, String> hashexam_name_vari;
    ArrayAdapter exam_name_aterdapter;
    int check3 = 0;
    ArrayList<String> exam_name_erarray_string = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attitude_report);
        sessionManagerC = new SessionManagerC(getApplicationContext());
        text_semester = findViewById(R.id.text_semester);
        text_exam = findViewById(R.id.text_exam);
        list_activity = findViewById(R.id.list_activity);
        linear_sum_header = findViewById(R.id.linear_sum_header);
        // Connectivity is checked once here; when offline nothing is loaded, and no retry follows
        // in this method.
        isnetconnected = checkNetConnection();
        if (isnetconnected) {
            new semester_Load_Async().execute();
            course_name_erarray_string.clear();
        } else {
            Toast.makeText(getApplicationContext(), "Sorry!\nPlease Check your internet connection", Toast.LENGTH_LONG).show();
        }

        // A real semester triggers an exam list load, while the prompt hides the exam spinner and
        // clears the report; on every callback, including the ignored one, the selected view is
        // styled black at 15sp.
        text_semester.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                // the first selection callback comes from setting the adapter, not from the user
                check1++;
                if (check1 > 1) {
                    isnetconnected = checkNetConnection();
                    if (isnetconnected) {
                        // The prompt label is excluded so that choosing it clears the screen
                        // instead of requesting exams with a key that no row has.
                        if (text_semester.getSelectedItem().toString() != null
                                && !text_semester.getSelectedItem().toString().isEmpty() &&
                                !text_semester.getSelectedItem().toString().equalsIgnoreCase("Choose Semester")) {
                            // Reverse lookup by value, ignoring case: with {"5"→"Sem 1"} and "Sem
                            // 1" selected, course_id becomes "5"; if two keys share a name, the
                            // one iterated last wins.
                            for (Map.Entry<String, String> entry : hashcourse_name_vari.entrySet()) {
                                String key = entry.getKey();
                                String value = entry.getValue();
                                if (value.equalsIgnoreCase(text_semester.getSelectedItem().toString())) {
                                    course_id = key;
                                    course__nam = value;
                                    Log.d("area_valkey22112", course_id);
                                    // Stays hidden until Exam_Load_Async's onPostExecute shows the
                                    // spinner again with fresh labels.
                                    text_exam.setVisibility(View.INVISIBLE);
                                }
                            }
                            if (isnetconnected) {
                                // The exam request sends only the year and student keys; course_id
                                // is read later, by the summary request.
                                new Exam_Load_Async().execute();
                                exam_name_erarray_string.clear();
                            } else {
                                Toast.makeText(getApplicationContext(), "Sorry!\n Please check your internet connection", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Choose Semester", Toast.LENGTH_LONG).show();
                            text_exam.setVisibility(View.INVISIBLE);
                            list_activity.setAdapter(null);
                            linear_sum_header.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Sorry!\nPlease Check your internet connection", Toast.LENGTH_LONG).show();
                    }
                }
                ((TextView) text_semester.getSelectedView()).setTextColor(Color.parseColor("#000000"));
                ((TextView) text_semester.getSelectedView()).setTextSize(15);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Handles exam choices like the semester listener, but a real exam starts the report
        // request instead of another spinner load.
        text_exam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                check1++;
                if (check1 > 1) {
                    isnetconnected = checkNetConnection();
                    if (isnetconnected) {
                        if (text_exam.getSelectedItem().toString() != null
                                && !text_exam.getSelectedItem().toString().isEmpty() &&
                                !text_exam.getSelectedItem().toString().equalsIgnoreCase("Choose Exam")) {
                            // Same case-insensitive reverse lookup over hashexam_name_vari,
                            // setting exam_id to the chosen exam's key.
                            for (Map.Entry<String, String> entry : hashexam_name_vari.entrySet()) {
                                String key = entry.getKey();
                                String value = entry.getValue();
                                if (value.equalsIgnoreCase(text_exam.getSelectedItem().toString())) {
                                    exam_id = key;
                                    exam__nam = value;
                                    Log.d("area_valkey22112", exam_id);
                                }
                            }
                            if (isnetconnected) {
                                // The task reads course_id and exam_id when its background step
                                // runs, so both must already be resolved, as the lookups above and
                                // in the semester listener do.
                                new Exam_Summay_List_Async().execute();
                                // The old rows are cleared at once; onPostExecute installs the new
                                // adapter, or hides the header if nothing came back.
                                list_activity.setAdapter(null);
                                linear_sum_header.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(getApplicationContext(), "Sorry!\n Please check your internet connection", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Choose Exam", Toast.LENGTH_LONG).show();
                            list_activity.setAdapter(null);
                            linear_sum_header.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Sorry!\nPlease Check your internet connection", Toast.LENGTH_LONG).show();
                    }
                }
                ((TextView) text_exam.getSelectedView()).setTextColor(Color.parseColor("#000000"));
                ((TextView) text_exam.getSelectedView()).setTextSize(15);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Checks Wi-Fi, then mobile, then the active network, returning true at the first one that
     * reports connected and false only when all three are absent or disconnected.
     */
    private boolean checkNetConnection() {
        ConnectivityManager connManager = (ConnectivityManager) getApplicationContext()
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


    /**
     * Back leaves for HomeDashboard and finishes this activity so it is not kept behind the
     * dashboard.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(AttitudeReport.this, HomeDashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Loads semester names into text_semester behind a non-cancelable progress dialog;
     * doInBackground only fills fields, and onPostExecute on the main thread builds the adapter
     * from them.
     */
    class semester_Load_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String response, iserror, mssg;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AttitudeReport.this);
            progressDialog.setMessage("Please Wait..,");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... argss) {
            // The map and bean list are new on each run, but the label list is not, so the prompt
            // and names are appended to whatever it already holds.
            hashcourse_name_vari = new HashMap<>();
            course_name_array = new ArrayList<>();
            course_name_erarray_string.add("Choose Semester");
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("Type", "semester"));
            params.add(new BasicNameValuePair("CollgeKey", "2"));
            Log.d("cancel_result1 ", params.toString());
            response = jsonParser.makeHttpRequest(AllApis.SemesterLoad_API, "GET",
                    params);
            Log.d("cancel_result ", "" + response);
            // With a null response the labels hold only the prompt, so the spinner offers just
            // "Choose Semester".
            if (response != null) {
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    String table = json.getString("Table");
                    Log.d("result22", table);
                    JSONArray jsonArray = new JSONArray(table);
                    // Example: a Table holding [{"MP06Key":"5","SemesterName":"Sem 1"}] yields the
                    // map {5→Sem 1} and labels [Choose Semester, Sem 1].
                    for (int l = 0; l < jsonArray.length(); l++) {
                        JSONObject resultObjects = jsonArray.getJSONObject(l);
                        course_id = resultObjects.getString("MP06Key");
                        course__nam = resultObjects.getString("SemesterName");

                        hashcourse_name_vari.put(course_id, course__nam);
                        course_name_erarray_string.add(course__nam);
                        course_name_array.add(new SemesterLoad_B(course_id, course__nam));
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }


            return null;
        }

        @Override
        protected void onPostExecute(String result_) {
            super.onPostExecute(result_);
            progressDialog.dismiss();
            text_semester.setAdapter(null);
            if (course_name_erarray_string.size() > 0) {
                course_name_aterdapter = new ArrayAdapter<String>(getApplicationContext(),
                        android.R.layout.simple_spinner_dropdown_item, course_name_erarray_string);
                text_semester.setAdapter(course_name_aterdapter);
                text_semester.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                text_semester.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Binds each Attitude_B to an adapter_marklist row showing subject name, mark, grade and
     * attitude mark.
     */
    public class Exm_Summ_Adapter extends BaseAdapter {
        String classnm;
        Context context;
        ArrayList<Attitude_B> exam_analysis_summary_bs_list = new ArrayList<>();

        /**
         * Keeps the caller's list itself, not a copy, so the rows shown are exactly those in the
         * list passed at construction.
         */
        public Exm_Summ_Adapter(Context context, int adapter_marklist, ArrayList<Attitude_B> exam_analysis_summary_bs_list) {
            this.context = context;
            this.exam_analysis_summary_bs_list = exam_analysis_summary_bs_list;
        }

        @Override
        public int getCount() {
            return exam_analysis_summary_bs_list.size();
        }


        @Override
        public Object getItem(int position) {

            return exam_analysis_summary_bs_list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getCount();
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // A row view is inflated and its four TextViews looked up only when no recycled view
            // is offered; the holder stored in the tag lets recycled views skip the lookups.
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.adapter_marklist, null);
                holder = new ViewHolder();
                holder.mark_subj = view.findViewById(R.id.mark_subj);
                holder.total_score = view.findViewById(R.id.total_score);
                holder.grade = view.findViewById(R.id.grade);
                holder.max_mrk = view.findViewById(R.id.max_mrk);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            Log.d("breakingtimeccc", exam_analysis_summary_bs_list.get(position).getGrade());
            // Column mapping: mark_subj gets the subject, total_score the mark, grade the grade
            // and max_mrk the attitude mark.
            holder.mark_subj.setText(exam_analysis_summary_bs_list.get(position).getSubjectName());
            holder.total_score.setText(exam_analysis_summary_bs_list.get(position).getMark());
            holder.grade.setText(exam_analysis_summary_bs_list.get(position).getGrade());
            holder.max_mrk.setText(exam_analysis_summary_bs_list.get(position).getAttitudeMark());
            return view;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1;

        }

        /**
         * Caches the four TextViews of one row view.
         */
        class ViewHolder {
            TextView mark_subj, total_score;
            TextView grade, max_mrk;
        }
    }

    /**
     * Fetches the report for the chosen semester and exam, rebuilds exam_analysis_summary_bs_list
     * from the Table array, and binds it to list_activity.
     */
    class Exam_Summay_List_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String message, iserror, periodnm, tab;

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(AttitudeReport.this, "", "");
            // A transparent background leaves only the custom layout set next visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            // Cancelable, so the user can dismiss the dialog with Back; that does not stop the
            // task, and onPostExecute still fills the list.
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // A new list on each run keeps the adapter currently on screen pointing at the
            // previous rows while this thread fills fresh ones.
            exam_analysis_summary_bs_list = new ArrayList<>();
            exam_analysis_summary_bs_list.clear();
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("Type", "AttitudeReport"));
            nameValuePairs.add(new BasicNameValuePair("CollgeKey", "2"));
            // Academic year, student and course come from the session; Semester and Exam are the
            // keys last resolved by the spinner listeners.
            nameValuePairs.add(new BasicNameValuePair("AccYear", sessionManagerC.getAcademicKey()));
            nameValuePairs.add(new BasicNameValuePair("StudentId", sessionManagerC.getmp12Key()));
            nameValuePairs.add(new BasicNameValuePair("Semester", course_id));
            nameValuePairs.add(new BasicNameValuePair("Exam", exam_id));
            nameValuePairs.add(new BasicNameValuePair("Course", sessionManagerC.getmp04COURSE()));
            Log.d("Logging_pariing12", nameValuePairs.toString());
            String result = jsonParser.makeHttpRequest(AllApis.Activity_Summary_Api, "GET", nameValuePairs);
            Log.d("Logging_result12 ", "" + result);
            if (result != null) {
                try {
                    tab = new JSONObject(result).getString("Table");
                    JSONArray resultArray = new JSONArray(tab);
                    // Each row must carry all seven keys, since getString throws on a missing one,
                    // which ends the loop with earlier rows kept.
                    for (int i = 0; i < resultArray.length(); i++) {
                        JSONObject object = resultArray.getJSONObject(i);
                        String AttendanceStatus = object.getString("AttendanceStatus");
                        String Studentname = object.getString("Studentname");
                        String SubjectName = object.getString("SubjectName");
                        String Subjectkey = object.getString("Subjectkey");
                        String Mark = object.getString("Mark");
                        String Grade = object.getString("Grade");
                        String AttitudeMark = object.getString("AttitudeMark");

                        exam_analysis_summary_bs_list.add(new Attitude_B(AttendanceStatus, Studentname, SubjectName, Subjectkey, Mark, Grade, AttitudeMark));
                        Log.d("Arraylistof", exam_analysis_summary_bs_list.toString());
                    }
                } catch (
                        JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            list_activity.setAdapter(null);
            // An empty list, from a null response, a parse failure or an empty Table, shows a
            // toast and hides the header; the list was already cleared just above.
            if (exam_analysis_summary_bs_list.size() > 0) {
                Exm_Summ_Adapter exm_summ_adapter = new Exm_Summ_Adapter(getApplicationContext(),
                        R.layout.adapter_marklist, exam_analysis_summary_bs_list);
                list_activity.setAdapter(exm_summ_adapter);
                linear_sum_header.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(AttitudeReport.this, "No record found", Toast.LENGTH_SHORT).show();
                linear_sum_header.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Loads exam names into text_exam the same way semester_Load_Async loads semesters, with a
     * "Choose Exam" prompt first.
     */
    class Exam_Load_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String response, iserror, mssg;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AttitudeReport.this);
            progressDialog.setMessage("Please Wait..,");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... argss) {
            // New map and bean list on each run; the label list is reused, with the prompt
            // appended to its current contents.
            hashexam_name_vari = new HashMap<>();
            exam_name_array = new ArrayList<>();
            exam_name_erarray_string.add("Choose Exam");
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("Type", "Exam"));
            params.add(new BasicNameValuePair("AccYear", sessionManagerC.getAcademicKey()));
            params.add(new BasicNameValuePair("StudentId", sessionManagerC.getmp12Key()));
            Log.d("cancel_result1 ", params.toString());
            response = jsonParser.makeHttpRequest(AllApis.Exam_Spinner_Summ_Api, "GET",
                    params);
            Log.d("cancel_result ", "" + response);
            if (response != null) {
                JSONObject json;
                try {
                    json = new JSONObject(response);
                    String table = json.getString("Table");
                    Log.d("result22", table);
                    JSONArray jsonArray = new JSONArray(table);
                    for (int l = 0; l < jsonArray.length(); l++) {
                        JSONObject resultObjects = jsonArray.getJSONObject(l);
                        // exam_id ends holding the last row's MP23Key; the exam listener
                        // overwrites it once a real exam is chosen, before the summary request.
                        exam_id = resultObjects.getString("MP23Key");
                        exam__nam = resultObjects.getString("Examname");

                        hashexam_name_vari.put(exam_id, exam__nam);
                        exam_name_erarray_string.add(exam__nam);
                        exam_name_array.add(new ExamLoad_B(exam_id, exam__nam));
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }


            return null;
        }

        @Override
        protected void onPostExecute(String result_) {
            super.onPostExecute(result_);
            progressDialog.dismiss();
            text_exam.setAdapter(null);
            if (exam_name_erarray_string.size() > 0) {
                exam_name_aterdapter = new ArrayAdapter<String>(getApplicationContext(),
                        android.R.layout.simple_spinner_dropdown_item, exam_name_erarray_string);
                text_exam.setAdapter(exam_name_aterdapter);
                // Shown again here after the semester listener hid it while this load ran.
                text_exam.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                text_exam.setVisibility(View.INVISIBLE);
            }
        }
    }
}
