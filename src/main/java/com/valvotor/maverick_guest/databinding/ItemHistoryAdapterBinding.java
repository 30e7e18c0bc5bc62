/*
 * Wraps a list item whose root is a LinearLayout and holds typed references to a ToggleButton, two
 * ImageViews and three TextViews, and it exposes the root again as container. Both inflate methods
 * load item_history_adapter and end in bind. bind checks each id in declaration order and builds
 * the instance only when every lookup succeeds.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class ItemHistoryAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton butSubfav;

  @NonNull
  public final ImageView butSuboffer;

  @NonNull
  public final TextView catName;

  /**
   * bind fills this with the root view rather than a looked-up child, so container and getRoot()
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameItem;

  @NonNull
  public final ImageView picItem;

  @NonNull
  public final TextView priseItem;

  private ItemHistoryAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton butSubfav, @NonNull ImageView butSuboffer, @NonNull TextView catName,
      @NonNull LinearLayout container, @NonNull TextView nameItem, @NonNull ImageView picItem,
      @NonNull TextView priseItem) {
    this.rootView = rootView;
    this.butSubfav = butSubfav;
    this.butSuboffer = butSuboffer;
    this.catName = catName;
    this.container = container;
    this.nameItem = nameItem;
    this.picItem = picItem;
    this.priseItem = priseItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. addView runs on the next line when
    // attachToParent is true, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_history_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.but_subfav;
      // findChildViewById is generic, so the declared type decides the cast. A view that has this
      // id but is not a ToggleButton throws ClassCastException rather than counting as missing.
      ToggleButton butSubfav = ViewBindings.findChildViewById(rootView, id);
      if (butSubfav == null) {
        break missingId;
      }

      id = R.id.but_suboffer;
      ImageView butSuboffer = ViewBindings.findChildViewById(rootView, id);
      if (butSuboffer == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // This step sits between lookups but cannot break out of the block. Its place in the order
      // does not change which missing id is reported; a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.name_item;
      TextView nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.pic_item;
      ImageView picItem = ViewBindings.findChildViewById(rootView, id);
      if (picItem == null) {
        break missingId;
      }

      id = R.id.prise_item;
      TextView priseItem = ViewBindings.findChildViewById(rootView, id);
      if (priseItem == null) {
        break missingId;
      }

      return new ItemHistoryAdapterBinding((LinearLayout) rootView, butSubfav, butSuboffer, catName,
          container, nameItem, picItem, priseItem);
    }
    // Reached only by a break. For example, with pic_item absent, the four earlier checks have
    // passed and the message names pic_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
