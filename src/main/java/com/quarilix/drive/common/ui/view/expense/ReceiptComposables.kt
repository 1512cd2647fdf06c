/*
 * Compose pieces for a receipt-style expense screen: a black canvas shape with rounded top corners
 * and a notched bottom edge, a photo header, label/value rows, a date-over-amount block and a
 * fixed-size thumbnail button. None of the composables share state; each renders only from its
 * parameters. Both row composables end with ReceiptLabelDivider, so stacked rows get one divider
 * beneath each.
 */
package com.quarilix.drive.common.ui.view.expense

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StrideFont
import com.quarilix.drive.common.ui.compose.foundersGrotesk
import com.quarilix.drive.common.util.dpToPx

/**
 * Fraction of one slot's width used as stepHeight, the height of the cubic control points that
 * shape each notch.
 */
private const val RECEIPT_Y_VALUE_OFFSET_MULTIPLIER = 2f / 3f
/**
 * Added as a raw offset to the cubic control points' x values; it is not scaled by the canvas
 * width.
 */
private const val RECEIPT_X_VALUE_INSET_MULTIPLIER = 1f / 20f
/**
 * The bottom edge is split into 2 * 16 + 1 = 33 equal slots: 17 flat and 16 curved.
 */
private const val RECEIPT_NUM_CUTOUTS = 16

@Composable
fun ReceiptBackground() {
    Canvas(modifier = Modifier.fillMaxSize()) {

        val width = size.width
        val height = size.height
        // Corner radius for all four corners; the path coordinates that use it are canvas pixels.
        val cornerRadius = 2f.dpToPx()

        val topLeft = Offset(0f, 0f)
        val topRight = Offset(width, 0f)
        val bottomRight = Offset(width, height)
        val bottomLeft = Offset(0f, height)

        val path = Path()

        // The outline is traced clockwise. Each corner is a quadratic curve whose control point is
        // the corner itself, so the curve rounds it off.
        path.moveTo(topLeft.x, topLeft.y + cornerRadius)
        path.quadraticBezierTo(
            topLeft.x, topLeft.y,
            topLeft.x + cornerRadius, topLeft.y,
        )
        path.lineTo(topRight.x - cornerRadius, topRight.y)
        path.quadraticBezierTo(
            topRight.x, topRight.y,
            topRight.x, topRight.y + cornerRadius,
        )
        path.lineTo(bottomRight.x, bottomRight.y - cornerRadius)
        path.quadraticBezierTo(
            bottomRight.x, bottomRight.y,
            bottomRight.x - cornerRadius, bottomRight.y,
        )

        // Example: a 330 px wide canvas gives cutoutWidth = 330 / 33 = 10 and stepHeight = 10 * 2
        // / 3 ≈ 6.67.
        val cutoutWidth = width / (RECEIPT_NUM_CUTOUTS * 2 + 1)
        val stepHeight =  cutoutWidth * RECEIPT_Y_VALUE_OFFSET_MULTIPLIER

        // Bottom edge alternates flat segments with curved cutouts, right to left
        repeat(RECEIPT_NUM_CUTOUTS * 2 + 1) { idx ->
            if (idx % 2 == 0) {
                // Even indices are flat, so the edge both starts and ends with a flat slot.
                path.relativeLineTo(-cutoutWidth, 0f)
            } else {
                // Both control points sit stepHeight above the baseline, so the curve bows up into
                // the shape. It lands back on the baseline one slot to the left, leaving a notch
                // in the filled area.
                path.relativeCubicTo(
                    -RECEIPT_X_VALUE_INSET_MULTIPLIER, -stepHeight,
                    RECEIPT_X_VALUE_INSET_MULTIPLIER + -cutoutWidth, -stepHeight,
                    -cutoutWidth,
                    0f
                )
            }
        }

        // lineTo takes an absolute target, so it joins wherever the slot loop stopped to the point
        // just right of the bottom-left corner.
        path.lineTo(bottomLeft.x + cornerRadius, bottomLeft.y)
        path.quadraticBezierTo(
            bottomLeft.x, bottomLeft.y,
            bottomLeft.x, bottomLeft.y - cornerRadius,
        )

        // close draws the left edge back up to the starting point just below the top-left corner.
        path.close()

        // With no style given, the path is filled, so the notches show as gaps in the black shape.
        drawPath(
            path = path,
            color = Color.Black,
        )
    }
}


