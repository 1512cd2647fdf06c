/*
 * Declares the chainable setters used to configure a category card model in an Epoxy list. They
 * cover ids, span size, an icon given as a string or an int, a label given as text, a string
 * resource or a plural resource, a click listener, and bind, unbind and visibility callbacks typed
 * to DealsCategoryCardModel_ and DealsCategoryCard. Each method returns the builder so that calls
 * can be chained.
 */
package com.quarilix.drive.common.ui.view.deals;

import android.view.View;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DealsCategoryCardModelBuilder {

  DealsCategoryCardModelBuilder id(long id);

  DealsCategoryCardModelBuilder id(long id1, long id2);

  DealsCategoryCardModelBuilder id(CharSequence key);

  DealsCategoryCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DealsCategoryCardModelBuilder id(CharSequence key, long id);

  DealsCategoryCardModelBuilder id(Number... ids);

  DealsCategoryCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DealsCategoryCardModelBuilder icon(String icon);

  DealsCategoryCardModelBuilder icon(int icon);

  /**
   * The label forms mirror the deal card's text attributes: a literal, a string resource with
   * optional format arguments, or a plural resource where quantity selects the variant.
   */
  DealsCategoryCardModelBuilder label(CharSequence label);

  DealsCategoryCardModelBuilder label(@StringRes int labelRes);

  DealsCategoryCardModelBuilder label(@StringRes int labelRes, Object... formatArgs);

  DealsCategoryCardModelBuilder labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  DealsCategoryCardModelBuilder listener(View.OnClickListener listener);

  /**
   * Accepts a click listener that also receives the model and its view, as an alternative to a
   * plain View.OnClickListener.
   */
  DealsCategoryCardModelBuilder listener(
      OnModelClickListener<DealsCategoryCardModel_, DealsCategoryCard> listener);

  DealsCategoryCardModelBuilder onBind(
      OnModelBoundListener<DealsCategoryCardModel_, DealsCategoryCard> onModelBoundListener);

  DealsCategoryCardModelBuilder onUnbind(
      OnModelUnboundListener<DealsCategoryCardModel_, DealsCategoryCard> onModelUnboundListener);

  DealsCategoryCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DealsCategoryCardModel_, DealsCategoryCard> onVisibilityStateChanged);

  DealsCategoryCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DealsCategoryCardModel_, DealsCategoryCard> onVisibilityChanged);
}
