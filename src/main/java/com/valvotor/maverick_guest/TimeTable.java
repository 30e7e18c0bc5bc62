/*
 * Shows one weekday's class timetable and the list of break names, both fetched from a server, and
 * lets the user move between days. onCreate wires the views, works out today's English weekday
 * name and, if a network is up, starts Select_Timetable_Async for that day and Select_Break_Async
 * once. The day-picker dialog, the previous button and the next button each set the date label and
 * day image, then start a new Select_Timetable_Async for the chosen weekday name. Each task fills
 * its list on a background thread and binds it in onPostExecute through Time_table_adapter or
 * Break_adapter. The previous button steps from the date in time_cur_date, while the next button
 * steps from today by the shared counter cnt.
 */
package com.valvotor.maverick_guest;

import android.app.AlertDialog;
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeTable extends AppCompatActivity {

    /**
     * Navigation buttons whose enabled state the previous and next handlers set. Monday disables
     * previous and Saturday disables next. The day picker never changes them.
     */
    LinearLayout next, previous;
    ListView list_timetable, list_breaks;
    TextView note,time_cur_date, txt_period, txt_sub, txt_class, txt_teacher;
    Typeface typeface;
    ImageView img_days;
    /**
     * English weekday name last set by onCreate, previous or next. The day-picker dialog does not
     * update it.
     */
    static String selectday;


    /**
     * Set in onCreate only, so button presses and day picks fetch without checking the network
     * again.
     */
    boolean isnetconnected;
    /**
     * cnt is the day offset from today that the next button adds before incrementing it. It counts
     * from the current date on every press, not from the date on screen. For example, with cnt = 1
     * on a Wednesday, next shows Thursday and leaves cnt = 2. The previous button steps back from
     * the date on screen.
     */
    int cnt = 1;

    /**
     * Shared between threads. Each timetable task assigns a new list here in doInBackground, and
     * its onPostExecute binds whatever list the field holds at that moment.
     */
    ArrayList<Time_table_B> time_list;

    String nextday, previousday;
    Date dt;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Format of the visible date label. The previous handler parses the label back with this same
     * pattern, so display and parsing must keep one pattern.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");

    SessionManagerC sessionManagerC;
    int xx = 5, yy = 5;
    String current_day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);

        sessionManagerC = new SessionManagerC(getApplicationContext());
        img_days = findViewById(R.id.img_days);
        next = findViewById(R.id.next);
        previous = findViewById(R.id.previous);
        list_timetable = findViewById(R.id.list_timetable);

        time_cur_date = findViewById(R.id.time_cur_date);

        txt_period = findViewById(R.id.txt_periodnm1);
        txt_sub = findViewById(R.id.txt_sub);
        txt_class = findViewById(R.id.txt_class);
        txt_teacher = findViewById(R.id.txt_teacher);
        list_breaks = findViewById(R.id.list_breaks);
        note = findViewById(R.id.note);

        // Loaded once here and reused for the screen labels and for every row both adapters
        // inflate.
        typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/KabanaBook.ttf");
        isnetconnected = checkNetConnection();

        time_cur_date.setTypeface(typeface);
        txt_period.setTypeface(typeface);
        txt_sub.setTypeface(typeface);
        txt_class.setTypeface(typeface);
        txt_teacher.setTypeface(typeface);
        note.setTypeface(typeface);

        Calendar.getInstance();
        dt = new Date();

        // Locale.ENGLISH keeps the weekday names equal to the English literals compared below and
        // to the Day value sent to the server, whatever the device language is.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        current_day = simpleDateformat.format(dt.getTime());
        selectday = current_day;
        Log.d("Currentday ",String.valueOf(current_day));

        time_cur_date.setText(sdf1.format(dt));

        // No branch matches Sunday, so on a Sunday the image keeps whatever the layout gives it.
        if (current_day.equalsIgnoreCase("Monday")) {

            img_days.setImageResource(R.drawable.mon);
        } else if (current_day.equalsIgnoreCase("Tuesday")) {

            img_days.setImageResource(R.drawable.tue);

        } else if (current_day.equalsIgnoreCase("Wednesday")) {

            img_days.setImageResource(R.drawable.wed);

        } else if (current_day.equalsIgnoreCase("Thursday")) {

            img_days.setImageResource(R.drawable.thu);

        } else if (current_day.equalsIgnoreCase("Friday")) {

            img_days.setImageResource(R.drawable.fri);

        } else if (current_day.equalsIgnoreCase("Saturday")) {

            img_days.setImageResource(R.drawable.sat);

        }
        // The assignment inside the condition re-checks the network. Only the two initial loads
        // depend on it.
        if (isnetconnected = checkNetConnection()) {

            new Select_Timetable_Async().execute(current_day);
            new Select_Break_Async().execute();

        } else {

            Toast.makeText(TimeTable.this, "Check Network connection", Toast.LENGTH_SHORT).show();
        }

        // Opens a dialog with six day images. Each press moves a shared Calendar to that weekday,
        // shows its date, loads that day's timetable and closes the dialog.
        img_days.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TimeTable.this);
                LayoutInflater layoutInflater = getLayoutInflater();
                final View daysView = layoutInflater.inflate(R.layout.days_view, null);


                dialogBuilder.setView(daysView);
                dialogBuilder.setCancelable(true);
                final ImageView mon = daysView.findViewById(R.id.mon);
                final ImageView tue = daysView.findViewById(R.id.tue);
                final ImageView wed = daysView.findViewById(R.id.wed);
                final ImageView thu = daysView.findViewById(R.id.thu);
                final ImageView fri = daysView.findViewById(R.id.fri);
                final ImageView sat = daysView.findViewById(R.id.sat);

                // One calendar shared by all six listeners, starting from now. Each press changes
                // only DAY_OF_WEEK, which keeps it in the current week as the default locale
                // defines weeks.
                final Calendar cal = Calendar.getInstance();
                final AlertDialog alertDialog = dialogBuilder.create();

                mon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

                        time_cur_date.setText(sdf1.format(cal.getTime()));
                        Log.d("Setdate ",sdf1.format(cal.getTime()));

                        // The weekday literal goes to the task as the Day parameter. It must match
                        // both the server's day names and a column key in each returned row.
                        new Select_Timetable_Async().execute("Monday");

                        img_days.setImageResource(R.drawable.mon);

                        alertDialog.dismiss();
                        // Moves the next button's target one more day past today, whichever day
                        // was picked.
                        cnt++;

                    }
                });

                tue.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        cal.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);

                        time_cur_date.setText(sdf1.format(cal.getTime()));

                        new Select_Timetable_Async().execute("Tuesday");

                        img_days.setImageResource(R.drawable.tue);

                        alertDialog.dismiss();

                    }
                });

                wed.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        cal.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);

                        time_cur_date.setText(sdf1.format(cal.getTime()));
                        new Select_Timetable_Async().execute("Wednesday");

                        img_days.setImageResource(R.drawable.wed);
                        alertDialog.dismiss();
                        cnt++;

                    }
                });

                thu.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        cal.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);

                        time_cur_date.setText(sdf1.format(cal.getTime()));

                        new Select_Timetable_Async().execute("Thursday");

                        img_days.setImageResource(R.drawable.thu);

                        alertDialog.dismiss();
                        cnt++;

                    }
                });

                fri.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        cal.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
                        time_cur_date.setText(sdf1.format(cal.getTime()));

                        new Select_Timetable_Async().execute("Friday");

                        img_days.setImageResource(R.drawable.fri);

                        alertDialog.dismiss();
                        cnt++;

                    }
                });

                sat.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                        time_cur_date.setText(sdf1.format(cal.getTime()));


                        new Select_Timetable_Async().execute("Saturday");

                        img_days.setImageResource(R.drawable.sat);


                        alertDialog.dismiss();
                        cnt++;

                    }
                });

                alertDialog.show();
            }
        });

        previous.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {


                Calendar calendar = Calendar.getInstance();
                // The day before the date on screen.
                try {
                    // If parsing fails, the calendar stays at now, so the step goes back from
                    // today rather than from the label.
                    calendar.setTime(sdf1.parse(time_cur_date.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Example: a label showing a Wednesday parses to that Wednesday, and minus one day
                // gives Tuesday, so the Tuesday branch below shows Tuesday's date and loads
                // "Tuesday".
                calendar.add(Calendar.DATE, -1);

                SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                previousday = simpleDateformat.format(calendar.getTime());
                selectday= previousday;

                Log.d("previousday ", String.valueOf(previousday));

                // Reaching Monday disables previous. A Sunday matches no
                // branch, so nothing is loaded and the buttons keep their state.
                if (previousday.equalsIgnoreCase("Monday")) {

                    // At Monday only next remains usable. Pressing next then shows today plus cnt,
                    // not the day after the label.
                    previous.setEnabled(false);
                    next.setEnabled(true);
                    time_cur_date.setText(sdf1.format(calendar.getTime()));

                    img_days.setImageResource(R.drawable.mon);
                    new Select_Timetable_Async().execute(previousday);

                } else if (previousday.equalsIgnoreCase("Tuesday")) {

                    previous.setEnabled(true);
                    next.setEnabled(true);
                    time_cur_date.setText(sdf1.format(calendar.getTime()));


                    img_days.setImageResource(R.drawable.tue);

                    new Select_Timetable_Async().execute(previousday);

                } else if (previousday.equalsIgnoreCase("Wednesday")) {

                    previous.setEnabled(true);
                    next.setEnabled(true);

                    img_days.setImageResource(R.drawable.wed);
                    new Select_Timetable_Async().execute(previousday);
                    time_cur_date.setText(sdf1.format(calendar.getTime()));

                } else if (previousday.equalsIgnoreCase("Thursday")) {

                    previous.setEnabled(true);
                    next.setEnabled(true);
                    img_days.setImageResource(R.drawable.thu);

                    time_cur_date.setText(sdf1.format(calendar.getTime()));
                    new Select_Timetable_Async().execute(previousday);

                } else if (previousday.equalsIgnoreCase("Friday")) {

                    previous.setEnabled(true);
                    next.setEnabled(true);

                    img_days.setImageResource(R.drawable.fri);

                    time_cur_date.setText(sdf1.format(calendar.getTime()));
                    new Select_Timetable_Async().execute(previousday);
                } else if (previousday.equalsIgnoreCase("Saturday")) {

                    // Reached only when the label showed a Sunday. It disables next, as Saturday
                    // does in the next handler.
                    img_days.setImageResource(R.drawable.sat);

                    time_cur_date.setText(sdf1.format(calendar.getTime()));
                    previous.setEnabled(true);
                    next.setEnabled(false);

                    new Select_Timetable_Async().execute(previousday);
                }


            }
        });

        next.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {


                yy = 10;
                Calendar calendar = Calendar.getInstance();
                // The target is always today plus cnt, then cnt grows by one. Example with today a
                // Wednesday and cnt = 1: presses show Thursday (cnt 2), Friday (cnt 3), then
                // Saturday (cnt 4, reset to 0 below).
                calendar.add(Calendar.DATE, cnt);
               cnt++;
                Log.d("nextday_count",String.valueOf(cnt));

                SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                nextday = simpleDateformat.format(calendar.getTime());
                selectday= nextday;

                Log.d("nextday", String.valueOf(nextday));
                // A Sunday target matches no branch: nothing loads and the label stays, but cnt
                // has already grown, so the next press goes one day further.
                if (nextday.equalsIgnoreCase("Monday")) {
                    previous.setEnabled(false);
                    next.setEnabled(true);

                    img_days.setImageResource(R.drawable.mon);
                    time_cur_date.setText(sdf1.format(calendar.getTime()));
                    new Select_Timetable_Async().execute(nextday);

                } else if (nextday.equalsIgnoreCase("Tuesday")) {

                    previous.setEnabled(true);
                    next.setEnabled(true);

                    img_days.setImageResource(R.drawable.tue);
                    time_cur_date.setText(sdf1.format(calendar.getTime()));

                    new Select_Timetable_Async().execute(nextday);

                } else if (nextday.equalsIgnoreCase("Wednesday")) {

                    previous.setEnabled(true);
                    next.setEnabled(true);


                    img_days.setImageResource(R.drawable.wed);
                    time_cur_date.setText(sdf1.format(calendar.getTime()));


                    new Select_Timetable_Async().execute(nextday);

                } else if (nextday.equalsIgnoreCase("Thursday")) {

                    previous.setEnabled(true);
                    next.setEnabled(true);

                    img_days.setImageResource(R.drawable.thu);

                    time_cur_date.setText(sdf1.format(calendar.getTime()));

                    new Select_Timetable_Async().execute(nextday);

                } else if (nextday.equalsIgnoreCase("Friday")) {

                    previous.setEnabled(true);
                    next.setEnabled(true);

                    img_days.setImageResource(R.drawable.fri);

                    time_cur_date.setText(sdf1.format(calendar.getTime()));


                    new Select_Timetable_Async().execute(nextday);

                } else if (nextday.equalsIgnoreCase("Saturday")) {
                    previous.setEnabled(true);
                    next.setEnabled(false);

                    img_days.setImageResource(R.drawable.sat);

                    time_cur_date.setText(sdf1.format(calendar.getTime()));


                    new Select_Timetable_Async().execute(nextday);
                    // With next disabled on Saturday, going back with previous to Friday
                    // re-enables next. The next press then uses offset 0 and shows today, leaving
                    // cnt = 1.
                    cnt=0;
                }


            }
        });

    }

    @Override
    public void onBackPressed() {
        // Returns to HomeDashboard and finishes this activity, so back does not leave the
        // timetable under the dashboard.
        Intent intent = new Intent(TimeTable.this, HomeDashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Tries Wi-Fi first, then mobile, then whatever network is active. It returns true on the
     * first connected one and false if none of the three is connected or available.
     */
    private boolean checkNetConnection() {

        ConnectivityManager cmManager = (ConnectivityManager) getApplicationContext().getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);

        NetworkInfo cmInfo = cmManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (cmInfo != null && cmInfo.isConnected()) {
            return true;
        }

        cmInfo = cmManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (cmInfo != null && cmInfo.isConnected()) {
            return true;
        }

        cmInfo = cmManager.getActiveNetworkInfo();
        if (cmInfo != null && cmInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the day of the month, 1 to 31, in the default time zone, not the weekday.
     */
    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DATE);
    }

    /**
     * Fetches one day's timetable. The weekday name passed to execute is both the Day request
     * parameter and the JSON key that holds each row's subject.
     */
    class Select_Timetable_Async extends AsyncTask<String, String, String> {
        String tab;
        ProgressDialog progressDialog;
        String periodnm;
        @Override
        protected void onPreExecute() {

            // The dialog is cancelable, but cancelling only dismisses it. The task keeps running
            // and still binds the list afterwards.
            progressDialog = ProgressDialog.show(TimeTable.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            String day = strings[0];
            // A fresh list per run, so rows from an earlier day never mix into this one.
            time_list = new ArrayList<>();
            time_list.clear();
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("Course", sessionManagerC.getmp04COURSE()));
            params.add(new BasicNameValuePair("Branch", sessionManagerC.getmp03BRANCH()));
            params.add(new BasicNameValuePair("CollegeId", "2"));
            params.add(new BasicNameValuePair("AcadamicKey", sessionManagerC.getAcademicKey()));
            params.add(new BasicNameValuePair("Day", day));
            Log.d("Logging_pariing", params.toString());
            // The request carries course, branch and academic key from the session, plus the fixed
            // college id and the day. A null result skips parsing and leaves time_list empty.
            String result = jsonParser.makeHttpRequest(AllApis.time_table_url, "GET", params);
            Log.d("Logging_result ", String.valueOf(result));

            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    // getString returns the "Table" value as text whether it is a JSON array or a
                    // string holding one. The next line parses that text as an array.
                    tab = jsonObject.getString("Table");

                    JSONArray jsonArray = new JSONArray(tab);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jo = jsonArray.getJSONObject(i);
                        String period_show = jo.getString("Periodshow");
                        String period = jo.getString("Period");
                        // Reads the column named after the day, e.g. "Friday". A row missing any
                        // of these keys throws, which ends the loop, keeps the rows added so far
                        // and binds them.
                        String subject = jo.getString(day);
                        // org.json hands back a JSON null as the text "null", which is why the
                        // check below compares strings.
                        String staffname = jo.getString("StaffName");
                        String classsanam = jo.getString("ClassName");
                        // rows without a staff name are skipped
                        if (staffname != null && !staffname.equalsIgnoreCase("null")) {
                            time_list.add(new Time_table_B(period_show, period, subject, staffname, classsanam));
                        }

                        Log.d("Arraylistof", time_list.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
            // The return value is always null. onPostExecute works from time_list, not from its
            // argument.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // Clearing the adapter first means an empty result leaves a blank list with the toast,
            // not the previous day's rows.
            list_timetable.setAdapter(null);
            if (time_list.size() > 0) {
                Time_table_adapter time_table_adapter = new Time_table_adapter(getApplicationContext(), R.layout.time_table_adapter, time_list);
                list_timetable.setAdapter(time_table_adapter);
            } else {

                Toast.makeText(TimeTable.this, "No record found", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Binds timetable rows to the time_table_adapter layout. The resource id passed to the
     * constructor is not stored, and getView always inflates that one layout.
     */
    public class Time_table_adapter extends BaseAdapter {

        Context context;
        ArrayList<Time_table_B> timetablelist = new ArrayList<>();
        String classnm;

        public Time_table_adapter(Context context, int listViewItemResourceId, ArrayList<Time_table_B> timetablelist) {

            this.context = context;

            this.timetablelist = timetablelist;
        }

        @Override
        public int getCount() {
            return timetablelist.size();
        }

        @Override
        public Object getItem(int position) {
            return timetablelist.get(position);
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

        class ViewHolder {
            TextView periodname = null;
            TextView periodsubject;
            TextView periodteacher;
            TextView periodclass;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            final ViewHolder holder;
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Views are created only when the list offers none to recycle. The holder caches
                // the four labels and sets the typeface once per created view.
                view = layoutInflater.inflate(R.layout.time_table_adapter, null);
                holder = new ViewHolder();
                holder.periodname = view.findViewById(R.id.periodname);
                holder.periodsubject = view.findViewById(R.id.periodsubject);
                holder.periodteacher = view.findViewById(R.id.periodteacher);
                holder.periodclass =  view.findViewById(R.id.periodclass);

                holder.periodname.setTypeface(typeface);
                holder.periodsubject.setTypeface(typeface);
                holder.periodteacher.setTypeface(typeface);
                holder.periodclass.setTypeface(typeface);


                view.setTag(holder);

            } else {

                holder = (ViewHolder) view.getTag();
            }

            Log.d("breakingtimeccc",timetablelist.get(position).getCur_day());
            // A subject of the text "null" hides all four labels with INVISIBLE, so the row keeps
            // its height but shows nothing.
            if(timetablelist.get(position).getCur_day().equals("null")){

                holder.periodname.setVisibility(View.INVISIBLE);
                holder.periodsubject.setVisibility(View.INVISIBLE);
                holder.periodteacher.setVisibility(View.INVISIBLE);
                holder.periodclass.setVisibility(View.INVISIBLE);
                Log.d("breakingtime", timetablelist.get(position).getPeriod());

            }
            // Every shown row sets visibility back to VISIBLE, because a recycled view may have
            // been hidden by the branch above.
            if(timetablelist.get(position).getCur_day() !=null && ! timetablelist.get(position).getCur_day().equals("null") ) {
                holder.periodname.setText(timetablelist.get(position).getPeriodshow());
                holder.periodname.setVisibility(View.VISIBLE);
                holder.periodsubject.setVisibility(View.VISIBLE);
                holder.periodteacher.setVisibility(View.VISIBLE);
                holder.periodclass.setVisibility(View.VISIBLE);
                holder.periodsubject.setText(timetablelist.get(position).getCur_day());
                holder.periodteacher.setText(timetablelist.get(position).getStafnam());
                holder.periodclass.setText(timetablelist.get(position).getClasnm());

                // Rows whose staff name is exactly "Break" paint period, subject and teacher red.
                // The class label never changes color, so it serves as the reference for resetting
                // the others.
                if (timetablelist.get(position).getStafnam().equals("Break")) {
                    holder.periodname.setTextColor(Color.parseColor("#F44336"));
                    holder.periodsubject.setTextColor(Color.parseColor("#F44336"));
                    holder.periodteacher.setTextColor(Color.parseColor("#F44336"));

                } else {
                    // A recycled break row gets the class text's color back.
                    holder.periodname.setTextColor(holder.periodclass.getTextColors());
                    holder.periodsubject.setTextColor(holder.periodclass.getTextColors());
                    holder.periodteacher.setTextColor(holder.periodclass.getTextColors());
                }
            }

            return view;
        }
    }
    /**
     * Binds a list of break names, one per row, in the break_adapter layout. Like the timetable
     * adapter, it ignores the resource id given to its constructor.
     */
    public class Break_adapter extends BaseAdapter {

        Context context;
        ArrayList<String> breaklist = new ArrayList<>();
        String classnm;

        public Break_adapter(Context context, int listViewItemResourceId, ArrayList<String> breaklist) {

            this.context = context;

            this.breaklist = breaklist;
        }

        @Override
        public int getCount() {
            return breaklist.size();
        }

        @Override
        public Object getItem(int position) {
            return breaklist.get(position);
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

        class ViewHolder {
            TextView break_names = null;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            final ViewHolder holder;
            if (view == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.break_adapter, null);
                holder = new ViewHolder();
                holder.break_names = view.findViewById(R.id.break_names);

                holder.break_names.setTypeface(typeface);


                view.setTag(holder);

            } else {

                holder = (ViewHolder) view.getTag();
            }
            // Set on every call, so a recycled view always shows the name for its current
            // position.
            holder.break_names.setText(breaklist.get(position));

            return view;
        }
    }

    /**
     * Fetches the college's break names once, from onCreate. Each row's PERIODNAME goes into
     * brklist in server order.
     */
    class Select_Break_Async extends AsyncTask<String, String, String> {
        String tab;
        ProgressDialog progressDialog;
        ArrayList<String> brklist;
        String periodnm;
        @Override
        protected void onPreExecute() {

            progressDialog = ProgressDialog.show(TimeTable.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            // A fresh list per run. If the request returns null, it stays empty and onPostExecute
            // shows the toast.
            brklist = new ArrayList<>();
            JSONParser jsonParser = new JSONParser();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("CollegeId", "2"));
            Log.d("Logging_pariing", params.toString());
            // Only the fixed college id is sent, so the break list does not depend on the selected
            // day.
            String result = jsonParser.makeHttpRequest(AllApis.break_details, "GET", params);
            Log.d("Logging_result ", String.valueOf(result));

            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    tab = jsonObject.getString("Table");


                    JSONArray jsonArray = new JSONArray(tab);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jo = jsonArray.getJSONObject(i);
                        periodnm = jo.getString("PERIODNAME");
                        brklist.add(periodnm);

                        // Reads the field set by the timetable task. execute() runs tasks one at a
                        // time in submission order, so the timetable task started first in
                        // onCreate has already assigned it.
                        Log.d("Arraylistof", time_list.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // Binds only when "Table" was read as non-empty text other than "null" and at least
            // one name was parsed. Otherwise it shows the same toast as an empty timetable.
            if (tab != null && !tab.isEmpty() && !tab.equalsIgnoreCase("null") && brklist.size()>0) {
                list_breaks.setAdapter(null);
                Break_adapter break_adapter = new Break_adapter(getApplicationContext(), R.layout.break_adapter, brklist);
                list_breaks.setAdapter(break_adapter);
            } else {

                Toast.makeText(TimeTable.this, "No record found", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
