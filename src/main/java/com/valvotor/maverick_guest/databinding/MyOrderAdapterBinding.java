/*
 * Wraps a LinearLayout list item holding five TextViews and a nested LinearLayout, all found by
 * id. Both inflate methods load my_order_adapter and pass the root to bind. bind resolves each
 * child in declaration order and throws on the first one absent, so a returned instance always has
 * six non-null children plus the root.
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

public final class MyOrderAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dBillNo;

  @NonNull
  public final TextView dKotNo;

  @NonNull
  public final TextView dNoOfPrts;

  @NonNull
  public final TextView dOrderAmt;

  @NonNull
  public final TextView dOrderDate;

  /**
   * Unlike the root, this LinearLayout is looked up by id, so it must be a separate child with id
   * d_verfiy inside the layout.
   */
  @NonNull
  public final LinearLayout dVerfiy;

  private MyOrderAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView dBillNo,
      @NonNull TextView dKotNo, @NonNull TextView dNoOfPrts, @NonNull TextView dOrderAmt,
      @NonNull TextView dOrderDate, @NonNull LinearLayout dVerfiy) {
    this.rootView = rootView;
    this.dBillNo = dBillNo;
    this.dKotNo = dKotNo;
    this.dNoOfPrts = dNoOfPrts;
    this.dOrderAmt = dOrderAmt;
    this.dOrderDate = dOrderDate;
    this.dVerfiy = dVerfiy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. When attachToParent is true the root
    // is added to parent on the next line, so parent must not be null then.
    View root = inflater.inflate(R.layout.my_order_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order is d_bill_no, d_kot_no, d_no_of_prts, d_order_amt, d_order_date, d_verfiy. For
      // example, if d_kot_no and d_verfiy are both absent, only d_kot_no is reported.
      id = R.id.d_bill_no;
      TextView dBillNo = ViewBindings.findChildViewById(rootView, id);
      if (dBillNo == null) {
        break missingId;
      }

      id = R.id.d_kot_no;
      TextView dKotNo = ViewBindings.findChildViewById(rootView, id);
      if (dKotNo == null) {
        break missingId;
      }

      id = R.id.d_no_of_prts;
      TextView dNoOfPrts = ViewBindings.findChildViewById(rootView, id);
      if (dNoOfPrts == null) {
        break missingId;
      }

      id = R.id.d_order_amt;
      TextView dOrderAmt = ViewBindings.findChildViewById(rootView, id);
      if (dOrderAmt == null) {
        break missingId;
      }

      id = R.id.d_order_date;
      TextView dOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (dOrderDate == null) {
        break missingId;
      }

      id = R.id.d_verfiy;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of being treated as missing.
      LinearLayout dVerfiy = ViewBindings.findChildViewById(rootView, id);
      if (dVerfiy == null) {
        break missingId;
      }

      // The root cast assumes my_order_adapter's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new MyOrderAdapterBinding((LinearLayout) rootView, dBillNo, dKotNo, dNoOfPrts,
          dOrderAmt, dOrderDate, dVerfiy);
    }
    // id holds the first failed lookup, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
