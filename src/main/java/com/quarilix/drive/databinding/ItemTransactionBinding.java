/*
 * Holds typed references to the views of the transaction item layout, so callers skip repeated id
 * lookups. inflate builds the layout and passes its root to bind. bind finds the seven required
 * children by id and returns a binding, or throws naming the first id it could not find. The root
 * handed to bind must be a LinearLayout, and getRoot returns it unchanged.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDateHeader;

  @NonNull
  public final TextView transactionExpensedBadge;

  @NonNull
  public final ImageView transactionIcon;

  @NonNull
  public final TextView transactionSubtitle;

  @NonNull
  public final TextView transactionTitle;

  private ItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull Space spacer,
      @NonNull TextView transactionAmount, @NonNull TextView transactionDateHeader,
      @NonNull TextView transactionExpensedBadge, @NonNull ImageView transactionIcon,
      @NonNull TextView transactionSubtitle, @NonNull TextView transactionTitle) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.transactionAmount = transactionAmount;
    this.transactionDateHeader = transactionDateHeader;
    this.transactionExpensedBadge = transactionExpensedBadge;
    this.transactionIcon = transactionIcon;
    this.transactionSubtitle = transactionSubtitle;
    this.transactionTitle = transactionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // while still returning the root itself, not the parent.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    // Attaching happens by hand after inflation; attachToParent true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view that was
    // not found, and no later lookups run.
    missingId: {
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_date_header;
      TextView transactionDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateHeader == null) {
        break missingId;
      }

      id = R.id.transaction_expensed_badge;
      TextView transactionExpensedBadge = ViewBindings.findChildViewById(rootView, id);
      if (transactionExpensedBadge == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transaction_subtitle;
      TextView transactionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionSubtitle == null) {
        break missingId;
      }

      id = R.id.transaction_title;
      TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemTransactionBinding((LinearLayout) rootView, spacer, transactionAmount,
          transactionDateHeader, transactionExpensedBadge, transactionIcon, transactionSubtitle,
          transactionTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
