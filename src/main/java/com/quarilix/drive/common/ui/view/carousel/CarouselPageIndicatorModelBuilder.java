/*
 * Declares the chainable setters for a carousel page indicator model. They cover two int settings
 * (numberOfDots and selectedDot), the bind, unbind and visibility callbacks, the id overloads and
 * a span size override. Each method returns the builder, so settings can be chained in one
 * expression.
 */
package com.quarilix.drive.common.ui.view.carousel;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CarouselPageIndicatorModelBuilder {
  /**
   * Takes the dot count as a plain int, and the declaration states no range for it.
   */
  CarouselPageIndicatorModelBuilder numberOfDots(int numberOfDots);

  CarouselPageIndicatorModelBuilder onBind(
      OnModelBoundListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelBoundListener);

  CarouselPageIndicatorModelBuilder onUnbind(
      OnModelUnboundListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelUnboundListener);

  CarouselPageIndicatorModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelVisibilityChangedListener);

  CarouselPageIndicatorModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarouselPageIndicatorModel_, CarouselPageIndicator> onModelVisibilityStateChangedListener);

  /**
   * The selected dot is also a plain int, with no range stated in the declaration.
   */
  CarouselPageIndicatorModelBuilder selectedDot(int selectedDot);

  /**
   * These id overloads give the indicator a stable identity for diffing, as they do for the card
   * builder.
   */
  CarouselPageIndicatorModelBuilder id(long id);

  CarouselPageIndicatorModelBuilder id(long id1, long id2);

  CarouselPageIndicatorModelBuilder id(CharSequence key);

  CarouselPageIndicatorModelBuilder id(CharSequence key, long id);

  CarouselPageIndicatorModelBuilder id(CharSequence key, CharSequence... keys);

  CarouselPageIndicatorModelBuilder id(Number... ids);

  CarouselPageIndicatorModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
