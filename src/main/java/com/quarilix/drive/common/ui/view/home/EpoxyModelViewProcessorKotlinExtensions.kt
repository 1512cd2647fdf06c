/*
 * Kotlin builder helpers that create a ClientBannerModel_ or HomeHeaderModel_, run the initializer
 * on it and add it to the collector.
 */
package com.quarilix.drive.common.ui.view.home

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.clientBanner(modelInitializer: ClientBannerModelBuilder.() -> Unit) {
    add(ClientBannerModel_().apply(modelInitializer))
}

fun ModelCollector.homeHeader(modelInitializer: HomeHeaderModelBuilder.() -> Unit) {
    add(HomeHeaderModel_().apply(modelInitializer))
}
