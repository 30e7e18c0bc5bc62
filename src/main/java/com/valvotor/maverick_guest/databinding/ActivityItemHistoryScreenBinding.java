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

/**
 * Holds the views of activity_item__history__screen. bind guarantees that every field is non-null.
 */
public final class ActivityItemHistoryScreenBinding implements ViewBinding {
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

  private ActivityItemHistoryScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ListView orderList, @NonNull LinearLayout orderListLayout,
      @NonNull LottieAnimationView progressAnimationView,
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
  public static ActivityItemHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while parent, when given, still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_item__history__screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemHistoryScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, which decides which id the error names when several
      // are missing. findChildViewById searches the whole tree below rootView, not just its direct
      // children.
      id = R.id.order_list;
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

      return new ActivityItemHistoryScreenBinding((LinearLayout) rootView, orderList,
          orderListLayout, progressAnimationView, shimmerViewContainer, startinigLayout, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
