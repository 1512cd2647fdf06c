/*
 * Chained builder contract for a deduction list item model, where each setter returns the builder
 * so calls can be strung together. Text fields (date, amount, type, mileage total) accept a
 * CharSequence directly, a string resource, a formatted string resource, or a plural resource with
 * a quantity. Two boolean flags mark notes and receipts. A container click listener can be given
 * in plain or model-aware form, and id, span size and lifecycle callbacks follow the same Epoxy
 * model pattern.
 */
package com.quarilix.drive.common.ui.view.deductions_income;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * @see DeductionListItemModel_
 */
public interface DeductionListItemModelBuilder {

  /**
   * The id overloads take numbers, keys or a mix; they identify the item for diffing.
   */
  DeductionListItemModelBuilder id(long id);

  DeductionListItemModelBuilder id(long id1, long id2);

  DeductionListItemModelBuilder id(CharSequence key1);

  DeductionListItemModelBuilder id(CharSequence key1, long id2);

  DeductionListItemModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  DeductionListItemModelBuilder id(Number... ids);

  DeductionListItemModelBuilder date(CharSequence date);

  /**
   * Resource overloads take a string resource id instead of literal text; the varargs form
   * supplies format arguments.
   */
  DeductionListItemModelBuilder date(int stringRes);

  DeductionListItemModelBuilder date(int stringRes, Object... formatArgs);

  /**
   * The plural resource form takes a quantity that chooses the plural variant, plus any format
   * arguments.
   */
  DeductionListItemModelBuilder dateQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  DeductionListItemModelBuilder amount(CharSequence amount);

  DeductionListItemModelBuilder amount(int stringRes);

  DeductionListItemModelBuilder amount(int stringRes, Object... formatArgs);

  DeductionListItemModelBuilder amountQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * Plain flags that indicate whether the deduction has notes or a receipt attached.
   */
  DeductionListItemModelBuilder hasNotes(boolean hasNotes);

  DeductionListItemModelBuilder hasReceipt(boolean hasReceipt);

  DeductionListItemModelBuilder type(CharSequence type);

  DeductionListItemModelBuilder type(int stringRes);

  DeductionListItemModelBuilder type(int stringRes, Object... formatArgs);

  DeductionListItemModelBuilder typeQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  DeductionListItemModelBuilder mileageTotal(CharSequence mileageTotal);

  DeductionListItemModelBuilder mileageTotal(int stringRes);

  DeductionListItemModelBuilder mileageTotal(int stringRes, Object... formatArgs);

  DeductionListItemModelBuilder mileageTotalQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  DeductionListItemModelBuilder containerClickListener(View.OnClickListener containerClickListener);

  /**
   * The model-aware form receives the model and view on click, while the plain form gets only the
   * clicked view.
   */
  DeductionListItemModelBuilder containerClickListener(OnModelClickListener<DeductionListItemModel_, DeductionListItem> containerClickListener);

  DeductionListItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The lifecycle callbacks are typed to DeductionListItemModel_ and DeductionListItem so handlers
   * get the concrete model and view.
   */
  DeductionListItemModelBuilder onBind(
      OnModelBoundListener<DeductionListItemModel_, DeductionListItem> onModelBoundListener);

  DeductionListItemModelBuilder onUnbind(
      OnModelUnboundListener<DeductionListItemModel_, DeductionListItem> onModelUnboundListener);

  DeductionListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeductionListItemModel_, DeductionListItem> onModelVisibilityStateChangedListener);

  DeductionListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeductionListItemModel_, DeductionListItem> onModelVisibilityChangedListener);
}
