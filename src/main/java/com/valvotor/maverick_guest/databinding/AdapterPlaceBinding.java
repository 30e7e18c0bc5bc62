/*
 * Binds the adapter_place layout, a LinearLayout with three text views, into typed fields. It uses
 * the same three ids as the cart row binding, cart_itemname, cart_price and cart_qty, but has no
 * delete view. bind resolves all three before construction, so no field is ever null.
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

public final class AdapterPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartItemname;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final TextView cartQty;

  private AdapterPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView cartItemname,
      @NonNull TextView cartPrice, @NonNull TextView cartQty) {
    this.rootView = rootView;
    this.cartItemname = cartItemname;
    this.cartPrice = cartPrice;
    this.cartQty = cartQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment by the inflater keeps root as this layout, not the parent, and the parent
    // still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_place, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cart_itemname;
      // Each missing view breaks out of the block with id left on that lookup, so only the first
      // absent id is ever reported.
      TextView cartItemname = ViewBindings.findChildViewById(rootView, id);
      if (cartItemname == null) {
        break missingId;
      }

      id = R.id.cart_price;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      id = R.id.cart_qty;
      TextView cartQty = ViewBindings.findChildViewById(rootView, id);
      if (cartQty == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new AdapterPlaceBinding((LinearLayout) rootView, cartItemname, cartPrice, cartQty);
    }
    // For example, with cart_itemname present and cart_price absent, id holds cart_price, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
