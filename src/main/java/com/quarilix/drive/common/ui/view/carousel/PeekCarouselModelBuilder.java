/*
 * Lists the chainable setters for a PeekCarouselModel_, and each one returns the builder so calls
 * can be chained. They cover the Epoxy id overloads, the bind, unbind and visibility listeners,
 * span-size overrides, and carousel settings: child models, fixed size, prefetch count, padding
 * and how many views show on screen.
 */
package com.quarilix.drive.common.ui.view.carousel;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * A builder interface for {@link PeekCarouselModel_}.
 */
public interface PeekCarouselModelBuilder {

  /**
   * The count is a float, so the signature accepts a fractional value such as 1.5.
   */
  PeekCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  PeekCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PeekCarouselModel_, PeekCarousel> onModelVisibilityStateChanged);

  PeekCarouselModelBuilder onUnbind(
      OnModelUnboundListener<PeekCarouselModel_, PeekCarousel> onModelUnboundListener);

  PeekCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PeekCarouselModel_, PeekCarousel> onModelVisibilityChangedListener);

  PeekCarouselModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PeekCarouselModelBuilder onBind(
      OnModelBoundListener<PeekCarouselModel_, PeekCarousel> onModelBoundListener);

  /**
   * Six id overloads accept longs, CharSequence keys, mixed key and long, or varargs, so a stable
   * id can be built from whatever the caller has.
   */
  PeekCarouselModelBuilder id(long id);

  PeekCarouselModelBuilder id(long id1, long id2);

  PeekCarouselModelBuilder id(CharSequence id);

  PeekCarouselModelBuilder id(CharSequence id1, long id2);

  PeekCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PeekCarouselModelBuilder id(Number... key);

  /**
   * The wildcard lets a list of any EpoxyModel subtype be passed without casting.
   */
  PeekCarouselModelBuilder models(
      List<? extends EpoxyModel<?>> models);

  PeekCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  PeekCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * Padding can be given three ways: a resource id, a plain int (whose parameter is named
   * itemSpacing), or a Carousel.Padding object.
   */
  PeekCarouselModelBuilder paddingRes(int paddingResource);

  PeekCarouselModelBuilder paddingDp(int itemSpacing);

  PeekCarouselModelBuilder padding(Carousel.Padding padding);
}
