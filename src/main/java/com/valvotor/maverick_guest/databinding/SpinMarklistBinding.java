/*
 * Binds the spin_marklist layout, a lone TextView used both as root and as spinerText, so the two
 * fields refer to one object. inflate creates the view and passes it to bind. bind rejects null,
 * casts the view and builds the binding without any lookup by ID.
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

public final class SpinMarklistBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinerText;

  private SpinMarklistBinding(@NonNull TextView rootView, @NonNull TextView spinerText) {
    this.rootView = rootView;
    this.spinerText = spinerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinMarklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinMarklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the TextView itself because attachToRoot is false; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.spin_marklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinMarklistBinding bind(@NonNull View rootView) {
    // Explicit because the NonNull annotation is not enforced at run time; a null argument fails
    // here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from the root by cast, not by ID, so it cannot be missing; a root of another class
    // throws ClassCastException.
    TextView spinerText = (TextView) rootView;

    return new SpinMarklistBinding((TextView) rootView, spinerText);
  }
}
