/*
 * Wraps the item_expense_category layout, whose root is a LinearLayout, with typed fields for its
 * category icon and name. Both inflate overloads create the tree and hand the root to bind; the
 * short form passes no parent and does not attach.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ItemExpenseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expenseCategoryIcon;

  @NonNull
  public final TextView expenseCategoryName;

  private ItemExpenseCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expenseCategoryIcon, @NonNull TextView expenseCategoryName) {
    this.rootView = rootView;
    this.expenseCategoryIcon = expenseCategoryIcon;
    this.expenseCategoryName = expenseCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a parent, if any, only shapes layout parameters and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_expense_category, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenseCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: with the icon present but the name absent, the second check breaks out with id
      // equal to R.id.expense_category_name, which the message below reports.
      id = R.id.expense_category_icon;
      ImageView expenseCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (expenseCategoryIcon == null) {
        break missingId;
      }

      id = R.id.expense_category_name;
      TextView expenseCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (expenseCategoryName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails this cast after both children
      // were found.
      return new ItemExpenseCategoryBinding((LinearLayout) rootView, expenseCategoryIcon,
          expenseCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
