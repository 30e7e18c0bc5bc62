/*
 * Binds the adapter_exam layout, a LinearLayout holding three text views, into typed fields.
 * Callers inflate through either overload or call bind on an existing view. bind checks every
 * child before building the instance, so all three fields are non-null.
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

public final class AdapterExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examDat;

  @NonNull
  public final TextView examSub;

  @NonNull
  public final TextView examTme;

  private AdapterExamBinding(@NonNull LinearLayout rootView, @NonNull TextView examDat,
      @NonNull TextView examSub, @NonNull TextView examTme) {
    this.rootView = rootView;
    this.examDat = examDat;
    this.examSub = examSub;
    this.examTme = examTme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the inflater returns this layout's root, not the
    // parent, while the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_exam, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.exam_dat;
      // A null result means the view has no descendant with this id; the break keeps id so the
      // message can name exam_dat.
      TextView examDat = ViewBindings.findChildViewById(rootView, id);
      if (examDat == null) {
        break missingId;
      }

      id = R.id.exam_sub;
      TextView examSub = ViewBindings.findChildViewById(rootView, id);
      if (examSub == null) {
        break missingId;
      }

      id = R.id.exam_tme;
      TextView examTme = ViewBindings.findChildViewById(rootView, id);
      if (examTme == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a non-LinearLayout root that also
      // lacks a child reports the missing id rather than a ClassCastException.
      return new AdapterExamBinding((LinearLayout) rootView, examDat, examSub, examTme);
    }
    // If exam_sub is the first one absent, id was last set to exam_sub, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
