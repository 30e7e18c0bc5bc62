/*
 * Holds direct references to the views of the poll__history__view_menu layout, whose root is a
 * LinearLayout, so callers reach its twelve child views through fields instead of repeated
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind looks up
 * each required child by ID and calls the private constructor only once every one is found. After
 * construction the binding does not change: each field keeps pointing at the same view for the
 * life of the object.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvotor.maverick_guest.R;

public final class PollHistoryViewMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminOp;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final GridView itemList;

  @NonNull
  public final LinearLayout itemListLayout;

  @NonNull
  public final TextView pollWeekTv;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout startinigLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView viewImg;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null; the constructor itself only stores the references.
   */
  private PollHistoryViewMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView adminOp,
      @NonNull TextView endDate, @NonNull GridView itemList, @NonNull LinearLayout itemListLayout,
      @NonNull TextView pollWeekTv, @NonNull LottieAnimationView progressAnimationView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ImageView shopImage,
      @NonNull TextView startDate, @NonNull LinearLayout startinigLayout, @NonNull TextView tvHint,
      @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.adminOp = adminOp;
    this.endDate = endDate;
    this.itemList = itemList;
    this.itemListLayout = itemListLayout;
    this.pollWeekTv = pollWeekTv;
    this.progressAnimationView = progressAnimationView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shopImage = shopImage;
    this.startDate = startDate;
    this.startinigLayout = startinigLayout;
    this.tvHint = tvHint;
    this.viewImg = viewImg;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add it to a view tree itself.
   */
  @NonNull
  public static PollHistoryViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollHistoryViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, is still used to build the root's
    // layout params, but the inflater returns the layout's own root rather than the parent, which
    // is what bind needs for its cast.
    View root = inflater.inflate(R.layout.poll__history__view_menu, parent, false);
    // Attaching by hand keeps that return value; passing attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollHistoryViewMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, skipping the return; the return inside is the only normal exit.
    missingId: {
      id = R.id.admin_op;
      // findChildViewById returns null when nothing under rootView has this ID; its generic result
      // is assigned straight to TextView, so a view of another class with this ID throws
      // ClassCastException here instead.
      TextView adminOp = ViewBindings.findChildViewById(rootView, id);
      if (adminOp == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.item_list;
      GridView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_list_layout;
      LinearLayout itemListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListLayout == null) {
        break missingId;
      }

      id = R.id.poll_week_tv;
      TextView pollWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (pollWeekTv == null) {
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

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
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

      id = R.id.view_img;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new PollHistoryViewMenuBinding((LinearLayout) rootView, adminOp, endDate, itemList,
          itemListLayout, pollWeekTv, progressAnimationView, shimmerViewContainer, shopImage,
          startDate, startinigLayout, tvHint, viewImg);
    }
    // Example: if shop_image is absent, the first seven lookups succeed, id is left at
    // R.id.shop_image, and the message ends with id/shop_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
