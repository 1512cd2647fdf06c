/*
 * Binds the email and password inputs in a LoginFragment's layout to the fragment's fields and
 * clears them on unbind. No click handlers are attached.
 */
package com.quarilix.drive.feature.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quarilix.drive.R;

public final class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
    // Throws if the password view is missing or is not a TextInputEditText. Email is bound first,
    // so on that failure email is already set.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A repeated unbind throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
  }
}
