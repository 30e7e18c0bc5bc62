/*
 * Gives typed access to the views of the activity_per_subject layout: two buttons, an edit field,
 * an image, several text views and the root LinearLayout. inflate builds the tree and hands it to
 * bind, which checks each required child in turn and builds the binding only if all ten are found.
 * getRoot returns the same LinearLayout that is also exposed as activityPerSubject. The fields are
 * final and set once in the private constructor, so a binding keeps pointing at the tree it was
 * built from.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class ActivityPerSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an alias of rootView: bind takes it from the root itself, so it is never looked up by
   * id.
   */
  @NonNull
  public final LinearLayout activityPerSubject;

  @NonNull
  public final Button btnSendNotify;

  @NonNull
  public final TextView completeHead;

  /**
   * Declared as EditText, so the view under edt_remark must be an EditText or a subclass. Any
   * other widget type fails in bind with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final Button pdfDownload;

  @NonNull
  public final TextView txtHmWrk;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTodaysWork;

  private ActivityPerSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPerSubject, @NonNull Button btnSendNotify,
      @NonNull TextView completeHead, @NonNull EditText edtRemark, @NonNull TextView fileName,
      @NonNull ImageView imgLogout, @NonNull Button pdfDownload, @NonNull TextView txtHmWrk,
      @NonNull TextView txtNotes, @NonNull TextView txtSubject, @NonNull TextView txtTodaysWork) {
    this.rootView = rootView;
    this.activityPerSubject = activityPerSubject;
    this.btnSendNotify = btnSendNotify;
    this.completeHead = completeHead;
    this.edtRemark = edtRemark;
    this.fileName = fileName;
    this.imgLogout = imgLogout;
    this.pdfDownload = pdfDownload;
    this.txtHmWrk = txtHmWrk;
    this.txtNotes = txtNotes;
    this.txtSubject = txtSubject;
    this.txtTodaysWork = txtTodaysWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller must put getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the new root. The optional attach is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_per_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing-view failure happens with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPerSubjectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a LinearLayout fails here before any
      // child is checked.
      LinearLayout activityPerSubject = (LinearLayout) rootView;

      id = R.id.btn_send_notify;
      // Each lookup sets id first, so a later break reports exactly the view that failed. With
      // img_logout and txt_notes both absent, only img_logout is reported.
      Button btnSendNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnSendNotify == null) {
        break missingId;
      }

      id = R.id.complete_head;
      TextView completeHead = ViewBindings.findChildViewById(rootView, id);
      if (completeHead == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.img_logout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.pdf_download;
      Button pdfDownload = ViewBindings.findChildViewById(rootView, id);
      if (pdfDownload == null) {
        break missingId;
      }

      id = R.id.txt_hm_wrk;
      TextView txtHmWrk = ViewBindings.findChildViewById(rootView, id);
      if (txtHmWrk == null) {
        break missingId;
      }

      id = R.id.txt_notes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txt_subject;
      TextView txtSubject = ViewBindings.findChildViewById(rootView, id);
      if (txtSubject == null) {
        break missingId;
      }

      id = R.id.txt_todays_work;
      TextView txtTodaysWork = ViewBindings.findChildViewById(rootView, id);
      if (txtTodaysWork == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as activityPerSubject.
      return new ActivityPerSubjectBinding((LinearLayout) rootView, activityPerSubject, btnSendNotify,
          completeHead, edtRemark, fileName, imgLogout, pdfDownload, txtHmWrk, txtNotes, txtSubject,
          txtTodaysWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
