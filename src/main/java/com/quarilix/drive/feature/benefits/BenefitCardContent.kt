/*
 * Draws one benefit card as a row: a text column with the card's title, its message styled as a
 * badge and its action text, next to the card's image, followed by a divider. The image is a
 * classic ImageView hosted through AndroidView and filled by Glide from the card's imageUrl. The
 * fragment is used only to resolve the image's content-description string.
 */
package com.quarilix.drive.feature.benefits

import android.widget.ImageView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.bumptech.glide.Glide
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.foundersGrotesk
import com.quarilix.drive.data.model.benefits.BrazeBenefitCard

@Composable
fun BenefitCardContent(
    benefitCard: BrazeBenefitCard,
    fragment: BrazeBenefitsTabFragment
) {
    Row(
        Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the text column take whatever width is left after the fixed 112dp image,
        // so long titles wrap rather than push the image out.
        Column(Modifier.weight(1f)) {
            Text(benefitCard.title, fontSize = 18.sp, fontFamily = foundersGrotesk)
            Spacer(Modifier.height(8.dp))
            // Background comes before padding in the modifier chain, so the 4dp padding sits
            // inside the coloured rounded badge rather than outside it.
            Text(
                text = benefitCard.message, modifier = Modifier
                    .background(
                        color = colorResource(R.color.badge_bg_secondary),
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(4.dp),
                color = colorResource(R.color.badge_text_secondary),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = foundersGrotesk
            )
            Spacer(Modifier.height(16.dp))
            Text(
                benefitCard.actionText,
                color = colorResource(R.color.text_empty_state),
                fontSize = 12.sp,
                fontFamily = foundersGrotesk
            )
        }
        // The factory builds the ImageView once, while update runs after creation and again on
        // recomposition, so the Glide load is repeated into the same view.
        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    // Fragment.getString needs the fragment to be attached to a context, otherwise
                    // it throws.
                    contentDescription = fragment
                        .getString(R.string.content_desc_see_more)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
            },
            modifier = Modifier
                .height(80.dp)
                .width(112.dp)
                .padding(start = 10.dp),
            update = { view ->
                Glide.with(view.context)
                    .load(benefitCard.imageUrl)
                    .into(view)
            }
        )
    }
    // The Divider is emitted after the Row, not inside it, so it spans the full width below the
    // card.
    Divider()
}
