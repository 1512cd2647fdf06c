package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

/**
 * Binding for delete_account_fragment: a ConstraintLayout root with three required children, the
 * Space among them.
 */
public final class DeleteAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final Space space;

  private DeleteAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteAccountButton, @NonNull TextView deleteAccountText,
      @NonNull Space space) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.deleteAccountText = deleteAccountText;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link com.quarilix.drive.databinding.DeleteAccountFragmentBinding 
   * the root view}
   * from the specified {@code LayoutInflater}.
   *
   * @param inflater the {@code LayoutInflater} for instantiating the hierarchy before binding
   *                 the views
   * @return the newly instantiated {@code DeleteAccountFragmentBinding} object
   */
  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout attributes get no LayoutParams from one, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link com.quarilix.drive.databinding.DeleteAccountFragmentBinding 
   * the root view}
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
   * @return the newly instantiated {@code DeleteAccountFragmentBinding} object
   */
  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Otherwise inflate would return parent, and
    // bind would cast parent to ConstraintLayout instead of the layout root.
    View root = inflater.inflate(R.layout.delete_account_fragment, parent, false);
    // attachToParent true needs a non-null parent. The root is added before bind, so a failed bind
    // leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to this class, allowing access to the interior views without
   * the need for {@code findViewById}.
   *
   * @param rootView the root {@code View} for binding views
   * @return the newly bound {@code DeleteAccountFragmentBinding} object
   */
  @NonNull
  public static DeleteAccountFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      id = R.id.delete_account_button;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.delete_account_text;
      TextView deleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountText == null) {
        break missingId;
      }

      // The Space is required like any other child, so removing it from the layout makes bind
      // throw.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this throws ClassCastException.
      return new DeleteAccountFragmentBinding((ConstraintLayout) rootView, deleteAccountButton,
          deleteAccountText, space);
    }
    // Each failure reports one id, the first missing in order button, text, space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
