/*
 * Binds the poll__history__screen layout: a LinearLayout root holding a ListView, two nested
 * LinearLayouts, a Lottie animation view, a Shimmer container and a TextView. Four of these ids
 * also occur in parent__home, but every lookup here searches only under the given root. The
 * inflate overloads create the tree and call bind. bind either returns a binding with all six
 * children or throws a NullPointerException naming the first missing id.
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

public final class PollHistoryScreenBinding implements ViewBinding {
  /**
   * The root is the view passed to bind. The six public fields refer to views found under it by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ListView found under the root by order_list; bind fails if it is missing.
   */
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

  private PollHistoryScreenBinding(@NonNull LinearLayout rootView, @NonNull ListView orderList,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create fitting layout params. Attaching is a
    // separate step, which keeps the returned and bound view the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.poll__history__screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollHistoryScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.order_list;
      // The result type follows from this assignment, so an order_list view that is not a ListView
      // throws a ClassCastException here rather than reaching the missing-id path.
      ListView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_list_layout;
      LinearLayout orderListLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderListLayout == null) {
        break missingId;
      }

      // This id is shared with parent__home. Because the search runs only under rootView, a view
      // with the same id elsewhere in the window does not satisfy it.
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

      // The cast expects a LinearLayout root; any other root type fails with a ClassCastException
      // even after all six lookups succeed.
      return new PollHistoryScreenBinding((LinearLayout) rootView, orderList, orderListLayout,
          progressAnimationView, shimmerViewContainer, startinigLayout, tvHint);
    }
    // If the order_list lookup fails, id still equals order_list and none of the later five ids
    // are searched, so the message reports only that first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
