/*
 * Binds the order_sucessfully layout: a LinearLayout root, which also serves as
 * contentBookingDetails, holding three TextViews and two Buttons that are found by id. The inflate
 * overloads create the view tree and hand it to bind. bind resolves the children in a fixed order
 * and throws rather than return a partial binding. The message names the first id that is missing.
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

public final class OrderSucessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView OrderId;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final Button butOrder;

  @NonNull
  public final Button butQuit;

  @NonNull
  public final LinearLayout contentBookingDetails;

  @NonNull
  public final TextView cusrName;

  private OrderSucessfullyBinding(@NonNull LinearLayout rootView, @NonNull TextView OrderId,
      @NonNull TextView bookingId, @NonNull Button butOrder, @NonNull Button butQuit,
      @NonNull LinearLayout contentBookingDetails, @NonNull TextView cusrName) {
    this.rootView = rootView;
    this.OrderId = OrderId;
    this.bookingId = bookingId;
    this.butOrder = butOrder;
    this.butQuit = butQuit;
    this.contentBookingDetails = contentBookingDetails;
    this.cusrName = cusrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSucessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSucessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create suitable layout params; attaching happens afterwards so
    // that the inflated view, not the parent, is bound.
    View root = inflater.inflate(R.layout.order_sucessfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSucessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Order_id;
      TextView OrderId = ViewBindings.findChildViewById(rootView, id);
      if (OrderId == null) {
        break missingId;
      }

      id = R.id.booking_id;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.but_order;
      Button butOrder = ViewBindings.findChildViewById(rootView, id);
      if (butOrder == null) {
        break missingId;
      }

      id = R.id.but_quit;
      Button butQuit = ViewBindings.findChildViewById(rootView, id);
      if (butQuit == null) {
        break missingId;
      }

      // No lookup is done for this view because it is the root itself, so this step cannot trigger
      // the missing-id path. The cast still throws a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout contentBookingDetails = (LinearLayout) rootView;

      id = R.id.cusr_name;
      TextView cusrName = ViewBindings.findChildViewById(rootView, id);
      if (cusrName == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once as
      // contentBookingDetails, so both fields refer to the same view.
      return new OrderSucessfullyBinding((LinearLayout) rootView, OrderId, bookingId, butOrder,
          butQuit, contentBookingDetails, cusrName);
    }
    // If every lookup would fail, the message names Order_id, because the first break leaves id at
    // that value and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
