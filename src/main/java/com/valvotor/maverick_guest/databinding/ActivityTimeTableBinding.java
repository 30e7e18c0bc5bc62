/*
 * Gives typed access to the activity_time_table layout: a circular image, two lists, two
 * LinearLayouts found by id, several text views, and the root LinearLayout. inflate creates the
 * tree and hands it to bind, which first casts the root and then checks twelve children in a fixed
 * order. bind builds the binding only when every child is found, and the first absent id ends it
 * with a NullPointerException naming that id. The root is stored twice, privately for getRoot and
 * publicly as activityDoctorSpecial, so both refer to one view.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;
import com.valvotor.maverick_guest.common.CircleImageView;

public final class ActivityTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, taken from the root in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout activityDoctorSpecial;

  /**
   * Typed as the app's own CircleImageView, so the view at img_days must be that class or a
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgDays;

  @NonNull
  public final ListView listBreaks;

  @NonNull
  public final ListView listTimetable;

  /**
   * next and previous are LinearLayouts found beneath the root, not the root itself.
   */
  @NonNull
  public final LinearLayout next;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout previous;

  @NonNull
  public final TextView timeCurDate;

  @NonNull
  public final TextView timeTableHead;

  @NonNull
  public final TextView txtClass;

  @NonNull
  public final TextView txtPeriodnm1;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtTeacher;

  private ActivityTimeTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDoctorSpecial, @NonNull CircleImageView imgDays,
      @NonNull ListView listBreaks, @NonNull ListView listTimetable, @NonNull LinearLayout next,
      @NonNull TextView note, @NonNull LinearLayout previous, @NonNull TextView timeCurDate,
      @NonNull TextView timeTableHead, @NonNull TextView txtClass, @NonNull TextView txtPeriodnm1,
      @NonNull TextView txtSub, @NonNull TextView txtTeacher) {
    this.rootView = rootView;
    this.activityDoctorSpecial = activityDoctorSpecial;
    this.imgDays = imgDays;
    this.listBreaks = listBreaks;
    this.listTimetable = listTimetable;
    this.next = next;
    this.note = note;
    this.previous = previous;
    this.timeCurDate = timeCurDate;
    this.timeTableHead = timeTableHead;
    this.txtClass = txtClass;
    this.txtPeriodnm1 = txtPeriodnm1;
    this.txtSub = txtSub;
    this.txtTeacher = txtTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root rather than the parent. The optional attach follows
    // via addView.
    View root = inflater.inflate(R.layout.activity_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTableBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails here, before any child lookup.
      LinearLayout activityDoctorSpecial = (LinearLayout) rootView;

      // Order matters for the message: with both img_days and note absent, only img_days is
      // reported.
      id = R.id.img_days;
      CircleImageView imgDays = ViewBindings.findChildViewById(rootView, id);
      if (imgDays == null) {
        break missingId;
      }

      id = R.id.list_breaks;
      ListView listBreaks = ViewBindings.findChildViewById(rootView, id);
      if (listBreaks == null) {
        break missingId;
      }

      id = R.id.list_timetable;
      ListView listTimetable = ViewBindings.findChildViewById(rootView, id);
      if (listTimetable == null) {
        break missingId;
      }

      id = R.id.next;
      LinearLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.previous;
      LinearLayout previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.time_cur_date;
      TextView timeCurDate = ViewBindings.findChildViewById(rootView, id);
      if (timeCurDate == null) {
        break missingId;
      }

      id = R.id.time_table_head;
      TextView timeTableHead = ViewBindings.findChildViewById(rootView, id);
      if (timeTableHead == null) {
        break missingId;
      }

      id = R.id.txt_class;
      TextView txtClass = ViewBindings.findChildViewById(rootView, id);
      if (txtClass == null) {
        break missingId;
      }

      id = R.id.txt_periodnm1;
      TextView txtPeriodnm1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodnm1 == null) {
        break missingId;
      }

      id = R.id.txt_sub;
      TextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      id = R.id.txt_teacher;
      TextView txtTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacher == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is passed both as rootView and as
      // activityDoctorSpecial.
      return new ActivityTimeTableBinding((LinearLayout) rootView, activityDoctorSpecial, imgDays,
          listBreaks, listTimetable, next, note, previous, timeCurDate, timeTableHead, txtClass,
          txtPeriodnm1, txtSub, txtTeacher);
    }
    // id holds the last value assigned before the break, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
