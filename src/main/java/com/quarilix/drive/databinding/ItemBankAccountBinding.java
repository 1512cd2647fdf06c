/*
 * Binds the item_bank_account layout, a LinearLayout row with an account name and an unlink icon,
 * to typed fields. The inflate overloads route to bind, which requires both children and throws
 * naming the first one absent.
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

@SuppressWarnings("CanBeFinal")
public final class ItemBankAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankAccountName;

  @NonNull
  public final ImageView bankAccountUnlink;

  private ItemBankAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankAccountName, @NonNull ImageView bankAccountUnlink) {
    this.rootView = rootView;
    this.bankAccountName = bankAccountName;
    this.bankAccountUnlink = bankAccountUnlink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so the root element's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it once
    // inflation has finished without attaching.
    View root = inflater.inflate(R.layout.item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bank_account_name;
      TextView bankAccountName = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountName == null) {
        break missingId;
      }

      // Reached only after the name was found, so a message naming bank_account_unlink means the
      // text view exists and only the icon is missing.
      id = R.id.bank_account_unlink;
      ImageView bankAccountUnlink = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountUnlink == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a LinearLayout.
      return new ItemBankAccountBinding((LinearLayout) rootView, bankAccountName,
          bankAccountUnlink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
