/*
 * Epoxy DSL helpers: each one builds a generated model, applies the caller's builder lambda to it,
 * then adds it to the collector.
 */
package com.quarilix.drive.common.ui.view.benefits

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.benefitCard(modelInitializer: BenefitCardModelBuilder.() -> Unit) {
    add(BenefitCardModel_().apply(modelInitializer))
}

fun ModelCollector.benefitsProviderFilters(
    modelInitializer: BenefitsProviderFiltersModelBuilder.() -> Unit
) {
    add(BenefitsProviderFiltersModel_().apply(modelInitializer))
}
