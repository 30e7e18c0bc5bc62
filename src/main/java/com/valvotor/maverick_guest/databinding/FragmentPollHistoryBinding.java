/*
 * Wraps a LinearLayout screen that holds six TextViews, and exposes the root a second time as
 * bottomSheet. Both inflate methods load fragment_poll__history and pass the result to bind. bind
 * resolves each TextView by id in a fixed order and throws on the first one that is absent, so a
 * returned instance has every field set.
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

public final class FragmentPollHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills this with the root itself. bottomSheet and getRoot() therefore
   * return the same view, and any change made through one is seen through the other.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView itemHis;

  @NonNull
  public final TextView itemOrder;

  @NonNull
  public final TextView itemPolling;

  @NonNull
  public final TextView pollHis;

  @NonNull
  public final TextView tastyHis;

  @NonNull
  public final TextView trancationHis;

  private FragmentPollHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView itemHis, @NonNull TextView itemOrder,
      @NonNull TextView itemPolling, @NonNull TextView pollHis, @NonNull TextView tastyHis,
      @NonNull TextView trancationHis) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.itemHis = itemHis;
    this.itemOrder = itemOrder;
    this.itemPolling = itemPolling;
    this.pollHis = pollHis;
    this.tastyHis = tastyHis;
    this.trancationHis = trancationHis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it. In both cases
    // parent is only borrowed for layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_poll__history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, ahead of every missing-view check.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Lookups run item_his, item_order, item_polling, poll_his, tasty_his, trancation_his. If
      // item_order and tasty_his are both absent, only item_order is reported.
      id = R.id.item_his;
      TextView itemHis = ViewBindings.findChildViewById(rootView, id);
      if (itemHis == null) {
        break missingId;
      }

      id = R.id.item_order;
      TextView itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_polling;
      TextView itemPolling = ViewBindings.findChildViewById(rootView, id);
      if (itemPolling == null) {
        break missingId;
      }

      id = R.id.poll_his;
      TextView pollHis = ViewBindings.findChildViewById(rootView, id);
      if (pollHis == null) {
        break missingId;
      }

      id = R.id.tasty_his;
      TextView tastyHis = ViewBindings.findChildViewById(rootView, id);
      if (tastyHis == null) {
        break missingId;
      }

      id = R.id.trancation_his;
      TextView trancationHis = ViewBindings.findChildViewById(rootView, id);
      if (trancationHis == null) {
        break missingId;
      }

      return new FragmentPollHistoryBinding((LinearLayout) rootView, bottomSheet, itemHis, itemOrder,
          itemPolling, pollHis, tastyHis, trancationHis);
    }
    // Only a break reaches this point, so id is the first id that failed, and the exception
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
