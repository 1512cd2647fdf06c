/*
 * Declares the chained setters for one profession row model, where every call returns the builder
 * so calls can be chained. The setters cover ids, bind, unbind and visibility listeners, the
 * checked flag, and name and subtitle text. The text can be given as literal text, a string
 * resource, a formatted resource or a plural resource. The builder also takes a click callback
 * that receives a Boolean, and a span size callback. ProfessionListItemModel_ implements it and
 * returns itself from each call.
 */
package com.quarilix.drive.common.ui.view.job_selector;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to set attributes on ProfessionListItemModel_.
 *
 */
public interface ProfessionListItemModelBuilder {

  /**
   * Each id overload gives the row a stable identity so the list can tell rows apart across
   * updates.
   */
  ProfessionListItemModelBuilder id(long id);

  ProfessionListItemModelBuilder id(long id1, long id2);

  ProfessionListItemModelBuilder id(CharSequence key);

  ProfessionListItemModelBuilder id(CharSequence key, long id);

  ProfessionListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProfessionListItemModelBuilder id(Number... ids);

  ProfessionListItemModelBuilder onBind(
      OnModelBoundListener<ProfessionListItemModel_, ProfessionListItem> listener);

  ProfessionListItemModelBuilder onUnbind(
      OnModelUnboundListener<ProfessionListItemModel_, ProfessionListItem> listener);

  ProfessionListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfessionListItemModel_, ProfessionListItem> listener);

  ProfessionListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfessionListItemModel_, ProfessionListItem> listener);

  ProfessionListItemModelBuilder checked(boolean checked);

  ProfessionListItemModelBuilder name(int nameRes);

  /**
   * formatArgs fill the placeholders of the string resource named by nameRes.
   */
  ProfessionListItemModelBuilder name(int nameRes, Object... formatArgs);

  ProfessionListItemModelBuilder name(CharSequence name);

  /**
   * quantity selects the plural form of the resource, and formatArgs fill its placeholders.
   */
  ProfessionListItemModelBuilder nameQuantityRes(int nameRes, int quantity,
      Object... formatArgs);

  ProfessionListItemModelBuilder subtitle(int subtitleRes);

  ProfessionListItemModelBuilder subtitle(int subtitleRes, Object... formatArgs);

  ProfessionListItemModelBuilder subtitle(CharSequence subtitle);

  ProfessionListItemModelBuilder subtitleQuantityRes(int subtitleRes, int quantity,
      Object... formatArgs);

  /**
   * The callback takes a Boolean and returns Unit, the shape a Kotlin lambda compiles to.
   */
  ProfessionListItemModelBuilder containerClickListener(
      Function1<? super Boolean, Unit> containerClickListener);

  ProfessionListItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
