package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

/**
 * Holds the views of activity_leave_details. bind guarantees that every field is non-null.
 */
public final class ActivityLeaveDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPermissionApply;

  @NonNull
  public final Button btnLeaveapply;

  /**
   * This field is typed TextView, so the layout may place any TextView subclass under edt_frm, an
   * EditText included. The same holds for edtNoofday and edtTo.
   */
  @NonNull
  public final TextView edtFrm;

  @NonNull
  public final TextView edtNoofday;

  @NonNull
  public final TextView edtTo;

  @NonNull
  public final EditText leaveReason;

  @NonNull
  public final LinearLayout linearLeaveApply;

  @NonNull
  public final ListView listLeave;

  @NonNull
  public final Spinner spinLeavetype;

  @NonNull
  public final LinearLayout textHead;

  @NonNull
  public final TextView textLeaveheading;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtNoofdays;

  @NonNull
  public final TextView txtTo;

  /**
   * Only bind calls this. rootView and activityPermissionApply are the same object.
   */
  private ActivityLeaveDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPermissionApply, @NonNull Button btnLeaveapply,
      @NonNull TextView edtFrm, @NonNull TextView edtNoofday, @NonNull TextView edtTo,
      @NonNull EditText leaveReason, @NonNull LinearLayout linearLeaveApply,
      @NonNull ListView listLeave, @NonNull Spinner spinLeavetype, @NonNull LinearLayout textHead,
      @NonNull TextView textLeaveheading, @NonNull TextView txtFrom, @NonNull TextView txtNoofdays,
      @NonNull TextView txtTo) {
    this.rootView = rootView;
    this.activityPermissionApply = activityPermissionApply;
    this.btnLeaveapply = btnLeaveapply;
    this.edtFrm = edtFrm;
    this.edtNoofday = edtNoofday;
    this.edtTo = edtTo;
    this.leaveReason = leaveReason;
    this.linearLeaveApply = linearLeaveApply;
    this.listLeave = listLeave;
    this.spinLeavetype = spinLeavetype;
    this.textHead = textHead;
    this.textLeaveheading = textLeaveheading;
    this.txtFrom = txtFrom;
    this.txtNoofdays = txtNoofdays;
    this.txtTo = txtTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind expects. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_leave_details, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is this field. Because the cast runs before any lookup, a root that is not
      // a LinearLayout throws ClassCastException before any missing id is reported.
      LinearLayout activityPermissionApply = (LinearLayout) rootView;

      // The lookups run in this fixed order, so the error names the first missing id in this
      // sequence.
      id = R.id.btn_leaveapply;
      Button btnLeaveapply = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveapply == null) {
        break missingId;
      }

      id = R.id.edt_frm;
      TextView edtFrm = ViewBindings.findChildViewById(rootView, id);
      if (edtFrm == null) {
        break missingId;
      }

      id = R.id.edt_noofday;
      TextView edtNoofday = ViewBindings.findChildViewById(rootView, id);
      if (edtNoofday == null) {
        break missingId;
      }

      id = R.id.edt_to;
      TextView edtTo = ViewBindings.findChildViewById(rootView, id);
      if (edtTo == null) {
        break missingId;
      }

      id = R.id.leave_reason;
      EditText leaveReason = ViewBindings.findChildViewById(rootView, id);
      if (leaveReason == null) {
        break missingId;
      }

      id = R.id.linear_leave_apply;
      LinearLayout linearLeaveApply = ViewBindings.findChildViewById(rootView, id);
      if (linearLeaveApply == null) {
        break missingId;
      }

      id = R.id.list_leave;
      ListView listLeave = ViewBindings.findChildViewById(rootView, id);
      if (listLeave == null) {
        break missingId;
      }

      id = R.id.spin_leavetype;
      Spinner spinLeavetype = ViewBindings.findChildViewById(rootView, id);
      if (spinLeavetype == null) {
        break missingId;
      }

      id = R.id.text_head;
      LinearLayout textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.text_leaveheading;
      TextView textLeaveheading = ViewBindings.findChildViewById(rootView, id);
      if (textLeaveheading == null) {
        break missingId;
      }

      id = R.id.txt_from;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_noofdays;
      TextView txtNoofdays = ViewBindings.findChildViewById(rootView, id);
      if (txtNoofdays == null) {
        break missingId;
      }

      id = R.id.txt_to;
      TextView txtTo = ViewBindings.findChildViewById(rootView, id);
      if (txtTo == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, since the first one already succeeded.
      return new ActivityLeaveDetailsBinding((LinearLayout) rootView, activityPermissionApply,
          btnLeaveapply, edtFrm, edtNoofday, edtTo, leaveReason, linearLeaveApply, listLeave,
          spinLeavetype, textHead, textLeaveheading, txtFrom, txtNoofdays, txtTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
