/*
 * Wraps the transactions_empty_state layout: a LinearLayout root with one Button and two
 * TextViews. Besides its own inflate path, bind is called by TransactionsFragmentBinding on an
 * included view. The checks here therefore also decide whether that larger binding succeeds. The
 * returned object exists only after all three children are found.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class TransactionsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button illCheckBackLater;

  @NonNull
  public final TextView transactionsEmptyStateDescription;

  @NonNull
  public final TextView transactionsEmptyStateHeading;

  private TransactionsEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull Button illCheckBackLater, @NonNull TextView transactionsEmptyStateDescription,
      @NonNull TextView transactionsEmptyStateHeading) {
    this.rootView = rootView;
    this.illCheckBackLater = illCheckBackLater;
    this.transactionsEmptyStateDescription = transactionsEmptyStateDescription;
    this.transactionsEmptyStateHeading = transactionsEmptyStateHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only provides layout params. attachToParent true then adds the
    // root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.transactions_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsEmptyStateBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // When this bind runs for an included view, a missing child throws from here rather than from
    // the including binding. The message names this layout's child, for example
    // id/transactions_empty_state_heading if only that one is absent.
    missingId: {
      id = R.id.ill_check_back_later;
      Button illCheckBackLater = ViewBindings.findChildViewById(rootView, id);
      if (illCheckBackLater == null) {
        break missingId;
      }

      id = R.id.transactions_empty_state_description;
      TextView transactionsEmptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionsEmptyStateDescription == null) {
        break missingId;
      }

      id = R.id.transactions_empty_state_heading;
      TextView transactionsEmptyStateHeading = ViewBindings.findChildViewById(rootView, id);
      if (transactionsEmptyStateHeading == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new TransactionsEmptyStateBinding((LinearLayout) rootView, illCheckBackLater,
          transactionsEmptyStateDescription, transactionsEmptyStateHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
