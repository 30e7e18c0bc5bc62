/*
 * Robolectric tests of the student screens reached from HomeDashboard after signing in:
 * attendance, time table, exam schedule, mark list, homework, leave, topical test and attitude
 * report. Most tests go through tile, which signs in, taps one dashboard view and returns the
 * screen it opened. List rows are compared as strings whose fields are joined by "|", as the rows
 * helper returns them, against what the test server serves. Several tests edit the JSON read from
 * /test-data.json and load it into server before signing in, so that one list comes back empty or
 * one file is missing.
 */
package com.valvotor.maverick_guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.valvotor.maverick_guest.databinding.ActivityCompletedHomeworkBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

public class StudentScreensTest extends AppTest {

    /**
     * Signs in with the user name plus "123" as password (anna gives anna123). It then taps the
     * dashboard view whose id is tile and returns the activity of class screen that the tap
     * started.
     */
    private <T extends android.app.Activity> T tile(String user, int tile, Class<T> screen) {
        HomeDashboard home = signIn(user, user + "123");
        tap(home.findViewById(tile));
        return open(home, screen);
    }

    @Test
    public void attendanceShowsPieAndDatedStatuses() {
        Attendance screen = tile("anna", R.id.text_detail_att, Attendance.class);
        ListView list = screen.findViewById(R.id.attend_list);
        // The list is filled after a server reply, so the test waits for its adapter before
        // reading rows.
        waitFor(() -> list.getAdapter() != null);
        // Each attendance row reads date|status, with 2026-12-01 marked Absent.
        assertEquals(Arrays.asList("2026-12-01|Absent", "2026-12-02|Present"), rows(list));
        PieChart pie = screen.findViewById(R.id.pie_chart_att);
        waitFor(() -> pie.getData() != null);
        // The centre text has a label line and a value line separated by a newline.
        assertEquals("Att. Days\n60", pie.getCenterText());
    }

