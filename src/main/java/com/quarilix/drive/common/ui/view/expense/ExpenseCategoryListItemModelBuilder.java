/*
 * Declares the chainable setters for an Epoxy row showing an expense category's icon, name and
 * click listener. Every method returns the builder so calls can be strung together before the
 * model is added to a controller. The icon is given either as a drawable resource or as a string.
 * The name can be plain text, a string resource with optional format arguments, or a plurals
 * resource with a quantity. The remaining setters attach identity, grid span and lifecycle
 * callbacks.
 */
package com.quarilix.drive.common.ui.view.expense;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to build {@link ExpenseCategoryListItemModel_} instances.
 */
public interface ExpenseCategoryListItemModelBuilder {
  /**
   * The id overloads set the row's identity, which Epoxy uses to match this model with the model
   * it replaces between builds, so the same row should get the same id each time.
   */
  ExpenseCategoryListItemModelBuilder id(long id);

  ExpenseCategoryListItemModelBuilder id(long id1, long id2);

  ExpenseCategoryListItemModelBuilder id(CharSequence id);

  ExpenseCategoryListItemModelBuilder id(CharSequence id, long id2);

  ExpenseCategoryListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ExpenseCategoryListItemModelBuilder id(Number... ids);

  /**
   * The two icon setters are alternatives; in the implementing model the later call wins and
   * discards the other form.
   */
  ExpenseCategoryListItemModelBuilder icon(@DrawableRes int icon);

  ExpenseCategoryListItemModelBuilder icon(String icon);

  /**
   * A name is required before the model is added to a controller, and any one of these four
   * setters satisfies that requirement.
   */
  ExpenseCategoryListItemModelBuilder name(@StringRes int stringRes);

  ExpenseCategoryListItemModelBuilder name(@StringRes int stringRes, Object... formatArgs);

  ExpenseCategoryListItemModelBuilder name(CharSequence name);

  /**
   * Picks a plurals entry by quantity and formats it with formatArgs once it is resolved against a
   * Context.
   */
  ExpenseCategoryListItemModelBuilder nameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * The implementation wraps this listener into a View.OnClickListener, so both listener overloads
   * fill the same slot and the later call replaces the earlier one.
   */
  ExpenseCategoryListItemModelBuilder listener(
      OnModelClickListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> listener);

  ExpenseCategoryListItemModelBuilder listener(View.OnClickListener listener);

  /**
   * Set an override callback to override the default span size for this model.
   */
  ExpenseCategoryListItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ExpenseCategoryListItemModelBuilder onBind(
      OnModelBoundListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> listener);

  ExpenseCategoryListItemModelBuilder onUnbind(
      OnModelUnboundListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> listener);

  ExpenseCategoryListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> listener);

  /**
   * A listener that will be called whenever the visibility state of the view attached to the
   * model changes.
   */
  ExpenseCategoryListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExpenseCategoryListItemModel_, ExpenseCategoryListItem> listener);
}
