/*
 * Draws a filled edit icon in the secondary accent color, with a localized description. The
 * confirmation toolbar's edit button shows it as its content.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.R

object EarningComposablesLambda11 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = stringResource(R.string.edit),
            tint = StrideColor.accentSecondary
        )
    }
}
