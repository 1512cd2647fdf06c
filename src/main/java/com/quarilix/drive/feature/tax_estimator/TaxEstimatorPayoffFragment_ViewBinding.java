/*
 * Binds a TaxEstimatorPayoffFragment's call-to-action button and its result text views to layout
 * views with ButterKnife. It forwards clicks on three views to the fragment's payoffCta,
 * deductionsTip and estimatedTaxesTip methods. The text views only receive field references. Each
 * clickable view is also kept in this binding so unbind can detach its listener after nulling the
 * fragment's fields. unbind may run only once; a second call throws.
 */
package com.quarilix.drive.feature.tax_estimator;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarilix.drive.R;

public final class TaxEstimatorPayoffFragment_ViewBinding implements Unbinder {
  private TaxEstimatorPayoffFragment target;

  private View payoffCtaView;

  private View deductionsTipView;

  private View estimatedTaxesTipView;

  public TaxEstimatorPayoffFragment_ViewBinding(TaxEstimatorPayoffFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.payoff_cta, "field 'payoffCta' and method 'payoffCta'");
    target.payoffCta = Utils.castView(view, R.id.payoff_cta, "field 'payoffCta'", Button.class);
    payoffCtaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payoffCta();
      }
    });
    // These five text views have no click handlers, so unbind only has to null them on the
    // fragment.
    target.grossIncome = Utils.findRequiredViewAsType(source, R.id.gross_income, "field 'grossIncome'", TextView.class);
    target.deductions = Utils.findRequiredViewAsType(source, R.id.deductions, "field 'deductions'", TextView.class);
    target.numberOfDeductions = Utils.findRequiredViewAsType(source, R.id.number_of_deductions, "field 'numberOfDeductions'", TextView.class);
    target.estimatedTaxes = Utils.findRequiredViewAsType(source, R.id.estimated_taxes, "field 'estimatedTaxes'", TextView.class);
    target.strideTip = Utils.findRequiredViewAsType(source, R.id.stride_tip, "field 'strideTip'", TextView.class);
    // The two tip views are bound for clicks alone and no fragment field receives them. The
    // references held here are the only way unbind can reach them to remove their listeners.
    view = Utils.findRequiredView(source, R.id.deductions_tip, "method 'deductionsTip'");
    deductionsTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deductionsTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.estimated_taxes_tip, "method 'estimatedTaxesTip'");
    estimatedTaxesTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.estimatedTaxesTip();
      }
    });
  }

  @Override
  public void unbind() {
    TaxEstimatorPayoffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payoffCta = null;
    target.grossIncome = null;
    target.deductions = null;
    target.numberOfDeductions = null;
    target.estimatedTaxes = null;
    target.strideTip = null;

    // Each listener holds the fragment through the captured target. Clearing all three, including
    // the two tip views the fragment never stored, stops the views from keeping the fragment
    // reachable after unbind.
    payoffCtaView.setOnClickListener(null);
    payoffCtaView = null;
    deductionsTipView.setOnClickListener(null);
    deductionsTipView = null;
    estimatedTaxesTipView.setOnClickListener(null);
    estimatedTaxesTipView = null;
  }
}
