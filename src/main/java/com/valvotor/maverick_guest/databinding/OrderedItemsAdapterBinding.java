/*
 * Binds the ordered_items_adapter layout: a LinearLayout root, also exposed as detailsLess, and
 * four TextViews found by id. Both inflate overloads end in bind, which checks the ids in a fixed
 * order and throws a NullPointerException naming the first missing one. On success every field is
 * non-null and tied to this one view tree.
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

public final class OrderedItemsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adAmt;

  @NonNull
  public final TextView adItemName;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adQty;

  @NonNull
  public final LinearLayout detailsLess;

  private OrderedItemsAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView adAmt,
      @NonNull TextView adItemName, @NonNull TextView adPrice, @NonNull TextView adQty,
      @NonNull LinearLayout detailsLess) {
    this.rootView = rootView;
    this.adAmt = adAmt;
    this.adItemName = adItemName;
    this.adPrice = adPrice;
    this.adQty = adQty;
    this.detailsLess = detailsLess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderedItemsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderedItemsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching is done separately, so the inflated view
    // itself is returned and bound.
    View root = inflater.inflate(R.layout.ordered_items_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderedItemsAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_amt;
      TextView adAmt = ViewBindings.findChildViewById(rootView, id);
      if (adAmt == null) {
        break missingId;
      }

      id = R.id.ad_item_name;
      TextView adItemName = ViewBindings.findChildViewById(rootView, id);
      if (adItemName == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_qty;
      TextView adQty = ViewBindings.findChildViewById(rootView, id);
      if (adQty == null) {
        break missingId;
      }

      // detailsLess is the root itself, so it needs no lookup and cannot be missing. The cast
      // fails with a ClassCastException if the root is some other type.
      LinearLayout detailsLess = (LinearLayout) rootView;

      return new OrderedItemsAdapterBinding((LinearLayout) rootView, adAmt, adItemName, adPrice,
          adQty, detailsLess);
    }
    // For example, if ad_amt and ad_item_name are found but ad_price is not, id stops at ad_price,
    // ad_qty is never searched, and the message names ad_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
