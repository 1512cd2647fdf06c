package com.quarilix.drive.feature.stride_guide

import com.airbnb.epoxy.EpoxyController
import com.quarilix.drive.common.ui.view.stride_guide.ProfilingQuestionGroupHeaderModel_

/**
 * Adds a profiling question group header with the given title and subtitle to this controller.
 */
fun EpoxyController.renderProfilingQuestionGroupHeader(title: String, subtitle: String) {
  // The Epoxy model id comes from the title and subtitle, so two headers with identical text get
  // the same id.
  add(
    ProfilingQuestionGroupHeaderModel_().id("header-$title-$subtitle")
      .title(title)
      .subtitle(subtitle)
  )
}
