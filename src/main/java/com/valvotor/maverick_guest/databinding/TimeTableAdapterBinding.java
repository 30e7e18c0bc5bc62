/*
 * Binds the time_table_adapter layout, a LinearLayout root with four TextViews found by ID:
 * periodclass, periodname, periodsubject and periodteacher. inflate creates the layout and passes
 * its root to bind. bind looks up the four IDs in that order and builds the binding only when all
 * are present, otherwise throwing a NullPointerException.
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

public final class TimeTableAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView periodclass;

  @NonNull
  public final TextView periodname;

  @NonNull
  public final TextView periodsubject;

  @NonNull
  public final TextView periodteacher;

  /**
   * Private, reached only through bind after every view has been found, so none of the stored
   * references is null.
   */
  private TimeTableAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView periodclass,
      @NonNull TextView periodname, @NonNull TextView periodsubject,
      @NonNull TextView periodteacher) {
    this.rootView = rootView;
    this.periodclass = periodclass;
    this.periodname = periodname;
    this.periodsubject = periodsubject;
    this.periodteacher = periodteacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeTableAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeTableAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; the parent, if any, only
    // supplies layout params, and attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.time_table_adapter, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeTableAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A failed lookup leaves this labeled block with id holding the ID that was not found.
    missingId: {
      id = R.id.periodclass;
      // The generic result is assigned straight to TextView; a view of another class under this ID
      // throws ClassCastException.
      TextView periodclass = ViewBindings.findChildViewById(rootView, id);
      if (periodclass == null) {
        break missingId;
      }

      id = R.id.periodname;
      TextView periodname = ViewBindings.findChildViewById(rootView, id);
      if (periodname == null) {
        break missingId;
      }

      id = R.id.periodsubject;
      TextView periodsubject = ViewBindings.findChildViewById(rootView, id);
      if (periodsubject == null) {
        break missingId;
      }

      id = R.id.periodteacher;
      TextView periodteacher = ViewBindings.findChildViewById(rootView, id);
      if (periodteacher == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, so a root of another class fails
      // here with ClassCastException.
      return new TimeTableAdapterBinding((LinearLayout) rootView, periodclass, periodname,
          periodsubject, periodteacher);
    }
    // Example: if periodsubject is missing, periodclass and periodname are found, id is left at
    // R.id.periodsubject, and the message ends with id/periodsubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
