/*
 * Wraps an item layout whose root is a LinearLayout and gives typed access to one Button and two
 * TextViews inside it. Both inflate methods load home_work_items and pass it to bind. bind looks
 * each view up and builds the instance only when all three are found.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class HomeWorkItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butHomewrk;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txSub;

  private HomeWorkItemsBinding(@NonNull LinearLayout rootView, @NonNull Button butHomewrk,
      @NonNull TextView txDate, @NonNull TextView txSub) {
    this.rootView = rootView;
    this.butHomewrk = butHomewrk;
    this.txDate = txDate;
    this.txSub = txSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorkItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater here. When attachToParent is true the
    // root is added on the next line, which fails if parent is null.
    View root = inflater.inflate(R.layout.home_work_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks run but_homewrk, tx_date, tx_sub. The first null ends the block, so later ids are
      // not examined once one is missing.
      id = R.id.but_homewrk;
      Button butHomewrk = ViewBindings.findChildViewById(rootView, id);
      if (butHomewrk == null) {
        break missingId;
      }

      id = R.id.tx_date;
      TextView txDate = ViewBindings.findChildViewById(rootView, id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.tx_sub;
      TextView txSub = ViewBindings.findChildViewById(rootView, id);
      if (txSub == null) {
        break missingId;
      }

      // The cast assumes the root of home_work_items is a LinearLayout, and throws
      // ClassCastException otherwise.
      return new HomeWorkItemsBinding((LinearLayout) rootView, butHomewrk, txDate, txSub);
    }
    // id still holds the failed lookup; if tx_date is missing, the message names tx_date even when
    // tx_sub is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
