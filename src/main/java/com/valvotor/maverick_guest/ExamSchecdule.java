/*
 * Shows an exam timetable: on open, if a network connection is found, it shows the session's batch
 * year and starts two background loads, one filling the exam-type spinner and one filling the
 * semester spinner. Picking an exam type looks up the shown name in examhsh to find its key,
 * stores it in examkey, and starts a third load that fetches that exam's subject dates and shows
 * them in the list through Exam_adapter. The tasks share state with the screen through activity
 * fields. Each doInBackground rebuilds the lists and maps that its onPostExecute and the spinner
 * listeners later read, so a listener relies on its task having finished first. The date request
 * sends course, academic year and examkey only.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.SessionManagerC;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamSchecdule extends AppCompatActivity {
    LinearLayout L1;
    ImageView image;
    TextView text_academicYear, exam_head;

    Spinner text_semester_name, text_exam_name;
    ListView list_examdates;
    /**
     * Holds the result of the latest checkNetConnection call, refreshed before each user-triggered
     * load.
     */
    boolean isnetconnected;
    /**
     * semestermap maps MP06Key to SemesterName and examhsh maps MP23Key to ExamName; the spinner
     * listeners search them by value to turn a shown name back into its key.
     */
    HashMap<String, String> semestermap, examhsh;
    /**
     * Spinner display lists in server order; examlist also starts with the "Select exam type"
     * prompt at position 0, which has no entry in examhsh.
     */
    ArrayList<String> semesterlist, examlist;
    /**
     * Keys found by the reverse lookups in the listeners; examkey is what Select_ExamDates_Async
     * sends as its ExamName parameter.
     */
    String selected_Semester, examkey;
    SessionManagerC sessionManagerC;
    /**
     * Rows of the most recent exam-date response, rebuilt on each load and handed to Exam_adapter
     * by reference.
     */
    ArrayList<Exam_B> examlst;
    /**
     * Loaded once in onCreate and reused for the heading, the selected spinner views and every
     * list row.
     */
    Typeface typeface;
    /**
     * Counts exam-spinner selection callbacks from 0, so the first callback can be told apart from
     * later ones.
     */
    int check1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_schecdule);
        text_exam_name = findViewById(R.id.text_exam_name);
        list_examdates = findViewById(R.id.list_examdates);
        exam_head = findViewById(R.id.exam_head);
        text_academicYear = findViewById(R.id.text_academicYear);
        text_semester_name = findViewById(R.id.text_semester_name);
        sessionManagerC = new SessionManagerC(this.getApplicationContext());
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "fonts/KabanaBook.ttf");
        exam_head.setTypeface(typeface);
        // Both loads depend on this check; with no connection the spinners stay empty and only a
        // toast shows, and nothing in this screen tries again.
        isnetconnected = checkNetConnection();
        if (isnetconnected) {
            text_academicYear.setText("Academic Year " + sessionManagerC.getBatchyear());
            // The two tasks run independently and may finish in either order; each fills only its
            // own spinner.
            new Select_ExamType_Async().execute();
            new AT_Semester().execute();

        } else {
            Toast.makeText(this, "Check network connection", Toast.LENGTH_SHORT).show();
        }


        text_semester_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The shown name is matched against semestermap values; if two keys share a name,
                // whichever the HashMap visits last wins, e.g. a single entry "3" to "Sem I" gives
                // selected_Semester "3" when "Sem I" is picked.
                String s = parent.getItemAtPosition(position).toString();
                if (!s.isEmpty()) {
                    for (Map.Entry entry : semestermap.entrySet()) {
                        String mp19Key = entry.getKey().toString();

                        if (entry.getValue().toString().equals(s)) {
                            selected_Semester = mp19Key;
                        }
                    }

                    // Connectivity is checked again on each selection because it may have changed
                    // since onCreate.
                    isnetconnected = checkNetConnection();
                    if (isnetconnected) {

                        if (text_semester_name.getSelectedItem().toString() != null && !text_semester_name.getSelectedItem().toString().isEmpty()) {
                            if (text_semester_name.getSelectedItem().toString().equals("")) {
                            }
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




        text_exam_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Logs the counter before it is incremented, so the first callback logs 0.
                Log.d("Checking",String.valueOf( check1));

                check1++;
                // the first call comes from setting the adapter, not from the user
                if(check1>1) {
                    // The placeholder "Select exam type" matches no value in examhsh, so picking
                    // it leaves examkey at its previous value; the guard below then stops any
                    // request.
                    for (Map.Entry<String, String> entry : examhsh.entrySet()) {
                        String mp23key = entry.getKey();

                        if (entry.getValue().equals(text_exam_name.getSelectedItem().toString())) {
                            examkey = mp23key;
                        }
                    }

                    isnetconnected = checkNetConnection();
                    if (isnetconnected) {
                        // Only a real exam name passes; the prompt or an empty entry clears the
                        // list and asks the user to choose instead of sending a request.
                        if (text_exam_name.getSelectedItem().toString() != null && !text_exam_name.getSelectedItem().toString().isEmpty() && !text_exam_name.getSelectedItem().toString().equals("") && !text_exam_name.getSelectedItem().equals("Select exam type")) {
                            // Clearing first keeps the previous exam's rows from showing while the
                            // new dates load.
                            list_examdates.setAdapter(null);
                            new Select_ExamDates_Async().execute();
                        } else {
                            Toast.makeText(ExamSchecdule.this, "Choose Exam type", Toast.LENGTH_SHORT).show();
                            list_examdates.setAdapter(null);
                            text_exam_name.requestFocus();
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Check network connection", Toast.LENGTH_SHORT).show();
                    }
                    ((TextView) text_exam_name.getSelectedView()).setTextColor(Color.parseColor("#000000"));
                    ((TextView) text_exam_name.getSelectedView()).setTextSize(13);
                    ((TextView) text_exam_name.getSelectedView()).setTypeface(typeface);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns true if Wi-Fi is connected, otherwise if mobile data is connected, otherwise if the
     * active network of any type is connected; a null NetworkInfo at any step counts as not
     * connected.
     */
    private boolean checkNetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        // Covers network types other than Wi-Fi and mobile, which the two lookups above miss.
        wifiInfo = connectivityManager.getActiveNetworkInfo();
        return wifiInfo != null && wifiInfo.isConnected();
    }


    /**
     * Fetches the exam types for the session's course and academic year and fills text_exam_name
     * with them.
     */
    class Select_ExamType_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        /**
         * tab keeps the raw "Table" text so onPostExecute can decide whether to build the adapter;
         * it stays null if the request or the key lookup failed.
         */
        String tab,periodnm;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog gets a transparent window and a custom layout, and being cancelable lets
            // the user dismiss it while the task keeps running.
            progressDialog = ProgressDialog.show(ExamSchecdule.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            // The list and map are rebuilt on every run, with the prompt always first so position
            // 0 never maps to a key.
            examlist = new ArrayList<>();
            examhsh = new HashMap<>();
            examlist.add("Select exam type");

            JSONParser jParser = new JSONParser();
            JSONObject jsonobj;
            List<NameValuePair> pairs = new ArrayList<>();
            pairs.add(new BasicNameValuePair("Course", sessionManagerC.getmp04COURSE()));
            pairs.add(new BasicNameValuePair("AcademicYear", sessionManagerC.getAcademicKey()));
            pairs.add(new BasicNameValuePair("collegeKey", "2"));

            Log.d("type_result ", pairs.toString());
            // A null response skips parsing, leaving only the prompt in examlist and tab null, so
            // no adapter is set.
            String jString = jParser.makeHttpRequest(AllApis.exam_type, "GET", pairs);
            if (jString != null) {
                try {
                    jsonobj = new JSONObject(jString);
                    // A missing "Table" key throws and is caught, leaving tab null; a literal
                    // "null" table makes the JSONArray constructor throw instead, and
                    // onPostExecute rejects that text as well.
                    tab = jsonobj.getString("Table");
                    if (tab != null && !tab.isEmpty()) {
                        JSONArray jarr = new JSONArray(tab);
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject jsonObject1 = jarr.getJSONObject(i);
                            String MP23key = jsonObject1.getString("MP23Key");
                            String ExamName = jsonObject1.getString("ExamName");

                            examlist.add(ExamName);
                            // Rows with a repeated MP23Key overwrite each other in examhsh, while
                            // examlist keeps both names.
                            examhsh.put(MP23key, ExamName);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String jObjectNew) {
            super.onPostExecute(jObjectNew);
            // a screen destroyed meanwhile (turned, say) took its dialog's window with it
            if (!isDestroyed()) progressDialog.dismiss();
            // The adapter is built whenever the table text was usable, so rows parsed before a
            // failing row still appear.
            if (tab != null && !tab.isEmpty() && !tab.equalsIgnoreCase("null")) {
                // Setting the adapter makes the spinner report its initial selection, which is the
                // callback check1 skips.
                text_exam_name.setAdapter(null);
                ArrayAdapter<String> examadap = new ArrayAdapter<String>(getApplicationContext(), R.layout.spin_exam_type, examlist);
                examadap.setDropDownViewResource(R.layout.spin_leave_type);
                text_exam_name.setAdapter(examadap);
            }
        }
    }


    /**
     * Fetches the dates for the chosen examkey and shows them in list_examdates, or a "No Record
     * Found" toast.
     */
    class Select_ExamDates_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String tab,periodnm;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = ProgressDialog.show(ExamSchecdule.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Reset before the request, so a failed request leaves an empty list rather than the
            // previous exam's rows.
            examlst = new ArrayList<>();
            JSONParser jParser = new JSONParser();
            JSONObject jsonobj;
            List<NameValuePair> pairs = new ArrayList<>();
            pairs.add(new BasicNameValuePair("Course", sessionManagerC.getmp04COURSE()));
            pairs.add(new BasicNameValuePair("AcademicYear", sessionManagerC.getAcademicKey()));
            pairs.add(new BasicNameValuePair("ExamName", examkey));

            Log.d("type_result ", pairs.toString());
            String jString = jParser.makeHttpRequest(AllApis.exam_date_url, "GET", pairs);
            if (jString != null) {
                try {
                    jsonobj = new JSONObject(jString);
                    tab = jsonobj.getString("Table");
                    if (tab != null && !tab.isEmpty()) {
                        JSONArray jarr = new JSONArray(tab);
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject jsonObject1 = jarr.getJSONObject(i);
                            String MC09Subject = jsonObject1.getString("MC09Subject");
                            String MP23ExamList = jsonObject1.getString("MP23ExamList");
                            String SubjectName = jsonObject1.getString("SubjectName");
                            String ExamName = jsonObject1.getString("ExamName");
                            String ExamDate = jsonObject1.getString("ExamDate");
                            String Duration = jsonObject1.getString("Duration");
                            // getDouble throws if a value can't be read as a number, which stops
                            // the loop and keeps only the rows added before it.
                            double FromTime = jsonObject1.getDouble("FromTime");
                            double ToTime = jsonObject1.getDouble("ToTime");

                            // Argument order must match the Exam_B constructor: subject key,
                            // exam-list key, subject name, exam name, date, duration, start and
                            // end time.
                            examlst.add(new Exam_B(MC09Subject, MP23ExamList, SubjectName, ExamName, ExamDate, Duration,FromTime,ToTime));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String jObjectNew) {
            super.onPostExecute(jObjectNew);
            // a screen destroyed meanwhile (turned, say) took its dialog's window with it
            if (!isDestroyed()) progressDialog.dismiss();
            // Cleared before either outcome, so a "No Record Found" result never leaves older
            // dates on screen.
            list_examdates.setAdapter(null);
            if (tab != null && !tab.isEmpty() && !tab.equalsIgnoreCase("null")) {
                // A usable but empty table still counts as no records.
                if (examlst.size() > 0) {
                    Exam_adapter exam_adapter = new Exam_adapter(getApplicationContext(), R.layout.adapter_exam, examlst);
                    list_examdates.setAdapter(exam_adapter);
                } else {
                    Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows each Exam_B row as date, subject and a "from - to" time line, reading from the list it
     * was given, which is the activity's examlst.
     */
    public class Exam_adapter extends BaseAdapter {
        Context context;
        /**
         * The constructor replaces this initial list; its resource argument is not stored, and
         * getView always inflates R.layout.adapter_exam.
         */
        ArrayList<Exam_B> examlist = new ArrayList<>();

        public Exam_adapter(Context context, int resource, ArrayList<Exam_B> list) {
            this.context = context;
            this.examlist = list;
        }

        @Override
        public int getCount() {
            return examlist.size();
        }

        @Override
        public Object getItem(int i) {
            return examlist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Views are inflated and their TextViews looked up only when the ListView has none to
            // reuse; recycled rows take their holder from the tag and only have their text reset.
            if (convertView == null) {
                LayoutInflater viewInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent means the root view's layout parameters from the
                // XML are not applied by the ListView.
                convertView = viewInflater.inflate(R.layout.adapter_exam, null);

                holder = new ViewHolder();

                holder.exam_dat = convertView.findViewById(R.id.exam_dat);
                holder.exam_sub =  convertView.findViewById(R.id.exam_sub);
                holder.exam_tme =  convertView.findViewById(R.id.exam_tme);
                // The typeface is applied once per inflated row, since recycled rows keep it.
                holder.exam_dat.setTypeface(typeface);
                holder.exam_sub.setTypeface(typeface);
                holder.exam_tme.setTypeface(typeface);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            holder.exam_dat.setText(examlist.get(position).getExamdat());
            holder.exam_sub.setText(examlist.get(position).getSubjnm());
            // Both times use two decimals: FromTime 9.5 and ToTime 12 give "9.50 - 12.00".
            DecimalFormat df = new DecimalFormat("0.00");

            holder.exam_tme.setText(df.format(examlist.get(position).getFrmtm())+ " - "+ df.format(examlist.get(position).getTotme()));
            Log.d("Examtime", String.valueOf(examlist.get(position).getFrmtm()));


            return convertView;
        }

        @Override
        public int getItemViewType(int i) {
            return i;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        class ViewHolder {
            TextView exam_dat = null;
            TextView exam_sub = null;
            TextView exam_tme = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens HomeDashboard and then finishes this screen instead of using the default back
        // behaviour.
        Intent in = new Intent(ExamSchecdule.this, HomeDashboard.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        finish();
    }

    /**
     * Loads the semester names for text_semester_name without showing a progress dialog.
     */
    private class AT_Semester extends AsyncTask<String, String, String> {

        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Rebuilt on every run; unlike examlist there is no prompt entry, so the first
            // semester is selected as soon as the adapter is set.
            semesterlist = new ArrayList<>();
            semestermap = new HashMap<>();

            JSONParser jParserclass = new JSONParser();

            List<NameValuePair> pairsCLs = new ArrayList<NameValuePair>();
            // Requests the semester list with a fixed type and college key.
            pairsCLs.add(new BasicNameValuePair("Type", "semester"));
            pairsCLs.add(new BasicNameValuePair("CollgeKey", "2"));


            String json_class = jParserclass.makeHttpRequest(AllApis.getSemesterLoad_API, "GET", pairsCLs);
            Log.d("pairsCLs : ", pairsCLs.toString());
            Log.d("DropDownResClas : ", String.valueOf(json_class));

            if (json_class != null) {
                try {
                    JSONObject jsonobj = new JSONObject(json_class);
                    // A missing key or unparsable table throws and is caught, leaving semesterlist
                    // empty, which onPostExecute reports as "No Semester found".
                    String tab = jsonobj.getString("Table");
                    JSONArray jarr = new JSONArray(tab);

                    for (int i = 0; i < jarr.length(); i++) {
                        JSONObject jsonObject1 = jarr.getJSONObject(i);
                        String classname = jsonObject1.getString("MP06Key");
                        String locale_active = jsonObject1.getString("SemesterName");

                        semesterlist.add(locale_active);
                        // A repeated MP06Key overwrites the map entry, but the name is still added
                        // to semesterlist each time.
                        semestermap.put(classname, locale_active);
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
            // An empty list after a failed request or an empty table shows a toast and leaves the
            // spinner without an adapter.
            if (!semesterlist.isEmpty()) {
                ArrayAdapter<String> classAdp = new ArrayAdapter<>(getApplicationContext(), R.layout.spin_marklist, semesterlist);
                text_semester_name.setAdapter(classAdp);

            } else {
                // onPostExecute already runs on the main thread, so runOnUiThread runs this toast
                // straight away.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ExamSchecdule.this, "No Semester found", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }
    }
}
