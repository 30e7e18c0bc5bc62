/*
 * Binds the category_name_lis_adapter layout into typed fields: catLayAd is the root LinearLayout
 * itself and catName is its one looked-up text view. bind checks catName before the private
 * constructor runs, so neither field is null.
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

public final class CategoryNameLisAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken directly from the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout catLayAd;

  @NonNull
  public final TextView catName;

  private CategoryNameLisAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catLayAd, @NonNull TextView catName) {
    this.rootView = rootView;
    this.catLayAd = catLayAd;
    this.catName = catName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryNameLisAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryNameLisAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the inflater returns this layout's root, while the
    // parent still sets its layout parameters.
    View root = inflater.inflate(R.layout.category_name_lis_adapter, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryNameLisAdapterBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than the missing-view message.
      LinearLayout catLayAd = (LinearLayout) rootView;

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as catLayAd, so both fields hold the same view.
      return new CategoryNameLisAdapterBinding((LinearLayout) rootView, catLayAd, catName);
    }
    // Only cat_name can fail here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
