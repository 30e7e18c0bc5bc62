package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

/**
 * Holds the views of activity_item_place_order. bind checks 21 ids before building it, so every
 * field, including the nested binding, is non-null.
 */
public final class ActivityItemPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup choosePayType;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton codPay;

  @NonNull
  public final EditText deliveryDate;

  @NonNull
  public final EditText ezipayEt;

  @NonNull
  public final LinearLayout ezipayLay;

  @NonNull
  public final TextView ezipayTv;

  @NonNull
  public final EditText fromTime;

  @NonNull
  public final LinearLayout orderDetailsPop;

  @NonNull
  public final Button placeOrder;

  @NonNull
  public final RecyclerviewTwoBinding recyclerview;

  @NonNull
  public final Button selectShipping;

  @NonNull
  public final LinearLayout shippingAddLay;

  @NonNull
  public final TextView shippingAddress;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView textTotPrice;

  @NonNull
  public final TextView toTime;

  @NonNull
  public final TextView toTimeS;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView txBillamount;

  @NonNull
  public final TextView txTotal;

  /**
   * Only bind calls this, and only once all 21 lookups have succeeded.
   */
  private ActivityItemPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup choosePayType, @NonNull ImageView close, @NonNull RadioButton codPay,
      @NonNull EditText deliveryDate, @NonNull EditText ezipayEt, @NonNull LinearLayout ezipayLay,
      @NonNull TextView ezipayTv, @NonNull EditText fromTime,
      @NonNull LinearLayout orderDetailsPop, @NonNull Button placeOrder,
      @NonNull RecyclerviewTwoBinding recyclerview, @NonNull Button selectShipping,
      @NonNull LinearLayout shippingAddLay, @NonNull TextView shippingAddress,
      @NonNull ImageView shopImage, @NonNull TextView textTotPrice, @NonNull TextView toTime,
      @NonNull TextView toTimeS, @NonNull TextView totalAmount, @NonNull TextView txBillamount,
      @NonNull TextView txTotal) {
    this.rootView = rootView;
    this.choosePayType = choosePayType;
    this.close = close;
    this.codPay = codPay;
    this.deliveryDate = deliveryDate;
    this.ezipayEt = ezipayEt;
    this.ezipayLay = ezipayLay;
    this.ezipayTv = ezipayTv;
    this.fromTime = fromTime;
    this.orderDetailsPop = orderDetailsPop;
    this.placeOrder = placeOrder;
    this.recyclerview = recyclerview;
    this.selectShipping = selectShipping;
    this.shippingAddLay = shippingAddLay;
    this.shippingAddress = shippingAddress;
    this.shopImage = shopImage;
    this.textTotPrice = textTotPrice;
    this.toTime = toTime;
    this.toTimeS = toTimeS;
    this.totalAmount = totalAmount;
    this.txBillamount = txBillamount;
    this.txTotal = txTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout_ attributes are not
    // applied until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind expects. A parent
    // passed here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_item_place_order, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemPlaceOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several are missing.
      id = R.id.choose_pay_type;
      RadioGroup choosePayType = ViewBindings.findChildViewById(rootView, id);
      if (choosePayType == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cod_pay;
      RadioButton codPay = ViewBindings.findChildViewById(rootView, id);
      if (codPay == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      EditText deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.ezipay_et;
      EditText ezipayEt = ViewBindings.findChildViewById(rootView, id);
      if (ezipayEt == null) {
        break missingId;
      }

      id = R.id.ezipay_lay;
      LinearLayout ezipayLay = ViewBindings.findChildViewById(rootView, id);
      if (ezipayLay == null) {
        break missingId;
      }

      id = R.id.ezipay_tv;
      TextView ezipayTv = ViewBindings.findChildViewById(rootView, id);
      if (ezipayTv == null) {
        break missingId;
      }

      id = R.id.from_time;
      EditText fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.order_details_pop;
      LinearLayout orderDetailsPop = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsPop == null) {
        break missingId;
      }

      id = R.id.place_order;
      Button placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      // This id marks an included layout. Its root is fetched as a plain View and wrapped by
      // RecyclerviewTwoBinding, so the field exposes the nested binding rather than a view.
      id = R.id.recyclerview;
      View recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, this call throws with that id,
      // and the lookups after it never run.
      RecyclerviewTwoBinding binding_recyclerview = RecyclerviewTwoBinding.bind(recyclerview);

      id = R.id.select_shipping;
      Button selectShipping = ViewBindings.findChildViewById(rootView, id);
      if (selectShipping == null) {
        break missingId;
      }

      id = R.id.shipping_add_lay;
      LinearLayout shippingAddLay = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddLay == null) {
        break missingId;
      }

      id = R.id.shipping_address;
      TextView shippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress == null) {
        break missingId;
      }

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

      id = R.id.to_time;
      TextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      id = R.id.to_time_s;
      TextView toTimeS = ViewBindings.findChildViewById(rootView, id);
      if (toTimeS == null) {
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

      id = R.id.tx_total;
      TextView txTotal = ViewBindings.findChildViewById(rootView, id);
      if (txTotal == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups have passed. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ActivityItemPlaceOrderBinding((LinearLayout) rootView, choosePayType, close,
          codPay, deliveryDate, ezipayEt, ezipayLay, ezipayTv, fromTime, orderDetailsPop,
          placeOrder, binding_recyclerview, selectShipping, shippingAddLay, shippingAddress,
          shopImage, textTotPrice, toTime, toTimeS, totalAmount, txBillamount, txTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
