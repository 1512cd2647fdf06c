/*
 * Declares the chained setters for a DeductionsIncomeErrorState row: its id overloads, its four
 * lifecycle listeners and a span-size callback. Each returns the builder, so calls chain.
 */
package com.quarilix.drive.common.ui.view.deductions_income;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DeductionsIncomeErrorStateModelBuilder {
  /**
   * The id overloads all set the one stable id, built from longs, keys or numbers.
   */
  DeductionsIncomeErrorStateModelBuilder id(long id);

  DeductionsIncomeErrorStateModelBuilder id(long id, long id2);

  DeductionsIncomeErrorStateModelBuilder id(CharSequence key);

  DeductionsIncomeErrorStateModelBuilder id(CharSequence key, long id);

  DeductionsIncomeErrorStateModelBuilder id(CharSequence key, CharSequence... id);

  DeductionsIncomeErrorStateModelBuilder id(Number... ids);

  /**
   * The listener types are bound to DeductionsIncomeErrorStateModel_ and
   * DeductionsIncomeErrorState, so a listener receives the concrete model and view.
   */
  DeductionsIncomeErrorStateModelBuilder onBind(
      OnModelBoundListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> listener);

  DeductionsIncomeErrorStateModelBuilder onUnbind(
      OnModelUnboundListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> listener);

  DeductionsIncomeErrorStateModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> listener);

  DeductionsIncomeErrorStateModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeductionsIncomeErrorStateModel_, DeductionsIncomeErrorState> listener);

  /**
   * The callback is a span-size override for grid layouts.
   */
  DeductionsIncomeErrorStateModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
