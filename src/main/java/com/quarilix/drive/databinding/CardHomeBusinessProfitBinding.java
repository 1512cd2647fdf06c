/*
 * Wraps the card_home_business_profit layout, a CardView root holding two text views, a help icon,
 * a horizontal bar chart and a plain wrapper view, in public final fields that callers read
 * directly. Both inflate overloads create the view tree and hand it to bind. bind looks up each
 * child by id in a fixed order and builds the instance only when all five are present, so the
 * fields never need null checks.
 */
package com.quarilix.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.quarilix.drive.R;

public final class CardHomeBusinessProfitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView businessProfitAmount;

  @NonNull
  public final ImageView businessProfitCardHelp;

  @NonNull
  public final TextView businessProfitSubtitle;

  /**
   * Chart view from MPAndroidChart; the lookup in bind is unchecked, so a view of another type
   * under income_deductions_chart fails there with a ClassCastException.
   */
  @NonNull
  public final HorizontalBarChart incomeDeductionsChart;

  @NonNull
  public final View wrapper;

  private CardHomeBusinessProfitBinding(@NonNull CardView rootView,
      @NonNull TextView businessProfitAmount, @NonNull ImageView businessProfitCardHelp,
      @NonNull TextView businessProfitSubtitle, @NonNull HorizontalBarChart incomeDeductionsChart,
      @NonNull View wrapper) {
    this.rootView = rootView;
    this.businessProfitAmount = businessProfitAmount;
    this.businessProfitCardHelp = businessProfitCardHelp;
    this.businessProfitSubtitle = businessProfitSubtitle;
    this.incomeDeductionsChart = incomeDeductionsChart;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeBusinessProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeBusinessProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout parameters and
    // the returned view is the layout's own root; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.card_home_business_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeBusinessProfitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      id = R.id.business_profit_amount;
      TextView businessProfitAmount = ViewBindings.findChildViewById(rootView, id);
      if (businessProfitAmount == null) {
        break missingId;
      }

      id = R.id.business_profit_card_help;
      ImageView businessProfitCardHelp = ViewBindings.findChildViewById(rootView, id);
      if (businessProfitCardHelp == null) {
        break missingId;
      }

      id = R.id.business_profit_subtitle;
      TextView businessProfitSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (businessProfitSubtitle == null) {
        break missingId;
      }

      id = R.id.income_deductions_chart;
      HorizontalBarChart incomeDeductionsChart = ViewBindings.findChildViewById(rootView, id);
      if (incomeDeductionsChart == null) {
        break missingId;
      }

      id = R.id.wrapper;
      View wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView, matching getRoot's return
      // type; any other root throws a ClassCastException even after all five children were found.
      return new CardHomeBusinessProfitBinding((CardView) rootView, businessProfitAmount,
          businessProfitCardHelp, businessProfitSubtitle, incomeDeductionsChart, wrapper);
    }
    // Runs only after a break, so id holds the first lookup that returned null, and
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
