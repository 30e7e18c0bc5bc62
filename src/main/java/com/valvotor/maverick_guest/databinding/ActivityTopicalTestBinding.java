/*
 * Wraps an inflated activity_topical_test layout so its list, three spinners and text views can be
 * reached as typed final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, and bind can also be called on a view the caller already holds. bind resolves every
 * required child before the private constructor runs, so a returned instance never holds a null
 * view. The root LinearLayout is kept twice, as rootView for getRoot and as activityDoctorSpecial,
 * and both names point at the same object.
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

import com.valvotor.maverick_guest.R;

public final class ActivityTopicalTestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to activityDoctorSpecial.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind takes it straight from the root view, so it is the top of this layout
   * rather than a nested container.
   */
  @NonNull
  public final LinearLayout activityDoctorSpecial;

  @NonNull
  public final ListView listTopical;

  @NonNull
  public final TextView marklistHead;

  @NonNull
  public final TextView minMark;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView textAcademicYear;

  @NonNull
  public final Spinner textAcademicYearName;

  @NonNull
  public final Spinner textMarklistName;

  @NonNull
  public final Spinner textSemesterName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every view
   * for null.
   */
  private ActivityTopicalTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDoctorSpecial, @NonNull ListView listTopical,
      @NonNull TextView marklistHead, @NonNull TextView minMark, @NonNull TextView result,
      @NonNull TextView textAcademicYear, @NonNull Spinner textAcademicYearName,
      @NonNull Spinner textMarklistName, @NonNull Spinner textSemesterName,
      @NonNull TextView tvReport, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.activityDoctorSpecial = activityDoctorSpecial;
    this.listTopical = listTopical;
    this.marklistHead = marklistHead;
    this.minMark = minMark;
    this.result = result;
    this.textAcademicYear = textAcademicYear;
    this.textAcademicYearName = textAcademicYearName;
    this.textMarklistName = textMarklistName;
    this.textSemesterName = textSemesterName;
    this.tvReport = tvReport;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, so it returns the
    // layout's own root rather than the parent, which is the view bind needs; passing parent still
    // lets the root's layout parameters suit that container.
    View root = inflater.inflate(R.layout.activity_topical_test, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: null with attachToParent true throws a NullPointerException here,
      // before binding.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing, the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityTopicalTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-view message.
      LinearLayout activityDoctorSpecial = (LinearLayout) rootView;

      id = R.id.list_topical;
      // findChildViewById gives null when no descendant has the id, and each null leaves the
      // labeled block with id still holding the failed lookup.
      ListView listTopical = ViewBindings.findChildViewById(rootView, id);
      if (listTopical == null) {
        break missingId;
      }

      id = R.id.marklist_head;
      TextView marklistHead = ViewBindings.findChildViewById(rootView, id);
      if (marklistHead == null) {
        break missingId;
      }

      id = R.id.min_mark;
      TextView minMark = ViewBindings.findChildViewById(rootView, id);
      if (minMark == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.text_academicYear;
      TextView textAcademicYear = ViewBindings.findChildViewById(rootView, id);
      if (textAcademicYear == null) {
        break missingId;
      }

      id = R.id.text_academicYear_name;
      Spinner textAcademicYearName = ViewBindings.findChildViewById(rootView, id);
      if (textAcademicYearName == null) {
        break missingId;
      }

      id = R.id.text_marklist_name;
      Spinner textMarklistName = ViewBindings.findChildViewById(rootView, id);
      if (textMarklistName == null) {
        break missingId;
      }

      id = R.id.text_semester_name;
      Spinner textSemesterName = ViewBindings.findChildViewById(rootView, id);
      if (textSemesterName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_teacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new ActivityTopicalTestBinding((LinearLayout) rootView, activityDoctorSpecial,
          listTopical, marklistHead, minMark, result, textAcademicYear, textAcademicYearName,
          textMarklistName, textSemesterName, tvReport, tvTeacherName);
    }
    // id holds the last value set before the break; for example, if min_mark is absent,
    // list_topical and marklist_head passed, and the message names min_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
