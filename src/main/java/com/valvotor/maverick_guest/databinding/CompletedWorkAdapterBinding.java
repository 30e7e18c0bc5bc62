/*
 * Wraps an inflated item layout whose root is a LinearLayout and holds typed references to one
 * Button and two TextViews inside it. Both inflate methods load completed_work_adapter and end in
 * bind, and bind can also be called on a view that was inflated elsewhere. Only bind calls the
 * private constructor, after every lookup has succeeded, so an instance never carries a null
 * field.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class CompletedWorkAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butHomewrk;

  @NonNull
  public final TextView txHmTitle;

  @NonNull
  public final TextView txSub;

  private CompletedWorkAdapterBinding(@NonNull LinearLayout rootView, @NonNull Button butHomewrk,
      @NonNull TextView txHmTitle, @NonNull TextView txSub) {
    this.rootView = rootView;
    this.butHomewrk = butHomewrk;
    this.txHmTitle = txHmTitle;
    this.txSub = txSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedWorkAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedWorkAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attaching is done as a
    // separate step. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.completed_work_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedWorkAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.but_homewrk;
      Button butHomewrk = ViewBindings.findChildViewById(rootView, id);
      if (butHomewrk == null) {
        break missingId;
      }

      id = R.id.tx_hm_title;
      TextView txHmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txHmTitle == null) {
        break missingId;
      }

      id = R.id.tx_sub;
      TextView txSub = ViewBindings.findChildViewById(rootView, id);
      if (txSub == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error below.
      return new CompletedWorkAdapterBinding((LinearLayout) rootView, butHomewrk, txHmTitle, txSub);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // tx_hm_title is absent, the button check has already passed and the message ends in the full
    // resource name of tx_hm_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
