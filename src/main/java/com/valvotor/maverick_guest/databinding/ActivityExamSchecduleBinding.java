/*
 * Binds the exam schedule layout to typed view references. inflate builds the tree from
 * activity_exam_schecdule and hands the root to bind. bind casts the root to LinearLayout, then
 * resolves five children in order and throws on the first one absent. The holder returned is
 * immutable and can only be made through bind.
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

public final class ActivityExamSchecduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a lookup: bind sets it to the root view, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout activityDoctorSpecial;

  @NonNull
  public final TextView examHead;

  @NonNull
  public final ListView listExamdates;

  @NonNull
  public final TextView textAcademicYear;

  @NonNull
  public final Spinner textExamName;

  @NonNull
  public final Spinner textSemesterName;

  /**
   * Private; every argument comes from bind after its null check.
   */
  private ActivityExamSchecduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDoctorSpecial, @NonNull TextView examHead,
      @NonNull ListView listExamdates, @NonNull TextView textAcademicYear,
      @NonNull Spinner textExamName, @NonNull Spinner textSemesterName) {
    this.rootView = rootView;
    this.activityDoctorSpecial = activityDoctorSpecial;
    this.examHead = examHead;
    this.listExamdates = listExamdates;
    this.textAcademicYear = textAcademicYear;
    this.textExamName = textExamName;
    this.textSemesterName = textSemesterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamSchecduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamSchecduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; a true attachToParent with a null
    // parent throws on the next lines.
    View root = inflater.inflate(R.layout.activity_exam_schecdule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamSchecduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException first.
      LinearLayout activityDoctorSpecial = (LinearLayout) rootView;

      id = R.id.exam_head;
      TextView examHead = ViewBindings.findChildViewById(rootView, id);
      if (examHead == null) {
        break missingId;
      }

      id = R.id.list_examdates;
      ListView listExamdates = ViewBindings.findChildViewById(rootView, id);
      if (listExamdates == null) {
        break missingId;
      }

      id = R.id.text_academicYear;
      TextView textAcademicYear = ViewBindings.findChildViewById(rootView, id);
      if (textAcademicYear == null) {
        break missingId;
      }

      id = R.id.text_exam_name;
      // Two spinners are bound; each is checked on its own, so a missing one is reported by its
      // own id.
      Spinner textExamName = ViewBindings.findChildViewById(rootView, id);
      if (textExamName == null) {
        break missingId;
      }

      id = R.id.text_semester_name;
      Spinner textSemesterName = ViewBindings.findChildViewById(rootView, id);
      if (textSemesterName == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded, so every field of the result is non-null.
      return new ActivityExamSchecduleBinding((LinearLayout) rootView, activityDoctorSpecial,
          examHead, listExamdates, textAcademicYear, textExamName, textSemesterName);
    }
    // The message names the first missing view, e.g. com.valvotor.maverick_guest:id/exam_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
