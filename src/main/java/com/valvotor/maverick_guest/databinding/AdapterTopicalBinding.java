/*
 * Binds the adapter_topical layout, a LinearLayout with eight text views, into typed final fields.
 * It looks up grade, mark_subj and max_mrk, the same ids as the mark list binding, plus tv_test1
 * to tv_test5. Both inflate overloads end in bind, which checks all eight children in field order
 * before the private constructor runs, so a returned instance has no null views.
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

public final class AdapterTopicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView markSubj;

  @NonNull
  public final TextView maxMrk;

  @NonNull
  public final TextView tvTest1;

  @NonNull
  public final TextView tvTest2;

  @NonNull
  public final TextView tvTest3;

  @NonNull
  public final TextView tvTest4;

  @NonNull
  public final TextView tvTest5;

  /**
   * Private, so every instance comes from bind after all eight lookups have passed.
   */
  private AdapterTopicalBinding(@NonNull LinearLayout rootView, @NonNull TextView grade,
      @NonNull TextView markSubj, @NonNull TextView maxMrk, @NonNull TextView tvTest1,
      @NonNull TextView tvTest2, @NonNull TextView tvTest3, @NonNull TextView tvTest4,
      @NonNull TextView tvTest5) {
    this.rootView = rootView;
    this.grade = grade;
    this.markSubj = markSubj;
    this.maxMrk = maxMrk;
    this.tvTest1 = tvTest1;
    this.tvTest2 = tvTest2;
    this.tvTest3 = tvTest3;
    this.tvTest4 = tvTest4;
    this.tvTest5 = tvTest5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent,
    // which is the view bind expects; the parent still lets the root's layout parameters be built
    // for it.
    View root = inflater.inflate(R.layout.adapter_topical, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here, before
      // binding.
      parent.addView(root);
    }
    // Binding follows attachment, so a missing child is reported after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterTopicalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.grade;
      // findChildViewById returns null when no descendant has the id, and each null breaks out
      // with id still naming that lookup.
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

      // The five test views are checked in number order; if tv_test3 and tv_test5 are both absent,
      // only tv_test3 is reported.
      id = R.id.tv_test1;
      TextView tvTest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest1 == null) {
        break missingId;
      }

      id = R.id.tv_test2;
      TextView tvTest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest2 == null) {
        break missingId;
      }

      id = R.id.tv_test3;
      TextView tvTest3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest3 == null) {
        break missingId;
      }

      id = R.id.tv_test4;
      TextView tvTest4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest4 == null) {
        break missingId;
      }

      id = R.id.tv_test5;
      TextView tvTest5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTest5 == null) {
        break missingId;
      }

      // The root cast happens only after every lookup, so a wrong root type shows up as a
      // ClassCastException only once all children are found.
      return new AdapterTopicalBinding((LinearLayout) rootView, grade, markSubj, maxMrk, tvTest1,
          tvTest2, tvTest3, tvTest4, tvTest5);
    }
    // Turns the integer id of the first failed lookup into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
