/*
 * Wraps the option_list_adapter layout: its LinearLayout root, which is also exposed as catLayAd,
 * and a single TextView looked up by id. Both inflate overloads end in bind, which throws a
 * NullPointerException naming cat_name when that child is absent.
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

public final class OptionListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout catLayAd;

  @NonNull
  public final TextView catName;

  private OptionListAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout catLayAd,
      @NonNull TextView catName) {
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
  public static OptionListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the next step so that the
    // inflated view is what gets bound.
    View root = inflater.inflate(R.layout.option_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionListAdapterBinding bind(@NonNull View rootView) {
    // The root view itself is the cat_lay_ad layout.
    LinearLayout catLayAd = (LinearLayout) rootView;

    int id = R.id.cat_name;
    TextView catName = ViewBindings.findChildViewById(rootView, id);
    if (catName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and catLayAd are the same object, so getRoot() and catLayAd return the same view.
    return new OptionListAdapterBinding((LinearLayout) rootView, catLayAd, catName);
  }
}
