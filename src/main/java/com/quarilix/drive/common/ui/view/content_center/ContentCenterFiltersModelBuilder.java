/*
 * Defines the chained setup calls for a content-center filters model: a callback that receives a
 * HomeContentCard.Category, a shadow visibility value, the usual ids, span-size override and
 * lifecycle listeners. Every method returns the builder, so calls can be chained in any order.
 */
package com.quarilix.drive.common.ui.view.content_center;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quarilix.drive.data.model.enterprise.HomeContentCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link ContentCenterFiltersModel_} models.
 */
public interface ContentCenterFiltersModelBuilder {

  /**
   * The listener is a Kotlin function type; Java callers implement it and return Unit.INSTANCE.
   */
  ContentCenterFiltersModelBuilder checkedListener(Function1<? super HomeContentCard.Category, Unit> listener);

  ContentCenterFiltersModelBuilder shadowVisibility(int shadowVisibility);

  /**
   * Each id overload sets the model's identity, which diffing uses to match models across updates.
   */
  ContentCenterFiltersModelBuilder id(CharSequence key);

  ContentCenterFiltersModelBuilder id(CharSequence key, long secondaryKey);

  ContentCenterFiltersModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContentCenterFiltersModelBuilder id(long id);

  ContentCenterFiltersModelBuilder id(long id1, long id2);

  ContentCenterFiltersModelBuilder id(Number... ids);

  ContentCenterFiltersModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ContentCenterFiltersModelBuilder onBind(
      OnModelBoundListener<ContentCenterFiltersModel_, ContentCenterFilters> listener);

  ContentCenterFiltersModelBuilder onUnbind(
      OnModelUnboundListener<ContentCenterFiltersModel_, ContentCenterFilters> listener);

  ContentCenterFiltersModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentCenterFiltersModel_, ContentCenterFilters> listener);

  ContentCenterFiltersModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentCenterFiltersModel_, ContentCenterFilters> listener);
}
