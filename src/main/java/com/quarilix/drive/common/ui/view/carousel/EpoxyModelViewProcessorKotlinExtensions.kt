/*
 * Kotlin builder helpers for Epoxy: each creates a generated model, applies the caller's
 * initializer to it, and adds it to the collector.
 */
package com.quarilix.drive.common.ui.view.carousel

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.carouselCard(modelInitializer: CarouselCardModelBuilder.() -> Unit) {
  add(CarouselCardModel_().apply(modelInitializer))
}

fun ModelCollector.carouselPageIndicator(
    modelInitializer: CarouselPageIndicatorModelBuilder.() -> Unit
) {
  add(CarouselPageIndicatorModel_().apply(modelInitializer))
}

fun ModelCollector.peekCarousel(modelInitializer: PeekCarouselModelBuilder.() -> Unit) {
  add(PeekCarouselModel_().apply(modelInitializer))
}
