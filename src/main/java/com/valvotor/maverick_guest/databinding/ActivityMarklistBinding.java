/*
 * Wraps the activity_marklist layout so callers reach its views as typed final fields instead of
 * looking them up by id. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by id in a fixed order and hands the results to the private
 * constructor, and it can also be called on a tree inflated elsewhere. The root LinearLayout is
 * stored twice, as the private rootView behind getRoot and as the public activityDoctorSpecial, so
 * both refer to one view object. A lookup that comes back null ends bind with a
 * NullPointerException naming that id, so bind never returns a binding with an empty field.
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

public final class ActivityMarklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field rather
   * than searching for a child.
   */
  @NonNull
  public final LinearLayout activityDoctorSpecial;

  @NonNull
  public final ListView listMark;

  @NonNull
  public final TextView markSub;

  @NonNull
  public final TextView marklistHead;

  @NonNull
  public final TextView minMark;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView textAcademicYear;

  /**
   * This field and the next two are Spinners, while the neighbouring text fields are TextViews.
   * The lookup in bind casts to the declared type, so a different widget in the layout fails there
   * with a ClassCastException.
   */
  @NonNull
  public final Spinner textAcademicYearName;

  @NonNull
  public final Spinner textMarklistName;

  @NonNull
  public final Spinner textSemesterName;

  private ActivityMarklistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDoctorSpecial, @NonNull ListView listMark,
      @NonNull TextView markSub, @NonNull TextView marklistHead, @NonNull TextView minMark,
      @NonNull TextView result, @NonNull TextView score, @NonNull TextView textAcademicYear,
      @NonNull Spinner textAcademicYearName, @NonNull Spinner textMarklistName,
      @NonNull Spinner textSemesterName) {
    this.rootView = rootView;
    this.activityDoctorSpecial = activityDoctorSpecial;
    this.listMark = listMark;
    this.markSub = markSub;
    this.marklistHead = marklistHead;
    this.minMark = minMark;
    this.result = result;
    this.score = score;
    this.textAcademicYear = textAcademicYear;
    this.textAcademicYearName = textAcademicYearName;
    this.textMarklistName = textMarklistName;
    this.textSemesterName = textSemesterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes get no container to
    // resolve against until the caller places the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. The
    // parent is still used for layout params, and attaching, when asked, is done next with
    // addView.
    View root = inflater.inflate(R.layout.activity_marklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMarklistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout activityDoctorSpecial = (LinearLayout) rootView;

      id = R.id.list_mark;
      // findChildViewById searches beneath the root, not the root itself. When several views are
      // absent, the order of these checks decides which id is reported: with both mark_sub and
      // score missing, the message names mark_sub.
      ListView listMark = ViewBindings.findChildViewById(rootView, id);
      if (listMark == null) {
        break missingId;
      }

      id = R.id.mark_sub;
      TextView markSub = ViewBindings.findChildViewById(rootView, id);
      if (markSub == null) {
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

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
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

      // Reached only when all ten lookups succeeded. The root is passed both as rootView and as
      // activityDoctorSpecial.
      return new ActivityMarklistBinding((LinearLayout) rootView, activityDoctorSpecial, listMark,
          markSub, marklistHead, minMark, result, score, textAcademicYear, textAcademicYearName,
          textMarklistName, textSemesterName);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
