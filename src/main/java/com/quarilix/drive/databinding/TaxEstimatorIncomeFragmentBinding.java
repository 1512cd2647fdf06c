/*
 * Wraps the tax_estimator_income_fragment layout under a ScrollView root: an income EditText, a
 * custom ButtonWithProgress, and three TextViews. The inflate overloads produce the root and hand
 * it to bind, which resolves all five children in a fixed order. It constructs the binding only if
 * every one is present. A caller that already holds an inflated view can skip inflate and call
 * bind directly.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.ButtonWithProgress;

public final class TaxEstimatorIncomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView grossIncomeQuestion;

  @NonNull
  public final EditText income;

  @NonNull
  public final ButtonWithProgress nextButton;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView selectDateHeading;

  /**
   * Private, so instances come only from bind, which makes sure every argument has been found
   * first.
   */
  private TaxEstimatorIncomeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView grossIncomeQuestion, @NonNull EditText income,
      @NonNull ButtonWithProgress nextButton, @NonNull TextView selectDate,
      @NonNull TextView selectDateHeading) {
    this.rootView = rootView;
    this.grossIncomeQuestion = grossIncomeQuestion;
    this.income = income;
    this.nextButton = nextButton;
    this.selectDate = selectDate;
    this.selectDateHeading = selectDateHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxEstimatorIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxEstimatorIncomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes layout params from the parent without adding the
    // view. attachToParent true then calls addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.tax_estimator_income_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxEstimatorIncomeFragmentBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // The five lookups run in declaration order and id is overwritten before each. With income
    // present but next_button missing, the break leaves id at R.id.next_button and the later
    // children are never searched.
    missingId: {
      id = R.id.gross_income_question;
      TextView grossIncomeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (grossIncomeQuestion == null) {
        break missingId;
      }

      id = R.id.income;
      EditText income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.next_button;
      ButtonWithProgress nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.select_date_heading;
      TextView selectDateHeading = ViewBindings.findChildViewById(rootView, id);
      if (selectDateHeading == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException for any other root type.
      return new TaxEstimatorIncomeFragmentBinding((ScrollView) rootView, grossIncomeQuestion,
          income, nextButton, selectDate, selectDateHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
