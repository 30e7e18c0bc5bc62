/*
 * Binds the attendance_adapter layout, a LinearLayout with two text views, into typed fields.
 * Callers inflate or call bind on an existing view, and bind only builds an instance once both
 * children resolve.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class AttendanceAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attDat;

  @NonNull
  public final TextView attReason;

  private AttendanceAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView attDat,
      @NonNull TextView attReason) {
    this.rootView = rootView;
    this.attDat = attDat;
    this.attReason = attReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the inflater returns this layout's root; the parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.attendance_adapter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.att_dat;
      // If att_dat is absent, the break skips the att_reason lookup, and the message names
      // att_dat.
      TextView attDat = ViewBindings.findChildViewById(rootView, id);
      if (attDat == null) {
        break missingId;
      }

      id = R.id.att_reason;
      TextView attReason = ViewBindings.findChildViewById(rootView, id);
      if (attReason == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported ahead of a wrong root
      // type.
      return new AttendanceAdapterBinding((LinearLayout) rootView, attDat, attReason);
    }
    // id holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
