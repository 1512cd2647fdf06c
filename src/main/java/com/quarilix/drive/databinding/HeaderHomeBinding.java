/*
 * Adds the header_home layout's nine views to a caller-given parent and binds them to typed
 * fields. These range from the amount and label text views to the help icon, shadow and barrier.
 * Unlike a self-contained layout, the binding's root is the parent itself: inflate adds the views
 * to it and then binds against that same parent. bind looks up every child in turn and constructs
 * the binding only when all nine exist; otherwise it throws for the first one absent.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

@SuppressWarnings("CanBeFinal")
public final class HeaderHomeBinding implements ViewBinding {
  /**
   * Holds the parent or view the caller supplied rather than a view from the layout, which is why
   * it is typed as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView deductionsAmount;

  @NonNull
  public final TextView deductionsLabel;

  @NonNull
  public final View enterpriseHomeHeaderShadow;

  @NonNull
  public final TextView estimatedSavingsAmount;

  @NonNull
  public final ImageView estimatedSavingsHelp;

  @NonNull
  public final TextView estimatedSavingsLabel;

  @NonNull
  public final View helpBarrier;

  @NonNull
  public final AppCompatTextView milesDrivenAmount;

  @NonNull
  public final TextView milesDrivenLabel;

  private HeaderHomeBinding(@NonNull View rootView,
      @NonNull AppCompatTextView deductionsAmount, @NonNull TextView deductionsLabel,
      @NonNull View enterpriseHomeHeaderShadow, @NonNull TextView estimatedSavingsAmount,
      @NonNull ImageView estimatedSavingsHelp, @NonNull TextView estimatedSavingsLabel,
      @NonNull View helpBarrier, @NonNull AppCompatTextView milesDrivenAmount,
      @NonNull TextView milesDrivenLabel) {
    this.rootView = rootView;
    this.deductionsAmount = deductionsAmount;
    this.deductionsLabel = deductionsLabel;
    this.enterpriseHomeHeaderShadow = enterpriseHomeHeaderShadow;
    this.estimatedSavingsAmount = estimatedSavingsAmount;
    this.estimatedSavingsHelp = estimatedSavingsHelp;
    this.estimatedSavingsLabel = estimatedSavingsLabel;
    this.helpBarrier = helpBarrier;
    this.milesDrivenAmount = milesDrivenAmount;
    this.milesDrivenLabel = milesDrivenLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the inflated views to parent
    // immediately; bind then finds them among parent's descendants.
    inflater.inflate(R.layout.header_home, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id pointing at the view that was
      // not found. For instance, a missing help_barrier leaves id as R.id.help_barrier.
      id = R.id.deductions_amount;
      AppCompatTextView deductionsAmount = ViewBindings.findChildViewById(rootView, id);
      if (deductionsAmount == null) {
        break missingId;
      }

      id = R.id.deductions_label;
      TextView deductionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (deductionsLabel == null) {
        break missingId;
      }

      id = R.id.enterprise_home_header_shadow;
      View enterpriseHomeHeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseHomeHeaderShadow == null) {
        break missingId;
      }

      id = R.id.estimated_savings_amount;
      TextView estimatedSavingsAmount = ViewBindings.findChildViewById(rootView, id);
      if (estimatedSavingsAmount == null) {
        break missingId;
      }

      id = R.id.estimated_savings_help;
      ImageView estimatedSavingsHelp = ViewBindings.findChildViewById(rootView, id);
      if (estimatedSavingsHelp == null) {
        break missingId;
      }

      id = R.id.estimated_savings_label;
      TextView estimatedSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedSavingsLabel == null) {
        break missingId;
      }

      id = R.id.help_barrier;
      // Typed as a plain View, so a view of any class with this id passes; the same holds for the
      // shadow view.
      View helpBarrier = ViewBindings.findChildViewById(rootView, id);
      if (helpBarrier == null) {
        break missingId;
      }

      id = R.id.miles_driven_amount;
      AppCompatTextView milesDrivenAmount = ViewBindings.findChildViewById(rootView, id);
      if (milesDrivenAmount == null) {
        break missingId;
      }

      id = R.id.miles_driven_label;
      TextView milesDrivenLabel = ViewBindings.findChildViewById(rootView, id);
      if (milesDrivenLabel == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any parent type is
      // accepted.
      return new HeaderHomeBinding(rootView, deductionsAmount, deductionsLabel,
          enterpriseHomeHeaderShadow, estimatedSavingsAmount, estimatedSavingsHelp,
          estimatedSavingsLabel, helpBarrier, milesDrivenAmount, milesDrivenLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
