/*
 * Binds the break_adapter layout, a LinearLayout holding one text view, into a typed field. Both
 * inflate overloads end in bind, which fails with a NullPointerException naming break_names if
 * that view is absent.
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

public final class BreakAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breakNames;

  private BreakAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView breakNames) {
    this.rootView = rootView;
    this.breakNames = breakNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.break_adapter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakAdapterBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported.
    int id;
    missingId: {
      id = R.id.break_names;
      // A null result means no descendant carries break_names, so the break goes to the error
      // path.
      TextView breakNames = ViewBindings.findChildViewById(rootView, id);
      if (breakNames == null) {
        break missingId;
      }

      // Built only after the lookup succeeds; a root that is not a LinearLayout fails at this
      // cast.
      return new BreakAdapterBinding((LinearLayout) rootView, breakNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
