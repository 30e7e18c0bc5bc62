/*
 * Shows a student's topical test marks for a chosen semester and academic year. When a network is
 * found on create, two background tasks fill the semester and academic-year spinners from server
 * tables and store each row's key and name in a map. Choosing an item in either spinner looks up
 * that item's key by its name and starts a third task. That task requests marks using both current
 * keys plus the session's student key, then parses the "Table" array into TopicalTest_B rows.
 * Topical_Adapter lists those rows and also fills the report and teacher header from the first
 * row.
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

/**
 * The spinner listeners and the three tasks share state through these fields; each task runs its
 * network call off the UI thread and touches views only in onPostExecute.
 */
public class TopicalTest extends AppCompatActivity {
    ListView list_topical;
    ArrayList<TopicalTest_B> topicalTest_bArrayList;
 SessionManagerC sessionManagerC;
 String markkey;
    TextView tv_report, tv_teacherName,text_academicYear;
  /**
   * Refreshed before each request, so a connection lost after create is caught when the user
   * changes a selection.
   */
  boolean isnetconnected=false;
  Spinner text_semester_name, text_academicYear_name;
  /**
   * Rebuilt from scratch by each run of the matching loader task; the spinner adapters display
   * these lists directly.
   */
  ArrayList<String> semesterlist, academicYearlist;
    /**
     * Server keys, not display names; they stay null until a listener first matches a name in its
     * map, and keep their last value when no entry matches.
     */
    String selected_Semester, selected_AcademicYear;
    /**
     * Keyed by server key with the display name as value, so the listeners must scan every entry
     * to go from a chosen name back to its key.
     */
    HashMap<String, String> semestermap, acdYearmap;
  Typeface typeface;

