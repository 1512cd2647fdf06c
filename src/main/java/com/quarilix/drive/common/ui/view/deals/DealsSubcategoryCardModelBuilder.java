/*
 * Defines the chainable setters for a subcategory card model, and every method returns the builder
 * for the next call. It covers callbacks for bind, unbind and visibility changes, the label in
 * four forms, the click handler in two forms, the id overloads and span-size override.
 */
package com.quarilix.drive.common.ui.view.deals;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DealsSubcategoryCardModelBuilder {
  DealsSubcategoryCardModelBuilder onBind(
      OnModelBoundListener<DealsSubcategoryCardModel_, DealsSubcategoryCard> onModelBoundListener);

  DealsSubcategoryCardModelBuilder onUnbind(
      OnModelUnboundListener<DealsSubcategoryCardModel_, DealsSubcategoryCard> onModelUnboundListener);

  DealsSubcategoryCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealsSubcategoryCardModel_, DealsSubcategoryCard> onModelVisibilityStateChangedListener);

  DealsSubcategoryCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DealsSubcategoryCardModel_, DealsSubcategoryCard> onModelVisibilityChangedListener);

  DealsSubcategoryCardModelBuilder label(@StringRes int stringRes);

  /**
   * The plural resource picks its text by quantity, and formatArgs fill the placeholders.
   */
  DealsSubcategoryCardModelBuilder labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  DealsSubcategoryCardModelBuilder label(@StringRes int stringRes, Object... formatArgs);

  DealsSubcategoryCardModelBuilder label(CharSequence label);

  /**
   * This form of listener receives the model and view, unlike a plain View.OnClickListener.
   */
  DealsSubcategoryCardModelBuilder listener(
      OnModelClickListener<DealsSubcategoryCardModel_, DealsSubcategoryCard> listener);

  DealsSubcategoryCardModelBuilder listener(View.OnClickListener listener);

  /**
   * The id overloads each reduce their arguments to the single id that Epoxy uses to match models
   * across updates.
   */
  DealsSubcategoryCardModelBuilder id(long id);

  DealsSubcategoryCardModelBuilder id(@Nullable CharSequence key);

  DealsSubcategoryCardModelBuilder id(long id1, long id2);

  DealsSubcategoryCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  DealsSubcategoryCardModelBuilder id(@Nullable CharSequence key, long id);

  DealsSubcategoryCardModelBuilder id(Number... ids);

  /**
   * The callback can give this item a span size other than the model's own.
   */
  DealsSubcategoryCardModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
