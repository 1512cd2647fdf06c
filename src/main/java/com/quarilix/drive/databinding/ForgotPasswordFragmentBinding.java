/*
 * Binds the forgot-password layout to typed view references. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up the email field, the login button and the
 * reset-password button, and throws an exception naming the first one it cannot find. A caller
 * inflates once, then reaches the views through the public fields and the root through getRoot.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final Button login;

  @NonNull
  public final ButtonWithProgress resetPassword;

  private ForgotPasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText email, @NonNull Button login,
      @NonNull ButtonWithProgress resetPassword) {
    this.rootView = rootView;
    this.email = email;
    this.login = login;
    this.resetPassword = resetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout params and
    // the single addView below does the attaching. A caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.reset_password;
      ButtonWithProgress resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      // Reached only when all three lookups have returned a view.
      return new ForgotPasswordFragmentBinding((LinearLayout) rootView, email, login,
          resetPassword);
    }
    // id still holds the lookup that broke out. If both login and reset_password are absent, the
    // check on login fails first, so the message names login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
