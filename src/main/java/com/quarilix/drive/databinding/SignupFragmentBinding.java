/*
 * Binds the signup_fragment layout, whose root is a LinearLayout, to typed fields for the two text
 * inputs, the login Button, the sign-up ButtonWithProgress and the terms text. The inflate methods
 * create the tree and pass it to bind. bind looks up each child by id in a fixed order and throws
 * on the first one missing, so every field of a returned instance is non-null.
 */
package com.quarilix.drive.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

public final class SignupFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind takes it as the inflated root cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ButtonWithProgress signUp;

  @NonNull
  public final TextView termsAndPrivacy;

  private SignupFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText email,
      @NonNull Button login, @NonNull TextInputEditText password,
      @NonNull ButtonWithProgress signUp, @NonNull TextView termsAndPrivacy) {
    this.rootView = rootView;
    this.email = email;
    this.login = login;
    this.password = password;
    this.signUp = signUp;
    this.termsAndPrivacy = termsAndPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below, so bind always receives
    // the layout's own root rather than the parent. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.signup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both email
      // and password absent, the message names email.
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sign_up;
      ButtonWithProgress signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.terms_and_privacy;
      TextView termsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacy == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all five children are found.
      return new SignupFragmentBinding((LinearLayout) rootView, email, login, password, signUp,
          termsAndPrivacy);
    }
    // getResourceName turns the numeric id held in id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
