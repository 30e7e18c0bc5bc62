/*
 * Gives typed, direct references to the views of the activity_food_order layout, so callers do not
 * look up ids themselves. Both inflate overloads end in bind. bind can also take a tree that was
 * inflated elsewhere. It looks up each required child by id in a fixed order and calls the private
 * constructor only after every lookup has succeeded. Each public field of a returned instance is
 * therefore non-null and points at a view inside the tree that getRoot returns.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvotor.maverick_guest.R;

public final class ActivityFoodOrderBinding implements ViewBinding {
  /**
   * Holds the tree passed to bind, cast to LinearLayout. getRoot returns it, and it is not one of
   * the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addCart;

  @NonNull
  public final TextView allItemShow;

  @NonNull
  public final TextView balanceCredit;

  @NonNull
  public final ImageView cartBut;

  @NonNull
  public final TextView cartCountSub;

  @NonNull
  public final LinearLayout catLayout;

  @NonNull
  public final RecyclerView catListview;

  @NonNull
  public final ListView itemList;

  @NonNull
  public final LinearLayout itemListLayout;

  @NonNull
  public final LinearLayout linearGotocart;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final LinearLayout startinigLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView viewImg;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null. The constructor just stores them.
   */
  private ActivityFoodOrderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout addCart,
      @NonNull TextView allItemShow, @NonNull TextView balanceCredit, @NonNull ImageView cartBut,
      @NonNull TextView cartCountSub, @NonNull LinearLayout catLayout,
      @NonNull RecyclerView catListview, @NonNull ListView itemList,
      @NonNull LinearLayout itemListLayout, @NonNull LinearLayout linearGotocart,
      @NonNull LottieAnimationView progressAnimationView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ImageView shopImage,
      @NonNull LinearLayout startinigLayout, @NonNull TextView tvHint, @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.allItemShow = allItemShow;
    this.balanceCredit = balanceCredit;
    this.cartBut = cartBut;
    this.cartCountSub = cartCountSub;
    this.catLayout = catLayout;
    this.catListview = catListview;
    this.itemList = itemList;
    this.itemListLayout = itemListLayout;
    this.linearGotocart = linearGotocart;
    this.progressAnimationView = progressAnimationView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shopImage = shopImage;
    this.startinigLayout = startinigLayout;
    this.tvHint = tvHint;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent, and the
   * caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it can supply layout params for
    // the root without adding it. Adding happens separately below.
    View root = inflater.inflate(R.layout.activity_food_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Checks the sixteen children in declaration order and stops at the first one that is missing.
   * If several ids are absent, only the earliest in this order is reported. The root must be a
   * LinearLayout, or the cast in the constructor call throws ClassCastException even after every
   * lookup has passed.
   */
  @NonNull
  public static ActivityFoodOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.add_cart;
      // findChildViewById returns null when no descendant has the id. A view with the right id but
      // another class fails with ClassCastException at this assignment instead of being reported
      // as missing.
      RelativeLayout addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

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

      id = R.id.cart_but;
      ImageView cartBut = ViewBindings.findChildViewById(rootView, id);
      if (cartBut == null) {
        break missingId;
      }

      id = R.id.cart_count_sub;
      TextView cartCountSub = ViewBindings.findChildViewById(rootView, id);
      if (cartCountSub == null) {
        break missingId;
      }

      id = R.id.cat_layout;
      LinearLayout catLayout = ViewBindings.findChildViewById(rootView, id);
      if (catLayout == null) {
        break missingId;
      }

      id = R.id.cat_listview;
      RecyclerView catListview = ViewBindings.findChildViewById(rootView, id);
      if (catListview == null) {
        break missingId;
      }

      id = R.id.item_list;
      ListView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_list_layout;
      LinearLayout itemListLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListLayout == null) {
        break missingId;
      }

      id = R.id.linear_gotocart;
      LinearLayout linearGotocart = ViewBindings.findChildViewById(rootView, id);
      if (linearGotocart == null) {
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

      // Reached only when all sixteen lookups returned non-null, which is what makes every field
      // safe to mark NonNull.
      return new ActivityFoodOrderBinding((LinearLayout) rootView, addCart, allItemShow,
          balanceCredit, cartBut, cartCountSub, catLayout, catListview, itemList, itemListLayout,
          linearGotocart, progressAnimationView, shimmerViewContainer, shopImage, startinigLayout,
          tvHint, viewImg);
    }
    // Turns the numeric id left by the failed step into its resource name. For example, if
    // add_cart through cat_layout are found but cat_listview is not, the name ends in
    // "id/cat_listview".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned, so a caller never gets null from bind or either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
