/*
 * Gives typed references to the views of the activity_home_dashboard layout: text fields,
 * clickable containers, a semester Spinner and a PieChart. Both inflate overloads go through bind.
 * bind looks up thirty-three children by id in a fixed order and builds the instance only when all
 * of them are present. One field, activityDashBoard, is not looked up at all. bind fills it with
 * the root view itself, so it and getRoot() share one object. The first missing id ends the
 * process with a NullPointerException that names that id.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.valvotor.maverick_guest.R;

public final class ActivityHomeDashboardBinding implements ViewBinding {
  /**
   * Same object as activityDashBoard. Both come from the single root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView absent;

  /**
   * Filled by casting the root itself in bind, not by an id lookup, so its value is always
   * identical to getRoot().
   */
  @NonNull
  public final LinearLayout activityDashBoard;

  @NonNull
  public final LinearLayout exam;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView leave;

  @NonNull
  public final LinearLayout linearAttitude;

  @NonNull
  public final LinearLayout linearEGuest;

  @NonNull
  public final LinearLayout linearExamSch;

  @NonNull
  public final LinearLayout linearHomework;

  @NonNull
  public final LinearLayout linearLeave;

  @NonNull
  public final LinearLayout linearMarklist;

  @NonNull
  public final LinearLayout linearTimeTable;

  @NonNull
  public final LinearLayout linearTimeTableS;

  @NonNull
  public final LinearLayout linearTopicalTest;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final ImageView notif;

  /**
   * A chart view from the charting library. bind requires it under pie_chart like any other child,
   * and a view of another class there throws ClassCastException at lookup.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView present;

  @NonNull
  public final TextView restDay;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView textAcademicYear;

  @NonNull
  public final TextView textAttendance;

  @NonNull
  public final TextView textAttitude;

  @NonNull
  public final TextView textDashboard;

  /**
   * Typed as LinearLayout, not TextView, despite its text prefix. The lookup at text_detail_att
   * casts to LinearLayout.
   */
  @NonNull
  public final LinearLayout textDetailAtt;

  @NonNull
  public final TextView textEGuest;

  @NonNull
  public final TextView textExam;

  @NonNull
  public final TextView textHomewrk;

  @NonNull
  public final TextView textLeave;

  @NonNull
  public final TextView textMarklist;

  /**
   * Typed as Spinner, not TextView, despite its text prefix. The lookup at text_semester_name
   * casts to Spinner.
   */
  @NonNull
  public final Spinner textSemesterName;

  @NonNull
  public final TextView textTimetable;

  @NonNull
  public final TextView textTimetableS;

  @NonNull
  public final TextView textTopical;

  /**
   * Takes thirty-five arguments by position, and many of them share a type. Two swapped
   * LinearLayout or TextView arguments would still compile but would put views in the wrong
   * fields, so this order must match the call at the end of bind.
   */
  private ActivityHomeDashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView absent,
      @NonNull LinearLayout activityDashBoard, @NonNull LinearLayout exam,
      @NonNull ImageView imageView, @NonNull TextView leave, @NonNull LinearLayout linearAttitude,
      @NonNull LinearLayout linearEGuest, @NonNull LinearLayout linearExamSch,
      @NonNull LinearLayout linearHomework, @NonNull LinearLayout linearLeave,
      @NonNull LinearLayout linearMarklist, @NonNull LinearLayout linearTimeTable,
      @NonNull LinearLayout linearTimeTableS, @NonNull LinearLayout linearTopicalTest,
      @NonNull ImageView logout, @NonNull ImageView notif, @NonNull PieChart pieChart,
      @NonNull TextView present, @NonNull TextView restDay, @NonNull ImageView shopImage,
      @NonNull TextView textAcademicYear, @NonNull TextView textAttendance,
      @NonNull TextView textAttitude, @NonNull TextView textDashboard,
      @NonNull LinearLayout textDetailAtt, @NonNull TextView textEGuest, @NonNull TextView textExam,
      @NonNull TextView textHomewrk, @NonNull TextView textLeave, @NonNull TextView textMarklist,
      @NonNull Spinner textSemesterName, @NonNull TextView textTimetable,
      @NonNull TextView textTimetableS, @NonNull TextView textTopical) {
    this.rootView = rootView;
    this.absent = absent;
    this.activityDashBoard = activityDashBoard;
    this.exam = exam;
    this.imageView = imageView;
    this.leave = leave;
    this.linearAttitude = linearAttitude;
    this.linearEGuest = linearEGuest;
    this.linearExamSch = linearExamSch;
    this.linearHomework = linearHomework;
    this.linearLeave = linearLeave;
    this.linearMarklist = linearMarklist;
    this.linearTimeTable = linearTimeTable;
    this.linearTimeTableS = linearTimeTableS;
    this.linearTopicalTest = linearTopicalTest;
    this.logout = logout;
    this.notif = notif;
    this.pieChart = pieChart;
    this.present = present;
    this.restDay = restDay;
    this.shopImage = shopImage;
    this.textAcademicYear = textAcademicYear;
    this.textAttendance = textAttendance;
    this.textAttitude = textAttitude;
    this.textDashboard = textDashboard;
    this.textDetailAtt = textDetailAtt;
    this.textEGuest = textEGuest;
    this.textExam = textExam;
    this.textHomewrk = textHomewrk;
    this.textLeave = textLeave;
    this.textMarklist = textMarklist;
    this.textSemesterName = textSemesterName;
    this.textTimetable = textTimetable;
    this.textTimetableS = textTimetableS;
    this.textTopical = textTopical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets it supply layout params for the root while
    // the attach stays under the flag below.
    View root = inflater.inflate(R.layout.activity_home_dashboard, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Runs thirty-three lookups in the order below and stops at the first null. If several ids are
   * absent, only the earliest one in this sequence is named in the exception.
   */
  @NonNull
  public static ActivityHomeDashboardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // This first lookup runs before the root is cast, so a root that is not a LinearLayout gets
      // past it and fails only at the cast below.
      id = R.id.absent;
      TextView absent = ViewBindings.findChildViewById(rootView, id);
      if (absent == null) {
        break missingId;
      }

      // No id is assigned for this step because nothing is looked up. A failed cast here throws
      // ClassCastException straight out of bind, not the missing-view exception.
      LinearLayout activityDashBoard = (LinearLayout) rootView;

      id = R.id.exam;
      LinearLayout exam = ViewBindings.findChildViewById(rootView, id);
      if (exam == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leave;
      TextView leave = ViewBindings.findChildViewById(rootView, id);
      if (leave == null) {
        break missingId;
      }

      id = R.id.linear_attitude;
      LinearLayout linearAttitude = ViewBindings.findChildViewById(rootView, id);
      if (linearAttitude == null) {
        break missingId;
      }

      id = R.id.linear_eGuest;
      LinearLayout linearEGuest = ViewBindings.findChildViewById(rootView, id);
      if (linearEGuest == null) {
        break missingId;
      }

      id = R.id.linear_exam_sch;
      LinearLayout linearExamSch = ViewBindings.findChildViewById(rootView, id);
      if (linearExamSch == null) {
        break missingId;
      }

      id = R.id.linear_homework;
      LinearLayout linearHomework = ViewBindings.findChildViewById(rootView, id);
      if (linearHomework == null) {
        break missingId;
      }

      id = R.id.linear_leave;
      LinearLayout linearLeave = ViewBindings.findChildViewById(rootView, id);
      if (linearLeave == null) {
        break missingId;
      }

      id = R.id.linear_marklist;
      LinearLayout linearMarklist = ViewBindings.findChildViewById(rootView, id);
      if (linearMarklist == null) {
        break missingId;
      }

      id = R.id.linear_time_table;
      LinearLayout linearTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeTable == null) {
        break missingId;
      }

      id = R.id.linear_time_table_S;
      LinearLayout linearTimeTableS = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeTableS == null) {
        break missingId;
      }

      id = R.id.linear_topical_test;
      LinearLayout linearTopicalTest = ViewBindings.findChildViewById(rootView, id);
      if (linearTopicalTest == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.notif;
      ImageView notif = ViewBindings.findChildViewById(rootView, id);
      if (notif == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // The cast to PieChart happens at this assignment, so the layout must declare that class
      // under pie_chart.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.present;
      TextView present = ViewBindings.findChildViewById(rootView, id);
      if (present == null) {
        break missingId;
      }

      id = R.id.restDay;
      TextView restDay = ViewBindings.findChildViewById(rootView, id);
      if (restDay == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.text_academicYear;
      TextView textAcademicYear = ViewBindings.findChildViewById(rootView, id);
      if (textAcademicYear == null) {
        break missingId;
      }

      id = R.id.text_attendance;
      TextView textAttendance = ViewBindings.findChildViewById(rootView, id);
      if (textAttendance == null) {
        break missingId;
      }

      id = R.id.text_attitude;
      TextView textAttitude = ViewBindings.findChildViewById(rootView, id);
      if (textAttitude == null) {
        break missingId;
      }

      id = R.id.text_dashboard;
      TextView textDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textDashboard == null) {
        break missingId;
      }

      id = R.id.text_detail_att;
      LinearLayout textDetailAtt = ViewBindings.findChildViewById(rootView, id);
      if (textDetailAtt == null) {
        break missingId;
      }

      id = R.id.text_eGuest;
      TextView textEGuest = ViewBindings.findChildViewById(rootView, id);
      if (textEGuest == null) {
        break missingId;
      }

      id = R.id.text_exam;
      TextView textExam = ViewBindings.findChildViewById(rootView, id);
      if (textExam == null) {
        break missingId;
      }

      id = R.id.text_homewrk;
      TextView textHomewrk = ViewBindings.findChildViewById(rootView, id);
      if (textHomewrk == null) {
        break missingId;
      }

      id = R.id.text_leave;
      TextView textLeave = ViewBindings.findChildViewById(rootView, id);
      if (textLeave == null) {
        break missingId;
      }

      id = R.id.text_marklist;
      TextView textMarklist = ViewBindings.findChildViewById(rootView, id);
      if (textMarklist == null) {
        break missingId;
      }

      id = R.id.text_semester_name;
      // Needs a Spinner under text_semester_name. Any other view class there fails at this
      // assignment.
      Spinner textSemesterName = ViewBindings.findChildViewById(rootView, id);
      if (textSemesterName == null) {
        break missingId;
      }

      id = R.id.text_timetable;
      TextView textTimetable = ViewBindings.findChildViewById(rootView, id);
      if (textTimetable == null) {
        break missingId;
      }

      id = R.id.text_timetable_S;
      TextView textTimetableS = ViewBindings.findChildViewById(rootView, id);
      if (textTimetableS == null) {
        break missingId;
      }

      id = R.id.text_topical;
      TextView textTopical = ViewBindings.findChildViewById(rootView, id);
      if (textTopical == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityDashBoard, so both fields
      // point at the same view.
      return new ActivityHomeDashboardBinding((LinearLayout) rootView, absent, activityDashBoard,
          exam, imageView, leave, linearAttitude, linearEGuest, linearExamSch, linearHomework,
          linearLeave, linearMarklist, linearTimeTable, linearTimeTableS, linearTopicalTest, logout,
          notif, pieChart, present, restDay, shopImage, textAcademicYear, textAttendance,
          textAttitude, textDashboard, textDetailAtt, textEGuest, textExam, textHomewrk, textLeave,
          textMarklist, textSemesterName, textTimetable, textTimetableS, textTopical);
    }
    // Example: if absent through linear_topical_test are all found but logout is missing, id still
    // holds R.id.logout here, and the name it resolves to ends in "id/logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
