/*
 * Binds the deals description screen. inflate builds the tree from its layout and hands the root
 * to bind, which looks up nine children under a ConstraintLayout root and stores them in public
 * fields. If any lookup returns null, bind stops and throws an exception naming that id. The
 * redeem button and its CardView container are found and stored separately.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class FragmentDealsDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final TextView promoCodeLabel;

  @NonNull
  public final Button redeemButton;

  /**
   * Looked up by its own id, separately from redeemButton. A layout that has the button but not
   * this container still fails to bind.
   */
  @NonNull
  public final CardView redeemButtonContainer;

  @NonNull
  public final TextView redeemInstructions;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView title;

  private FragmentDealsDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView logo, @NonNull TextView promoCode,
      @NonNull TextView promoCodeLabel, @NonNull Button redeemButton,
      @NonNull CardView redeemButtonContainer, @NonNull TextView redeemInstructions,
      @NonNull TextView termsOfUse, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.logo = logo;
    this.promoCode = promoCode;
    this.promoCodeLabel = promoCodeLabel;
    this.redeemButton = redeemButton;
    this.redeemButtonContainer = redeemButtonContainer;
    this.redeemInstructions = redeemInstructions;
    this.termsOfUse = termsOfUse;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the view is added once below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_deals_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Checks run in this order, so with both promo_code and title missing, the error names
    // promo_code.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.promo_code;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_label;
      TextView promoCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLabel == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      Button redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.redeem_button_container;
      CardView redeemButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemButtonContainer == null) {
        break missingId;
      }

      id = R.id.redeem_instructions;
      TextView redeemInstructions = ViewBindings.findChildViewById(rootView, id);
      if (redeemInstructions == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded, so every field of the new instance is
      // non-null.
      return new FragmentDealsDescriptionBinding((ConstraintLayout) rootView, address, logo,
          promoCode, promoCodeLabel, redeemButton, redeemButtonContainer, redeemInstructions,
          termsOfUse, title);
    }
    // id is the last id assigned before the break. For example, if only terms_of_use is missing,
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
