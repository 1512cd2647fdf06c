/*
 * Epoxy ModelCollector helpers: each creates a new generated model, runs the caller's lambda on it
 * through its builder interface, then adds it to the collector.
 */
package com.quarilix.drive.common.ui.view.text

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.expenseCategoryListFooter(
    modelInitializer: ExpenseCategoryListFooterModelBuilder.() -> Unit
) {
    add(
        ExpenseCategoryListFooterModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.sectionTitle(
    modelInitializer: SectionTitleModelBuilder.() -> Unit
) {
    add(
        SectionTitleModel_().apply {
            modelInitializer()
        }
    )
}
