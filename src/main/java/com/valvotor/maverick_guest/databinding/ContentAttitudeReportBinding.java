/*
 * Wraps a layout whose root is a ConstraintLayout and exposes only that root, with no child views
 * looked up by id. Both inflate methods load content_attitude_report and pass the result to bind.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvotor.maverick_guest.R;

public final class ContentAttitudeReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAttitudeReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAttitudeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAttitudeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. attachToParent true still needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.content_attitude_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAttitudeReportBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with a NullPointerException that names
    // rootView. The cast below throws ClassCastException if the root is another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentAttitudeReportBinding((ConstraintLayout) rootView);
  }
}
