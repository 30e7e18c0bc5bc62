/*
 * Exposes the views of the activity_tasty__history__details layout as typed fields. These are
 * mostly amount text views, plus a list, two nested LinearLayouts and a shimmer container. inflate
 * builds the tree and passes it to bind, which looks up all thirteen children in a fixed order.
 * bind constructs the binding only when every child is found, and otherwise throws a
 * NullPointerException that names the first absent id. The root has no public field of its own and
 * is reached only through getRoot. It is cast to LinearLayout only after every lookup has
 * succeeded.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvotor.maverick_guest.R;

public final class ActivityTastyHistoryDetailsBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discAmt;

  @NonNull
  public final TextView docAmt;

  @NonNull
  public final TextView docDownload;

  /**
   * docLayout and linearOdListview are containers found by id beneath the root, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout docLayout;

  @NonNull
  public final LinearLayout linearOdListview;

  @NonNull
  public final ListView listviewOrdered;

  @NonNull
  public final TextView orderAmt;

  @NonNull
  public final TextView orderNo;

  /**
   * Typed to the shimmer library's frame layout. The generic lookup in bind casts to this type, so
   * the view at shimmer_view_container must be that class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView taxAmt;

  @NonNull
  public final TextView toCardAmt;

  @NonNull
  public final TextView toCashAmt;

  @NonNull
  public final TextView totalAmt;

  private ActivityTastyHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discAmt, @NonNull TextView docAmt, @NonNull TextView docDownload,
      @NonNull LinearLayout docLayout, @NonNull LinearLayout linearOdListview,
      @NonNull ListView listviewOrdered, @NonNull TextView orderAmt, @NonNull TextView orderNo,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView taxAmt,
      @NonNull TextView toCardAmt, @NonNull TextView toCashAmt, @NonNull TextView totalAmt) {
    this.rootView = rootView;
    this.discAmt = discAmt;
    this.docAmt = docAmt;
    this.docDownload = docDownload;
    this.docLayout = docLayout;
    this.linearOdListview = linearOdListview;
    this.listviewOrdered = listviewOrdered;
    this.orderAmt = orderAmt;
    this.orderNo = orderNo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.taxAmt = taxAmt;
    this.toCardAmt = toCardAmt;
    this.toCashAmt = toCashAmt;
    this.totalAmt = totalAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTastyHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTastyHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent. Attaching, when
    // requested, is done next with addView.
    View root = inflater.inflate(R.layout.activity_tasty__history__details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTastyHistoryDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // No root cast precedes the lookups here. findChildViewById searches only the root's
      // descendants, so if the root is not a ViewGroup nothing is found and disc_amt is reported
      // first.
      id = R.id.disc_amt;
      TextView discAmt = ViewBindings.findChildViewById(rootView, id);
      if (discAmt == null) {
        break missingId;
      }

      id = R.id.doc_amt;
      TextView docAmt = ViewBindings.findChildViewById(rootView, id);
      if (docAmt == null) {
        break missingId;
      }

      id = R.id.doc_download;
      TextView docDownload = ViewBindings.findChildViewById(rootView, id);
      if (docDownload == null) {
        break missingId;
      }

      id = R.id.doc_layout;
      LinearLayout docLayout = ViewBindings.findChildViewById(rootView, id);
      if (docLayout == null) {
        break missingId;
      }

      id = R.id.linear_od_listview;
      LinearLayout linearOdListview = ViewBindings.findChildViewById(rootView, id);
      if (linearOdListview == null) {
        break missingId;
      }

      id = R.id.listview_ordered;
      ListView listviewOrdered = ViewBindings.findChildViewById(rootView, id);
      if (listviewOrdered == null) {
        break missingId;
      }

      id = R.id.order_amt;
      TextView orderAmt = ViewBindings.findChildViewById(rootView, id);
      if (orderAmt == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The returned view is cast to ShimmerFrameLayout at this assignment, so a different class
      // under this id throws ClassCastException, not the missing-view error.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tax_amt;
      TextView taxAmt = ViewBindings.findChildViewById(rootView, id);
      if (taxAmt == null) {
        break missingId;
      }

      id = R.id.to_card_amt;
      TextView toCardAmt = ViewBindings.findChildViewById(rootView, id);
      if (toCardAmt == null) {
        break missingId;
      }

      id = R.id.to_cash_amt;
      TextView toCashAmt = ViewBindings.findChildViewById(rootView, id);
      if (toCashAmt == null) {
        break missingId;
      }

      id = R.id.total_amt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      // The root cast happens only here, after all thirteen lookups. A wrongly typed root
      // therefore surfaces as ClassCastException only when every child was present.
      return new ActivityTastyHistoryDetailsBinding((LinearLayout) rootView, discAmt, docAmt,
          docDownload, docLayout, linearOdListview, listviewOrdered, orderAmt, orderNo,
          shimmerViewContainer, taxAmt, toCardAmt, toCashAmt, totalAmt);
    }
    // id still holds the value set before the failing lookup. For example, if every earlier view
    // was found but tax_amt was not, the message names tax_amt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
