/*
 * Binds the trancation__history layout, a LinearLayout root with a ListView, its enclosing
 * LinearLayout, a Lottie animation view, a shimmer container, the startinigLayout container and a
 * hint TextView. inflate creates the layout and passes its root to bind. bind resolves the six
 * children by ID in that order and builds the binding only when all exist. The binding only stores
 * these references and never changes them after construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvotor.maverick_guest.R;

public final class TrancationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView orderList;

  @NonNull
  public final LinearLayout orderListLayout;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout startinigLayout;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private TrancationHistoryBinding(@NonNull LinearLayout rootView, @NonNull ListView orderList,
      @NonNull LinearLayout orderListLayout, @NonNull LottieAnimationView progressAnimationView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LinearLayout startinigLayout,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.orderListLayout = orderListLayout;
    this.progressAnimationView = progressAnimationView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.startinigLayout = startinigLayout;
    this.tvHint = tvHint;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached; the caller
   * must add it to a view tree.
   */
  @NonNull
  public static TrancationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrancationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than the parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.trancation__history, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrancationHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block with id holding the ID just searched, skipping the
    // return.
    missingId: {
      id = R.id.order_list;
      // The generic lookup result is assigned straight to ListView; a view of another class under
      // this ID throws ClassCastException.
      ListView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_list_layout;
      LinearLayout orderListLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderListLayout == null) {
        break missingId;
      }

      id = R.id.progressAnimationView;
      LottieAnimationView progressAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimationView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.startinig_layout;
      LinearLayout startinigLayout = ViewBindings.findChildViewById(rootView, id);
      if (startinigLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new TrancationHistoryBinding((LinearLayout) rootView, orderList, orderListLayout,
          progressAnimationView, shimmerViewContainer, startinigLayout, tvHint);
    }
    // Example: if tv_hint is absent, the five earlier lookups succeed, id is R.id.tv_hint, and the
    // message ends with id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
