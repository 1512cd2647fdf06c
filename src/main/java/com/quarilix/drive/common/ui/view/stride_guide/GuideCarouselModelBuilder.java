/*
 * Declares the chainable setters for a full-width carousel list item: id overloads, span size, the
 * item models shown inside it, padding, sizing hints, and the bind, unbind and visibility
 * listeners. Each setter returns the builder so calls can be strung together.
 */
package com.quarilix.drive.common.ui.view.stride_guide;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public interface GuideCarouselModelBuilder {

  GuideCarouselModelBuilder id(long id);


  GuideCarouselModelBuilder id(long id, long id2);


  GuideCarouselModelBuilder id(CharSequence key);


  GuideCarouselModelBuilder id(CharSequence key, long id);


  GuideCarouselModelBuilder id(CharSequence key, CharSequence... others);


  GuideCarouselModelBuilder id(Number... ids);


  GuideCarouselModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);


  /**
   * GuideCarouselModel_ rejects null here and will not be added to a controller until this has
   * been called.
   */
  GuideCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  /**
   * In GuideCarouselModel_ the three padding setters replace one another, so only the last one
   * called applies.
   */
  GuideCarouselModelBuilder padding(Carousel.Padding padding);

  GuideCarouselModelBuilder paddingDp(int paddingDp);

  GuideCarouselModelBuilder paddingRes(int paddingRes);


  GuideCarouselModelBuilder hasFixedSize(boolean hasFixedSize);


  /**
   * numViewsToShowOnScreen and initialPrefetchItemCount replace each other in the same way in
   * GuideCarouselModel_.
   */
  GuideCarouselModelBuilder numViewsToShowOnScreen(
      float numViewsToShowOnScreen);


  GuideCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  GuideCarouselModelBuilder onBind(
      OnModelBoundListener<GuideCarouselModel_, GuideCarousel> listener);

  GuideCarouselModelBuilder onUnbind(
      OnModelUnboundListener<GuideCarouselModel_, GuideCarousel> listener);

  GuideCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GuideCarouselModel_, GuideCarousel>
          listener);

  GuideCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GuideCarouselModel_, GuideCarousel>
          listener);

}
