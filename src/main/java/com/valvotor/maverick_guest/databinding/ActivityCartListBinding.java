/*
 * Binds the cart screen's layout to typed view references. inflate builds the tree from
 * activity_cart_list and passes the root to bind. bind casts the root to LinearLayout, then
 * resolves twenty-one children in a fixed order: buttons, nested layouts, a list, an image and
 * many text views. It throws on the first child that is absent. On success it returns an immutable
 * holder, built only through bind, whose fields are each set once and never reassigned.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class ActivityCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout activityCart;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final LinearLayout linearGotocart;

  @NonNull
  public final ListView listCart;

  @NonNull
  public final TextView offerAmount;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final TextView offerTotal;

  @NonNull
  public final TextView saveAmount;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView textTotPrice;

  @NonNull
  public final TextView totDiscount;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txBillamount;

  @NonNull
  public final TextView txDelete;

  @NonNull
  public final TextView txDisAmount;

  @NonNull
  public final TextView txItemname;

  @NonNull
  public final TextView txPrice;

  @NonNull
  public final TextView txQty;

  @NonNull
  public final TextView txTotal;

  @NonNull
  public final TextView youSave;

  /**
   * Private; bind is the only caller. Parameters follow the field order, and many share the
   * TextView type, so a swapped argument would still compile while pointing a field at the wrong
   * view.
   */
  private ActivityCartListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCart, @NonNull Button btnBack, @NonNull Button btnCheckout,
      @NonNull LinearLayout linearGotocart, @NonNull ListView listCart,
      @NonNull TextView offerAmount, @NonNull LinearLayout offerLayout,
      @NonNull TextView offerTotal, @NonNull TextView saveAmount,
      @NonNull LinearLayout saveLayout, @NonNull ImageView shopImage,
      @NonNull TextView textTotPrice, @NonNull TextView totDiscount,
      @NonNull TextView totalAmount, @NonNull TextView txBillamount, @NonNull TextView txDelete,
      @NonNull TextView txDisAmount, @NonNull TextView txItemname, @NonNull TextView txPrice,
      @NonNull TextView txQty, @NonNull TextView txTotal, @NonNull TextView youSave) {
    this.rootView = rootView;
    this.activityCart = activityCart;
    this.btnBack = btnBack;
    this.btnCheckout = btnCheckout;
    this.linearGotocart = linearGotocart;
    this.listCart = listCart;
    this.offerAmount = offerAmount;
    this.offerLayout = offerLayout;
    this.offerTotal = offerTotal;
    this.saveAmount = saveAmount;
    this.saveLayout = saveLayout;
    this.shopImage = shopImage;
    this.textTotPrice = textTotPrice;
    this.totDiscount = totDiscount;
    this.totalAmount = totalAmount;
    this.txBillamount = txBillamount;
    this.txDelete = txDelete;
    this.txDisAmount = txDisAmount;
    this.txItemname = txItemname;
    this.txPrice = txPrice;
    this.txQty = txQty;
    this.txTotal = txTotal;
    this.youSave = youSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, so callers can use layout methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params. Attaching is
    // always off here and done manually below.
    View root = inflater.inflate(R.layout.activity_cart_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws here, before
      // any view is checked.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCartListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // Cast first, before any lookup: a root of another type fails with ClassCastException
      // instead of the missing-view message.
      LinearLayout activityCart = (LinearLayout) rootView;

      id = R.id.btn_back;
      // findChildViewById returns null when no view under the root has the id. The generic return
      // does the cast to Button.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.linear_gotocart;
      LinearLayout linearGotocart = ViewBindings.findChildViewById(rootView, id);
      if (linearGotocart == null) {
        break missingId;
      }

      id = R.id.list_cart;
      ListView listCart = ViewBindings.findChildViewById(rootView, id);
      if (listCart == null) {
        break missingId;
      }

      id = R.id.offer_amount;
      TextView offerAmount = ViewBindings.findChildViewById(rootView, id);
      if (offerAmount == null) {
        break missingId;
      }

      // The id keeps its mixed case; the R.id name must match the layout's id exactly, so renaming
      // one without the other leaves this unresolved.
      id = R.id.offer_Layout;
      LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offer_total;
      TextView offerTotal = ViewBindings.findChildViewById(rootView, id);
      if (offerTotal == null) {
        break missingId;
      }

      id = R.id.save_amount;
      TextView saveAmount = ViewBindings.findChildViewById(rootView, id);
      if (saveAmount == null) {
        break missingId;
      }

      id = R.id.save_layout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      // The only ImageView in this binding; a view with this id but of another type fails its cast
      // rather than returning null.
      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.text_tot_price;
      TextView textTotPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotPrice == null) {
        break missingId;
      }

      id = R.id.tot_discount;
      TextView totDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totDiscount == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tx_billamount;
      TextView txBillamount = ViewBindings.findChildViewById(rootView, id);
      if (txBillamount == null) {
        break missingId;
      }

      id = R.id.tx_delete;
      TextView txDelete = ViewBindings.findChildViewById(rootView, id);
      if (txDelete == null) {
        break missingId;
      }

      id = R.id.tx_dis_amount;
      TextView txDisAmount = ViewBindings.findChildViewById(rootView, id);
      if (txDisAmount == null) {
        break missingId;
      }

      id = R.id.tx_itemname;
      TextView txItemname = ViewBindings.findChildViewById(rootView, id);
      if (txItemname == null) {
        break missingId;
      }

      id = R.id.tx_price;
      TextView txPrice = ViewBindings.findChildViewById(rootView, id);
      if (txPrice == null) {
        break missingId;
      }

      id = R.id.tx_qty;
      TextView txQty = ViewBindings.findChildViewById(rootView, id);
      if (txQty == null) {
        break missingId;
      }

      id = R.id.tx_total;
      TextView txTotal = ViewBindings.findChildViewById(rootView, id);
      if (txTotal == null) {
        break missingId;
      }

      id = R.id.you_save;
      TextView youSave = ViewBindings.findChildViewById(rootView, id);
      if (youSave == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded to get here. The arguments must stay in the constructor's
      // parameter order, because adjacent TextViews can be swapped without a compile error.
      return new ActivityCartListBinding((LinearLayout) rootView, activityCart, btnBack,
          btnCheckout, linearGotocart, listCart, offerAmount, offerLayout, offerTotal, saveAmount,
          saveLayout, shopImage, textTotPrice, totDiscount, totalAmount, txBillamount, txDelete,
          txDisAmount, txItemname, txPrice, txQty, txTotal, youSave);
    }
    // Names only the first missing view, e.g. com.valvotor.maverick_guest:id/btn_back. Later missing
    // views surface only after that one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need no catch, and a layout mismatch surfaces at
    // runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
