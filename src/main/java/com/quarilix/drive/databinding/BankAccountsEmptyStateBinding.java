/*
 * Binds the bank_accounts_empty_state layout, a LinearLayout root holding a required
 * add_an_account Button. Besides its own inflate overloads, bind is called by
 * BankAccountsFragmentBinding on the child view it finds with id bank_accounts_empty_state, so any
 * failure here surfaces through that caller.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class BankAccountsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAnAccount;

  private BankAccountsEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAnAccount) {
    this.rootView = rootView;
    this.addAnAccount = addAnAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_accounts_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountsEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_an_account;
      // A missing button breaks to the throw below with add_an_account as the reported id, before
      // the root is cast.
      Button addAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAnAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout. When called from BankAccountsFragmentBinding, that means
      // the view with id bank_accounts_empty_state must be one.
      return new BankAccountsEmptyStateBinding((LinearLayout) rootView, addAnAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