 @Override
    protected void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topical_test);
      sessionManagerC = new SessionManagerC(getApplicationContext());
      typeface  = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/KabanaBook.ttf");
        list_topical = findViewById(R.id.list_topical);
        tv_report = findViewById(R.id.tv_report);
        tv_teacherName = findViewById(R.id.tv_teacherName);
      text_academicYear = findViewById(R.id.text_academicYear);
        text_semester_name =  findViewById(R.id.text_semester_name);
        text_academicYear_name = findViewById(R.id.text_academicYear_name);

        text_academicYear.setTypeface(typeface);

        // With no network neither loader runs and no adapter is set on either spinner, so no marks
        // request can start from this screen.
        isnetconnected = checkNetConnection();
        if (isnetconnected) {
          text_academicYear.setText("Academic Year " + sessionManagerC.getBatchyear());
          // Each loader sets its own spinner's adapter in onPostExecute, and that first selection
          // fires the listener below, which starts a marks request.
          new AT_Semester().execute();
          new AT_AcademicYear().execute();
        }
        else {
          Toast.makeText(TopicalTest.this, "Check network connection",Toast.LENGTH_SHORT).show();
        }
      text_semester_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
      {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
          // Runs on a user's choice and also when a newly set adapter selects its first item.
          String sem_text = parent.getItemAtPosition(position).toString();
          if(!sem_text.isEmpty()){
            // look up the semester key for the selected name
            for(Map.Entry m: semestermap.entrySet()){
              String key = m.getKey().toString();
              if(m.getValue().toString().equals(sem_text)){
                selected_Semester = key;
              }
            }

            isnetconnected=checkNetConnection();
            if (isnetconnected)
            {
              if(text_semester_name.getSelectedItem().toString()!=null && !text_semester_name.getSelectedItem().toString().isEmpty() && !text_semester_name.getSelectedItem().toString().equals("") )
              {
                // Sends whatever selected_AcademicYear holds at this moment, which is null if the
                // academic-year listener has not matched a name yet.
                new Select_TopicalTest_Async().execute();
              }
            }
            else
            {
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

      // Mirrors the semester listener: it updates selected_AcademicYear and starts a marks request
      // with both current keys.
      text_academicYear_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
      {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
          String acd_text = parent.getItemAtPosition(position).toString();
          if(!acd_text.isEmpty()){
            // look up the academic year key for the selected name
            for(Map.Entry m: acdYearmap.entrySet()){
              String key = m.getKey().toString();
              if(m.getValue().toString().equals(acd_text)){
                selected_AcademicYear = key;
              }
            }

            isnetconnected=checkNetConnection();
            if (isnetconnected)
            {
              if(text_academicYear_name.getSelectedItem().toString()!=null && !text_academicYear_name.getSelectedItem().toString().isEmpty() && !text_academicYear_name.getSelectedItem().toString().equals("") )
              {
                new Select_TopicalTest_Async().execute();
              }
            }
            else
            {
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

    }

  /**
   * Tries Wi-Fi, then mobile, then the active network, and returns true on the first one that
   * reports connected; it returns false when none does.
   */
  private boolean checkNetConnection()
  {
    ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    if (netInfo != null && netInfo.isConnected())
      return true;
    netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
    if (netInfo != null && netInfo.isConnected())
      return true;
    netInfo = cm.getActiveNetworkInfo();
    if (netInfo != null && netInfo.isConnected())
      return true;

    return false;
  }
 @Override
    public void onBackPressed() {
        // Opens the home dashboard and finishes this screen, so Back from the dashboard does not
        // return here.
        Intent i = new Intent(TopicalTest.this, HomeDashboard.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    class Select_TopicalTest_Async extends AsyncTask<String, String, String>
    {
        ProgressDialog progressDialog;
        String  periodnm, tab;
        // Each task keeps its own rows, so a task started after it cannot swap them under it.
        ArrayList<TopicalTest_B> topicalTest_bArrayList;
        @Override
        protected void onPreExecute()
        {
            // The dialog is cancelable, but cancelling only dismisses it; the request keeps
            // running and still updates the list.
            progressDialog = ProgressDialog.show(TopicalTest.this, "", "");
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.addprogressdialog);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
          topicalTest_bArrayList = new ArrayList<>();
            JSONParser jParser = new JSONParser();

            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            // The college key is a fixed value; the other three parameters come from the two
            // selections and the session.
            pairs.add(new BasicNameValuePair("CollgeKey", "2"));
          pairs.add(new BasicNameValuePair("AccYear", selected_AcademicYear));
          pairs.add(new BasicNameValuePair("StudentId", sessionManagerC.getmp12Key()));
          pairs.add(new BasicNameValuePair("SemesterKey", selected_Semester));
            Log.d("type_result ", pairs.toString());
            String result = jParser.makeHttpRequest(AllApis.TopicalTest_API, "GET", pairs);
            Log.d("resultmarklist ", String.valueOf(result));

            // A null result skips parsing, which leaves the list empty and tab null, so
            // onPostExecute shows the no-record message.
            if (result != null)
            {
                try {
                    JSONObject mainData = new JSONObject(result);
                     // Kept in a field so onPostExecute can test it. A JSON null here reads back
                     // as the text "null", and new JSONArray("null") then throws, which is caught
                     // below.
                     tab = mainData.getString("Table");
                    if (tab != null && !tab.isEmpty()) {
                        JSONArray topical_jarr = new JSONArray(tab);
                        for (int i = 0; i < topical_jarr.length(); i++)
                        {
                            JSONObject topical_obj = topical_jarr.getJSONObject(i);


                            // Every field is read with getString, so a missing key throws. Rows
                            // parsed before it are kept: if the third row lacks "Gread", the first
                            // two are still shown.
                            String  SemesterName = topical_obj.getString("SemesterName");
                              String Subjects = topical_obj.getString("Subjects");
                            String Test1mark = topical_obj.getString("Test1mark");
                            String Test2mark = topical_obj.getString("Test2mark");
                            String Test3mark = topical_obj.getString("Test3mark");
                            String Test4mark = topical_obj.getString("Test4mark");
                            String Test5mark = topical_obj.getString("Test5mark");
                            String Averagemark = topical_obj.getString("Averagemark");
                            String Gread = topical_obj.getString("Gread");
                            String SemesterName1 = topical_obj.getString("SemesterName1");
                            String Period = topical_obj.getString("Period");
                            String CourseBranchDesc = topical_obj.getString("CourseBranchDesc");
                            String ClassIncharge = topical_obj.getString("ClassIncharge");


                            topicalTest_bArrayList.add(new TopicalTest_B(SemesterName, Subjects, Test1mark, Test2mark, Test3mark,Test4mark,Test5mark,Averagemark,Gread,SemesterName1,Period,CourseBranchDesc,ClassIncharge));
                            Log.d("Marklisttostring", topicalTest_bArrayList.toString());
                        }

                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s)
        {
            super.onPostExecute(s);
            progressDialog.dismiss();
            // Clearing first means an empty or failed result never leaves the previous selection's
            // rows on screen.
            list_topical.setAdapter(null);
            // Rows are shown only when the table text was present and at least one row was parsed.
            if (tab != null && !tab.isEmpty() && !tab.equalsIgnoreCase("null") && topicalTest_bArrayList.size()> 0)
            {
                  list_topical.setVisibility(View.VISIBLE);
                    Topical_Adapter topicalAdapter = new Topical_Adapter(getApplicationContext(), R.layout.adapter_topical, topicalTest_bArrayList);
                  list_topical.setAdapter(topicalAdapter);
            }
             else
            {
                Toast.makeText(TopicalTest.this, "No record found for this semester", Toast.LENGTH_SHORT).show();
                list_topical.setVisibility(View.INVISIBLE);
                // The header is reset here because only the adapter's getView writes it, and
                // getView runs only when there are rows.
                tv_report.setText("NA");
                tv_teacherName.setText("NA");
            }
        }
    }

  /**
   * Binds each TopicalTest_B in the list it is given to one adapter_topical row, reusing recycled
   * views through ViewHolder tags.
   */
  public class Topical_Adapter extends BaseAdapter
  {
    ArrayList<TopicalTest_B> marktotal = new ArrayList<TopicalTest_B>();
    Context context;

    public Topical_Adapter(Context context2, int resource, ArrayList<TopicalTest_B> objects) {
      this.context = context2;
      this.marktotal = objects;
    }


    @Override
    public int getCount() {
      return marktotal.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // A recycled view already carries its ViewHolder in its tag, so findViewById runs only once
      // per inflated row.
      if (convertView == null)
      {
        LayoutInflater inflate = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflate.inflate(R.layout.adapter_topical, null);
        holder = new ViewHolder();
        holder.mark_subj = convertView.findViewById(R.id.mark_subj);
        holder.max_mrk = convertView.findViewById(R.id.max_mrk);
        holder.tv_test1 = convertView.findViewById(R.id.tv_test1);
        holder.tv_test2 = convertView.findViewById(R.id.tv_test2);
        holder.tv_test3 = convertView.findViewById(R.id.tv_test3);
        holder.tv_test4 = convertView.findViewById(R.id.tv_test4);
        holder.tv_test5 = convertView.findViewById(R.id.tv_test5);
        holder.grade = convertView.findViewById(R.id.grade);
        convertView.setTag(holder);
      }
      else
      {
        holder = (ViewHolder) convertView.getTag();
      }




      // The header always comes from row 0 and is rewritten on every getView call; it is safe
      // because onPostExecute attaches this adapter only when the list is non-empty.
      tv_report.setText(marktotal.get(0).getSemesterName() +"( " +marktotal.get(0).getPeriod()+" )");
      tv_teacherName.setText(marktotal.get(0).getClassIncharge());
      holder.mark_subj.setText(marktotal.get(position).getSubjects());
      holder.grade.setText(marktotal.get(position).getGread());
      // The view named max_mrk shows the row's average mark.
      holder.max_mrk.setText(marktotal.get(position).getAveragemark());
      holder.tv_test1.setText(marktotal.get(position).getTest1mark());
      holder.tv_test2.setText(marktotal.get(position).getTest2mark());
      holder.tv_test3.setText(marktotal.get(position).getTest3mark());
      holder.tv_test4.setText(marktotal.get(position).getTest4mark());
      holder.tv_test5.setText(marktotal.get(position).getTest5mark());


      return convertView;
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
      TextView mark_subj = null;
      TextView max_mrk = null;
      TextView tv_test1= null;
      TextView tv_test2= null;
      TextView tv_test3= null;
      TextView tv_test4= null;
      TextView tv_test5= null;
      TextView grade= null;
    }
  }

  /**
   * Loads semester names and keys for the semester spinner. An empty result shows a toast and
   * leaves the spinner without an adapter, so no marks request follows from it.
   */
  private class AT_Semester extends AsyncTask<String,String,String>
  {

    private ProgressDialog progressDialog;

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {

      semesterlist = new ArrayList<String>();
      semestermap = new HashMap<String, String>();
      JSONParser jParser = new JSONParser();
      List<NameValuePair> pairs = new ArrayList<NameValuePair>();
      pairs.add(new BasicNameValuePair("Type", "semester"));
      pairs.add(new BasicNameValuePair("CollgeKey", ""+2));
      String url = AllApis.getSemesterLoad_API;
      String result = jParser.makeHttpRequest(url, "GET", pairs);
      Log.d("pairsCLs : ", pairs.toString());
      Log.d("DropDownResClas : ", String.valueOf(result));

      if (result != null) {
        try {
          JSONObject mainData;
          mainData = new JSONObject(result);
          // Unlike the marks task, tab is not checked here; a missing or null table throws and is
          // caught, keeping only the rows parsed before that point.
          String tab = mainData.getString("Table");
          JSONArray table = new JSONArray(tab);

          for (int i = 0; i < table.length(); i++){
            JSONObject tabobj = table.getJSONObject(i);
            String MP06Key = tabobj.getString("MP06Key");
            String SemesterName = tabobj.getString("SemesterName");

            semesterlist.add(SemesterName);
            // A repeated MP06Key replaces the earlier map entry, but the list keeps both names, so
            // the spinner can show a name that no longer maps to a key.
            semestermap.put(MP06Key, SemesterName);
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
    protected void onPostExecute(String result) {
      super.onPostExecute(result);
      // Runs on the UI thread. Setting the adapter makes the spinner select its first name, which
      // triggers the marks request.
      if (!semesterlist.isEmpty()) {
        ArrayAdapter<String> typeAdapter2 = new ArrayAdapter<String>(getApplicationContext(), R.layout.spin_marklist, semesterlist);
        text_semester_name.setAdapter(typeAdapter2);
      }
      else {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Toast.makeText(TopicalTest.this, "No Semester found", Toast.LENGTH_SHORT).show();
          }
        });
      }
    }

  }

  /**
   * Same flow as AT_Semester for academic years, using "MP22Key" as the key and "AcademicYear" as
   * the name.
   */
  private class AT_AcademicYear extends AsyncTask<String, String, String> {

    private ProgressDialog progressDialog;

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {

      academicYearlist = new ArrayList<String>();
      acdYearmap = new HashMap<String, String>();
      JSONParser jParser = new JSONParser();
      List<NameValuePair> pairs = new ArrayList<NameValuePair>();
      // These parameter names are sent exactly as written, with different spelling and case from
      // those in the semester request.
      pairs.add(new BasicNameValuePair("type", "LoadYear"));
      pairs.add(new BasicNameValuePair("CollegeKey", ""+2));
      String url = AllApis.getAcademicYearLoad_API;
      String result = jParser.makeHttpRequest(url, "GET", pairs);
      Log.d("pairsAY : ", pairs.toString());
      Log.d("DropDownResAY : ", String.valueOf(result));

      if (result != null) {
        try {
          JSONObject mainData;
          mainData = new JSONObject(result);
          String tab = mainData.getString("Table");
          JSONArray table = new JSONArray(tab);

          for (int i = 0; i < table.length(); i++){
            JSONObject tabobj = table.getJSONObject(i);
            String MP22Key = tabobj.getString("MP22Key");
            String AcademicYear = tabobj.getString("AcademicYear");

            academicYearlist.add(AcademicYear);
            acdYearmap.put(MP22Key, AcademicYear);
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
    protected void onPostExecute(String result) {
      super.onPostExecute(result);
      // An empty list shows a toast and leaves the academic-year spinner without an adapter.
      if (!academicYearlist.isEmpty()) {
        ArrayAdapter<String> typeAdapter2 = new ArrayAdapter<String>(getApplicationContext(), R.layout.spin_marklist, academicYearlist);
        text_academicYear_name.setAdapter(typeAdapter2);
      }
      else {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Toast.makeText(TopicalTest.this, "No Academic Year found", Toast.LENGTH_SHORT).show();
          }
        });
      }
    }

  }

}
