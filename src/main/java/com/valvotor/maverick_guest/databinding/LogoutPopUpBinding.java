/*
 * Wraps a popup layout whose root is a LinearLayout, holding two Buttons and a TextView found by
 * id. Both inflate methods load logout_pop_up and call bind. bind returns an instance only when
 * all three views exist.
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

public final class LogoutPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView titleLog;

  @NonNull
  public final Button yes;

  private LogoutPopUpBinding(@NonNull LinearLayout rootView, @NonNull Button no,
      @NonNull TextView titleLog, @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.titleLog = titleLog;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflater. attachToParent true then adds the root to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.logout_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks run no, title_log, yes. If only yes is missing, the first two pass and the
      // exception names yes.
      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title_log;
      TextView titleLog = ViewBindings.findChildViewById(rootView, id);
      if (titleLog == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires logout_pop_up's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new LogoutPopUpBinding((LinearLayout) rootView, no, titleLog, yes);
    }
    // Only a break reaches here; getResourceName turns the failed id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
