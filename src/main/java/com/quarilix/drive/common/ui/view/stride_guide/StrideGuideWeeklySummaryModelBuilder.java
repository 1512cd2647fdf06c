/*
 * Declares the chainable setters for building a weekly summary row. There are id overloads and
 * four text attributes: week, miles driven, deductions and estimated savings. Each text attribute
 * can be set as text, as a string resource, as a resource with format args, or as a plural
 * resource with a quantity. Click, bind, unbind and visibility listeners and a span-size override
 * can be set too. Every method returns the builder, so calls can be chained in one expression.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate a model for this view.
 */
public interface StrideGuideWeeklySummaryModelBuilder {
  /**
   * Each id overload sets the model's identity from longs, char sequences or numbers. Epoxy uses
   * that identity to match rows between builds.
   */
  StrideGuideWeeklySummaryModelBuilder id(long id);

  StrideGuideWeeklySummaryModelBuilder id(long id1, long id2);

  StrideGuideWeeklySummaryModelBuilder id(CharSequence key);

  StrideGuideWeeklySummaryModelBuilder id(CharSequence key1, CharSequence... keys);

  StrideGuideWeeklySummaryModelBuilder id(Number... ids);

  StrideGuideWeeklySummaryModelBuilder id(CharSequence key, long id);

  /**
   * Chooses the plural form of pluralRes that fits quantity and fills it with formatArgs. The
   * other three text attributes offer the same form.
   */
  StrideGuideWeeklySummaryModelBuilder weekQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Sets the week text directly. The int overloads take a string resource id, optionally with
   * format args.
   */
  StrideGuideWeeklySummaryModelBuilder week(CharSequence week);

  StrideGuideWeeklySummaryModelBuilder week(int weekRes);

  StrideGuideWeeklySummaryModelBuilder week(int weekRes, Object... formatArgs);

  StrideGuideWeeklySummaryModelBuilder milesDrivenQuantityRes(int pluralRes,
      int quantity, Object... formatArgs);

  StrideGuideWeeklySummaryModelBuilder milesDriven(CharSequence milesDriven);

  StrideGuideWeeklySummaryModelBuilder milesDriven(int milesDrivenRes);

  StrideGuideWeeklySummaryModelBuilder milesDriven(int milesDrivenRes,
      Object... formatArgs);

  StrideGuideWeeklySummaryModelBuilder deductionsQuantityRes(int pluralRes,
      int quantity, Object... formatArgs);

  StrideGuideWeeklySummaryModelBuilder deductions(CharSequence deductions);

  StrideGuideWeeklySummaryModelBuilder deductions(int deductionsRes);

  StrideGuideWeeklySummaryModelBuilder deductions(int deductionsRes,
      Object... formatArgs);

  StrideGuideWeeklySummaryModelBuilder estimatedSavingsQuantityRes(int pluralRes,
      int quantity, Object... formatArgs);

  StrideGuideWeeklySummaryModelBuilder estimatedSavings(CharSequence estimatedSavings);

  StrideGuideWeeklySummaryModelBuilder estimatedSavings(int estimatedSavingsRes);

  StrideGuideWeeklySummaryModelBuilder estimatedSavings(int estimatedSavingsRes,
      Object... formatArgs);

  /**
   * The plain form takes a View.OnClickListener. The overload below receives the model and view
   * instead.
   */
  StrideGuideWeeklySummaryModelBuilder listener(View.OnClickListener listener);

  StrideGuideWeeklySummaryModelBuilder listener(
      OnModelClickListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener);

  /**
   * Lets a caller decide how many grid spans the row occupies.
   */
  StrideGuideWeeklySummaryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * The bind, unbind and visibility callbacks each receive the typed model and its
   * StrideGuideWeeklySummary view.
   */
  StrideGuideWeeklySummaryModelBuilder onBind(
      OnModelBoundListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener);

  StrideGuideWeeklySummaryModelBuilder onUnbind(
      OnModelUnboundListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener);

  StrideGuideWeeklySummaryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener);

  StrideGuideWeeklySummaryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StrideGuideWeeklySummaryModel_, StrideGuideWeeklySummary> listener);
}
