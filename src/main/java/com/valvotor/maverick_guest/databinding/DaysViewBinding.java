/*
 * Wraps a LinearLayout row holding six ImageViews with the ids fri, mon, sat, thu, tue and wed,
 * and gives typed access to each. Both inflate methods load days_view and hand the root to bind.
 * bind looks up every image and throws on the first one it cannot find, so a returned instance has
 * all six fields non-null.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class DaysViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are in alphabetical order of their ids, which is also the order in which bind
   * checks them and the order of the constructor parameters.
   */
  @NonNull
  public final ImageView fri;

  @NonNull
  public final ImageView mon;

  @NonNull
  public final ImageView sat;

  @NonNull
  public final ImageView thu;

  @NonNull
  public final ImageView tue;

  @NonNull
  public final ImageView wed;

  private DaysViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView fri,
      @NonNull ImageView mon, @NonNull ImageView sat, @NonNull ImageView thu,
      @NonNull ImageView tue, @NonNull ImageView wed) {
    this.rootView = rootView;
    this.fri = fri;
    this.mon = mon;
    this.sat = sat;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaysViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaysViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only so the inflater can take layout params from it. Attaching happens on the
    // next line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.days_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaysViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks run as fri, mon, sat, thu, tue, wed. If both mon and wed are missing, only mon is
      // reported, because the block exits at the first failure.
      id = R.id.fri;
      ImageView fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.mon;
      ImageView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.sat;
      ImageView sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.thu;
      ImageView thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      ImageView tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      ImageView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // The cast requires the days_view root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DaysViewBinding((LinearLayout) rootView, fri, mon, sat, thu, tue, wed);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
