/*
 * Provides typed access to the icon and text view of the empty_state_income layout, rooted in a
 * ConstraintLayout. inflate builds the tree and bind validates it. An instance is handed out only
 * when both views were found; otherwise bind throws a NullPointerException naming the absent id.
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

public final class EmptyStateIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyStateIncomeMainIcon;

  @NonNull
  public final TextView emptyStateIncomeText;

  /**
   * Only reachable from bind, after both lookups have succeeded.
   */
  private EmptyStateIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyStateIncomeMainIcon, @NonNull TextView emptyStateIncomeText) {
    this.rootView = rootView;
    this.emptyStateIncomeMainIcon = emptyStateIncomeMainIcon;
    this.emptyStateIncomeText = emptyStateIncomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater never attaches the root itself. Attaching
    // happens once, in the branch below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_state_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateIncomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_state_income_main_icon;
      ImageView emptyStateIncomeMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIncomeMainIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_income_text;
      TextView emptyStateIncomeText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIncomeText == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout passes both lookups but then fails here with
      // ClassCastException.
      return new EmptyStateIncomeBinding((ConstraintLayout) rootView, emptyStateIncomeMainIcon,
          emptyStateIncomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
