/*
 * Binds the attitude report layout to typed view references. inflate builds the tree from
 * activity_attitude_report and hands the root to bind. bind casts the root to LinearLayout, then
 * resolves nine children by id in a fixed order and throws on the first one absent. The result is
 * an immutable holder of the root, a header row, a list, two spinners and several text views. It
 * can only be built through bind.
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

public final class ActivityAttitudeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind sets it to the root view itself, so it is the same object as getRoot.
   */
  @NonNull
  public final LinearLayout activityDoctorSpecial;

  @NonNull
  public final LinearLayout linearSumHeader;

  @NonNull
  public final ListView listActivity;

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
  public final Spinner textExam;

  @NonNull
  public final Spinner textSemester;

  /**
   * Private; bind supplies every argument after checking each lookup for null.
   */
  private ActivityAttitudeReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDoctorSpecial, @NonNull LinearLayout linearSumHeader,
      @NonNull ListView listActivity, @NonNull TextView markSub, @NonNull TextView marklistHead,
      @NonNull TextView minMark, @NonNull TextView result, @NonNull TextView score,
      @NonNull Spinner textExam, @NonNull Spinner textSemester) {
    this.rootView = rootView;
    this.activityDoctorSpecial = activityDoctorSpecial;
    this.linearSumHeader = linearSumHeader;
    this.listActivity = listActivity;
    this.markSub = markSub;
    this.marklistHead = marklistHead;
    this.minMark = minMark;
    this.result = result;
    this.score = score;
    this.textExam = textExam;
    this.textSemester = textSemester;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttitudeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttitudeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params for the root; attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_attitude_report, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttitudeReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout activityDoctorSpecial = (LinearLayout) rootView;

      id = R.id.linear_sum_header;
      // Returns null when no view under the root carries this id.
      LinearLayout linearSumHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearSumHeader == null) {
        break missingId;
      }

      id = R.id.list_activity;
      ListView listActivity = ViewBindings.findChildViewById(rootView, id);
      if (listActivity == null) {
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

      id = R.id.text_exam;
      Spinner textExam = ViewBindings.findChildViewById(rootView, id);
      if (textExam == null) {
        break missingId;
      }

      id = R.id.text_semester;
      Spinner textSemester = ViewBindings.findChildViewById(rootView, id);
      if (textSemester == null) {
        break missingId;
      }

      // Only reachable once all nine lookups succeeded, so no field of the result is null.
      return new ActivityAttitudeReportBinding((LinearLayout) rootView, activityDoctorSpecial,
          linearSumHeader, listActivity, markSub, marklistHead, minMark, result, score, textExam,
          textSemester);
    }
    // Reached only through a break. id then holds the first missing view's id, giving a message
    // such as com.valvotor.maverick_guest:id/linear_sum_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
