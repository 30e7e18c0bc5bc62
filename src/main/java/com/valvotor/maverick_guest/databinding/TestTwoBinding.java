/*
 * Binds the test_two layout, a LinearLayout root holding text views, two image buttons, an image
 * view and nested layouts. inflate creates the layout and passes its root to bind. bind looks up
 * ten children by ID in a fixed order and builds the binding only if every one exists. The
 * container field is not looked up: it is the root itself, so container and getRoot() return the
 * same LinearLayout.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class TestTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butAdd1;

  @NonNull
  public final ImageButton butMin;

  @NonNull
  public final ImageButton butPlus;

  @NonNull
  public final RelativeLayout cartLay;

  @NonNull
  public final TextView catName;

  /**
   * Same object as the root, so it is never null once bind returns; changes made through it affect
   * the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itmCount;

  @NonNull
  public final LinearLayout laySelect;

  /**
   * Private, so the only way to get an instance is bind, which has already verified each argument;
   * the constructor only stores references.
   */
  private TestTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView butAdd1,
      @NonNull ImageButton butMin, @NonNull ImageButton butPlus, @NonNull RelativeLayout cartLay,
      @NonNull TextView catName, @NonNull LinearLayout container, @NonNull ImageView itemImage,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itmCount,
      @NonNull LinearLayout laySelect) {
    this.rootView = rootView;
    this.butAdd1 = butAdd1;
    this.butMin = butMin;
    this.butPlus = butPlus;
    this.cartLay = cartLay;
    this.catName = catName;
    this.container = container;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itmCount = itmCount;
    this.laySelect = laySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.test_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestTwoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id holding the ID just searched, skipping the
    // return below.
    missingId: {
      id = R.id.but_add1;
      // The generic lookup result is assigned straight to TextView, so a view of another class
      // under this ID throws ClassCastException instead of the missing-view error.
      TextView butAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (butAdd1 == null) {
        break missingId;
      }

      id = R.id.but_min;
      ImageButton butMin = ViewBindings.findChildViewById(rootView, id);
      if (butMin == null) {
        break missingId;
      }

      id = R.id.but_plus;
      ImageButton butPlus = ViewBindings.findChildViewById(rootView, id);
      if (butPlus == null) {
        break missingId;
      }

      id = R.id.cart_lay;
      RelativeLayout cartLay = ViewBindings.findChildViewById(rootView, id);
      if (cartLay == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID, so no lookup can fail for it and id is not
      // updated. A root that is not a LinearLayout throws ClassCastException here, before
      // item_image is searched.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itm_count;
      TextView itmCount = ViewBindings.findChildViewById(rootView, id);
      if (itmCount == null) {
        break missingId;
      }

      id = R.id.lay_select;
      LinearLayout laySelect = ViewBindings.findChildViewById(rootView, id);
      if (laySelect == null) {
        break missingId;
      }

      // The root is cast a second time here; the earlier cast has already guaranteed it succeeds.
      return new TestTwoBinding((LinearLayout) rootView, butAdd1, butMin, butPlus, cartLay, catName,
          container, itemImage, itemName, itemPrice, itmCount, laySelect);
    }
    // Example: if lay_select is absent, the nine earlier lookups and the container cast have
    // succeeded, id is R.id.lay_select, and the message ends with id/lay_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