@Composable
fun ReceiptPhotoHeader() {
    // The 8dp bottom padding separates the header from whatever the caller places below it.
    Text(
        text = stringResource(R.string.receipt_photo),
        modifier = Modifier.padding(bottom = 8.dp),
        color = StrideColor.textPrimaryDark,
        style = StrideFont.h6
    )
}

@Composable
fun ReceiptMainDataComposable(
    label: String,
    text: String,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = label,
                color = StrideColor.textPrimaryDark,
                textAlign = TextAlign.Start,
                style = StrideFont.h6
            )
            // weight(1f) gives the value all the width the label leaves free, so TextAlign.End
            // pins it to the right edge. No wrapping plus one line and Ellipsis truncate a long
            // value rather than squeezing the label.
            Text(
                text = text,
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(start = 8.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                ),
                fontFamily = foundersGrotesk,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
        ReceiptLabelDivider()
    }
}

@Composable
fun ReceiptSubDataComposable(
    label: String,
    text: String?,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = label,
                color = StrideColor.textPrimaryDark,
                textAlign = TextAlign.Start,
                style = StrideFont.h6
            )
            // Only null gets the placeholder. An empty string is shown as is, in the normal style
            // and color.
            val textVar = text ?: stringResource(id = R.string.nothing_entered)
            // The same null check picks italic and the lighter color, so the placeholder reads
            // differently from entered data.
            Text(
                text = textVar,
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(start = 8.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                ),
                fontFamily = foundersGrotesk,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                fontStyle = if (text == null) FontStyle.Italic else FontStyle.Normal,
                color = if (text == null) StrideColor.textPrimaryLight else StrideColor.textPrimaryDarker,
            )
        }
        ReceiptLabelDivider()
    }
}

@Composable
fun ReceiptDateAmountComposable(date: String, amount: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Column aligns to Start and the Text wraps its content, so TextAlign.Center only
        // matters when the text breaks onto several lines.
        Text(
            text = date,
            color = StrideColor.textPrimaryDark,
            textAlign = TextAlign.Center,
            style = StrideFont.h6
        )
        Text(
            text = amount,
            style = TextStyle(
                color = StrideColor.textPrimaryDark,
                fontSize = 45.sp
            ),
            modifier = Modifier.padding(bottom = 16.dp, top = 8.dp),
            fontFamily = foundersGrotesk,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun ReceiptLabelDivider() {
    // Shared separator drawn under each label/value row.
    Divider(color = StrideColor.textPrimaryLighter)
}

@Composable
fun Thumbnail(
    onClick: () -> Unit,
    type: ReceiptThumbnailType,
    bitmap: Bitmap? = null
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A loading thumbnail uses the default outlined colors. Every other type gets a filled
        // background behind the image.
        val colors = if (type == ReceiptThumbnailType.LOADING)
            ButtonDefaults.outlinedButtonColors()
        else
            ButtonDefaults.buttonColors(
                backgroundColor = StrideColor.textPrimaryLighter,
            )
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier
                .width(104.dp)
                .height(58.dp),
            colors = colors,
            contentPadding = PaddingValues(0.dp)
        ) {
            // Any type other than LOADING, including ones added later, goes to the image branch.
            when (type) {
                ReceiptThumbnailType.LOADING -> {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        color = StrideColor.accentPrimary
                    )
                }
                else -> {
                    // A null bitmap is replaced by a new 104 x 58 pixel ARGB_8888 bitmap, which
                    // starts fully transparent, so the button background shows through. This blank
                    // bitmap is allocated again each time this branch composes.
                    Image(
                        bitmap = bitmap?.asImageBitmap() ?: Bitmap.createBitmap(104, 58, Bitmap.Config.ARGB_8888).asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .width(104.dp)
                            .fillMaxHeight()
                            .padding(start = 0.dp, bottom = 0.dp)
                    )
                }
            }
        }
    }
}
