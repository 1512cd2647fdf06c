/*
 * Renders a list of benefit detail sections with Compose inside a classic View. The list is held
 * in Compose state, the ComposeView added in the constructor reads it, and setDetails replaces it,
 * which triggers recomposition. Each item is sent by its type to a title, paragraph or bullet-list
 * composable. These composables share the companion's padding and text styles, and items of any
 * other type are skipped.
 */
package com.quarilix.drive.common.ui.view.benefits

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quarilix.drive.R
import com.quarilix.drive.data.model.benefits.BenefitDetailsText
import com.quarilix.drive.data.model.benefits.BenefitsDetailsSectionBulletPoints
import com.quarilix.drive.data.model.benefits.BenefitsDetailsSectionOrderedBulletPoints
import com.quarilix.drive.data.model.benefits.BenefitsDetailsSectionParagraph
import com.quarilix.drive.data.model.benefits.BenefitsDetailsSectionTitle

class BenefitDetailsTextSectionsView : FrameLayout {
    /**
     * Backed by mutableStateOf so that assigning a new list in setDetails recomposes the
     * ComposeView. It starts empty, so nothing is drawn until details are set.
     */
    private var benefitDetailsText: List<BenefitDetailsText> by mutableStateOf(listOf())

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {

        // The content lambda reads the property during composition, which subscribes the
        // ComposeView to its changes.
        addView(ComposeView(context).apply {
            setContent {
                BenefitDetailsTextComposable(benefitDetailsText)
            }
        })
    }

    @Composable
    private fun BenefitDetailsTextComposable(textList: List<BenefitDetailsText>) {
        // Sections are stacked vertically in list order, and an empty list gives an empty column.
        Column {
            textList.forEach { textItem ->
                when (textItem) {
                    is BenefitsDetailsSectionTitle -> SectionTitle(text = textItem.text)
                    is BenefitsDetailsSectionBulletPoints -> BulletPoints(bulletPoints = textItem.bulletPoints)
                    is BenefitsDetailsSectionOrderedBulletPoints -> BulletPoints(bulletPoints = textItem.bulletPoints, ordered = true)
                    is BenefitsDetailsSectionParagraph -> Paragraph(text = textItem.text)
                    else -> {}
                }
            }
        }
    }

    @Composable
    private fun SectionTitle(text: String) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 32.dp, vertical = verticalPadding),
            textAlign = TextAlign.Start,
            style = defaultHeader4
        )
    }

    @Composable
    private fun Paragraph(text: String) {
        // Paragraphs and bullet lists are indented 45dp, deeper than the 32dp used for titles.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 45.dp, vertical = verticalPadding),
            style = defaultTextStyle
        )
    }

    @Composable
    private fun BulletPoints(bulletPoints: List<String>, ordered: Boolean = false) {
        Column(modifier = Modifier.padding(horizontal = 45.dp, vertical = verticalPadding)) {
            bulletPoints.forEachIndexed { index, item ->
                // Each item is prefixed with the bullet string, or in an ordered list with its number
                // ("1."), and a space, e.g. bullet plus " Dental".
                val bullet = if (ordered) "${index + 1}." else stringResource(id = R.string.bullet)
                // Each item gets 8dp below it, in addition to the column's shared vertical
                // padding.
                Text(
                    text = "$bullet $item",
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = defaultTextStyle,
                )
            }
        }
    }

    /**
     * Replaces the whole list rather than merging, and the view recomposes from the new value.
     */
    fun setDetails(newValue: List<BenefitDetailsText>) {
        benefitDetailsText = newValue
    }

    companion object {

        /**
         * Applied above and below every title, paragraph and bullet list.
         */
        private val verticalPadding = 8.dp
        /**
         * Shared body style, which titles copy with only the font size changed to 18sp.
         */
        private val defaultTextStyle = TextStyle(
            color = Color(0xFF3B3B3B),
            fontSize = 14.sp
        )
        private val defaultHeader4 = defaultTextStyle.copy(fontSize = 18.sp)
    }
}
