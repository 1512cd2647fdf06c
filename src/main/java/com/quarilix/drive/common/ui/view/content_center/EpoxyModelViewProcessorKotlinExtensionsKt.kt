/*
 * Each function builds a fresh Epoxy model, runs the caller's builder block on it, and adds it to
 * the collector.
 */
package com.quarilix.drive.common.ui.view.content_center

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.contentCenterCard(modelInitializer: ContentCenterCardModelBuilder.() -> Unit) {
    add(
        ContentCenterCardModel_()
            .apply(modelInitializer)
    )
}

inline fun ModelCollector.contentCenterFilters(modelInitializer: ContentCenterFiltersModelBuilder.() -> Unit) {
    add(
        ContentCenterFiltersModel_()
            .apply(modelInitializer)
    )
}
