package com.valvotor.maverick_guest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvotor.maverick_guest.R;

/**
 * Holds the views of activity_main. bind guarantees that every field is non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLogin;

  @NonNull
  public final Button btForgotpass;

  @NonNull
  public final Button btSignup;

  @NonNull
  public final TextView loginHead;

  @NonNull
  public final EditText mobilenol;

  @NonNull
  public final Button signIn;

  @NonNull
  public final EditText usernamel;

  /**
   * rootView and activityLogin are the same object, passed twice.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityLogin,
      @NonNull Button btForgotpass, @NonNull Button btSignup, @NonNull TextView loginHead,
      @NonNull EditText mobilenol, @NonNull Button signIn, @NonNull EditText usernamel) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btForgotpass = btForgotpass;
    this.btSignup = btSignup;
    this.loginHead = loginHead;
    this.mobilenol = mobilenol;
    this.signIn = signIn;
    this.usernamel = usernamel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // If the flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is this field. Because the cast runs first, a non-LinearLayout root throws
      // ClassCastException before any id is checked.
      LinearLayout activityLogin = (LinearLayout) rootView;

      // The order of these lookups decides which id the error names when several are missing.
      id = R.id.bt_forgotpass;
      Button btForgotpass = ViewBindings.findChildViewById(rootView, id);
      if (btForgotpass == null) {
        break missingId;
      }

      id = R.id.bt_signup;
      Button btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.login_head;
      TextView loginHead = ViewBindings.findChildViewById(rootView, id);
      if (loginHead == null) {
        break missingId;
      }

      id = R.id.mobilenol;
      EditText mobilenol = ViewBindings.findChildViewById(rootView, id);
      if (mobilenol == null) {
        break missingId;
      }

      id = R.id.sign_in;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.usernamel;
      EditText usernamel = ViewBindings.findChildViewById(rootView, id);
      if (usernamel == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, activityLogin, btForgotpass, btSignup,
          loginHead, mobilenol, signIn, usernamel);
    }
    // The message carries the full "package:id/name" form of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
