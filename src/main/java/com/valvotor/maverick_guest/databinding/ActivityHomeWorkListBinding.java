/*
 * Gives typed references to the views of the activity_home_work_list layout: a ListView, a
 * semester Spinner, a logout image and several TextViews. Both inflate overloads go through bind.
 * bind first takes the root itself as activityDoctorSpecial, then looks up nine children by id in
 * a fixed order. It builds the instance only when every lookup has returned a view, so all fields
 * are non-null. It throws a NullPointerException naming the first missing id.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class ActivityHomeWorkListBinding implements ViewBinding {
  /**
   * Same object as activityDoctorSpecial. bind casts the one root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id. It is the root passed to bind, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout activityDoctorSpecial;

  @NonNull
  public final ListView homeList;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final TextView stName;

  @NonNull
  public final TextView stSes;

  @NonNull
  public final TextView textAcademicYear;

  @NonNull
  public final Spinner textSemesterName;

  @NonNull
  public final TextView txtDt;

  @NonNull
  public final TextView txtHmWrk;

  @NonNull
  public final TextView txtSubj;

  /**
   * Arguments are positional and many share the TextView type. The order here must match the call
   * at the end of bind, or views would land in the wrong fields without any compile error.
   */
  private ActivityHomeWorkListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDoctorSpecial, @NonNull ListView homeList,
      @NonNull ImageView logout, @NonNull TextView stName, @NonNull TextView stSes,
      @NonNull TextView textAcademicYear, @NonNull Spinner textSemesterName,
      @NonNull TextView txtDt, @NonNull TextView txtHmWrk, @NonNull TextView txtSubj) {
    this.rootView = rootView;
    this.activityDoctorSpecial = activityDoctorSpecial;
    this.homeList = homeList;
    this.logout = logout;
    this.stName = stName;
    this.stSes = stSes;
    this.textAcademicYear = textAcademicYear;
    this.textSemesterName = textSemesterName;
    this.txtDt = txtDt;
    this.txtHmWrk = txtHmWrk;
    this.txtSubj = txtSubj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent supplies only layout params. parent must be
   * non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityHomeWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, then runs nine lookups and stops at the first null. When several views
   * are missing, the one reported is the earliest in this order.
   */
  @NonNull
  public static ActivityHomeWorkListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once. id is still unassigned here, which the compiler allows because
      // every break below follows an assignment to it.
      LinearLayout activityDoctorSpecial = (LinearLayout) rootView;

      id = R.id.home_list;
      ListView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.st_name;
      TextView stName = ViewBindings.findChildViewById(rootView, id);
      if (stName == null) {
        break missingId;
      }

      id = R.id.st_ses;
      TextView stSes = ViewBindings.findChildViewById(rootView, id);
      if (stSes == null) {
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

      id = R.id.txt_dt;
      TextView txtDt = ViewBindings.findChildViewById(rootView, id);
      if (txtDt == null) {
        break missingId;
      }

      id = R.id.txt_hm_wrk;
      TextView txtHmWrk = ViewBindings.findChildViewById(rootView, id);
      if (txtHmWrk == null) {
        break missingId;
      }

      id = R.id.txt_subj;
      TextView txtSubj = ViewBindings.findChildViewById(rootView, id);
      if (txtSubj == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, which is why every field can be NonNull.
      return new ActivityHomeWorkListBinding((LinearLayout) rootView, activityDoctorSpecial,
          homeList, logout, stName, stSes, textAcademicYear, textSemesterName, txtDt, txtHmWrk,
          txtSubj);
    }
    // Example: if home_list and logout are found but st_name is missing, id holds R.id.st_name
    // here, and the message ends with a name ending in "id/st_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
