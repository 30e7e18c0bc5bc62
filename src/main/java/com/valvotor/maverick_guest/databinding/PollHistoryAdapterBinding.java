/*
 * Binds the poll_history_adapter layout: a LinearLayout root, seven TextViews and a nested
 * LinearLayout, each found by id. Both inflate overloads end in bind. bind checks the ids in the
 * order they are declared and throws a NullPointerException naming the first missing one, so a
 * returned binding always has all eight children. The fields are final and stay tied to the view
 * tree passed to bind.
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

/**
 * Every public field is non-null after construction because bind refuses to build an instance when
 * any lookup fails.
 */
public final class PollHistoryAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aAdminPoll;

  @NonNull
  public final TextView aCountA;

  @NonNull
  public final TextView aCountB;

  @NonNull
  public final TextView aEndDate;

  @NonNull
  public final TextView aMyPoll;

  @NonNull
  public final TextView aPollWeek;

  @NonNull
  public final TextView aStartDate;

  @NonNull
  public final LinearLayout aViewMenu;

  private PollHistoryAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView aAdminPoll,
      @NonNull TextView aCountA, @NonNull TextView aCountB, @NonNull TextView aEndDate,
      @NonNull TextView aMyPoll, @NonNull TextView aPollWeek, @NonNull TextView aStartDate,
      @NonNull LinearLayout aViewMenu) {
    this.rootView = rootView;
    this.aAdminPoll = aAdminPoll;
    this.aCountA = aCountA;
    this.aCountB = aCountB;
    this.aEndDate = aEndDate;
    this.aMyPoll = aMyPoll;
    this.aPollWeek = aPollWeek;
    this.aStartDate = aStartDate;
    this.aViewMenu = aViewMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching follows separately, so the inflated view
    // itself is bound.
    View root = inflater.inflate(R.layout.poll_history_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollHistoryAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.a_admin_poll;
      TextView aAdminPoll = ViewBindings.findChildViewById(rootView, id);
      if (aAdminPoll == null) {
        break missingId;
      }

      // a_countA and a_countB are separate ids checked one after the other. If a layout has
      // neither, the message names a_countA because it is checked first.
      id = R.id.a_countA;
      TextView aCountA = ViewBindings.findChildViewById(rootView, id);
      if (aCountA == null) {
        break missingId;
      }

      id = R.id.a_countB;
      TextView aCountB = ViewBindings.findChildViewById(rootView, id);
      if (aCountB == null) {
        break missingId;
      }

      id = R.id.a_end_date;
      TextView aEndDate = ViewBindings.findChildViewById(rootView, id);
      if (aEndDate == null) {
        break missingId;
      }

      id = R.id.a_my_poll;
      TextView aMyPoll = ViewBindings.findChildViewById(rootView, id);
      if (aMyPoll == null) {
        break missingId;
      }

      id = R.id.a_poll_week;
      TextView aPollWeek = ViewBindings.findChildViewById(rootView, id);
      if (aPollWeek == null) {
        break missingId;
      }

      id = R.id.a_start_date;
      TextView aStartDate = ViewBindings.findChildViewById(rootView, id);
      if (aStartDate == null) {
        break missingId;
      }

      id = R.id.a_viewMenu;
      // Unlike the bindings that reuse rootView for a root-level id, aViewMenu is searched for
      // under the root, so it must be a descendant and cannot be the root itself.
      LinearLayout aViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (aViewMenu == null) {
        break missingId;
      }

      // Seven adjacent arguments are TextViews, so a swap between them would compile but bind the
      // wrong view; the order must follow the constructor.
      return new PollHistoryAdapterBinding((LinearLayout) rootView, aAdminPoll, aCountA, aCountB,
          aEndDate, aMyPoll, aPollWeek, aStartDate, aViewMenu);
    }
    // For example, if every view up to a_poll_week is found but a_start_date is missing, id stops
    // at a_start_date, a_viewMenu is never searched, and the message names a_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
