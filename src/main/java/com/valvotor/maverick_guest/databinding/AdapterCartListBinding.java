/*
 * Binds the adapter_cart_list layout, a LinearLayout with one image view and three text views,
 * into typed fields so callers need no id lookups of their own. Either inflate overload ends in
 * bind, which finds all four children before the private constructor runs, so an instance never
 * holds a null view.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class AdapterCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cartDelete;

  @NonNull
  public final TextView cartItemname;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final TextView cartQty;

  private AdapterCartListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cartDelete,
      @NonNull TextView cartItemname, @NonNull TextView cartPrice, @NonNull TextView cartQty) {
    this.rootView = rootView;
    this.cartDelete = cartDelete;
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
  public static AdapterCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout itself and not the parent; the parent is
    // still passed so the root's layout parameters suit it.
    View root = inflater.inflate(R.layout.adapter_cart_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCartListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cart_delete;
      // Lookups run in field order, so when several ids are absent, the message names the
      // earliest, cart_delete before cart_price.
      ImageView cartDelete = ViewBindings.findChildViewById(rootView, id);
      if (cartDelete == null) {
        break missingId;
      }

      id = R.id.cart_itemname;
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

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // wrong root type would raise a ClassCastException.
      return new AdapterCartListBinding((LinearLayout) rootView, cartDelete, cartItemname,
          cartPrice, cartQty);
    }
    // Turns the integer id of the failed lookup into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
