/*
 * Declares the chained setters for a perks category card model, each returning the builder so
 * calls can be strung together. The PerksCategoryCardModel_ shown here implements it with a
 * narrower return type.
 */
package com.quarilix.drive.common.ui.view.perks;

import android.view.View;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PerksCategoryCardModelBuilder {

  PerksCategoryCardModelBuilder id(long id);

  PerksCategoryCardModelBuilder id(long id1, long id2);

  PerksCategoryCardModelBuilder id(CharSequence key);

  PerksCategoryCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PerksCategoryCardModelBuilder id(CharSequence key, long id);

  PerksCategoryCardModelBuilder id(Number... ids);

  PerksCategoryCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Two icon forms, a String or an int; in PerksCategoryCardModel_ whichever is called last
   * replaces the other.
   */
  PerksCategoryCardModelBuilder icon(String icon);

  PerksCategoryCardModelBuilder icon(int icon);

  /**
   * Four ways to give the label: plain text, a string resource, a string resource with format
   * arguments, or a plural resource with a quantity; resources are resolved later against a
   * Context.
   */
  PerksCategoryCardModelBuilder label(CharSequence label);

  PerksCategoryCardModelBuilder label(@StringRes int labelRes);

  PerksCategoryCardModelBuilder label(@StringRes int labelRes, Object... formatArgs);

  PerksCategoryCardModelBuilder labelQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * A plain click listener, or a model click listener that also receives the model and view.
   */
  PerksCategoryCardModelBuilder listener(View.OnClickListener listener);

  PerksCategoryCardModelBuilder listener(
      OnModelClickListener<PerksCategoryCardModel_, PerksCategoryCard> listener);

  PerksCategoryCardModelBuilder onBind(
      OnModelBoundListener<PerksCategoryCardModel_, PerksCategoryCard> onModelBoundListener);

  PerksCategoryCardModelBuilder onUnbind(
      OnModelUnboundListener<PerksCategoryCardModel_, PerksCategoryCard> onModelUnboundListener);

  PerksCategoryCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PerksCategoryCardModel_, PerksCategoryCard> onVisibilityStateChanged);

  PerksCategoryCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PerksCategoryCardModel_, PerksCategoryCard> onVisibilityChanged);
}