    @Test
    public void attendanceOfASemesterWithoutRecordsSaysSo() {
        Attendance screen = tile("anna", R.id.text_detail_att, Attendance.class);
        ListView list = screen.findViewById(R.id.attend_list);
        waitFor(() -> list.getAdapter() != null);
        // select picks the spinner item by its shown text; Semester 2 has no attendance in the
        // served data.
        select(screen.findViewById(R.id.text_semester_name), "Semester 2");
        waitFor(() -> "No Attendance found for this semester".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void timeTableShowsTodayThenTheDayPicked() {
        TimeTable screen = tile("anna", R.id.linear_time_table, TimeTable.class);
        ListView list = screen.findViewById(R.id.list_timetable);
        ListView breaks = screen.findViewById(R.id.list_breaks);
        waitFor(() -> list.getAdapter() != null && breaks.getAdapter() != null);
        // The breaks list is separate from the periods list and holds two rows.
        assertEquals(Arrays.asList("Morning break", "Lunch"), rows(breaks));
        // next shows tomorrow; the school has no Sunday, so on a Saturday the day stays
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DATE, next.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ? 0 : 1);
        tap(screen.findViewById(R.id.next));
        TextView shown = screen.findViewById(R.id.time_cur_date);
        // The shown date uses dd-MM-yyyy; a Tuesday of 2 March 2027 followed by next gives
        // "03-03-2027".
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(next.getTime()), shown.getText().toString());
        // previous steps back a day from the date shown (it is off on a Monday)
        next.add(Calendar.DATE, -1);
        if (screen.findViewById(R.id.previous).isEnabled()) {
            tap(screen.findViewById(R.id.previous));
            assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(next.getTime()), shown.getText().toString());
        }
        tap(screen.findViewById(R.id.img_days));
        // The day picker opens as the latest dialog, and tapping its wed view loads Wednesday's
        // periods.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wed));
        waitFor(() -> rows(list).contains("8.00 - 8.40|Science|7B|Mr. Tan"));
        // Wednesday has three rows, and one of them is the break used below.
        assertEquals(3, rows(list).size());
        // a break row's view, used again for a period, loses the break's red
        View reused = list.getAdapter().getView(0, list.getAdapter().getView(2, null, list), list);
        assertEquals(((TextView) reused.findViewById(R.id.periodclass)).getCurrentTextColor(),
                ((TextView) reused.findViewById(R.id.periodsubject)).getCurrentTextColor());
    }

    @Test
    public void timeTableOfADayWithoutPeriodsSaysNoRecord() throws Exception {
        JSONObject data = data("/test-data.json");
        // An empty timetable array replaces the served one before sign-in, so the day shown has no
        // periods.
        data.put("timetable", new org.json.JSONArray());
        server.load(data);
        tile("anna", R.id.linear_time_table, TimeTable.class);
        waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void examScheduleListsTheDatesOfTheExamChosen() {
        ExamSchecdule screen = tile("anna", R.id.linear_exam_sch, ExamSchecdule.class);
        Spinner semesters = screen.findViewById(R.id.text_semester_name);
        // The exam is picked only after the semester spinner holds both of its items.
        waitFor(() -> semesters.getAdapter() != null && semesters.getAdapter().getCount() == 2);
        select(screen.findViewById(R.id.text_exam_name), "Mid Term");
        ListView list = screen.findViewById(R.id.list_examdates);
        waitFor(() -> rows(list).size() == 2);
        // An exam row reads date|subject|time.
        assertEquals("2027-01-11|Maths|9.30 - 11.00", rows(list).get(0));
        select(screen.findViewById(R.id.text_exam_name), "Re-sit");
        // The toast texts differ in capitalisation between screens ("No Record Found" here, "No
        // record found" elsewhere) and are compared exactly.
        waitFor(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void markListShowsTheMarksOfTheExamChosenOrSaysNoRecord() {
        Marklist screen = tile("anna", R.id.linear_marklist, Marklist.class);
        // The academic year is chosen before the exam.
        select(screen.findViewById(R.id.text_academicYear_name), "2026-2027");
        select(screen.findViewById(R.id.text_marklist_name), "Mid Term");
        ListView list = screen.findViewById(R.id.list_mark);
        waitFor(() -> rows(list).size() == 2);
        // A mark row has four fields, here Maths, 3, 88 and A.
        assertEquals("Maths|3|88|A", rows(list).get(0));
        select(screen.findViewById(R.id.text_marklist_name), "Final");
        waitFor(() -> "No Record found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void homeworkIsDownloadedAndCompletedWithTheRemarkSentToStaff() throws Exception {
        HomeDashboard home = signIn("anna", "anna123");
        // The dashboard's notif view opens HomeWorkList, as the linear_homework tile does in a
        // later test.
        tap(home.findViewById(R.id.notif));
        HomeWorkList list = open(home, HomeWorkList.class);
        ListView rows = list.findViewById(R.id.home_list);
        waitFor(() -> rows(rows).size() == 2);
        // Two rows, the 2026-12-15 Maths homework first and still NotCompleted.
        assertEquals(Arrays.asList("2026-12-15|Maths|NotCompleted", "2026-12-10|English|Completed"), rows(rows));

        // row returns the view of list row 0, and its but_homewrk button opens Per_subject for
        // that homework.
        tap(row(rows, 0).findViewById(R.id.but_homewrk));
        Per_subject detail = open(list, Per_subject.class);
        assertEquals("Homework : Exercise 4.2, questions 1 to 10", ((TextView) detail.findViewById(R.id.txt_todays_work)).getText().toString());

        tap(detail.findViewById(R.id.pdf_download));
        // The attachment is expected under the external storage directory, in HomeWorks, named
        // "Algebra sheet.txt".
        File file = new File(Environment.getExternalStorageDirectory(), "HomeWorks/Algebra sheet.txt");
        // The file is read only after the viewer activity has been started.
        waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("Solve: 2x + 3 = 11\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        Intent view = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer is started with ACTION_VIEW, and its data path is the saved file.
        assertEquals(file.getAbsolutePath(), view.getData().getPath());

        tap(detail.findViewById(R.id.btn_send_notify));
        // An empty remark is refused before anything is sent.
        assertEquals("Enter Remarks", ShadowToast.getTextOfLatestToast());
        type(detail.findViewById(R.id.edt_remark), "Done, page 2 was hard");
        tap(detail.findViewById(R.id.btn_send_notify));
        // Sending the remark leads to a new HomeWorkList screen.
        HomeWorkList back = open(detail, HomeWorkList.class);
        // The server records exactly one message carrying the remark text.
        waitFor(() -> server.table("messages").length() == 1);
        JSONObject message = server.table("messages").optJSONObject(0);
        assertEquals("Done, page 2 was hard", message.optString("message"));
        // The message goes to "201", the value taken from the served data.
        assertEquals("201", message.optString("to"));
        ListView again = back.findViewById(R.id.home_list);
        waitFor(() -> rows(again).size() == 2);
        // After the remark is sent, the Maths homework row now reads Completed.
        assertEquals("2026-12-15|Maths|Completed", rows(again).get(0));
        tap(back.findViewById(R.id.logout));
        // Logout finishes the list screen.
        assertTrue(back.isFinishing());
    }

    @Test
    public void homeworkAttachmentThatCannotBeFetchedSaysSo() throws Exception {
        JSONObject data = data("/test-data.json");
        // An empty files object leaves the server with no attachment to return.
        data.put("files", new JSONObject());
        server.load(data);
        HomeWorkList list = tile("anna", R.id.linear_homework, HomeWorkList.class);
        ListView rows = list.findViewById(R.id.home_list);
        waitFor(() -> rows(rows).size() == 2);
        tap(row(rows, 0).findViewById(R.id.but_homewrk));
        Per_subject detail = open(list, Per_subject.class);
        tap(detail.findViewById(R.id.pdf_download));
        waitFor(() -> "File not found".equals(ShadowToast.getTextOfLatestToast()));
        // When the download fails, no viewer activity is started.
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void homeworkOfASemesterWithoutAnySaysSo() {
        HomeWorkList list = tile("anna", R.id.linear_homework, HomeWorkList.class);
        select(list.findViewById(R.id.text_semester_name), "Semester 2");
        waitFor(() -> "No HomeWorks found...".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void completedHomeworkScreenOpensItsLayout() {
        Completed_Homework screen = Robolectric.setupActivity(Completed_Homework.class);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // A generated ViewBinding's bind throws if a view it needs is missing, so binding the
        // first child of content proves that the screen inflated the completed-homework layout.
        assertNotNull(ActivityCompletedHomeworkBinding.bind(content.getChildAt(0)).getRoot());
    }

    @Test
    public void leaveRequestIsSentAndListed() {
        LeaveDetails screen = tile("anna", R.id.linear_leave, LeaveDetails.class);
        ListView list = screen.findViewById(R.id.list_leave);
        waitFor(() -> rows(list).size() == 1);
        // A leave row holds the from date, "-" and a newline, the to date, then type, status,
        // "Days" and the day count.
        assertEquals("2026-11-03-\n2026-11-04|Sick Leave|Approved|Days|2", rows(list).get(0));

        tap(screen.findViewById(R.id.btn_leaveapply));
        // The checks run in order: from date, to date, reason, leave type.
        assertEquals("Enter From date", ShadowToast.getTextOfLatestToast());
        Calendar from = Calendar.getInstance();
        // From is tomorrow, and to is two days after from.
        from.add(Calendar.DATE, 1);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DATE, 2);
        pickDate(screen.findViewById(R.id.edt_frm), from);
        tap(screen.findViewById(R.id.btn_leaveapply));
        assertEquals("Enter To date", ShadowToast.getTextOfLatestToast());
        pickDate(screen.findViewById(R.id.edt_to), to);
        // The count includes both ends: tomorrow plus two days gives 3 days.
        assertEquals("3", ((TextView) screen.findViewById(R.id.edt_noofday)).getText().toString());
        tap(screen.findViewById(R.id.btn_leaveapply));
        assertEquals("Enter Leave Reason", ShadowToast.getTextOfLatestToast());
        type(screen.findViewById(R.id.leave_reason), "Family wedding");
        tap(screen.findViewById(R.id.btn_leaveapply));
        assertEquals("Select leave type", ShadowToast.getTextOfLatestToast());
        select(screen.findViewById(R.id.spin_leavetype), "Family Leave");
        tap(screen.findViewById(R.id.btn_leaveapply));
        waitFor(() -> "Leave inserted".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> rows(list).size() == 2);
        // The dates depend on today, so only the tail of the new row is checked; it is added with
        // status "Request Sent".
        assertTrue(rows(list).get(1).endsWith("|Family Leave|Request Sent|Days|3"));
    }

    @Test
    public void studentSessionOnlySeesItsLeaveList() {
        LeaveDetails screen = tile("ben", R.id.linear_leave, LeaveDetails.class);
        assertEquals("Leave Details", ((TextView) screen.findViewById(R.id.text_leaveheading)).getText().toString());
        // ben's session shows the "Leave Details" heading and hides the apply form.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.linear_leave_apply).getVisibility());
        waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void leaveDayCountIsInclusiveAndATypeIsAskedForWhenNoneLoaded() throws Exception {
        JSONObject data = data("/test-data.json");
        // An empty leaveTypes array leaves the type spinner with nothing loaded.
        data.put("leaveTypes", new org.json.JSONArray());
        server.load(data);
        LeaveDetails screen = tile("anna", R.id.linear_leave, LeaveDetails.class);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, 1);
        pickDate(screen.findViewById(R.id.edt_frm), from);
        pickDate(screen.findViewById(R.id.edt_to), from);
        // Picking the same day for both dates gives 1 day, not 0.
        assertEquals("1", ((TextView) screen.findViewById(R.id.edt_noofday)).getText().toString());
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DATE, 1);
        pickDate(screen.findViewById(R.id.edt_to), to);
        // Moving the to date one day later gives 2.
        assertEquals("2", ((TextView) screen.findViewById(R.id.edt_noofday)).getText().toString());
        type(screen.findViewById(R.id.leave_reason), "Fever");
        tap(screen.findViewById(R.id.btn_leaveapply));
        // Dates and reason are filled, so the only failing check is the leave type, since none
        // could be loaded.
        assertEquals("Select leave type", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicalTestShowsTheMarksOfTheYearAndSemester() {
        TopicalTest screen = tile("anna", R.id.linear_topical_test, TopicalTest.class);
        select(screen.findViewById(R.id.text_academicYear_name), "2026-2027");
        ListView list = screen.findViewById(R.id.list_topical);
        waitFor(() -> rows(list).size() == 2);
        // tv_report shows the chosen semester's name and months, and it falls back to "NA" when
        // that semester has no records.
        assertEquals("Semester 1( Jul - Dec )", ((TextView) screen.findViewById(R.id.tv_report)).getText().toString());
        // A topical row has eight fields: the subject, six numbers and a grade.
        assertEquals("Maths|8|7|9|6|10|8|A", rows(list).get(0));
        select(screen.findViewById(R.id.text_semester_name), "Semester 2");
        waitFor(() -> "No record found for this semester".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("NA", ((TextView) screen.findViewById(R.id.tv_report)).getText().toString());
    }

    @Test
    public void attitudeReportListsTheSubjectsOfTheExam() {
        AttitudeReport screen = tile("anna", R.id.linear_attitude, AttitudeReport.class);
        select(screen.findViewById(R.id.text_semester), "Semester 1");
        // The semester is chosen before the exam, and the list follows the exam.
        select(screen.findViewById(R.id.text_exam), "Mid Term");
        ListView list = screen.findViewById(R.id.list_activity);
        waitFor(() -> rows(list).size() == 2);
        // An attitude row reads subject|Good|88|A for Maths.
        assertEquals("Maths|Good|88|A", rows(list).get(0));
        select(screen.findViewById(R.id.text_exam), "Final");
        waitFor(() -> "No record found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
