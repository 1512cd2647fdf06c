/*
 * Shows the enterprise name as a button label in medium weight with no letter spacing; as a
 * RowScope extension it can only be called inside row content, such as a button's content lambda.
 */
package com.quarilix.drive.feature.benefits

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.quarilix.drive.common.ui.compose.foundersGrotesk

@Composable
fun RowScope.BenefitProviderButtonLabel(enterprise: String) {
    Text(
        text = enterprise,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = foundersGrotesk,
        letterSpacing = 0.sp
    )
}
