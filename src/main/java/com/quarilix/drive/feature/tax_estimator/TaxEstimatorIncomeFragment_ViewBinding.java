/*
 * Binds a TaxEstimatorIncomeFragment's income field, next button, gross income question, date
 * heading and date selector to layout views with ButterKnife. It also routes clicks on the next
 * button and the date selector to the fragment's next and selectDate methods. The constructor
 * wires everything against one root view. unbind nulls the fields and detaches both listeners, and
 * a second call throws.
 */
package com.quarilix.drive.feature.tax_estimator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

public final class TaxEstimatorIncomeFragment_ViewBinding implements Unbinder {
  private TaxEstimatorIncomeFragment target;

  private View nextButtonView;

  private View selectDateView;

  public TaxEstimatorIncomeFragment_ViewBinding(TaxEstimatorIncomeFragment target, View source) {
    this.target = target;

    target.incomeField = Utils.findRequiredViewAsType(source, R.id.income, "field 'incomeField'", EditText.class);
    View view;
    // A view that carries both a field and a click handler is looked up once as a plain View and
    // then cast. It is also kept in a private field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", ButtonWithProgress.class);
    nextButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has run its next queued
    // task, so a quick double tap calls next at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.grossIncomeQuestion = Utils.findRequiredViewAsType(source, R.id.gross_income_question, "field 'grossIncomeQuestion'", TextView.class);
    // The heading is stored as a plain View with no cast, so any view type under that id satisfies
    // the binding.
    target.selectDateHeading = Utils.findRequiredView(source, R.id.select_date_heading, "field 'selectDateHeading'");
    view = Utils.findRequiredView(source, R.id.select_date, "field 'selectDate' and method 'selectDate'");
    target.selectDate = Utils.castView(view, R.id.select_date, "field 'selectDate'", TextView.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
  }

  @Override
  public void unbind() {
    TaxEstimatorIncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeField = null;
    target.nextButton = null;
    target.grossIncomeQuestion = null;
    target.selectDateHeading = null;
    target.selectDate = null;

    // The anonymous listeners capture the fragment. Removing them from the kept views stops those
    // views from holding a reference to it after unbind.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
  }
}
