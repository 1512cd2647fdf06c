/*
 * Binds the promo_code_box layout, giving typed access to the TextView that shows the promo code
 * and to the copy Button, under a ConstraintLayout root. Callers inflate through the overloads or
 * bind an existing root. bind requires both children to be present before it builds the object.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class PromoCodeBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final Button promoCodeCopyButton;

  private PromoCodeBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView promoCode,
      @NonNull Button promoCodeCopyButton) {
    this.rootView = rootView;
    this.promoCode = promoCode;
    this.promoCodeCopyButton = promoCodeCopyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_code_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run promo_code, then promo_code_copy_button. id keeps the value of the one that
    // returned null, so the thrown message can name it.
    missingId: {
      id = R.id.promo_code;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_copy_button;
      Button promoCodeCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCopyButton == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a ConstraintLayout.
      return new PromoCodeBoxBinding((ConstraintLayout) rootView, promoCode, promoCodeCopyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
