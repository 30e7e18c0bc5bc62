/*
 * Binds the attendance screen's layout to typed view references. inflate builds the view tree from
 * activity_attendance and passes its root to bind. bind looks up each required child by id and
 * fails on the first one that is absent. A successful bind returns an immutable holder: the root
 * LinearLayout plus a pie chart, a list, a spinner and several text views. Each view is resolved
 * once, so callers need no repeated lookups. The constructor is private, so every instance comes
 * through bind, and every field has passed its null check.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.valvotor.maverick_guest.R;

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView absentAtt;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout activityDoctorSpecial;

  @NonNull
  public final ListView attendList;

  @NonNull
  public final TextView dateHead;

  @NonNull
  public final TextView leaveAtt;

  @NonNull
  public final PieChart pieChartAtt;

  @NonNull
  public final TextView presentAtt;

  @NonNull
  public final TextView reasonHead;

  @NonNull
  public final TextView restDay;

  @NonNull
  public final TextView textAcademicYear;

  @NonNull
  public final Spinner textSemesterName;

  @NonNull
  public final TextView timeTableHead;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so bind is the only caller; it passes views that have each already been checked for
   * null.
   */
  private ActivityAttendanceBinding(@NonNull LinearLayout rootView, @NonNull TextView absentAtt,
      @NonNull LinearLayout activityDoctorSpecial, @NonNull ListView attendList,
      @NonNull TextView dateHead, @NonNull TextView leaveAtt, @NonNull PieChart pieChartAtt,
      @NonNull TextView presentAtt, @NonNull TextView reasonHead, @NonNull TextView restDay,
      @NonNull TextView textAcademicYear, @NonNull Spinner textSemesterName,
      @NonNull TextView timeTableHead, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.absentAtt = absentAtt;
    this.activityDoctorSpecial = activityDoctorSpecial;
    this.attendList = attendList;
    this.dateHead = dateHead;
    this.leaveAtt = leaveAtt;
    this.pieChartAtt = pieChartAtt;
    this.presentAtt = presentAtt;
    this.reasonHead = reasonHead;
    this.restDay = restDay;
    this.textAcademicYear = textAcademicYear;
    this.textSemesterName = textSemesterName;
    this.timeTableHead = timeTableHead;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is forced off here and done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.absent_att;
      // findChildViewById returns null when no view under the root has this id. Its generic return
      // takes the declared type, so the type check is the implicit cast.
      TextView absentAtt = ViewBindings.findChildViewById(rootView, id);
      if (absentAtt == null) {
        break missingId;
      }

      // The root itself is cast here, after absent_att has been found. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout activityDoctorSpecial = (LinearLayout) rootView;

      id = R.id.attend_list;
      ListView attendList = ViewBindings.findChildViewById(rootView, id);
      if (attendList == null) {
        break missingId;
      }

      id = R.id.date_head;
      TextView dateHead = ViewBindings.findChildViewById(rootView, id);
      if (dateHead == null) {
        break missingId;
      }

      id = R.id.leave_att;
      TextView leaveAtt = ViewBindings.findChildViewById(rootView, id);
      if (leaveAtt == null) {
        break missingId;
      }

      id = R.id.pie_chart_att;
      PieChart pieChartAtt = ViewBindings.findChildViewById(rootView, id);
      if (pieChartAtt == null) {
        break missingId;
      }

      id = R.id.present_att;
      TextView presentAtt = ViewBindings.findChildViewById(rootView, id);
      if (presentAtt == null) {
        break missingId;
      }

      id = R.id.reason_head;
      TextView reasonHead = ViewBindings.findChildViewById(rootView, id);
      if (reasonHead == null) {
        break missingId;
      }

      id = R.id.restDay;
      TextView restDay = ViewBindings.findChildViewById(rootView, id);
      if (restDay == null) {
        break missingId;
      }

      id = R.id.text_academicYear;
      TextView textAcademicYear = ViewBindings.findChildViewById(rootView, id);
      if (textAcademicYear == null) {
        break missingId;
      }

      id = R.id.text_semester_name;
      Spinner textSemesterName = ViewBindings.findChildViewById(rootView, id);
      if (textSemesterName == null) {
        break missingId;
      }

      id = R.id.time_table_head;
      TextView timeTableHead = ViewBindings.findChildViewById(rootView, id);
      if (timeTableHead == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The root is cast again for the
      // rootView field, and both casts yield the same object.
      return new ActivityAttendanceBinding((LinearLayout) rootView, absentAtt,
          activityDoctorSpecial, attendList, dateHead, leaveAtt, pieChartAtt, presentAtt,
          reasonHead, restDay, textAcademicYear, textSemesterName, timeTableHead, tvDate);
    }
    // Only the first missing id in lookup order is reported, by its full resource name, e.g.
    // com.valvotor.maverick_guest:id/absent_att.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers of inflate and bind are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
