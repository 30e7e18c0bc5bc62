/*
 * Binds the activity_tasty__history__screen layout to typed fields: an order list and its
 * container, a Lottie animation view, a shimmer container, another LinearLayout and a hint text
 * view. inflate creates the tree and passes it to bind, which looks up the six children in
 * declaration order. bind returns a binding only when all six are present. The root has no field
 * of its own, so getRoot is the only way to reach it, and its LinearLayout cast waits until after
 * the lookups.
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

public final class ActivityTastyHistoryScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView orderList;

  @NonNull
  public final LinearLayout orderListLayout;

  /**
   * Typed as LottieAnimationView, so the view at progressAnimationView must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout startinigLayout;

  @NonNull
  public final TextView tvHint;

  private ActivityTastyHistoryScreenBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTastyHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTastyHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, and addView below performs the attach when
    // asked.
    View root = inflater.inflate(R.layout.activity_tasty__history__screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failure leaves the root already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTastyHistoryScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This is the first lookup, so if order_list is absent the message names it even when later
      // views are missing too.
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

      // The root is cast only here, after all six views were found.
      return new ActivityTastyHistoryScreenBinding((LinearLayout) rootView, orderList,
          orderListLayout, progressAnimationView, shimmerViewContainer, startinigLayout, tvHint);
    }
    // getResourceName turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
