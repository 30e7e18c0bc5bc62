/*
 * Shows a student's attendance for one semester. When a network is available, AT_Semester loads
 * the semester names into the spinner and fills a key-to-name map. Choosing a semester resolves
 * its key into selected_Semester and starts two tasks. Att_detail fetches per-status day counts
 * and draws a pie chart; Select_Leave_Async fetches dated status records and lists them through
 * Leave_adapter. The tasks and the UI share fields such as selected_Semester, semestermap,
 * leavearray and typeface, so the semester map must be filled before a selection can resolve a
 * key.
 */
package com.valvotor.maverick_guest;

import android.app.DatePickerDialog;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.DesireColours;
import com.valvotor.maverick_guest.common.SessionManagerC;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Attendance extends AppCompatActivity {
    /**
     * Built in onCreate; it writes the picked year, month and day into calendarDet and then
     * refreshes tv_date through updateTextField.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerDet;
    /**
     * Produces a four-digit year, two-digit month and two-digit day joined by hyphens; Calendar
     * months are zero-based internally, but this format prints them one-based.
     */
    private SimpleDateFormat dateFormatDet = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Starts at the current time and seeds each date picker, so the picker reopens on the last
     * chosen date.
     */
    Calendar calendarDet;
    /**
     * Loaded once in onCreate and reused for the headers, every list row, the spinner's selected
     * view and the chart's center text and legend.
     */
    Typeface typeface;
    SessionManagerC sessionManagerC;
    TextView time_table_head, reason_head, date_head, text_academicYear;
    TextView tv_date;
    /**
     * Refreshed before each network step rather than trusted from onCreate, because connectivity
     * can change while the screen is open.
     */
    boolean isnetconnected;
    ListView attend_list;
    Spinner text_semester_name;
    /**
     * Replaced with a new list on every Select_Leave_Async run and handed to Leave_adapter by
     * reference.
     */
    ArrayList<Leave_B> leavearray;
    TextView present_att, leave_att, absent_att;
    /**
     * Semester names in server order, used as the spinner's items.
     */
    ArrayList<String> semesterlist;
    /**
     * Maps each semester key to its display name; a selection is turned back into a key by
     * searching the values.
     */
    HashMap<String, String> semestermap;
    /**
     * Sent as SemesterKey by both detail tasks; it stays null until a selected name matches an
     * entry in semestermap.
     */
    String selected_Semester;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);

        sessionManagerC = new SessionManagerC(getApplicationContext());

        date_head = findViewById(R.id.date_head);
        reason_head = findViewById(R.id.reason_head);
        time_table_head = findViewById(R.id.time_table_head);
        attend_list = findViewById(R.id.attend_list);
        tv_date = findViewById(R.id.tv_date);
        present_att = findViewById(R.id.present_att);
        leave_att = findViewById(R.id.leave_att);
        absent_att = findViewById(R.id.absent_att);
        text_academicYear=findViewById(R.id.text_academicYear);
        text_semester_name = findViewById(R.id.text_semester_name);

        calendarDet = Calendar.getInstance();

        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/KabanaBook.ttf");

        date_head.setTypeface(typeface);
        reason_head.setTypeface(typeface);
        time_table_head.setTypeface(typeface);
        tv_date.setTypeface(typeface);
        present_att.setTypeface(typeface);
        leave_att.setTypeface(typeface);
        absent_att.setTypeface(typeface);

        // The semester list loads only on the connected path; when offline the spinner gets no
        // adapter, so no selection event ever starts the detail tasks.
        isnetconnected = checkNetConnection();

        if (isnetconnected) {
            // The academic-year label is filled only when connected, from the value stored in the
            // session.
            text_academicYear.setText("Academic Year "+sessionManagerC.getBatchyear());
            new AT_Semester().execute();
        } else {
            Toast.makeText(Attendance.this, "Check network connection", Toast.LENGTH_SHORT).show();
        }

        // The picked date is only shown in tv_date; both requests below are keyed by semester and
        // session values, not by calendarDet.
        dateSetListenerDet = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendarDet.set(Calendar.YEAR, year);
                calendarDet.set(Calendar.MONTH, monthOfYear);
                calendarDet.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                isnetconnected = checkNetConnection();
                updateTextField();
            }
        };
        // Each touch opens a picker seeded from calendarDet; returning false leaves the touch to
        // the view's own handling.
        tv_date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                new DatePickerDialog(Attendance.this, dateSetListenerDet, calendarDet
                        .get(Calendar.YEAR), calendarDet.get(Calendar.MONTH),
                        calendarDet.get(Calendar.DAY_OF_MONTH)).show();
                return false;
            }
        });

        // Android reports an initial selection once the adapter is set, so the first semester's
        // data loads without a tap after AT_Semester finishes.
        text_semester_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String get_semester = adapterView.getItemAtPosition(position).toString();
                if (!get_semester.isEmpty()) {
                    // Look up the semester key belonging to the selected name
                    for (Map.Entry<String, String> entryMap : semestermap.entrySet()) {
                        // The loop never breaks, so if two keys share a name the last one in the
                        // map's iteration order wins; if none match, selected_Semester keeps its
                        // earlier value.
                        String semKey = entryMap.getKey().toString();
                        String semname = entryMap.getValue().toString();

                        if (semname.equals(get_semester)) {
                            selected_Semester = semKey;
                        }
                    }

                    // Connectivity is checked again on each selection, because the user may change
                    // semesters long after onCreate.
                    isnetconnected = checkNetConnection();
                    if (isnetconnected) {
                        if (!(text_semester_name.getSelectedItem().toString() == null)) {
                            if (!(text_semester_name.getSelectedItem().toString().isEmpty())) {
                                if (!(text_semester_name.getSelectedItem().toString().equals(""))) {
                                    // Both tasks are started back to back. With AsyncTask's
                                    // default serial executor, Att_detail runs first and
                                    // Select_Leave_Async runs after it, and each reads
                                    // selected_Semester when it runs.
                                    new Att_detail().execute();
                                    new Select_Leave_Async().execute();
                                }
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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows calendarDet as text in tv_date and only warns when offline; it sends no request.
     */
    private void updateTextField() {
        tv_date.setText(dateFormatDet.format(calendarDet.getTime()));
        isnetconnected = checkNetConnection();
        if (!isnetconnected) {
            Toast.makeText(Attendance.this, "Check network connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tries Wi-Fi, then mobile, then whichever network is active, and returns true on the first
     * one that reports connected; it returns false only when all three are absent or disconnected.
     */
    private boolean checkNetConnection() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);


        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifi = false;
        if (activeNetwork != null && activeNetwork.isConnected()) {
            isWifi = true;
        }

        if (isWifi) {

            return true;
        }

        activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (activeNetwork != null && activeNetwork.isConnected()) {

            return true;
        }


        activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }


        return false;
    }

    @Override
    public void onBackPressed() {
        // Back navigation opens HomeDashboard and finishes this activity instead of popping the
        // default back stack.
        Intent intent = new Intent(Attendance.this, HomeDashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Fetches the dated attendance records for the session's student and the selected semester,
     * turns each into a date and status pair, and either lists them or hides the list.
     */
    class Select_Leave_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        /**
         * tab keeps the raw "Table" string so onPostExecute can decide between showing the list
         * and showing the empty message.
         */
        String tab, periodnm;

        @Override
        protected void onPreExecute() {
            // A cancelable, transparent dialog with a custom layout covers the request;
            // onPostExecute dismisses it.
            progressDialog = ProgressDialog.show(Attendance.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // A fresh list on each run drops the rows from the previous semester; an older adapter
            // keeps its own reference until it is replaced below.
            leavearray = new ArrayList<>();
            JSONParser jsonParser = new JSONParser();

            List<NameValuePair> pairs = new ArrayList<>();
            // Every parameter except SemesterKey comes from the session, and SemesterKey may still
            // be null at this point.
            pairs.add(new BasicNameValuePair("StudentKey", sessionManagerC.getmp12Key()));
            pairs.add(new BasicNameValuePair("Academickey", sessionManagerC.getAcademicKey()));
            pairs.add(new BasicNameValuePair("DepartmentKey", sessionManagerC.getmp03BRANCH()));
            pairs.add(new BasicNameValuePair("CourseKey", sessionManagerC.getmp04COURSE()));
            pairs.add(new BasicNameValuePair("GraduateLeveKey", sessionManagerC.getmp22Graduate()));
            pairs.add(new BasicNameValuePair("SemesterKey", selected_Semester));
            Log.d("type_result ", pairs.toString());

            // As used here, makeHttpRequest gives back the response body or null; with null, tab
            // stays null and the list is hidden.
            String result = jsonParser.makeHttpRequest(
                    AllApis.leave_detail, "GET",
                    pairs);

            if (result != null) {

                try {
                    JSONObject linkObj = new JSONObject(result);
                    // "Table" holds a JSON array encoded as a string, so it is parsed a second
                    // time below; a missing key throws JSONException, which the catch handles.
                    tab = linkObj.getString("Table");

                    if (tab != null && !tab.isEmpty()) {
                        JSONArray arrdata = new JSONArray(tab);
                        for (int i = 0; i < arrdata.length(); i++) {
                            JSONObject objdata = arrdata.getJSONObject(i);
                            if (objdata != null) {
                                // Keeps the first ten characters, so a timestamp shaped like
                                // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd; the value must be at
                                // least ten characters long.
                                String date = objdata.getString("AttendanceDate").substring(0, 10);
                                String reason = objdata.getString("AttendanceStatus");
                                leavearray.add(new Leave_B(date, reason));
                            }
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

            // Clearing the adapter first removes the previous semester's rows even when this run
            // finds nothing.
            attend_list.setAdapter(null);

            // The org.json getString call turns a JSON null into the text "null", which this test
            // catches. An empty array "[]" passes the test, so an empty list is shown with no
            // message.
            if (tab != null && !tab.isEmpty() && !tab.equalsIgnoreCase("null")) {


                attend_list.setVisibility(View.VISIBLE);
                // The layout id argument is not stored; getView inflates attendance_adapter
                // directly.
                Leave_adapter leave_adapter = new Leave_adapter(getApplicationContext(), R.layout.attendance_adapter, leavearray);
                attend_list.setAdapter(leave_adapter);
            } else {

                attend_list.setVisibility(View.GONE);
                Toast.makeText(Attendance.this, "No Attendance found for this semester", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Adapts the list of Leave_B records to rows that show a date and a status.
     */
    public class Leave_adapter extends BaseAdapter {
        ArrayList<Leave_B> leavelst = new ArrayList<>();
        Context context;

        public Leave_adapter(Context applicationContext, int res_id, ArrayList<Leave_B> leavearray) {
            context = applicationContext;
            // Holds the caller's list itself, so this field's initial empty list is replaced, and
            // later changes to leavearray would show through.
            leavelst = leavearray;

        }

        @Override
        public int getCount() {
            return leavelst.size();
        }

        @Override
        public Object getItem(int i) {
            return leavelst.get(i);
        }

        @Override
        public long getItemId(int i) {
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
        public View getView(int pos, View view, ViewGroup viewGroup) {
            ViewHolder rowview = null;
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.attendance_adapter, null);
                rowview = new ViewHolder();
                rowview.att_dat = view.findViewById(R.id.att_dat);
                rowview.att_reason = view.findViewById(R.id.att_reason);

                rowview.att_dat.setTypeface(typeface);
                rowview.att_reason.setTypeface(typeface);

                view.setTag(rowview);
            } else {
                rowview = (ViewHolder) view.getTag();
            }
            rowview.att_dat.setText(leavelst.get(pos).getDate());
            rowview.att_reason.setText(leavelst.get(pos).getReason());

            return view;
        }

        class ViewHolder {
            TextView att_dat = null;
            TextView att_reason = null;
        }
    }

    /**
     * Fetches the day count for each attendance status and draws the pie chart, but only when all
     * five expected statuses come back.
     */
    private class Att_detail extends AsyncTask<String, String, String> {

        ProgressDialog progressDialog1;
        String UserUrl;
        /**
         * The counts are kept as strings from the response and are parsed to integers only in
         * onPostExecute.
         */
        String Available_count, Present_count, Absent_count, Leave_count, Rest_count;
        String Available, Present, Absent, Leave, Rest;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> pairs = new ArrayList<>();

            pairs.add(new BasicNameValuePair("CourseKey", sessionManagerC.getmp04COURSE()));
            pairs.add(new BasicNameValuePair("BranchKey", sessionManagerC.getmp03BRANCH()));
            pairs.add(new BasicNameValuePair("GraduateLevel", sessionManagerC.getmp22Graduate()));
            pairs.add(new BasicNameValuePair("StudentKey", sessionManagerC.getmp12Key()));
            pairs.add(new BasicNameValuePair("AcademicKey", sessionManagerC.getAcademicKey()));
            pairs.add(new BasicNameValuePair("SemesterKey", selected_Semester));

            // UserUrl receives the response body, and onPostExecute checks it again before
            // drawing.
            UserUrl = jsonParser.makeHttpRequest(
                    AllApis.attendence_url, "GET",
                    pairs);
            Log.d("CheckUser", String.valueOf(UserUrl));
            Log.d("CheckUser123", pairs.toString());

            if (UserUrl != null && !UserUrl.isEmpty()) {

                try {
                    JSONObject linkObj = new JSONObject(UserUrl);
                    String Table = linkObj.getString("Table");

                    JSONArray countArray = new JSONArray(Table);

                    // Each row is matched by exact, case-sensitive status text. Unknown statuses
                    // are ignored, and a repeated status overwrites the earlier count, so the last
                    // one wins.
                    for (int i = 0; i < countArray.length(); i++) {
                        JSONObject objdata = countArray.getJSONObject(i);

                        if (objdata.getString("AttendanceStatus").equals("Available")) {
                            Available = objdata.getString("AttendanceStatus");
                            Available_count = objdata.getString("AttendanceCount");
                            Log.d("AttendanceStatus", Available);
                        } else if (objdata.getString("AttendanceStatus").equals("Present")) {
                            Present = objdata.getString("AttendanceStatus");
                            Present_count = objdata.getString("AttendanceCount");
                            Log.d("AttendanceStatus", Present);
                        } else if (objdata.getString("AttendanceStatus").equals("Absent")) {
                            Absent = objdata.getString("AttendanceStatus");
                            Absent_count = objdata.getString("AttendanceCount");
                            Log.d("AttendanceStatus", Absent);
                        } else if (objdata.getString("AttendanceStatus").equals("Leave")) {
                            Leave = objdata.getString("AttendanceStatus");
                            Leave_count = objdata.getString("AttendanceCount");
                            Log.d("AttendanceStatus", Leave);
                        } else if (objdata.getString("AttendanceStatus").equals("Rest Day")) {
                            Rest = objdata.getString("AttendanceStatus");
                            Rest_count = objdata.getString("AttendanceCount");
                            Log.d("AttendanceStatus", Rest);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            // The nesting draws the chart only when the response is non-empty and all five counts
            // are present; any missing status leaves the chart exactly as it was before.
            if (UserUrl != null && !UserUrl.equals("")) {

                if (Available_count != null && !Available_count.equals("")) {

                    if (Present_count != null && !Present_count.equals("")) {

                        if (Absent_count != null && !Absent_count.equals("")) {

                            if (Leave_count != null && !Leave_count.equals("")) {

                                if (Rest_count != null && !Rest_count.equals("")) {

                                    // Each count must be an integer string for parseInt.
                                    int Av = Integer.parseInt(Available_count);
                                    int Pr = Integer.parseInt(Present_count);
                                    int Rd = Integer.parseInt(Rest_count);
                                    int Ab = Integer.parseInt(Absent_count);
                                    int Ll = Integer.parseInt(Leave_count);

                                    PieChart mChart = findViewById(R.id.pie_chart_att);
                                    ArrayList<Entry> entries = new ArrayList<>();
                                    // Each entry's x index matches its label's position in the
                                    // list below. Available is not a slice and appears only in the
                                    // center text. For example, Av=90, Pr=70, Rd=10, Ab=5 and Ll=5
                                    // give slices of 70, 10, 5 and 5 and the center text "Att.
                                    // Days" over 90.
                                    entries.add(new Entry(Pr, 0));
                                    entries.add(new Entry(Rd, 1));
                                    entries.add(new Entry(Ab, 2));
                                    entries.add(new Entry(Ll, 3));

                                    ArrayList<String> labels = new ArrayList<>();
                                    labels.add("P");
                                    labels.add("Rd/Hd");
                                    labels.add("Ab");
                                    labels.add("L");

                                    PieDataSet dataset = new PieDataSet(entries, "");
                                    PieData data = new PieData(labels, dataset);
                                    // The colours come from DesireColours.GR_YE_BL_new and are
                                    // applied to the slices in entry order.
                                    dataset.setColors(DesireColours.GR_YE_BL_new);
                                    data.setValueTextColor(Color.parseColor("#FFFFFF"));
                                    data.setValueTextSize(12f);
                                    mChart.setCenterText("Att. Days\n" + Av);
                                    mChart.setDescription("");
                                    mChart.setData(data);
                                    mChart.setCenterTextSize(14f);
                                    // A two-second vertical animation replays each time new data
                                    // is set.
                                    mChart.animateY(2000);
                                    mChart.setCenterTextTypeface(typeface);
                                    Legend l = mChart.getLegend();
                                    l.setTypeface(typeface);
                                    // The legend's typeface is set, but the legend is then
                                    // switched off.
                                    l.setEnabled(false);

                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Loads the semester list, fills semesterlist and semestermap, and hands the names to the
     * spinner, whose selection event then starts the detail tasks.
     */
    private class AT_Semester extends AsyncTask<String, String, String> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(Attendance.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            // New collections on each run are filled on the background thread, and onPostExecute
            // reads them only after doInBackground has returned.
            semesterlist = new ArrayList<>();
            semestermap = new HashMap<>();
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> pairsCL = new ArrayList<>();

            pairsCL.add(new BasicNameValuePair("Type", "semester"));
            // Both request parameters are constants and do not come from the session.
            pairsCL.add(new BasicNameValuePair("CollgeKey", "2"));

            String ClassUrl = jsonParser.makeHttpRequest(AllApis.getSemesterLoad_API, "GET", pairsCL);
            Log.d("pairsCLs : ", pairsCL.toString());
            Log.d("DropDownResClas : ", String.valueOf(ClassUrl));

            if (ClassUrl != null) {
                try {
                    JSONObject linkObj = new JSONObject(ClassUrl);

                    String Table = linkObj.getString("Table");
                    JSONArray semesterArray = new JSONArray(Table);

                    for (int i = 0; i < semesterArray.length(); i++) {
                        JSONObject objsemester = semesterArray.getJSONObject(i);

                        String mp06Key = objsemester.getString("MP06Key");
                        String semesterName = objsemester.getString("SemesterName");

                        // The list keeps server order including repeated names, while the map keys
                        // on MP06Key, so a repeated key keeps the last name.
                        semesterlist.add(semesterName);
                        semestermap.put(mp06Key, semesterName);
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
            progressDialog.dismiss();

            // A null response or a parse failure at the start leaves the list empty and shows the
            // message. A failure partway through shows only the semesters read so far.
            if (!semesterlist.isEmpty()) {
                ArrayAdapter<String> adapterSemester = new ArrayAdapter<String>(getApplicationContext(),
                        R.layout.spin_marklist, semesterlist);
                text_semester_name.setAdapter(adapterSemester);
            } else {

                // onPostExecute already runs on the UI thread, so runOnUiThread runs the toast at
                // once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Attendance.this, "No Semester found", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
