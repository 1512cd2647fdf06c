/*
 * Lets Epoxy model-building code add an ExpenseCategoryListItemModel_ that is set up through its
 * builder lambda.
 */
package com.quarilix.drive.common.ui.view.expense

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.expenseCategoryListItem(
    modelInitializer: ExpenseCategoryListItemModelBuilder.() -> Unit
) {
    add(ExpenseCategoryListItemModel_().apply(modelInitializer))
}
