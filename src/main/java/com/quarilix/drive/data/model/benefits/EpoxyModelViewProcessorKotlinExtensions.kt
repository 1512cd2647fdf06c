/*
 * Adds a BenefitGuideCardModel_, configured by the given builder lambda, to an Epoxy model
 * collector.
 */
package com.quarilix.drive.data.model.benefits

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.benefitGuideCard(modelInitializer: BenefitGuideCardModelBuilder.() -> Unit) {
    add(BenefitGuideCardModel_().apply { modelInitializer() })
}
