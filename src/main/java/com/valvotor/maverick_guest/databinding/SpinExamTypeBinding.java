/*
 * Binds the spin_exam_type layout, a single TextView that is both the root and the spinerText
 * field, so both references point at one object. inflate creates the view and passes it to bind.
 * bind does no ID lookup and so cannot report a missing child.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvotor.maverick_guest.R;

public final class SpinExamTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinerText;

  private SpinExamTypeBinding(@NonNull TextView rootView, @NonNull TextView spinerText) {
    this.rootView = rootView;
    this.spinerText = spinerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the inflater returns the TextView itself,
    // which bind then casts.
    View root = inflater.inflate(R.layout.spin_exam_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinExamTypeBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so this gives the NullPointerException
    // for a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search: the root is the spinerText view, so changing its text changes the view
    // returned by getRoot, and a root that is not a TextView throws ClassCastException.
    TextView spinerText = (TextView) rootView;

    return new SpinExamTypeBinding((TextView) rootView, spinerText);
  }
}
