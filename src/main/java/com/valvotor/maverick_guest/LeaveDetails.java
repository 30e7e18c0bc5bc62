/*
 * Shows a student's leave history and, when the session's employee type is not "S", a form to
 * request leave. On creation, if a network is reachable, two background tasks fetch the leave
 * types and the leave history with GET requests. The types fill a spinner and a key-to-name map,
 * and the spinner listener turns the chosen name back into leavekey. Two date pickers fill the
 * from and to dates, and picking the to date works out the inclusive day count. The apply button
 * checks the form, sends the request with leavekey, and on success clears the form and reloads
 * both lists.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.SessionManagerC;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The collections and leavekey are shared between the UI thread and the AsyncTasks below: each
 * task builds fresh lists in doInBackground, and onPostExecute or the listeners read them
 * afterwards.
 */
public class LeaveDetails extends AppCompatActivity {
    Typeface typeface;
    TextView txt_from, txt_to, txt_noofdays, text_leaveheading, edt_frm, edt_to, edt_noofday;
    EditText leave_reason;
    Spinner spin_leavetype;
    Button btn_leaveapply;
    ArrayList<String> leavelist;
    ArrayList<Leave_List_B> listofleave;
    ListView list_leave;
    SessionManagerC sessionManagerC;
    /**
     * Maps each leave type key (MP61Key) to its display name; filled by Select_LeaveType_Async and
     * searched by value in the spinner listener.
     */
    HashMap<String, String> maplist;
    /**
     * Stays null until the spinner listener resolves a real selection, and is sent as
     * MP61LeaveType by Insert_Leave_Async.
     */
    String leavekey = null;
    /**
     * Counts onItemSelected calls so the first one, fired when the adapter is first set, can be
     * skipped.
     */
    int spinnerChecks;
    LinearLayout text_head, linear_leave_apply;
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    /**
     * The one format used to show picked dates, to parse them back in GetDateDiff and to send
     * LeaveFrom and LeaveTo to the server.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Each calendar keeps its last picked value, so its dialog reopens on that date rather than on
     * today.
     */
    Calendar calendar,toCalendar;
    boolean isnetconnected;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private DatePickerDialog.OnDateSetListener toDateSetListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_details);

        sessionManagerC = new SessionManagerC(getApplicationContext());

        txt_from = findViewById(R.id.txt_from);
        txt_to = findViewById(R.id.txt_to);
        txt_noofdays = findViewById(R.id.txt_noofdays);
        text_leaveheading = findViewById(R.id.text_leaveheading);
        edt_frm = findViewById(R.id.edt_frm);
        edt_to = findViewById(R.id.edt_to);
        edt_noofday = findViewById(R.id.edt_noofday);
        leave_reason = findViewById(R.id.leave_reason);
        spin_leavetype = findViewById(R.id.spin_leavetype);
        btn_leaveapply = findViewById(R.id.btn_leaveapply);
        list_leave = findViewById(R.id.list_leave);
        text_head = findViewById(R.id.text_head);
        linear_leave_apply = findViewById(R.id.linear_leave_apply);

        // Loaded once and reused by the spinner's selected view and by every inflated list row.
        typeface=Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/KabanaBook.ttf");
        txt_from.setTypeface(typeface);
        txt_to.setTypeface(typeface);
        txt_noofdays.setTypeface(typeface);
        text_leaveheading.setTypeface(typeface);
        edt_frm.setTypeface(typeface);
        edt_to.setTypeface(typeface);
        edt_noofday.setTypeface(typeface);
        leave_reason.setTypeface(typeface);
        btn_leaveapply.setTypeface(typeface);

        //checking network connection...........................
        isnetconnected = checkNetConnection();
        // With no connection at start-up, neither task runs, so the spinner has no adapter and the
        // list stays empty until the activity is recreated.
        if (isnetconnected) {
            // Each task opens its own progress dialog, and the two may finish in either order.
            new Select_LeaveType_Async().execute();
            new Select_LeaveList_Async().execute();
        } else {
            Toast.makeText(LeaveDetails.this, "Check network connection", Toast.LENGTH_SHORT).show();
        }

        // Type "S" hides both the heading area and the apply form, leaving only the history list.
        if (sessionManagerC.getemployeeType().equals("S")) {
            text_leaveheading.setText("Leave Details");
            text_head.setVisibility(View.GONE);
            linear_leave_apply.setVisibility(View.GONE);
        } else {
            text_leaveheading.setText("Leave Apply");
            text_head.setVisibility(View.VISIBLE);
            linear_leave_apply.setVisibility(View.VISIBLE);
        }

        // The checks run in a fixed order (from date, to date, day count, reason, leave type), and
        // the first one that fails shows its toast and stops the request.
        btn_leaveapply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides empty text, the literal text "null" is treated as missing.
                if (edt_frm.getText().toString() != null && !edt_frm.getText().toString().isEmpty() && !edt_frm.getText().toString().equals("null")) {
                    if (edt_to.getText().toString() != null && !edt_to.getText().toString().isEmpty() && !edt_to.getText().toString().equals("null")) {
                        if (edt_noofday.getText().toString() != null && !edt_noofday.getText().toString().isEmpty() && !edt_noofday.getText().toString().equals("null")) {
                            if (leave_reason.getText().toString() != null && !leave_reason.getText().toString().isEmpty() && !leave_reason.getText().toString().equals("null")) {
                                // Position 0 holds the placeholder "Select leave type", so any
                                // real choice passes. Before the types load, the spinner has no
                                // adapter and no selected item.
                                if (spin_leavetype.getSelectedItem() != null && !spin_leavetype.getSelectedItem().toString().isEmpty() && !spin_leavetype.getSelectedItem().toString().equals("Select leave type")) {
                                    // Connectivity is checked again here because it may have
                                    // changed since onCreate.
                                    isnetconnected = checkNetConnection();
                                    if (isnetconnected) {
                                       // The task reads the form fields and leavekey itself, so
                                       // they must not change before it runs.
                                       new Insert_Leave_Async().execute();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "Check network connection", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getApplicationContext(), "Select leave type", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Enter Leave Reason", Toast.LENGTH_SHORT).show();
                                leave_reason.requestFocus();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Enter No of days", Toast.LENGTH_SHORT).show();
                            leave_reason.requestFocus();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Enter To date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Enter From date", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Turns the chosen display name back into its type key by searching maplist by value.
        spin_leavetype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("Checking", String.valueOf(spinnerChecks));
                spinnerChecks++;

                // The first callback is the automatic selection of the placeholder at position 0,
                // so it is skipped. For example, call 1 is skipped; the user then picks a type,
                // call 2 runs the loop and sets leavekey. After a reload the counter is already
                // past 1, and the placeholder is never in the map, so leavekey keeps its old
                // value.
                if (spinnerChecks > 1) {
                    // Every entry is scanned, so if two keys share a name the one seen last wins,
                    // and HashMap gives no fixed order.
                    for(Map.Entry<String, String> entry : maplist.entrySet()) {
                        String key = entry.getKey();
                        String selitem = entry.getValue();
                        if (selitem.equals(spin_leavetype.getSelectedItem().toString())) {
                            leavekey = key;
                        }
                    }
                }

                ((TextView) spin_leavetype.getSelectedView()).setTextColor(Color.parseColor("#000000"));
                ((TextView) spin_leavetype.getSelectedView()).setTextSize(13);
                ((TextView) spin_leavetype.getSelectedView()).setTypeface(typeface);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calendar = Calendar.getInstance();
        toCalendar=Calendar.getInstance();
        // The to date stays disabled until a from date has been picked.
        edt_to.setEnabled(false);
        // Stores the picked day in calendar, then shows today instead of it when it is earlier
        // than the current moment.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // calendar keeps the time of day from when it was created, so picking today
                // compares as earlier and shows today anyway. A past pick shows today, but
                // calendar keeps the past day for the next dialog.
                if (calendar.getTime().before(new Date())) {
                    edt_frm.setText(sdf.format(new Date()));
                    Toast.makeText(getApplicationContext(), "Today is the min date...", Toast.LENGTH_LONG).show();
                } else {
                    edt_frm.setText(sdf.format(calendar.getTime()));
                }
                // From here on the to date can be picked, and its listener can compute the day
                // count.
                edt_to.setEnabled(true);
            }
        };

        //setting the dates in the calender
        edt_frm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog = new DatePickerDialog(LeaveDetails.this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });

        // Same clamping as the from listener, applied to toCalendar, followed by the day count.
        toDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                toCalendar.set(Calendar.YEAR, year);
                toCalendar.set(Calendar.MONTH, month);
                toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // The to date is clamped only against today, not against the from date. A to date
                // three days before the from date gives a diff of -3 and a count of -2.
                if (toCalendar.getTime().before(new Date())) {
                    edt_to.setText(sdf.format(new Date()));
                    Toast.makeText(getApplicationContext(), "Today is the min date...", Toast.LENGTH_LONG).show();
                } else {
                    edt_to.setText(sdf.format(toCalendar.getTime()));
                }

                // The from check still matters, because the to field can be opened after the from
                // text has been cleared by a successful insert.
                if (edt_frm.getText().toString() != null && !edt_frm.getText().toString().isEmpty()) {

                    if (edt_to.getText().toString() != null && !edt_to.getText().toString().isEmpty()) {
                        // GetDateDiff also returns 0 when either text fails to parse, which the
                        // branches below show as 1 day.
                        int diffdate = GetDateDiff(edt_frm.getText().toString(), edt_to.getText().toString());

                        // Turns the day difference into the inclusive count of leave days, so a
                        // diff of 0 shows 1 and a diff of 3 shows 4.
                        if (diffdate ==0) {
                            edt_noofday.setText("1");
                        } else if (diffdate==1) {
                            edt_noofday.setText("2");
                        } else {
                            edt_noofday.setText(String.valueOf(diffdate + 1));
                        }
                        Log.d("diffdate", String.valueOf(diffdate));
                    }

                } else {
                    Toast.makeText(LeaveDetails.this, "Choose From date", Toast.LENGTH_SHORT).show();
                }
            }
        };

        edt_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDatePickerDialog = new DatePickerDialog(LeaveDetails.this, toDateSetListener, toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
                toDatePickerDialog.show();
            }
        });
    }

    /**
     * Parses both yyyy-MM-dd strings with sdf and returns the whole days from fromtxt to totxt. On
     * a parse failure it prints the trace and returns 0.
     */
    public int GetDateDiff(String fromtxt, String totxt) {
        int diffDays = 0;
        try {
            Date toDate = sdf.parse(totxt);
            Date fromDate = sdf.parse(fromtxt);

            // Milliseconds from the from date to the to date; negative when the to date comes
            // first.
            long diff = toDate.getTime() - fromDate.getTime();

            // These seconds, minutes and hours parts feed only the log branches below, not the
            // result.
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000);
            // Both dates are parsed from yyyy-MM-dd, so they sit at local midnight, and one day
            // apart gives 1; rounding keeps a daylight-saving hour from dropping a day. A to date
            // before the from date gives a negative count.
            diffDays = (int) Math.round((toDate.getTime() - fromDate.getTime()) / (1000.0 * 60 * 60 * 24));
            // These branches only write to standard error and never change diffDays.
            if (diffDays > 1)
                System.err.println("Difference in number of days (2) : " + diffDays);
            else if (diffHours > 24)
                System.err.println(">24");
            else if (diffHours == 24 && diffMinutes >= 1)
                System.err.println("minutes");


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diffDays;
    }

    /**
     * Back always returns to HomeDashboard and finishes this activity rather than going to
     * whatever screen came before.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this,HomeDashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    //Check Network connection............
    private boolean checkNetConnection() {
        boolean wifiDataAvailable = false;
        boolean mobileDataAvailable = false;
        ConnectivityManager conManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo networkInfo2 = conManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (networkInfo != null && networkInfo.isConnected()) {
            wifiDataAvailable = true;
        } else if (networkInfo2 != null && networkInfo2.isConnected()) {
            mobileDataAvailable = true;
        }
        if (wifiDataAvailable == true || mobileDataAvailable == true) {

            return true;  //connected
        } else if (conManager == null || conManager.getActiveNetworkInfo() == null || !conManager.getActiveNetworkInfo().isConnected()) {

            return false;  //not connected

        }
        // Reached when the active network is connected but is neither Wi-Fi nor mobile data.
        return true;
    }

    //select method for leave type
    class Select_LeaveType_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String tab, periodnm;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A progress dialog with empty text whose content is replaced by a custom layout on a
            // transparent window. Because it is cancelable, Back closes it without stopping the
            // task.
            progressDialog = ProgressDialog.show(LeaveDetails.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Both collections are rebuilt on each run. The placeholder goes in first, so it is
            // always position 0 and never appears in maplist.
            leavelist = new ArrayList<String>();
            maplist=new HashMap<>();
            leavelist.add("Select leave type");

            JSONParser jParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The request carries a single pair with an empty name and value.
            params.add(new BasicNameValuePair("", ""));
            Log.d("type_result ", params.toString());

            // A null result skips parsing, leaving tab null, so onPostExecute keeps whatever
            // adapter the spinner already has.
            String result = jParser.makeHttpRequest(AllApis.leave_type_url, "GET", params);
            if (result != null) {
                try {
                    JSONObject object = new JSONObject(result);
                    // "Table" is read as a string and parsed again as an array. A missing key or
                    // malformed row throws JSONException, which ends parsing but keeps any types
                    // already added.
                    tab = object.getString("Table");
                    if (tab != null && !tab.isEmpty()) {
                        JSONArray topBilboardArray = new JSONArray(tab);
                        for (int i = 0; i < topBilboardArray.length(); i++) {
                            JSONObject obj = topBilboardArray.getJSONObject(i);
                            String mp61Key = obj.getString("MP61Key");
                            String leaveType = obj.getString("LeaveType");
                            leavelist.add(leaveType);
                            maplist.put(mp61Key, leaveType);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            progressDialog.dismiss();

            // The adapter is replaced only when tab holds real text; an empty value or the text
            // "null" leaves the spinner as it was.
            if (tab != null && !tab.isEmpty() && !tab.equalsIgnoreCase("null")) {
                spin_leavetype.setAdapter(null);

                // Setting a new adapter fires an initial selection, which the spinnerChecks
                // counter handles.
                ArrayAdapter<String> adp1 = new ArrayAdapter<String>(getApplicationContext(), R.layout.spin_leave_type, leavelist);
                adp1.setDropDownViewResource(R.layout.spin_leave_type);
                spin_leavetype.setAdapter(adp1);
            }
        }
    }

    /**
     * Fetches the leave history for the student, course, graduate level and branch keys held in
     * the session, and shows it in the list.
     */
    class Select_LeaveList_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        String tab, periodnm;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(LeaveDetails.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // A new list on each run; the adapter created in onPostExecute holds this list itself.
            listofleave = new ArrayList<Leave_List_B>();

            JSONParser jParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("StudentKey", sessionManagerC.getmp12Key()));
            params.add(new BasicNameValuePair("CourseKey", sessionManagerC.getmp04COURSE()));
            params.add(new BasicNameValuePair("GraduateLevelkey", sessionManagerC.getmp22Graduate()));
            params.add(new BasicNameValuePair("BranchKey", sessionManagerC.getmp03BRANCH()));
            Log.d("type_result ", params.toString());

            String result = jParser.makeHttpRequest(AllApis.leave_list, "GET", params);
            Log.d("result_leave ", String.valueOf(result));

            if (result != null) {
                try {
                    JSONObject object = new JSONObject(result);
                    tab = object.getString("Table");
                    if (tab != null && !tab.isEmpty()) {
                        JSONArray topBilboardArray = new JSONArray(tab);
                        for (int i = 0; i < topBilboardArray.length(); i++) {
                            JSONObject obj = topBilboardArray.getJSONObject(i);
                            // Each row needs all six keys. A missing one throws, which ends the
                            // loop but keeps the rows already parsed; since tab is already set,
                            // that partial list is still shown.
                            String leavefrm = obj.getString("LeaveFrom");
                            String leaveto = obj.getString("LeaveTo");
                            String reason = obj.getString("Reason");
                            String leavetype = obj.getString("LeaveType");
                            String noofday = obj.getString("Days");
                            String approvestatus = obj.getString("ApprovedStatus");
                            listofleave.add(new Leave_List_B(leavefrm, leaveto, reason, leavetype, noofday, approvestatus));
                            Log.d("Listarray ", listofleave.toString());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss();

            // The else branch also covers a failed request or a missing "Table", not only an empty
            // history.
            if (tab != null && !tab.isEmpty() && !tab.equalsIgnoreCase("null")) {
                list_leave.setAdapter(null);
                // The adapter inflates R.layout.leave_adapter itself in getView; the layout id
                // passed here is not kept.
                Leave_adapter leave_adapter = new Leave_adapter(getApplicationContext(), R.layout.leave_adapter, listofleave);
                list_leave.setAdapter(leave_adapter);
            } else {
                Toast.makeText(LeaveDetails.this, "No record found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Renders one row per Leave_List_B, showing the date range, type, day count and an approval
     * icon with its label.
     */
    public class Leave_adapter extends BaseAdapter {
        Context context;
        /**
         * This empty list is replaced by the list passed to the constructor.
         */
        ArrayList<Leave_List_B> leaveList = new ArrayList<>();

        public Leave_adapter(Context context, int exapand_leave_menu, ArrayList<Leave_List_B> listofleave) {
            super();
            this.context = context;
            this.leaveList = listofleave;
        }

        @Override
        public int getCount() {
            return leaveList.size();
        }

        @Override
        public Object getItem(int position) {
            return leaveList.get(position);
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

        /**
         * Inflates a row and its ViewHolder only when there is no recycled view; a recycled view
         * brings its holder back through its tag. The typeface is applied once, at inflation.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder views = null;

            if (convertView == null) {
                LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the row does not take layout parameters from the
                // ListView.
                convertView = li.inflate(R.layout.leave_adapter, null);
                views = new ViewHolder();
                views.att_date = convertView.findViewById(R.id.att_date);
                views.leave_name = convertView.findViewById(R.id.leave_name);
                views.text_noofday = convertView.findViewById(R.id.text_noofday);
                views.noofcount = convertView.findViewById(R.id.noofcount);
                views.text_leavestatus = convertView.findViewById(R.id.text_leavestatus);
                views.lve_status = convertView.findViewById(R.id.lve_status);

                views.att_date.setTypeface(typeface);
                views.leave_name.setTypeface(typeface);
                views.text_noofday.setTypeface(typeface);
                views.noofcount.setTypeface(typeface);
                views.text_leavestatus.setTypeface(typeface);

                convertView.setTag(views);
            } else {
                views = (ViewHolder) convertView.getTag();
            }
            // Shows the from date, a dash, then the to date on a second line.
            views.att_date.setText(leaveList.get(position).getFrm() + "-" + "\n" + leaveList.get(position).getTo());
            views.leave_name.setText(leaveList.get(position).getTypeleave());
            views.text_noofday.setText(leaveList.get(position).getDay());

            // Status codes map to icon and label as R to Reject, A to Approved, N to Request Sent
            // and W to Waiting; any other code changes neither view.
            if (leaveList.get(position).getApprovestatus().equals("R")) {
                views.lve_status.setImageResource(R.drawable.red);
                views.text_leavestatus.setText("Reject");
            } else if (leaveList.get(position).getApprovestatus().equals("A")) {
                views.lve_status.setImageResource(R.drawable.green);
                views.text_leavestatus.setText("Approved");
            } else if (leaveList.get(position).getApprovestatus().equals("N")) {
                views.lve_status.setImageResource(R.drawable.blue);
                views.text_leavestatus.setText("Request Sent");
            }else if (leaveList.get(position).getApprovestatus().equals("W")) {
                views.lve_status.setImageResource(R.drawable.violet);
                views.text_leavestatus.setText("Waiting");
            }
            return convertView;
        }

        /**
         * Holds the row's child views in its tag so findViewById runs only when the row is
         * inflated.
         */
        class ViewHolder {
            TextView att_date = null, leave_name = null,noofcount;
            TextView text_leavestatus;
            TextView text_noofday;
            ImageView lve_status;
        }
    }

    /**
     * Sends the leave request built from the form, the session keys and leavekey, then reports the
     * outcome and reloads on success.
     */
    class Insert_Leave_Async extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        /**
         * result is kept as a field so the failure branch can show the raw response text.
         */
        String result, iserror, tab, periodnm;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(LeaveDetails.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The request uses the session's student, course, branch, user and graduate keys
            // together with the form values.
            params.add(new BasicNameValuePair("MP12STUDENT", sessionManagerC.getmp12Key()));
            params.add(new BasicNameValuePair("Reason", leave_reason.getText().toString()));
            params.add(new BasicNameValuePair("LeaveFrom", edt_frm.getText().toString()));
            params.add(new BasicNameValuePair("LeaveTo", edt_to.getText().toString()));
            params.add(new BasicNameValuePair("Days", edt_noofday.getText().toString()));
            params.add(new BasicNameValuePair("MP04COURSE", sessionManagerC.getmp04COURSE()));
            params.add(new BasicNameValuePair("MP03BRANCH", sessionManagerC.getmp03BRANCH()));
            params.add(new BasicNameValuePair("MP02COLLEGE","2"));
            params.add(new BasicNameValuePair("MP01User", sessionManagerC.getMP01key()));
            // "N" is the code the history list shows as Request Sent.
            params.add(new BasicNameValuePair("ApprovedStatus", "N"));
            params.add(new BasicNameValuePair("ApprovedBy", "0"));
            // The key resolved by the spinner listener from the chosen type name.
            params.add(new BasicNameValuePair("MP61LeaveType", leavekey));
            params.add(new BasicNameValuePair("MP22GraduateLevel", sessionManagerC.getmp22Graduate()));
            Log.d("Logging_pariing ", params.toString());

            // The leave is submitted as a GET request with all values in the parameter list.
            result = jParser.makeHttpRequest(AllApis.leave_requesst_url, "GET", params);
            Log.d("Logging_result ", String.valueOf(result));

            if (result != null) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONArray topBilboardArray = new JSONArray(object.getString("Table"));
                    // If there are several rows, iserror keeps the value from the last one.
                    for (int i = 0; i < topBilboardArray.length(); i++) {
                        JSONObject obj = topBilboardArray.getJSONObject(i);
                        iserror = obj.getString("iserror");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * onPostExecute already runs on the UI thread, so the Runnable below executes at once.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss();

            LeaveDetails.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Success means iserror equals "false" in any case. Anything else, including a
                    // null response, shows the raw response as the toast.
                    if (iserror != null && !iserror.isEmpty() && iserror.equalsIgnoreCase("false")) {
                        Toast.makeText(LeaveDetails.this, "Leave inserted", Toast.LENGTH_SHORT).show();

                        edt_frm.setText("");
                        edt_to.setText("");
                        edt_noofday.setText("");
                        leave_reason.setText("");

                        // Reloading rebuilds the spinner, which returns it to the placeholder, and
                        // refreshes the list so it includes the new request.
                        new Select_LeaveType_Async().execute();
                        new Select_LeaveList_Async().execute();
                    } else {
                        Toast.makeText(LeaveDetails.this, Insert_Leave_Async.this.result, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
