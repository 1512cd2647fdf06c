/*
 * Edit icon with a localized description, tinted in the app's dark primary text color.
 */
package com.quarilix.drive.feature.earning

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.StrideColor

@Composable
internal fun EditIconLambda() {
    Icon(
        Icons.Filled.Edit,
        stringResource(R.string.edit),
        tint = StrideColor.textPrimaryDark
    )
}
