/*
 * Binds the views of the transaction_adapter layout, whose root is a LinearLayout, to typed
 * fields. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. bind looks up eight child views by resource ID in a fixed order
 * and builds the binding only when every one is found. If any is absent, it throws an exception
 * naming the first missing ID.
 */
package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

public final class TransactionAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtT;

  @NonNull
  public final TextView dateT;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final ImageView imageT;

  @NonNull
  public final TextView refNameT;

  @NonNull
  public final TextView remarksT;

  @NonNull
  public final TextView viewT;

  private TransactionAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView amtT,
      @NonNull TextView dateT, @NonNull ImageView imageC, @NonNull ImageView imageD,
      @NonNull ImageView imageT, @NonNull TextView refNameT, @NonNull TextView remarksT,
      @NonNull TextView viewT) {
    this.rootView = rootView;
    this.amtT = amtT;
    this.dateT = dateT;
    this.imageC = imageC;
    this.imageD = imageD;
    this.imageT = imageT;
    this.refNameT = refNameT;
    this.remarksT = remarksT;
    this.viewT = viewT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root itself
    // rather than the parent, and bind can search it. Attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.transaction_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves the first missing
    // view's ID in id. For example, if date_t is absent, id holds R.id.date_t and the later
    // lookups are skipped.
    missingId: {
      id = R.id.amt_t;
      TextView amtT = ViewBindings.findChildViewById(rootView, id);
      if (amtT == null) {
        break missingId;
      }

      id = R.id.date_t;
      TextView dateT = ViewBindings.findChildViewById(rootView, id);
      if (dateT == null) {
        break missingId;
      }

      id = R.id.image_c;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      id = R.id.image_d;
      ImageView imageD = ViewBindings.findChildViewById(rootView, id);
      if (imageD == null) {
        break missingId;
      }

      id = R.id.image_t;
      ImageView imageT = ViewBindings.findChildViewById(rootView, id);
      if (imageT == null) {
        break missingId;
      }

      id = R.id.ref_name_t;
      TextView refNameT = ViewBindings.findChildViewById(rootView, id);
      if (refNameT == null) {
        break missingId;
      }

      id = R.id.remarks_t;
      TextView remarksT = ViewBindings.findChildViewById(rootView, id);
      if (remarksT == null) {
        break missingId;
      }

      id = R.id.view_t;
      TextView viewT = ViewBindings.findChildViewById(rootView, id);
      if (viewT == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout, otherwise a ClassCastException is
      // thrown after all lookups succeed.
      return new TransactionAdapterBinding((LinearLayout) rootView, amtT, dateT, imageC, imageD,
          imageT, refNameT, remarksT, viewT);
    }
    // Converts the numeric ID into its resource name so the error message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
