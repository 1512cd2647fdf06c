package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

/**
 * Binding for dialog_with_edit_text: an EditText and a message TextView under a ConstraintLayout
 * root.
 */
public final class DialogWithEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView message;

  private DialogWithEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TextView message) {
    this.rootView = rootView;
    this.editText = editText;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link com.quarilix.drive.databinding.DialogWithEditTextBinding the root view}
   * from the specified {@code LayoutInflater}.
   *
   * @param inflater the {@code LayoutInflater} for instantiating the hierarchy before binding
   *                 the views
   * @return the newly instantiated {@code DialogWithEditTextBinding} object
   */
  @NonNull
  public static DialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link com.quarilix.drive.databinding.DialogWithEditTextBinding the root view}
   * from the specified {@code LayoutInflater}.
   *
   * @param inflater the {@code LayoutInflater} for instantiating the hierarchy before binding
   *                 the views
   * @param parent an optional parent {@code ViewGroup} passed to the {@code inflater} for the
   *               root's layout parameters, and the view the root is added to when
   *               {@code attachToParent} is {@code true}.
   * @param attachToParent if {@code true}, the hierarchy parsed by the specified {@code inflater}
   *                       is attached to {@code parent}. If {@code false}, the hierarchy parsed by
   *                       the specified {@code inflater} is not attached to any parent.
   * @return the newly instantiated {@code DialogWithEditTextBinding} object
   */
  @NonNull
  public static DialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToRoot false keeps the return value the layout
    // root, as bind requires.
    View root = inflater.inflate(R.layout.dialog_with_edit_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. Attaching happens before bind, so a failed bind still leaves
      // root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this class, allowing access to the interior views without
   * the need for {@code findViewById}.
   *
   * @param rootView the root {@code View} for binding views
   * @return the newly bound {@code DialogWithEditTextBinding} object
   */
  @NonNull
  public static DialogWithEditTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      // edit_text is checked before message, so if both are missing the error names edit_text.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogWithEditTextBinding((ConstraintLayout) rootView, editText, message);
    }
    // The message is the fixed prefix followed by the package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
