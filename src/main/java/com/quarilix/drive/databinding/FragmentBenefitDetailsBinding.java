/*
 * Binds the benefit details screen. inflate builds the tree and passes the root to bind, which
 * looks up nine children in a fixed order and keeps them in public fields beside the root
 * LinearLayout. One child is an included layout, stored as a nested PromoCodeBoxBinding rather
 * than a raw view, so callers reach its contents through that binding. The first lookup that comes
 * back null stops the rest and throws an exception naming that id.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.view.benefits.BenefitDetailsTextSectionsView;
import com.quarilix.drive.common.ui.view.bullet.BulletPointsListView;

public final class FragmentBenefitDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button benefitDetailsCtaButton;

  @NonNull
  public final ImageView benefitDetailsImage;

  @NonNull
  public final BenefitDetailsTextSectionsView benefitDetailsText;

  @NonNull
  public final TextView benefitDetailsTitle;

  @NonNull
  public final BulletPointsListView bulletPointsList;

  /**
   * Holds the nested binding over the included promo code box, not the box's view itself.
   */
  @NonNull
  public final PromoCodeBoxBinding promoCodeBox;

  @NonNull
  public final TextView promoCodeLabel;

  @NonNull
  public final TextView redeemInstructions;

  /**
   * The swipe-to-refresh container is an ordinary child found by id. The root stays the
   * LinearLayout held in rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentBenefitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button benefitDetailsCtaButton, @NonNull ImageView benefitDetailsImage,
      @NonNull BenefitDetailsTextSectionsView benefitDetailsText,
      @NonNull TextView benefitDetailsTitle, @NonNull BulletPointsListView bulletPointsList,
      @NonNull PromoCodeBoxBinding promoCodeBox, @NonNull TextView promoCodeLabel,
      @NonNull TextView redeemInstructions, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.benefitDetailsCtaButton = benefitDetailsCtaButton;
    this.benefitDetailsImage = benefitDetailsImage;
    this.benefitDetailsText = benefitDetailsText;
    this.benefitDetailsTitle = benefitDetailsTitle;
    this.bulletPointsList = bulletPointsList;
    this.promoCodeBox = promoCodeBox;
    this.promoCodeLabel = promoCodeLabel;
    this.redeemInstructions = redeemInstructions;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given only supplies layout params here. Attaching, when requested, is done by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_benefit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in this order, so when several views are missing the message names the earliest.
    // For example, with both the CTA button and the image absent, it names the CTA button.
    missingId: {
      id = R.id.benefit_details_cta_button;
      Button benefitDetailsCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitDetailsCtaButton == null) {
        break missingId;
      }

      id = R.id.benefit_details_image;
      ImageView benefitDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (benefitDetailsImage == null) {
        break missingId;
      }

      id = R.id.benefit_details_text;
      BenefitDetailsTextSectionsView benefitDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (benefitDetailsText == null) {
        break missingId;
      }

      id = R.id.benefit_details_title;
      TextView benefitDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitDetailsTitle == null) {
        break missingId;
      }

      id = R.id.bullet_points_list;
      BulletPointsListView bulletPointsList = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointsList == null) {
        break missingId;
      }

      id = R.id.promo_code_box;
      // The included box is first fetched as a plain View so that it can be null-checked like the
      // other children before it is wrapped.
      View promoCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBox == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, so the lookups after this
      // point are not attempted.
      PromoCodeBoxBinding binding_promoCodeBox = PromoCodeBoxBinding.bind(promoCodeBox);

      id = R.id.promo_code_label;
      TextView promoCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLabel == null) {
        break missingId;
      }

      id = R.id.redeem_instructions;
      TextView redeemInstructions = ViewBindings.findChildViewById(rootView, id);
      if (redeemInstructions == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The nested binding, not the View found for promo_code_box, is what goes into the
      // promoCodeBox field.
      return new FragmentBenefitDetailsBinding((LinearLayout) rootView, benefitDetailsCtaButton,
          benefitDetailsImage, benefitDetailsText, benefitDetailsTitle, bulletPointsList,
          binding_promoCodeBox, promoCodeLabel, redeemInstructions, swipeToRefresh);
    }
    // id still holds the failed lookup, for example redeem_instructions when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
