/*
 * Draws one guide entry as a row: a title and a description looked up from the guide's string
 * resource ids, a chevron icon on the right, and a divider underneath.
 */
package com.quarilix.drive.feature.benefits

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.foundersGrotesk
import com.quarilix.drive.data.model.benefits.BenefitGuide

@Composable
fun BenefitGuideRow(guide: BenefitGuide) {
    Row(
        Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text column all the width the chevron does not use, so text never
        // overlaps the icon.
        Column(Modifier.weight(1f)) {
            Text(stringResource(guide.title), fontSize = 18.sp, fontFamily = foundersGrotesk)
            Spacer(Modifier.height(16.dp))
            // A description longer than two lines is cut off with an ellipsis, which keeps every
            // row's height bounded.
            Text(
                stringResource(guide.description),
                color = StrideColor.textPrimaryDark,
                fontSize = 12.sp,
                fontFamily = foundersGrotesk,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // The chevron is drawn at its drawable's own size and has a localized content description,
        // so screen readers announce it.
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_right_24dp),
            contentDescription = stringResource(id = R.string.content_desc_see_more)
        )
    }
    // Emitted after the Row, so the line spans the full width beneath the entry.
    Divider()
}
