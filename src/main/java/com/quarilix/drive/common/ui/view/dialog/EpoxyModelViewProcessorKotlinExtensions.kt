/*
 * Adds a ProgressDialogModel_ configured by modelInitializer to this collector.
 */
package com.quarilix.drive.common.ui.view.dialog

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.progressDialog(
    modelInitializer: ProgressDialogModelBuilder.() -> Unit
) {
    add(ProgressDialogModel_().apply { modelInitializer() })
}
