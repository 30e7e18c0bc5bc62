/*
 * Runs the home dashboard for a logged-in user: it shows navigation tiles, the academic year and
 * an attendance pie chart for a chosen semester, and it checks for an in-app update from Google
 * Play. onCreate binds the views, sets click handlers and, only when a network is found, starts
 * two background tasks. Login_Async posts the stored credentials, rewrites the session from the
 * reply and then shows the batch year. AT_Semester fills semesterlist and semestermap and puts the
 * names into the spinner. Each spinner selection maps the name back to a key in selected_Semester,
 * and Att_detail reads that key to fetch the counts and draw the chart.
 */
package com.valvotor.maverick_guest;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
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
import com.valvotor.maverick_guest.Parent_Modules.FoodOrder;
import com.valvotor.maverick_guest.Parent_Modules.ItemDBHandler;
import com.valvotor.maverick_guest.Parent_Modules.Tasty_History_Screen;
import com.valvotor.maverick_guest.common.AllApis;
import com.valvotor.maverick_guest.common.DesireColours;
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
 * Fields are shared between onCreate, the listeners and the inner AsyncTasks. The tasks write some
 * fields in doInBackground and read them in onPostExecute on the main thread, so the views are
 * only touched from the main thread.
 */
public class HomeDashboard extends AppCompatActivity {
	TextView  text_timetable, text_homewrk, text_dashboard, text_marklist, text_exam, text_leave, text_eGuest, text_topical;
	LinearLayout linear_leave, linear_topical_test, linear_attitude, linear_eGuest, linear_exam_sch, linear_homework, linear_marklist, linear_time_table, linear_time_table_S;
	SessionManagerC sessionManagerC;
	TextView text_academicYear,text_attendance;
	Spinner text_semester_name;

	/**
	 * Stays true for 2000 ms after the first back press. onBackPressed reads it to decide between
	 * warning and exiting.
	 */
	boolean doubleBackToExitPressedOnce = false;
	boolean isnetconnected;


	/**
	 * Request code passed to both startUpdateFlowForResult calls; onActivityResult uses it to pick
	 * out the update flow's result from any other result.
	 */
	private static final int RC_APP_UPDATE = 100;

	private AppUpdateManager mAppUpdateManager;

	private InstallStateUpdatedListener installStateUpdatedListener = new InstallStateUpdatedListener() {
		@Override
		public void onStateUpdate(InstallState state) {
			if (state.installStatus() == InstallStatus.DOWNLOADED){
				showCompletedUpdate();
			}
		}
	};

	LinearLayout text_detail_att;

	TextView present, leave, absent;

	/**
	 * Semester names in the order the server returned them. This is the spinner's data, rebuilt on
	 * each AT_Semester run.
	 */
	ArrayList<String> semesterlist;

	/**
	 * Key of the semester whose name is selected in the spinner, sent as SemesterKey by
	 * Att_detail. It stays null until the first selection finds a match.
	 */
	String selected_Semester;
	/**
	 * Maps MP06Key to SemesterName. The spinner listener searches its values to turn a shown name
	 * back into a key.
	 */
	HashMap<String, String> semestermap;


	ImageView notif, logout;

	AlertDialog.Builder alert;

	ItemDBHandler dbHandler;

