/*
 * Wraps the empty_state_home layout, a ConstraintLayout holding an icon and a text view, in typed
 * fields. The one-argument inflate delegates to the three-argument form with no parent, and both
 * reach bind. bind checks the icon first and then the text before constructing the binding,
 * throwing a NullPointerException that names the first id not found.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class EmptyStateHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyStateMainIcon;

  /**
   * Bound from the id no_savings_yet, unlike the other field here, whose id carries the
   * empty_state_ prefix.
   */
  @NonNull
  public final TextView noSavingsYet;

  private EmptyStateHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyStateMainIcon, @NonNull TextView noSavingsYet) {
    this.rootView = rootView;
    this.emptyStateMainIcon = emptyStateMainIcon;
    this.noSavingsYet = noSavingsYet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup writes its id before searching, so after a break id names the first view not
    // found. If both views are absent, only empty_state_main_icon is reported, because the search
    // stops there.
    missingId: {
      id = R.id.empty_state_main_icon;
      ImageView emptyStateMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMainIcon == null) {
        break missingId;
      }

      id = R.id.no_savings_yet;
      TextView noSavingsYet = ViewBindings.findChildViewById(rootView, id);
      if (noSavingsYet == null) {
        break missingId;
      }

      return new EmptyStateHomeBinding((ConstraintLayout) rootView, emptyStateMainIcon,
          noSavingsYet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
