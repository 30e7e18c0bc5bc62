/*
 * Binds the adapter_marklist layout, a LinearLayout with four text views, into typed final fields.
 * Both inflate overloads funnel into bind, and bind fills a private constructor only once every
 * child id resolves. Any missing child stops binding with a NullPointerException that names the
 * first id not found.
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

public final class AdapterMarklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView markSubj;

  @NonNull
  public final TextView maxMrk;

  @NonNull
  public final TextView totalScore;

  private AdapterMarklistBinding(@NonNull LinearLayout rootView, @NonNull TextView grade,
      @NonNull TextView markSubj, @NonNull TextView maxMrk, @NonNull TextView totalScore) {
    this.rootView = rootView;
    this.grade = grade;
    this.markSubj = markSubj;
    this.maxMrk = maxMrk;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMarklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMarklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root that bind must receive;
    // passing the parent lets that root get layout parameters fit for it.
    View root = inflater.inflate(R.layout.adapter_marklist, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true; otherwise this call
      // throws.
      parent.addView(root);
    }
    // bind runs after attachment, so a failed bind leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterMarklistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.grade;
      // Lookups go in field order; with grade present but mark_subj absent, the second check
      // breaks and the message names mark_subj.
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.mark_subj;
      TextView markSubj = ViewBindings.findChildViewById(rootView, id);
      if (markSubj == null) {
        break missingId;
      }

      id = R.id.max_mrk;
      TextView maxMrk = ViewBindings.findChildViewById(rootView, id);
      if (maxMrk == null) {
        break missingId;
      }

      id = R.id.total_score;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast to LinearLayout is the last
      // check and throws a ClassCastException for any other root type.
      return new AdapterMarklistBinding((LinearLayout) rootView, grade, markSubj, maxMrk,
          totalScore);
    }
    // Converts the integer id of the failed lookup into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