	Typeface typeface;

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_dashboard);

		//======findviewById===
		sessionManagerC = new SessionManagerC(getApplicationContext());
		dbHandler = new ItemDBHandler(getApplicationContext());

		linear_leave = findViewById(R.id.linear_leave);
		linear_time_table = findViewById(R.id.linear_time_table);
		linear_exam_sch = findViewById(R.id.linear_exam_sch);
		linear_homework = findViewById(R.id.linear_homework);
		linear_marklist = findViewById(R.id.linear_marklist);
		linear_time_table_S = findViewById(R.id.linear_time_table_S);
		linear_eGuest = findViewById(R.id.linear_eGuest);
		linear_topical_test = findViewById(R.id.linear_topical_test);
		linear_attitude = findViewById(R.id.linear_attitude);

		text_detail_att = findViewById(R.id.text_detail_att);

		text_academicYear = findViewById(R.id.text_academicYear);
		text_homewrk = findViewById(R.id.text_homewrk);
		text_timetable = findViewById(R.id.text_timetable);
		text_exam = findViewById(R.id.text_exam);
		text_marklist = findViewById(R.id.text_marklist);
		text_topical = findViewById(R.id.text_topical);
		text_leave = findViewById(R.id.text_leave);
		text_dashboard = findViewById(R.id.text_dashboard);
		text_attendance = findViewById(R.id.text_attendance);
		text_semester_name=findViewById(R.id.text_semester_name);
		text_eGuest=findViewById(R.id.text_eGuest);


		present = findViewById(R.id.present);
		leave = findViewById(R.id.leave);
		absent = findViewById(R.id.absent);
		notif = findViewById(R.id.notif);
		logout = findViewById(R.id.logout);


		// Loaded once here and reused for the tiles, the spinner's selected text, and the chart's
		// centre text and legend.
		typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/KabanaBook.ttf");

		text_homewrk.setTypeface(typeface);
		text_timetable.setTypeface(typeface);
		text_exam.setTypeface(typeface);
		text_marklist.setTypeface(typeface);
		text_eGuest.setTypeface(typeface);
		text_leave.setTypeface(typeface);
		text_dashboard.setTypeface(typeface);
		text_attendance.setTypeface(typeface);
		text_topical.setTypeface(typeface);

		present.setTypeface(typeface);
		absent.setTypeface(typeface);
		leave.setTypeface(typeface);

		if (sessionManagerC.getemployeeType().equals("S"))
		{
			linear_time_table_S.setVisibility(View.GONE);
		}
		else
		{
			linear_time_table_S.setVisibility(View.GONE);
		}

		// Created in onCreate before onResume runs, so the update check in onResume always has a
		// manager to call.
		mAppUpdateManager = AppUpdateManagerFactory.create(this);

		// Starts the full-screen immediate update only when Play reports an update and allows the
		// IMMEDIATE type. The outcome comes back through onActivityResult with RC_APP_UPDATE. If
		// the intent cannot be sent, the trace is printed and the dashboard carries on.
		mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
			@Override
			public void onSuccess(AppUpdateInfo appUpdateInfo) {
				if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
						&& appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
				{
					try {
						mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, HomeDashboard.this, RC_APP_UPDATE);
					} catch (IntentSender.SendIntentException e) {
						e.printStackTrace();
					}
				}
			}
		});

		// Most tiles open their screen and then finish the dashboard, which takes it off the back
		// stack. Back from the opened screen therefore does not return here.
		linear_topical_test.setOnClickListener(view -> {
			Intent intent=new Intent(HomeDashboard.this,TopicalTest.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		});
		linear_attitude.setOnClickListener(view -> {
			Intent intent=new Intent(HomeDashboard.this,AttitudeReport.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		});
		linear_leave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(HomeDashboard.this, LeaveDetails.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		linear_time_table.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(HomeDashboard.this, TimeTable.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		linear_time_table_S.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(HomeDashboard.this, TimeTable.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		// Unlike the other tiles, this handler does not call finish, so the dashboard stays under
		// the opened screen.
		linear_eGuest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Employee type "S" goes to Tasty_History_Screen with the marker "Dashboard". Any
				// other type goes to FoodOrder with "Parent". The marker is handed to the session
				// before the screen starts.
				if (sessionManagerC.getemployeeType().equals("S"))
				{
					Intent intent = new Intent(HomeDashboard.this, Tasty_History_Screen.class);
					sessionManagerC.checkOrder_Details("Dashboard");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
				else
				{
					Intent intent = new Intent(HomeDashboard.this, FoodOrder.class);
					sessionManagerC.checkOrder_Details("Parent");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		});
		linear_exam_sch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(HomeDashboard.this, ExamSchecdule.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		text_detail_att.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(HomeDashboard.this, Attendance.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		linear_homework.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(HomeDashboard.this, HomeWorkList.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		notif.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(HomeDashboard.this, HomeWorkList.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		linear_marklist.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(HomeDashboard.this, Marklist.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		// Builds the confirmation dialog from logout_pop_up. It is not cancelable, so only the yes
		// or no button closes it.
		logout.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("InflateParams")
			@Override
			public void onClick(View view) {
				alert = new AlertDialog.Builder(HomeDashboard.this);

				//This is the layout XML file that represents the in app dialog
				View customView = getLayoutInflater().inflate(R.layout.logout_pop_up, null);
				alert.setView(customView);
				alert.setCancelable(false);
				Button yes = customView.findViewById(R.id.yes);
				Button no = customView.findViewById(R.id.no);
				final AlertDialog alertDialog = alert.create();

				yes.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// On yes, it clears the order table, sets status "0", logs out the session
						// and opens MainActivity. It then finishes the dashboard and dismisses the
						// dialog.
						dbHandler.DeleteTotalOreder();

						sessionManagerC.CheckStatus("0");
						sessionManagerC.logoutUser();
						Intent iv = new Intent(HomeDashboard.this, MainActivity.class);
						iv.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						iv.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(iv);
						finish();
						alertDialog.dismiss();

					}
				});
				no.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						alertDialog.dismiss();
					}
				});

				alertDialog.show();
			}
		});

		// Network is checked once here. When offline, neither task runs, so the spinner gets no
		// adapter and no attendance loads until the activity is created again.
		isnetconnected = checkNetConnection();
		if (isnetconnected) {
			// Both tasks start at once and do not wait for each other. Att_detail reads session
			// values that Login_Async may still be rewriting.
			new Login_Async().execute();
			new AT_Semester().execute();
		} else {
			Toast.makeText(HomeDashboard.this, "Check network connection", Toast.LENGTH_SHORT).show();
		}

		// AT_Semester sets the adapter in onPostExecute, and that triggers the spinner's first
		// selection. semestermap is therefore already filled when this first lookup runs.
		text_semester_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				String select = adapterView.getItemAtPosition(i).toString();
				if (!select.isEmpty()) {
					// Reverse lookup by value. With map {"3":"Sem I","4":"Sem II"}, choosing "Sem
					// II" sets selected_Semester to "4". If no value matches, the previous key is
					// kept. If two keys share a name, the last one in HashMap iteration order
					// wins.
					for (Map.Entry<String, String> entry : semestermap.entrySet()) {
						String key = entry.getKey().toString();
						if (entry.getValue().toString().equals(select)) {
							selected_Semester = key;
						}
					}
					isnetconnected = checkNetConnection();
					if (isnetconnected) {
						if (text_semester_name.getSelectedItem().toString() != null && !text_semester_name.getSelectedItem().toString().isEmpty() && !text_semester_name.getSelectedItem().toString().equals("")) {
							new Att_detail().execute();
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
	 * Returns true as soon as Wi-Fi is connected. Otherwise it tries mobile data, and last of all
	 * whatever network is active. It uses the NetworkInfo API, so it reports a link being
	 * connected, not that the internet can be reached.
	 */
	private boolean checkNetConnection() {
		ConnectivityManager cn = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nf = cn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (nf != null && nf.isConnected() == true) {
			return true;
		}
		nf = cn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (nf != null && nf.isConnected() == true) {
			return true;
		} else {
			NetworkInfo networkInfo = cn.getActiveNetworkInfo();
			return networkInfo != null && networkInfo.isConnected();
		}
	}

	/**
	 * Posts the saved user name, password and device ID with DeviceType "A" to login_url. Each row
	 * of the reply's "Table" array is written to the session through createLoginSession. mp01Key,
	 * AcademicYear and BATCHYEAR are kept as fields so onPostExecute can read them.
	 */
	class Login_Async extends AsyncTask<String, String, String> {
		String mp01Key, AcademicYear, BATCHYEAR;

		@Override
		protected void onPreExecute() {

		}


		@Override
		protected String doInBackground(String... arg0) {
			// Creating service handler class instance
			JSONParser sh = new JSONParser();
			// Building Parameters
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			pairs.add(new BasicNameValuePair("UserName", sessionManagerC.getuserName()));
			pairs.add(new BasicNameValuePair("Password", sessionManagerC.getuPassword()));
			pairs.add(new BasicNameValuePair("DeviceID", sessionManagerC.getDeviceId()));
			pairs.add(new BasicNameValuePair("DeviceType", "A"));

			String User_result = sh.makeHttpRequest(AllApis.login_url, "POST", pairs);
			// A null reply skips parsing. A JSONException, such as a row missing one of the
			// fields, stops the loop, and the rows already processed stay in the session.
			if (User_result != null) {
				try {
					JSONObject jsonObject1 = new JSONObject(User_result);
					String table1 = jsonObject1.getString("Table");
					JSONArray jsonArray = new JSONArray(table1);
					for (int a = 0; a < jsonArray.length(); a++) {
						JSONObject jsonObject2 = jsonArray.getJSONObject(a);

						mp01Key = jsonObject2.getString("MP01Key");
						String CourseName = jsonObject2.getString("CourseName");
						String DepartmentName = jsonObject2.getString("DepartmentName");
						String UserName = jsonObject2.getString("UserName");
						String UPassword = jsonObject2.getString("UPassword");
						String MP01Employee = jsonObject2.getString("MP01Employee");
						String EmployeeType = jsonObject2.getString("EmployeeType");
						String MP12Key = jsonObject2.getString("MP12Key");
						String ApplicationId = jsonObject2.getString("ApplicationId");
						String STUDENTID = jsonObject2.getString("STUDENTID");
						String FirstName = jsonObject2.getString("FirstName");
						String Gender = jsonObject2.getString("Gender");
						String MP04COURSE = jsonObject2.getString("MP04COURSE");
						String MP03BRANCH = jsonObject2.getString("MP03BRANCH");
						String MP06Semester = jsonObject2.getString("MP06SEMESTER");
						String MP22GraduateLevel = jsonObject2.getString("MP22GraduateLevel");
						String StudentCustomerId = jsonObject2.getString("StudentCustomerId");
						String StudentKey = jsonObject2.getString("StudentKey");
						String MP22Key = jsonObject2.getString("MP22Key1");
						AcademicYear = jsonObject2.getString("AcademicYear");
						String DeviceId = jsonObject2.getString("DeviceId");
						BATCHYEAR = jsonObject2.getString("BATCHYEAR");


						// This is called once per row, so with several rows the session ends up
						// holding the last row's values.
						sessionManagerC.createLoginSession(mp01Key, CourseName, DepartmentName, UserName, UPassword, MP01Employee, EmployeeType, MP12Key, ApplicationId, STUDENTID, FirstName, Gender, MP04COURSE, MP03BRANCH, MP06Semester, MP22GraduateLevel, StudentKey, StudentCustomerId, MP22Key, AcademicYear, DeviceId, BATCHYEAR);


					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);
			// Checks for the literal text "null" as well as null and empty, because Android's
			// JSONObject.getString returns a JSON null as that text.
			if (mp01Key != null && !mp01Key.isEmpty() && !mp01Key.equals("null")) {
				// The label says "Academic Year" but shows the BATCHYEAR value from the reply.
				text_academicYear.setText("Academic Year " + BATCHYEAR);
			}

		}
	}

	/**
	 * Sends the session's course, branch, level, student and academic keys together with
	 * selected_Semester to attendence_url as a GET. It keeps one status and count pair per known
	 * attendance status, and onPostExecute turns the counts into a pie chart.
	 */
	private class Att_detail extends AsyncTask<String, String, String> {
		String UserUrl, Present, Present_count, Absent, Absent_count, Leave, Leave_count, Available, Available_count, Rest, Rest_count;
		ProgressDialog progressDialog1;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			// Creating service handler class instance
			JSONParser sh = new JSONParser();
			// Building Parameters
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			pairs.add(new BasicNameValuePair("CourseKey", sessionManagerC.getmp04COURSE()));
			pairs.add(new BasicNameValuePair("BranchKey", sessionManagerC.getmp03BRANCH()));
			pairs.add(new BasicNameValuePair("GraduateLevel", sessionManagerC.getmp22Graduate()));
			pairs.add(new BasicNameValuePair("StudentKey", sessionManagerC.getmp12Key()));
			pairs.add(new BasicNameValuePair("AcademicKey", sessionManagerC.getAcademicKey()));
			pairs.add(new BasicNameValuePair("SemesterKey", selected_Semester));

			Log.d("Pariitnj", pairs.toString());

			UserUrl = sh.makeHttpRequest(AllApis.attendence_url, "GET", pairs);
			Log.d("CheckUser", String.valueOf(UserUrl));
			if (UserUrl != null && !UserUrl.isEmpty()) {
				try {
					JSONObject jsonObject1 = new JSONObject(UserUrl);
					String table1 = jsonObject1.getString("Table");
					JSONArray jsonArray = new JSONArray(table1);
					for (int a = 0; a < jsonArray.length(); a++) {
						JSONObject jsonObject2 = jsonArray.getJSONObject(a);
						// Only the five statuses "Available", "Present", "Absent", "Leave" and
						// "Rest Day" are kept, and any other value is ignored. A repeated status
						// overwrites the earlier count.
						if (jsonObject2.getString("AttendanceStatus").equals("Available")) {
							Available = jsonObject2.getString("AttendanceStatus");
							Available_count = jsonObject2.getString("AttendanceCount");
							Log.d("AttendanceStatus", Available);
						} else if (jsonObject2.getString("AttendanceStatus").equals("Present")) {
							Present = jsonObject2.getString("AttendanceStatus");
							Present_count = jsonObject2.getString("AttendanceCount");
							Log.d("AttendanceStatus", Present);
						} else if (jsonObject2.getString("AttendanceStatus").equals("Absent")) {
							Absent = jsonObject2.getString("AttendanceStatus");
							Absent_count = jsonObject2.getString("AttendanceCount");
							Log.d("AttendanceStatus", Absent);
						} else if (jsonObject2.getString("AttendanceStatus").equals("Leave")) {
							Leave = jsonObject2.getString("AttendanceStatus");
							Leave_count = jsonObject2.getString("AttendanceCount");
							Log.d("AttendanceStatus", Leave);
						} else if (jsonObject2.getString("AttendanceStatus").equals("Rest Day")) {
							Rest = jsonObject2.getString("AttendanceStatus");
							Rest_count = jsonObject2.getString("AttendanceCount");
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
		protected void onPostExecute(String Result) {
			super.onPostExecute(Result);

			// The chart is drawn only when all five counts came back non-empty. If any is missing,
			// the chart keeps whatever it showed before. The counts must be integer text for the
			// parseInt calls below.
			if (UserUrl != null && !UserUrl.equals("") && Available_count != null && !Available_count.equals("") && Present_count !=
					null && !Present_count.equals("") && Absent_count != null && !Absent_count.equals("") && Leave_count != null
					&& !Leave_count.equals("") && Rest_count != null && !Rest_count.equals("")) {
				// Available is not a slice; it only becomes the centre total. With Available 20,
				// Present 15, Rest 2, Absent 2 and Leave 1, the centre reads "Att. Days" then 20,
				// and the slices are 15, 2, 2 and 1.
				int Total_Days = Integer.parseInt(Available_count);
				int Present_Days = Integer.parseInt(Present_count);
				int Rest_Days = Integer.parseInt(Rest_count);
				int Absent_Days = Integer.parseInt(Absent_count);
				int Leave_Days = Integer.parseInt(Leave_count);

				PieChart pieChart = findViewById(R.id.pie_chart);

				ArrayList<Entry> entries = new ArrayList<>();
				// Each entry's second argument is its x index. This older chart API matches it to
				// the label at the same position in labels, so the order here must match the order
				// of the labels below.
				entries.add(new Entry(Present_Days, 0));
				entries.add(new Entry(Rest_Days, 1));
				entries.add(new Entry(Absent_Days, 2));
				entries.add(new Entry(Leave_Days, 3));

				ArrayList<String> labels = new ArrayList<String>();
				labels.add("P");
				labels.add("Rd/Hd");
				labels.add("Ab");
				labels.add("L");


				// The empty label leaves the data set unnamed. The legend, which would show it, is
				// turned off below.
				PieDataSet dataset = new PieDataSet(entries, "");
				PieData data = new PieData(labels, dataset);

				// Colours are applied to the slices in entry order: present, rest, absent, leave.
				dataset.setColors(DesireColours.GR_YE_BL_new);
				data.setValueTextColor(Color.parseColor("#FFFFFF"));
				data.setValueTextSize(12f);

				pieChart.setCenterText("Att. Days\n" + Total_Days);
				pieChart.setDescription("");

				pieChart.setData(data);
				pieChart.setCenterTextSize(14);
				pieChart.animateY(2000);
				pieChart.setCenterTextTypeface(typeface);

				Legend l = pieChart.getLegend();
				l.setTypeface(typeface);
				l.setEnabled(false);
			}


		}
	}

	/**
	 * Requests the semester list with the fixed parameters Type "semester" and CollgeKey "2".
	 * doInBackground allocates a new list and map each run, and onPostExecute turns the list into
	 * the spinner's adapter.
	 */
	private class AT_Semester extends AsyncTask<String, String, String> {
		private ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... arg0) {
			semesterlist = new ArrayList<String>();
			semestermap = new HashMap<String, String>();

			// Creating service handler class instance
			JSONParser sh = new JSONParser();
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			pairs.add(new BasicNameValuePair("Type", "semester"));
			pairs.add(new BasicNameValuePair("CollgeKey", "2"));
			String dropdp_result = sh.makeHttpRequest(AllApis.getSemesterLoad_API, "GET", pairs);
			Log.d("pairsCLs : ", pairs.toString());

			Log.d("DropDownResClas : ", String.valueOf(dropdp_result));
			// With a null reply or a parse error, the list stays empty, and onPostExecute reports
			// that no semester was found.
			if (dropdp_result != null) {
				try {
					JSONObject jsonObject1 = new JSONObject(dropdp_result);
					String table1 = jsonObject1.getString("Table");
					JSONArray jsonArray = new JSONArray(table1);
					for (int j = 0; j < jsonArray.length(); j++) {
						JSONObject json_data = jsonArray.getJSONObject(j);
						String MP06Key = json_data.getString("MP06Key");
						String SemesterName = json_data.getString("SemesterName");
						semesterlist.add(SemesterName);
						// The map is keyed by MP06Key, so a repeated key keeps only its last name,
						// while semesterlist still gets both names.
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
		protected void onPostExecute(String file_url) {
			super.onPostExecute(file_url);
			// A non-empty list becomes the spinner's adapter, which selects position 0 and so
			// loads attendance for the first semester.
			if (semesterlist.isEmpty() == false) {
				ArrayAdapter<String> semester_list = new ArrayAdapter<String>(getApplicationContext(), R.layout.spin_marklist, semesterlist);
				text_semester_name.setAdapter(semester_list);
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(HomeDashboard.this, "No Semester found", Toast.LENGTH_SHORT).show();
					}
				});
			}

		}
	}

	/**
	 * With the first press, the flag is set and a toast is shown. A second press within 2000 ms
	 * finishes the activity. After 2000 ms, the posted runnable clears the flag, so a later press
	 * warns again.
	 */
	@Override
	public void onBackPressed() {
		if (doubleBackToExitPressedOnce) {
			finish();
			return;
		}
		this.doubleBackToExitPressedOnce = true;
		Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
		// The no-argument Handler uses the calling thread's looper. Back presses arrive on the
		// main thread, so the reset also runs there.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				doubleBackToExitPressedOnce = false;
			}
		}, 2000);
	}

	private void showCompletedUpdate() {
		Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "New app is ready", Snackbar.LENGTH_INDEFINITE);
		snackbar.setAction("Install", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mAppUpdateManager.completeUpdate();
			}
		});
		snackbar.show();
	}


	/**
	 * Only results with RC_APP_UPDATE are checked. Any result other than RESULT_OK, such as the
	 * user backing out of the update screen, shows "Cancel". Every result is still passed on to
	 * super.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		if (requestCode == RC_APP_UPDATE){
			if (resultCode != RESULT_OK){
				Toast.makeText(HomeDashboard.this, "Cancel", Toast.LENGTH_LONG).show();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * When Play reports that an update started by the app is still in progress, for example after
	 * the user left during an immediate update, the same immediate flow is started again so the
	 * update screen returns.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
			@Override
			public void onSuccess(AppUpdateInfo appUpdateInfo) {
				if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
					try {
						mAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, HomeDashboard.this, RC_APP_UPDATE);
					} catch (IntentSender.SendIntentException e) {
						e.printStackTrace();

					}
				}
			}
		});
	}


}
