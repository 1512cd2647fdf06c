/*
 * Toolbar edit button that, when tapped, calls the detail view model's emitEditEvent.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun DetailToolbarActionLambda(viewModel: EarningDetailViewModel) {
    IconButton(
        viewModel::emitEditEvent
    ) { EditIconLambda() }
}
