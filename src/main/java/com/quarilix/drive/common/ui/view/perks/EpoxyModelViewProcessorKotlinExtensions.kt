/*
 * Epoxy DSL helpers, where each function creates one model, runs the caller's builder block on it
 * and adds it to the collector. Models are therefore added in the order the functions are called.
 */
package com.quarilix.drive.common.ui.view.perks

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.locationLabel(modelInitializer: LocationLabelModelBuilder.() -> Unit) {
  add(LocationLabelModel_().apply(modelInitializer))
}

public fun ModelCollector.perkCard(modelInitializer: PerkCardModelBuilder.() -> Unit) {
  add(PerkCardModel_().apply(modelInitializer))
}

public fun ModelCollector.perksCategoryCard(modelInitializer: PerksCategoryCardModelBuilder.() ->
    Unit) {
  add(PerksCategoryCardModel_().apply(modelInitializer))
}

public fun ModelCollector.perksSubcategoryCard(modelInitializer: PerksSubcategoryCardModelBuilder.()
    -> Unit) {
  add(PerksSubcategoryCardModel_().apply(modelInitializer))
}
