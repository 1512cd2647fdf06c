/*
 * Declares the chained setters a caller uses to set up a perks subcategory card before handing it
 * to an Epoxy controller. They cover bind, unbind and visibility callbacks, the label in four
 * forms, a click listener, the item id and span sizing. PerksSubcategoryCardModel_ implements
 * every one of them.
 */
package com.quarilix.drive.common.ui.view.perks;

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

/**
 * Chainable setters for PerksSubcategoryCardModel_. Each method returns the builder so calls can
 * be chained. The builder has no icon attribute.
 */
public interface PerksSubcategoryCardModelBuilder {
  /**
   * The callbacks are typed with the concrete model and view, so a callback receives both without
   * casting.
   */
  PerksSubcategoryCardModelBuilder onBind(
      OnModelBoundListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> onModelBoundListener);

  PerksSubcategoryCardModelBuilder onUnbind(
      OnModelUnboundListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> onModelUnboundListener);

  PerksSubcategoryCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> onModelVisibilityStateChangedListener);

  PerksSubcategoryCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> onModelVisibilityChangedListener);

  /**
   * The label can come from a string resource, a formatted string resource, a plural resource with
   * a quantity, or a literal CharSequence. All four overloads write one shared label value, so the
   * last call wins.
   */
  PerksSubcategoryCardModelBuilder label(@StringRes int stringRes);

  PerksSubcategoryCardModelBuilder labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  PerksSubcategoryCardModelBuilder label(@StringRes int stringRes, Object... formatArgs);

  PerksSubcategoryCardModelBuilder label(CharSequence label);

  /**
   * Both listener forms fill the same click-listener slot; the model-aware form also passes the
   * model and view to the callback.
   */
  PerksSubcategoryCardModelBuilder listener(
      OnModelClickListener<PerksSubcategoryCardModel_, PerksSubcategoryCard> listener);

  PerksSubcategoryCardModelBuilder listener(View.OnClickListener listener);

  /**
   * The id overloads combine numbers and string keys into the model's single id.
   */
  PerksSubcategoryCardModelBuilder id(long id);

  PerksSubcategoryCardModelBuilder id(@Nullable CharSequence key);

  PerksSubcategoryCardModelBuilder id(long id1, long id2);

  PerksSubcategoryCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  PerksSubcategoryCardModelBuilder id(@Nullable CharSequence key, long id);

  PerksSubcategoryCardModelBuilder id(Number... ids);

  /**
   * Without an override, the implementing model returns the full span count, so the card spans the
   * whole row.
   */
  PerksSubcategoryCardModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
