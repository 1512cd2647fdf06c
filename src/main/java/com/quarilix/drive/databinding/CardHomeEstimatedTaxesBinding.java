/*
 * Binds the card_home_estimated_taxes layout, a CardView root with five text views, a help icon, a
 * horizontal bar chart and a plain wrapper view, into public final fields. The inflate overloads
 * create the view tree and route it through bind. bind resolves all eight children by id in field
 * order. A binding exists only when every lookup succeeded, so its fields can be used without null
 * checks, and a caller that already holds an inflated tree can call bind directly.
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

public final class CardHomeEstimatedTaxesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView businessProfitValue;

  @NonNull
  public final TextView estimatedTaxesAmount;

  @NonNull
  public final ImageView estimatedTaxesCardHelp;

  @NonNull
  public final TextView estimatedTaxesDescription;

  /**
   * MPAndroidChart bar chart; the unchecked lookup in bind throws a ClassCastException if the view
   * under estimated_taxes_profit_chart is of another type.
   */
  @NonNull
  public final HorizontalBarChart estimatedTaxesProfitChart;

  @NonNull
  public final TextView estimatedTaxesSubtitle;

  @NonNull
  public final TextView estimatedTaxesValue;

  /**
   * Typed only as View, so bind accepts any view under R.id.wrapper; CardHomeBusinessProfitBinding
   * looks up the same id, but each binding searches only its own root.
   */
  @NonNull
  public final View wrapper;

  private CardHomeEstimatedTaxesBinding(@NonNull CardView rootView,
      @NonNull TextView businessProfitValue, @NonNull TextView estimatedTaxesAmount,
      @NonNull ImageView estimatedTaxesCardHelp, @NonNull TextView estimatedTaxesDescription,
      @NonNull HorizontalBarChart estimatedTaxesProfitChart,
      @NonNull TextView estimatedTaxesSubtitle, @NonNull TextView estimatedTaxesValue,
      @NonNull View wrapper) {
    this.rootView = rootView;
    this.businessProfitValue = businessProfitValue;
    this.estimatedTaxesAmount = estimatedTaxesAmount;
    this.estimatedTaxesCardHelp = estimatedTaxesCardHelp;
    this.estimatedTaxesDescription = estimatedTaxesDescription;
    this.estimatedTaxesProfitChart = estimatedTaxesProfitChart;
    this.estimatedTaxesSubtitle = estimatedTaxesSubtitle;
    this.estimatedTaxesValue = estimatedTaxesValue;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeEstimatedTaxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeEstimatedTaxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind receives the layout's own root rather than
    // parent; attachment, when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_home_estimated_taxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeEstimatedTaxesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id still in id.
    int id;
    missingId: {
      // With eight checks in this order, a layout lacking both estimated_taxes_subtitle and
      // wrapper fails on estimated_taxes_subtitle, the sixth check, and wrapper is never searched.
      id = R.id.business_profit_value;
      TextView businessProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (businessProfitValue == null) {
        break missingId;
      }

      id = R.id.estimated_taxes_amount;
      TextView estimatedTaxesAmount = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesAmount == null) {
        break missingId;
      }

      id = R.id.estimated_taxes_card_help;
      ImageView estimatedTaxesCardHelp = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesCardHelp == null) {
        break missingId;
      }

      id = R.id.estimated_taxes_description;
      TextView estimatedTaxesDescription = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesDescription == null) {
        break missingId;
      }

      id = R.id.estimated_taxes_profit_chart;
      HorizontalBarChart estimatedTaxesProfitChart = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesProfitChart == null) {
        break missingId;
      }

      id = R.id.estimated_taxes_subtitle;
      TextView estimatedTaxesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesSubtitle == null) {
        break missingId;
      }

      id = R.id.estimated_taxes_value;
      TextView estimatedTaxesValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxesValue == null) {
        break missingId;
      }

      id = R.id.wrapper;
      View wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // All eight children were found; the CardView cast still throws a ClassCastException if bind
      // is given a root of another type.
      return new CardHomeEstimatedTaxesBinding((CardView) rootView, businessProfitValue,
          estimatedTaxesAmount, estimatedTaxesCardHelp, estimatedTaxesDescription,
          estimatedTaxesProfitChart, estimatedTaxesSubtitle, estimatedTaxesValue, wrapper);
    }
    // Runs only after a break, so id holds the first lookup that returned null; getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
