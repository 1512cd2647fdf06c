/*
 * Declares the chained setters for an IncomeEmptyState row: id overloads, the four lifecycle
 * listeners and a span-size callback. Each returns the builder, so calls chain.
 */
package com.quarilix.drive.common.ui.view.deductions_income;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface IncomeEmptyStateModelBuilder {
  /**
   * Each id overload sets the same stable id, built from longs, keys or numbers.
   */
  IncomeEmptyStateModelBuilder id(long id);

  IncomeEmptyStateModelBuilder id(long id, long id2);

  IncomeEmptyStateModelBuilder id(CharSequence key);

  IncomeEmptyStateModelBuilder id(CharSequence key, long id);

  IncomeEmptyStateModelBuilder id(CharSequence key, CharSequence... id);

  IncomeEmptyStateModelBuilder id(Number... ids);

  /**
   * The listener types fix the model as IncomeEmptyStateModel_ and the view as IncomeEmptyState,
   * so a listener receives both concrete types.
   */
  IncomeEmptyStateModelBuilder onBind(
      OnModelBoundListener<IncomeEmptyStateModel_, IncomeEmptyState> listener);

  IncomeEmptyStateModelBuilder onUnbind(
      OnModelUnboundListener<IncomeEmptyStateModel_, IncomeEmptyState> listener);

  IncomeEmptyStateModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IncomeEmptyStateModel_, IncomeEmptyState> listener);

  IncomeEmptyStateModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<IncomeEmptyStateModel_, IncomeEmptyState> listener);

  /**
   * The callback is a span-size override for grid layouts.
   */
  IncomeEmptyStateModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
