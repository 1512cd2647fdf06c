/*
 * Looks up the email input in a ForgotPasswordFragment's layout and stores it in the fragment.
 * unbind sets that field back to null. No listeners are attached, so target is the only other
 * state.
 */
package com.quarilix.drive.feature.forgot_password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quarilix.drive.R;

public final class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextInputEditText.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
  }
}
