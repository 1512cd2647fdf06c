/*
 * Wraps the tax_estimator_payoff_fragment layout: a ScrollView root holding five TextViews, two
 * ImageViews and a Button. inflate builds the view tree and forwards it to bind, which finds all
 * eight children in a fixed order and returns a binding only when none is missing. The fields are
 * final and public, so callers read views directly from the returned object without further
 * lookups.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;

public final class TaxEstimatorPayoffFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deductions;

  @NonNull
  public final ImageView deductionsTip;

  @NonNull
  public final TextView estimatedTaxes;

  @NonNull
  public final ImageView estimatedTaxesTip;

  @NonNull
  public final TextView grossIncome;

  @NonNull
  public final TextView numberOfDeductions;

  @NonNull
  public final Button payoffCta;

  @NonNull
  public final TextView strideTip;

  /**
   * Reachable only from bind, after all eight lookups have succeeded, so no argument here can be
   * null.
   */
  private TaxEstimatorPayoffFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView deductions, @NonNull ImageView deductionsTip,
      @NonNull TextView estimatedTaxes, @NonNull ImageView estimatedTaxesTip,
      @NonNull TextView grossIncome, @NonNull TextView numberOfDeductions, @NonNull Button payoffCta,
      @NonNull TextView strideTip) {
    this.rootView = rootView;
    this.deductions = deductions;
    this.deductionsTip = deductionsTip;
    this.estimatedTaxes = estimatedTaxes;
    this.estimatedTaxesTip = estimatedTaxesTip;
    this.grossIncome = grossIncome;
    this.numberOfDeductions = numberOfDeductions;
    this.payoffCta = payoffCta;
    this.strideTip = strideTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxEstimatorPayoffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxEstimatorPayoffFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is added separately and
    // only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.tax_estimator_payoff_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxEstimatorPayoffFragmentBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // Lookups go from deductions to stride_tip, and id tracks the current one. If the first seven
    // exist and stride_tip does not, the thrown message ends in id/stride_tip. With several views
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.deductions;
      TextView deductions = ViewBindings.findChildViewById(rootView, id);
      if (deductions == null) {
        break missingId;
      }

      id = R.id.deductions_tip;
      ImageView deductionsTip = ViewBindings.findChildViewById(rootView, id);
      if (deductionsTip == null) {
        break missingId;
      }

      id = R.id.estimated_taxes;
      TextView estimatedTaxes = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxes == null) {
        break missingId;
      }

      id = R.id.estimated_taxes_tip;
      ImageView estimatedTaxesTip = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesTip == null) {
        break missingId;
      }

      id = R.id.gross_income;
      TextView grossIncome = ViewBindings.findChildViewById(rootView, id);
      if (grossIncome == null) {
        break missingId;
      }

      id = R.id.number_of_deductions;
      TextView numberOfDeductions = ViewBindings.findChildViewById(rootView, id);
      if (numberOfDeductions == null) {
        break missingId;
      }

      id = R.id.payoff_cta;
      Button payoffCta = ViewBindings.findChildViewById(rootView, id);
      if (payoffCta == null) {
        break missingId;
      }

      id = R.id.stride_tip;
      TextView strideTip = ViewBindings.findChildViewById(rootView, id);
      if (strideTip == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException when the layout root has another
      // type.
      return new TaxEstimatorPayoffFragmentBinding((ScrollView) rootView, deductions, deductionsTip,
          estimatedTaxes, estimatedTaxesTip, grossIncome, numberOfDeductions, payoffCta, strideTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
