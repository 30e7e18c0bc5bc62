/*
 * Wraps a LinearLayout list item holding five TextViews and one ImageView, each found by id. Both
 * inflate methods load leave_adapter and pass the root to bind. bind performs the lookups in a
 * fixed order, stops at the first one that returns null, and reports that id in the exception;
 * otherwise it passes every view to the private constructor.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class LeaveAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attDate;

  @NonNull
  public final TextView leaveName;

  /**
   * The only image among the fields. Like the others, it must exist in leave_adapter with this id
   * and type, or bind throws.
   */
  @NonNull
  public final ImageView lveStatus;

  @NonNull
  public final TextView noofcount;

  @NonNull
  public final TextView textLeavestatus;

  @NonNull
  public final TextView textNoofday;

  private LeaveAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView attDate,
      @NonNull TextView leaveName, @NonNull ImageView lveStatus, @NonNull TextView noofcount,
      @NonNull TextView textLeavestatus, @NonNull TextView textNoofday) {
    this.rootView = rootView;
    this.attDate = attDate;
    this.leaveName = leaveName;
    this.lveStatus = lveStatus;
    this.noofcount = noofcount;
    this.textLeavestatus = textLeavestatus;
    this.textNoofday = textNoofday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the next line adds the root
    // to parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.leave_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order is att_date, leave_name, lve_status, noofcount, text_leavestatus, text_noofday. Each
      // failure exits the block at once, so only one missing id is ever reported per call.
      id = R.id.att_date;
      TextView attDate = ViewBindings.findChildViewById(rootView, id);
      if (attDate == null) {
        break missingId;
      }

      id = R.id.leave_name;
      TextView leaveName = ViewBindings.findChildViewById(rootView, id);
      if (leaveName == null) {
        break missingId;
      }

      id = R.id.lve_status;
      ImageView lveStatus = ViewBindings.findChildViewById(rootView, id);
      if (lveStatus == null) {
        break missingId;
      }

      id = R.id.noofcount;
      TextView noofcount = ViewBindings.findChildViewById(rootView, id);
      if (noofcount == null) {
        break missingId;
      }

      id = R.id.text_leavestatus;
      TextView textLeavestatus = ViewBindings.findChildViewById(rootView, id);
      if (textLeavestatus == null) {
        break missingId;
      }

      id = R.id.text_noofday;
      TextView textNoofday = ViewBindings.findChildViewById(rootView, id);
      if (textNoofday == null) {
        break missingId;
      }

      // The cast assumes leave_adapter's root is a LinearLayout. A different root type fails here
      // with ClassCastException after all six lookups have succeeded.
      return new LeaveAdapterBinding((LinearLayout) rootView, attDate, leaveName, lveStatus,
          noofcount, textLeavestatus, textNoofday);
    }
    // id keeps the value set just before the failed lookup, so the resource name in the message
    // points to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
