/*
 * Binds the bank_accounts_fragment layout: a FrameLayout root with two buttons, a button
 * container, a RecyclerView and a nested empty-state section. bind resolves the children in a
 * fixed order and hands the empty-state view to BankAccountsEmptyStateBinding.bind, so this
 * binding holds a sub-binding rather than the raw view. A missing child, here or inside the nested
 * section, ends in a NullPointerException that names the absent id.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class BankAccountsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addAnotherAccount;

  @NonNull
  public final LinearLayout bankAccountsButtons;

  /**
   * Sub-binding for the empty-state section; its getRoot is the view found under
   * bank_accounts_empty_state.
   */
  @NonNull
  public final BankAccountsEmptyStateBinding bankAccountsEmptyState;

  @NonNull
  public final RecyclerView bankAccountsRecyclerview;

  @NonNull
  public final Button viewMyTransactions;

  private BankAccountsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button addAnotherAccount, @NonNull LinearLayout bankAccountsButtons,
      @NonNull BankAccountsEmptyStateBinding bankAccountsEmptyState,
      @NonNull RecyclerView bankAccountsRecyclerview, @NonNull Button viewMyTransactions) {
    this.rootView = rootView;
    this.addAnotherAccount = addAnotherAccount;
    this.bankAccountsButtons = bankAccountsButtons;
    this.bankAccountsEmptyState = bankAccountsEmptyState;
    this.bankAccountsRecyclerview = bankAccountsRecyclerview;
    this.viewMyTransactions = viewMyTransactions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the FrameLayout as the returned view for bind. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_accounts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankAccountsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_another_account;
      Button addAnotherAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherAccount == null) {
        break missingId;
      }

      id = R.id.bank_accounts_buttons;
      LinearLayout bankAccountsButtons = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountsButtons == null) {
        break missingId;
      }

      id = R.id.bank_accounts_empty_state;
      // Held as a plain View because it is used only as input to the nested bind.
      View bankAccountsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountsEmptyState == null) {
        break missingId;
      }
      // This nested bind throws on its own, before the RecyclerView is looked up. If
      // add_an_account is missing, the message names add_an_account rather than any id of this
      // layout, and the remaining lookups here never run.
      BankAccountsEmptyStateBinding binding_bankAccountsEmptyState = BankAccountsEmptyStateBinding.bind(bankAccountsEmptyState);

      id = R.id.bank_accounts_recyclerview;
      RecyclerView bankAccountsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountsRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_my_transactions;
      Button viewMyTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewMyTransactions == null) {
        break missingId;
      }

      // The root cast comes last, so every required child is checked before a wrong root type
      // would be reported.
      return new BankAccountsFragmentBinding((FrameLayout) rootView, addAnotherAccount,
          bankAccountsButtons, binding_bankAccountsEmptyState, bankAccountsRecyclerview,
          viewMyTransactions);
    }
    // Only breaks in this method land here; a failure in the nested bind has already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
