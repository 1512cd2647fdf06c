package com.quarilix.drive.common.ui.view.deductions_income;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate the methods for a model generated for
 * {@link EarningListItem}
 *
 * <p>Usage:
 *
 * <pre>
 *   EarningListItemModel_ model = new EarningListItemModel_()
 *     .id(...)
 *     .field(...)
 *     ...
 *     .addTo(epoxyController);
 * </pre>
 */
public interface EarningListItemModelBuilder {

  /**
   * Each id overload gives the model the stable identity that Epoxy uses to match it with the
   * model from the previous build.
   */
  EarningListItemModelBuilder id(long id);

  EarningListItemModelBuilder id(long id1, long id2);

  EarningListItemModelBuilder id(CharSequence key);

  EarningListItemModelBuilder id(CharSequence key, long id);

  EarningListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EarningListItemModelBuilder id(Number... ids);

  /**
   * The implementing model already spans the full row, so use this only to change that width.
   */
  EarningListItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These four listener setters receive the model and the view, not just the view.
   */
  EarningListItemModelBuilder onBind(OnModelBoundListener<EarningListItemModel_, EarningListItem> boundListener);

  EarningListItemModelBuilder onUnbind(OnModelUnboundListener<EarningListItemModel_, EarningListItem> unboundListener);

  EarningListItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EarningListItemModel_, EarningListItem> visibilityStateChangedListener);

  EarningListItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EarningListItemModel_, EarningListItem> visibilityChangedListener);

  /**
   * Sets the week shown by the item. Required attribute.
   */
  EarningListItemModelBuilder weekOf(CharSequence weekOf);

  /**
   * Sets the week shown by the item. Required attribute.
   */
  EarningListItemModelBuilder weekOf(int weekOfStringRes);

  /**
   * Sets the week shown by the item. Required attribute.
   */
  EarningListItemModelBuilder weekOf(int weekOfStringRes, Object... weekOfFormatArgs);

  /**
   * Sets the week shown by the item. Required attribute.
   */
  EarningListItemModelBuilder weekOfQuantityRes(int weekOfPluralRes, int quantity, Object... weekOfFormatArgs);

  /**
   * Sets the tax estimation shown by the item. Required attribute.
   */
  EarningListItemModelBuilder taxEstimation(CharSequence taxEstimation);

  /**
   * Sets the tax estimation shown by the item. Required attribute.
   */
  EarningListItemModelBuilder taxEstimation(int taxEstimationStringRes);

  /**
   * Sets the tax estimation shown by the item. Required attribute.
   */
  EarningListItemModelBuilder taxEstimation(int taxEstimationStringRes, Object... taxEstimationFormatArgs);

  /**
   * Sets the tax estimation shown by the item. Required attribute.
   */
  EarningListItemModelBuilder taxEstimationQuantityRes(int taxEstimationPluralRes, int quantity, Object... taxEstimationFormatArgs);

  /**
   * This takes a plain view listener, stored as given. Passing null clears it.
   */
  EarningListItemModelBuilder containerClickListener(View.OnClickListener containerClickListener);

  /**
   * The listener is wrapped so that its callback receives this model and the bound view. Null
   * clears it.
   */
  EarningListItemModelBuilder containerClickListener(OnModelClickListener<EarningListItemModel_, EarningListItem> containerClickListener);

  EarningListItemModelBuilder containerLongClickListener(View.OnLongClickListener containerLongClickListener);

  EarningListItemModelBuilder containerLongClickListener(OnModelLongClickListener<EarningListItemModel_, EarningListItem> containerLongClickListener);
}
