/*
 * Provides Kotlin builder functions for the deals views. Each function creates a new Epoxy model,
 * runs the caller's block on it to set its props, and adds the model to the receiving
 * ModelCollector.
 */
package com.quarilix.drive.common.ui.view.deals

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.dealCard(modelInitializer: DealCardModelBuilder.() -> Unit) {
  this.add(DealCardModel_().apply(modelInitializer))
}

public fun ModelCollector.dealsCategoryCard(modelInitializer: DealsCategoryCardModelBuilder.() -> Unit) {
  this.add(DealsCategoryCardModel_().apply(modelInitializer))
}

public fun ModelCollector.dealsSubcategoryCard(modelInitializer: DealsSubcategoryCardModelBuilder.() -> Unit) {
  this.add(DealsSubcategoryCardModel_().apply(modelInitializer))
}

public fun ModelCollector.locationLabel(modelInitializer: LocationLabelModelBuilder.() -> Unit) {
  this.add(LocationLabelModel_().apply(modelInitializer))
}
