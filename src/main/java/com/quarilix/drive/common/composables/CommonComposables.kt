/*
 * Shared Compose building blocks that give text and buttons the app's StrideColor and StrideFont
 * styling. HighlightMarkedText walks the input once, copying plain text unchanged and wrapping
 * each <mark>…</mark> section in a span with the text_highlight color as background. It builds an
 * AnnotatedString and passes it, with the caller's styling arguments, to Text. The button helpers
 * turn elevation off in both the default and pressed states so they draw flat.
 */
package com.quarilix.drive.common.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quarilix.drive.R
import com.quarilix.drive.common.ui.compose.StrideColor
import com.quarilix.drive.common.ui.compose.StrideFont
import com.quarilix.drive.common.ui.compose.foundersGrotesk

/**
 * Draws the text at normal weight in the dark primary text color with the h4 font; any click
 * handling has to come in through the modifier the caller passes.
 */
@Composable
fun BlueTransparentClickableText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign
) {
    Text(
        text = text,
        fontWeight = FontWeight.Normal,
        textAlign = textAlign,
        modifier = modifier,
        color = StrideColor.textPrimaryDark,
        style = StrideFont.h4
    )
}

/**
 * Flat call-to-action button with the accent background and white bold h4 text; when enabled is
 * false, the Material button's disabled colors apply.
 */
@Composable
fun GreenCtaButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = StrideColor.accentPrimary,
            contentColor = Color.White,
        ),
    ) {
        Text(
            text = text,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
            style = StrideFont.h4
        )
    }
}

@Composable
fun HighlightMarkedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = StrideColor.textPrimaryDarker,
    fontSize: TextUnit = 16.sp,
    fontStyle: FontStyle? = FontStyle.Normal,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontFamily: FontFamily? = foundersGrotesk,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current
) {
    // check runs its inline lambda only when no closing tag is found, and the return there exits
    // this composable, so text without </mark> draws nothing.
    check(text.indexOf("</mark>") != -1) { return }

    val stringBuilder = AnnotatedString.Builder()
    var startMarkedTextIndex = 0
    var endMarkedTextIndex = 0
    var i = 0
    // Each pass finds the next opening tag at or after i; for "a<mark>b</mark>c" the first pass
    // finds start 1 and end 8, appends "a" and then the highlighted "b", and moves i to 15, where
    // the loop stops.
    while (i < text.length && text.indexOf("<mark>", i).also { startMarkedTextIndex = it } != -1) {
        // The closing tag is searched from i, so it pairs with the first </mark> at or after the
        // current position.
        endMarkedTextIndex = text.indexOf("</mark>", i)
        stringBuilder.append(text.substring(i, startMarkedTextIndex)) // Text to be written in simple form without changes
        val styleIndex = stringBuilder.pushStyle(
            SpanStyle(
                background = colorResource(R.color.text_highlight)
            )
        )
        try {
            stringBuilder.append(
                text.substring(
                    startMarkedTextIndex + "<mark>".length,
                    endMarkedTextIndex
                )
            ) // Text to be written in highlight mode
        } finally {
            // Popping in finally closes the highlight span even if substring throws, so later text
            // is not left inside the style.
            stringBuilder.pop(styleIndex)
        }
        // Moves i just past the closing tag so the next search starts after this marked section.
        i = text.indexOf("</mark>", i) + "</mark>".length
    }
    // Uses the end index from the last pass; in the example this appends substring(15, 16), which
    // is "c".
    stringBuilder.append(
        text.substring(
            endMarkedTextIndex + "</mark>".length,
            text.length
        )
    ) // Remaining text to be written if available

    // The unnamed arguments follow Text's order for text, modifier, color, fontSize, fontStyle,
    // fontWeight and fontFamily.
    Text(
        stringBuilder.toAnnotatedString(),
        modifier,
        color,
        fontSize,
        fontStyle,
        fontWeight,
        fontFamily,
        textDecoration = textDecoration,
        textAlign = textAlign,
        maxLines = maxLines,
        minLines = minLines,
        style = style
    )
}

/**
 * A top-aligned, horizontally centered column holding one flat button with the caller's shape, the
 * primary background and the error color for the content and text.
 */
@Composable
fun RedButtonWithDividers(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
            ),
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = StrideColor.backgroundPrimary,
                contentColor = StrideColor.error
            )
        ) {
            Text(
                text = text,
                color = StrideColor.error,
                letterSpacing = 0.sp,
                style = StrideFont.h4
            )
        }
    }
}
