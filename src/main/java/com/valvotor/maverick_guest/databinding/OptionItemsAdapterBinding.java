/*
 * Wraps the option_items_adapter layout: a LinearLayout root plus four child views, each held in a
 * final field. Either inflate overload builds the view tree and passes it to bind; a caller that
 * already has the view can call bind directly. bind looks up each child by id and either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find, so a
 * partly filled binding is never returned.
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

public final class OptionItemsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chefDesc;

  @NonNull
  public final TextView chefItemPrice;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private OptionItemsAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView chefDesc,
      @NonNull TextView chefItemPrice, @NonNull ImageView itemImage,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.chefDesc = chefDesc;
    this.chefItemPrice = chefItemPrice;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make layout params that fit it. Attaching is
    // done in the next step so that the value returned here is the inflated view itself and not
    // the parent.
    View root = inflater.inflate(R.layout.option_items_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemsAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chef_desc;
      TextView chefDesc = ViewBindings.findChildViewById(rootView, id);
      if (chefDesc == null) {
        break missingId;
      }

      id = R.id.chef_item_price;
      TextView chefItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (chefItemPrice == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, not with the NullPointerException below.
      return new OptionItemsAdapterBinding((LinearLayout) rootView, chefDesc, chefItemPrice,
          itemImage, itemName);
    }
    // id still holds the last id tried. For example, if chef_desc and chef_item_price are found
    // but item_image is not, the message names item_image and item_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
