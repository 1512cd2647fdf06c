/*
 * Draws a filled delete icon tinted with the darker primary text color, labelled for accessibility
 * services.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.R

object EarningComposablesLambda1 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = stringResource(R.string.delete),
            tint = StrideColor.textPrimaryDarker
        )
    }
}
