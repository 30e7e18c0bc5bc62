/*
 * Binds the completed-homework layout to typed view references. inflate builds the tree from
 * activity_completed__homework and gives the root to bind. bind casts the root to LinearLayout,
 * then finds eight children by id in a fixed order and throws on the first one absent. The
 * resulting holder exposes a list, an image, a spinner and several text views. It is immutable and
 * built only through bind.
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

public final class ActivityCompletedHomeworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout activityDoctorSpecial;

  @NonNull
  public final ListView homeList;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final Spinner spinSubject;

  @NonNull
  public final TextView stName;

  @NonNull
  public final TextView stSes;

  @NonNull
  public final TextView txtDt;

  @NonNull
  public final TextView txtHmWrk;

  @NonNull
  public final TextView txtSubj;

  /**
   * Private; bind passes only views that have each been checked for null.
   */
  private ActivityCompletedHomeworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDoctorSpecial, @NonNull ListView homeList,
      @NonNull ImageView logout, @NonNull Spinner spinSubject, @NonNull TextView stName,
      @NonNull TextView stSes, @NonNull TextView txtDt, @NonNull TextView txtHmWrk,
      @NonNull TextView txtSubj) {
    this.rootView = rootView;
    this.activityDoctorSpecial = activityDoctorSpecial;
    this.homeList = homeList;
    this.logout = logout;
    this.spinSubject = spinSubject;
    this.stName = stName;
    this.stSes = stSes;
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
  public static ActivityCompletedHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is handled below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_completed__homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedHomeworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is tried.
      LinearLayout activityDoctorSpecial = (LinearLayout) rootView;

      id = R.id.home_list;
      ListView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.logout;
      // Found by id like the others; a view with this id of a type other than ImageView fails its
      // cast rather than returning null.
      ImageView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.spin_subject;
      Spinner spinSubject = ViewBindings.findChildViewById(rootView, id);
      if (spinSubject == null) {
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

      // Reached only after all eight lookups returned a view.
      return new ActivityCompletedHomeworkBinding((LinearLayout) rootView, activityDoctorSpecial,
          homeList, logout, spinSubject, stName, stSes, txtDt, txtHmWrk, txtSubj);
    }
    // Only the first missing id is named, e.g. com.valvotor.maverick_guest:id/home_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
