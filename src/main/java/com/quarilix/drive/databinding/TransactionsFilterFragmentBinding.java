/*
 * Wraps the transactions_filter_fragment layout, whose root is a CoordinatorLayout holding a
 * SwitchCompat and two TextViews. The inflate overloads always finish through bind, which casts
 * the root and then resolves the three children. The coordinatorLayout field and getRoot return
 * the same object, since both come from the root view.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class TransactionsFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView; it is taken from the root rather than looked up among the children.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView suggestedDescription;

  @NonNull
  public final SwitchCompat suggestedSwitch;

  @NonNull
  public final TextView suggestedTitle;

  private TransactionsFilterFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView suggestedDescription,
      @NonNull SwitchCompat suggestedSwitch, @NonNull TextView suggestedTitle) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.suggestedDescription = suggestedDescription;
    this.suggestedSwitch = suggestedSwitch;
    this.suggestedTitle = suggestedTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params. Only
    // attachToParent true calls addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.transactions_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsFilterFragmentBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before missing children are checked. There is no id lookup for the
      // root, so it can never be the reported missing view.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Children are checked in the order description, switch, title. If only suggested_switch is
      // missing, the break leaves id at R.id.suggested_switch.
      id = R.id.suggested_description;
      TextView suggestedDescription = ViewBindings.findChildViewById(rootView, id);
      if (suggestedDescription == null) {
        break missingId;
      }

      id = R.id.suggested_switch;
      SwitchCompat suggestedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (suggestedSwitch == null) {
        break missingId;
      }

      id = R.id.suggested_title;
      TextView suggestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestedTitle == null) {
        break missingId;
      }

      return new TransactionsFilterFragmentBinding((CoordinatorLayout) rootView, coordinatorLayout,
          suggestedDescription, suggestedSwitch, suggestedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
