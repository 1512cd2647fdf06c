/*
 * Binds the reauthentication_dialog_fragment layout: a header and a message TextView, a labelled
 * TextInputEditText, and a ButtonWithProgress for logging in, all under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and return bind's result. bind resolves the five
 * children in the order edit_text, edit_text_label, header, login_button, message. A binding is
 * built only when every lookup finds a view; the first absent one stops the chain and causes a
 * NullPointerException carrying its resource name.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

public final class ReauthenticationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextView editTextLabel;

  @NonNull
  public final TextView header;

  @NonNull
  public final ButtonWithProgress loginButton;

  @NonNull
  public final TextView message;

  /**
   * Private and called only at the end of bind, so all five fields are set to views found under
   * rootView.
   */
  private ReauthenticationDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextView editTextLabel,
      @NonNull TextView header, @NonNull ButtonWithProgress loginButton,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextLabel = editTextLabel;
    this.header = header;
    this.loginButton = loginButton;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReauthenticationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReauthenticationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred until after inflation so bind always gets the inflated root. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reauthentication_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReauthenticationDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The return is reached only after passing all five null checks. Any break skips it and goes
    // to the throw, with id naming that view.
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_label;
      TextView editTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextLabel == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login_button;
      ButtonWithProgress loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ReauthenticationDialogFragmentBinding((ConstraintLayout) rootView, editText,
          editTextLabel, header, loginButton, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
