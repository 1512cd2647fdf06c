/*
 * DSL helpers for building Epoxy lists inside a ModelCollector, one per row view in this package.
 * Each helper creates that view's model, configures it, then adds it, so callers can write rows as
 * builder blocks.
 */
package com.quarilix.drive.common.ui.view.deductions_income

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.deductionListItem(modelInitializer: DeductionListItemModelBuilder.() -> Unit) {
    // apply runs the caller's block before add, so every prop is set by the time the collector
    // receives the model.
    add(DeductionListItemModel_().apply(modelInitializer))
}

fun ModelCollector.deductionsEmptyState(modelInitializer: DeductionsEmptyStateModelBuilder.() -> Unit) {
    add(DeductionsEmptyStateModel_().apply(modelInitializer))
}

fun ModelCollector.deductionsIncomeErrorState(modelInitializer: DeductionsIncomeErrorStateModelBuilder.() -> Unit) {
    add(DeductionsIncomeErrorStateModel_().apply(modelInitializer))
}

fun ModelCollector.incomeEmptyState(modelInitializer: IncomeEmptyStateModelBuilder.() -> Unit) {
    add(IncomeEmptyStateModel_().apply(modelInitializer))
}

fun ModelCollector.incomeListItem(modelInitializer: IncomeListItemModelBuilder.() -> Unit) {
    add(IncomeListItemModel_().apply(modelInitializer))
}

fun ModelCollector.loadingState(modelInitializer: LoadingStateModelBuilder.() -> Unit) {
    add(LoadingStateModel_().apply(modelInitializer))
}
