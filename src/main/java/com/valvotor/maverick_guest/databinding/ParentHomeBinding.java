/*
 * Binds the parent__home layout: a LinearLayout root and sixteen child views of several kinds,
 * including a RecyclerView, a GridView, a Lottie animation view and a Shimmer container. The
 * inflate overloads create the view tree and pass it to bind. bind resolves every child by id in a
 * fixed order and builds the binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first id that is missing. Callers then reach each view through
 * its final field.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvotor.maverick_guest.R;

/**
 * bind rejects any missing child, so every public field is non-null once an instance exists, and
 * callers can use the fields without checks.
 */
public final class ParentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allItemShow;

  @NonNull
  public final TextView balanceCredit;

  @NonNull
  public final RecyclerView catListview;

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
  public final Button submitPoll;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView unHome;

  @NonNull
  public final ImageView viewImg;

  private ParentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView allItemShow,
      @NonNull TextView balanceCredit, @NonNull RecyclerView catListview, @NonNull TextView endDate,
      @NonNull GridView itemList, @NonNull LinearLayout itemListLayout,
      @NonNull TextView pollWeekTv, @NonNull LottieAnimationView progressAnimationView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ImageView shopImage,
      @NonNull TextView startDate, @NonNull LinearLayout startinigLayout,
      @NonNull Button submitPoll, @NonNull TextView tvHint, @NonNull TextView unHome,
      @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.allItemShow = allItemShow;
    this.balanceCredit = balanceCredit;
    this.catListview = catListview;
    this.endDate = endDate;
    this.itemList = itemList;
    this.itemListLayout = itemListLayout;
    this.pollWeekTv = pollWeekTv;
    this.progressAnimationView = progressAnimationView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shopImage = shopImage;
    this.startDate = startDate;
    this.startinigLayout = startinigLayout;
    this.submitPoll = submitPoll;
    this.tvHint = tvHint;
    this.unHome = unHome;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can make matching layout params; attaching is done
    // in the next step so that the inflated view, not the parent, is bound.
    View root = inflater.inflate(R.layout.parent__home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_item_show;
      TextView allItemShow = ViewBindings.findChildViewById(rootView, id);
      if (allItemShow == null) {
        break missingId;
      }

      id = R.id.balance_credit;
      TextView balanceCredit = ViewBindings.findChildViewById(rootView, id);
      if (balanceCredit == null) {
        break missingId;
      }

      id = R.id.cat_listview;
      // The result type is taken from this assignment. If cat_listview names a view that is not a
      // RecyclerView, a ClassCastException is thrown here instead of the missing-id error.
      RecyclerView catListview = ViewBindings.findChildViewById(rootView, id);
      if (catListview == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.item_list;
      // The same type check applies: a view with id item_list that is not a GridView fails here
      // with a ClassCastException.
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
      // The ids progressAnimationView, shimmer_view_container, startinig_layout and tv_hint also
      // appear in poll__history__screen. The search covers only the views under this root, so a
      // view with the same id in another inflated layout is never picked up.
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

      id = R.id.submit_poll;
      Button submitPoll = ViewBindings.findChildViewById(rootView, id);
      if (submitPoll == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.un_home;
      TextView unHome = ViewBindings.findChildViewById(rootView, id);
      if (unHome == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbouring
      // arguments share a type (TextView, LinearLayout, ImageView), so a swapped pair would still
      // compile but put the wrong view into a field.
      return new ParentHomeBinding((LinearLayout) rootView, allItemShow, balanceCredit, catListview,
          endDate, itemList, itemListLayout, pollWeekTv, progressAnimationView,
          shimmerViewContainer, shopImage, startDate, startinigLayout, submitPoll, tvHint, unHome,
          viewImg);
    }
    // If the first fifteen lookups succeed and only view_img is absent, id ends at view_img and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
