/*
 * Binds the spin_leave_type layout, whose only view is a TextView serving as both root and
 * spinerText. inflate creates that view and passes it to bind, which checks it for null and casts
 * it. No child lookup happens, so the two references always hold the same object.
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

public final class SpinLeaveTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinerText;

  private SpinLeaveTypeBinding(@NonNull TextView rootView, @NonNull TextView spinerText) {
    this.rootView = rootView;
    this.spinerText = spinerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinLeaveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinLeaveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching happens afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.spin_leave_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinLeaveTypeBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so it is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as spinerText rather than searched for by ID, so a root of another class
    // fails with ClassCastException.
    TextView spinerText = (TextView) rootView;

    return new SpinLeaveTypeBinding((TextView) rootView, spinerText);
  }
}
