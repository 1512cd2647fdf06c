/*
 * Shared Jetpack Compose pieces for the app's screens: input fields, buttons, toolbars, date
 * pickers, a weekly tax summary built from labelled rows, a chip row of professions, and a helper
 * that turns string-resource annotations into styled text. Input composables copy their starting
 * value into remembered state once, then update that state and report each change to the caller
 * through a callback. Because the remember calls take no key, a later change to the starting
 * parameter does not reset the field. Several composables have a @StringRes overload that only
 * resolves the string and delegates to the String version.
 */
package com.quarilix.drive.common.ui.compose

import android.text.Annotation
import android.text.SpannableString
import android.text.SpannedString
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.convertToYear
import com.quarilix.drive.common.ui.styles.StridePrimaryButtonColors
import com.quarilix.drive.common.ui.styles.StrideSecondaryButtonBorder
import com.quarilix.drive.common.ui.styles.StrideSecondaryButtonColors
import com.quarilix.drive.common.util.getDateString
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.model.tax.TaxEstimation
import java.text.NumberFormat

/**
 * Outlined text field whose label shows the label and the placeholder on two lines while the field
 * is empty and unfocused, and only the label once it has focus or holds text. The text lives in
 * local state seeded from value, so the caller hears about edits through onValueChange but cannot
 * push a new value in afterwards.
 */
@Composable
fun StrideOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    minLines: Int = 1,
    maxLines: Int = 1,
    label: String = "",
    placeholder: String = ""
) {
    // Seeded from value on first composition only; from then on the field's own edits drive it.
    val text = remember { mutableStateOf(value) }
    // Starts in the empty, unfocused form. For example, label "Amount" and placeholder "0.00" give
    // "Amount\n0.00" until the first focus event.
    val textLabel = remember { mutableStateOf("$label\n$placeholder") }

    // The label is recomputed only when a focus event fires, and it reads the text at that moment.
    // Leaving the field while it is empty brings back the two-line label. Leaving it with text
    // keeps the single label.
    val newModifier = modifier
        .onFocusEvent { focusState ->
            textLabel.value =
                if (text.value.isNotEmpty() || (focusState.isFocused || focusState.hasFocus)) {
                    label
                } else {
                    "$label\n$placeholder"
                }
        }
        .focusable()

    // Local state is updated before the caller is notified, so the field shows the new text even
    // if the caller ignores it.
    OutlinedTextField(
        value = text.value,
        onValueChange = {
            text.value = it
            onValueChange(it)
        },
        readOnly = false,
        maxLines = maxLines,
        minLines = minLines,
        label = { Text(text = textLabel.value) },
        placeholder = { Text(text = placeholder) },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = StrideColor.accentPrimary,
            focusedLabelColor = StrideColor.accentSecondary
        ),
        modifier = newModifier
    )
}

/**
 * Outlined button that uses the shared secondary colors and border. Unless a style is passed, the
 * text takes whatever LocalTextStyle is current at the call site.
 */
@Composable
fun StrideSecondaryButton(
    onClickHandler: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current
) {
    OutlinedButton(
        onClick = onClickHandler,
        enabled = enabled,
        colors = StrideSecondaryButtonColors(),
        border = StrideSecondaryButtonBorder(),
        modifier = modifier
    ) {
        Text(text = text, style = textStyle)
    }
}

/**
 * Primary button driven by an Async state. While state is Loading it is disabled and shows
 * loadingStateString. Every other state, including null, enables it and shows readyStateString.
 */
@Composable
fun StridePrimaryButton(
    onClickHandler: () -> Unit,
    state: Async<*>?,
    readyStateString: String,
    loadingStateString: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    modifier: Modifier = Modifier
) {
    Button(
        onClick = onClickHandler,
        enabled = state !is Loading,
        colors = StridePrimaryButtonColors(),
        contentPadding = contentPadding,
        modifier = modifier
    ) {
        Text(
            text = if (state is Loading) loadingStateString else readyStateString,
            style = StrideFont.primaryButtonMedium
        )
    }
}

/**
 * Resource overload: both strings are resolved on every composition, whatever the state, and then
 * passed to the String version.
 */
@Composable
fun StridePrimaryButton(
    onClickHandler: () -> Unit,
    state: Async<*>?,
    @StringRes readyStateResource: Int,
    @StringRes loadingStateResource: Int,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    modifier: Modifier = Modifier
) {
    StridePrimaryButton(
        onClickHandler,
        state,
        stringResource(readyStateResource),
        stringResource(loadingStateResource),
        contentPadding,
        modifier
    )
}

/**
 * Single-line text field with local state seeded once from initialValue. Each edit can first be
 * rewritten by valueOverride. For example, an override of { it.uppercase() } turns a typed "ab"
 * into "AB" before it is stored and reported.
 */
@Composable
fun StrideTextField(
    initialValue: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    error: Boolean = false,
    valueOverride: ((String) -> String)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.White,
        cursorColor = StrideColor.accentSecondary,
        errorCursorColor = StrideColor.error,
        focusedIndicatorColor = StrideColor.accentSecondary,
        errorIndicatorColor = StrideColor.error
    )
) {
    // Not keyed on initialValue, so later changes to that parameter are ignored.
    val text = remember { mutableStateOf(initialValue) }
    // The ?: only applies when no valueOverride was given. The caller always receives the value
    // that was stored, never the raw input when an override exists.
    TextField(
        value = text.value,
        onValueChange = {
            val overridden = valueOverride?.invoke(it)
            text.value = overridden ?: it
            onValueChange(text.value)
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        isError = error,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = colors,
        singleLine = true
    )
}

/**
 * Top app bar with a bold title; a null title shows an empty string. The first element of
 * navigation is the icon and the second is its click action. The icon has no content description.
 */
@Composable
fun StrideToolbar(
    title: String?,
    elevation: Dp = 12.dp,
    navigation: Pair<ImageVector, () -> Unit>,
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        title = { Text(text = title ?: "", fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = navigation.second) {
                Icon(imageVector = navigation.first, contentDescription = null)
            }
        },
        backgroundColor = StrideColor.backgroundPrimary,
        contentColor = StrideColor.textPrimaryDarker,
        elevation = elevation,
        actions = actions
    )
}

/**
 * Resource overload that resolves the title and delegates to the String version.
 */
@Composable
fun StrideToolbar(
    @StringRes titleResource: Int,
    elevation: Dp = 12.dp,
    navigation: Pair<ImageVector, () -> Unit>,
    actions: @Composable RowScope.() -> Unit = {}
) {
    StrideToolbar(
        stringResource(titleResource),
        elevation,
        navigation,
        actions
    )
}

/**
 * Numbered bullet: a background image with the number drawn over it and the description centred
 * underneath.
 */
@Composable
fun BulletPoint(
    number: String,
    description: String,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Three references: the number, the background image and the description.
        val (numberRef, blob, descriptionRef) = createRefs()

        Image(
            imageVector = ImageVector.vectorResource(R.drawable.background_blob),
            contentDescription = "",
            Modifier.constrainAs(blob) {
                // The image and the number are both pinned to the top and centred horizontally, so
                // the number sits on top of the image.
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
        )

        Text(
            text = number,
            color = StrideColor.accentSecondary,
            fontWeight = FontWeight.Bold,
            fontSize = 26.sp,
            modifier = Modifier.constrainAs(numberRef) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            }
        )

        // The description is placed under the image's bottom edge, not under the number, so its
        // position follows the image's height.
        Text(
            text = description,
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(descriptionRef) {
                top.linkTo(blob.bottom)
                centerHorizontallyTo(parent)
            }
        )
    }
}

/**
 * Amount entry field that stores only digits without leading zeros and leaves display formatting
 * to CurrencyAmountInputVisualTransformation. Pressing Done hides the keyboard and then calls
 * onCompleteAction.
 */
@Composable
fun AmountInput(
    onValueChange: (String) -> Unit,
    onCompleteAction: () -> Unit,
    enabled: Boolean,
    initialState: String,
    modifier: Modifier = Modifier,
    error: String? = null
) {
    // Seeded once from initialState and then replaced by each filtered edit.
    val text = remember { mutableStateOf(initialState) }
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.add_earning_income_title),
            fontWeight = FontWeight.Medium
        )

        Spacer(Modifier.height(4.dp))

        // The TextFieldValue is rebuilt on every composition with the cursor set at the end, so
        // the caret always returns to the end and any selection the user made is lost. Input like
        // "0,012a" is filtered to "12", and "000" becomes an empty string.
        OutlinedTextField(
            value = TextFieldValue(text = text.value, selection = TextRange(text.value.length)),
            onValueChange = {
                val numericString = filterNonDigitsAndLeadingZeroes(it.text)
                text.value = numericString
                onValueChange(text.value)
            },
            enabled = enabled,
            isError = !error.isNullOrEmpty(),
            placeholder = null,
            visualTransformation = CurrencyAmountInputVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onCompleteAction()
                }
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = StrideColor.accentSecondary,
                errorCursorColor = StrideColor.error,
                focusedBorderColor = StrideColor.accentSecondary,
                errorBorderColor = StrideColor.error
            ),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )

        // Any non-null error adds the spacer and the message. An empty string still adds them, but
        // isError stays false, so the field is not styled as an error.
        error?.let {
            Spacer(Modifier.height(4.dp))
            Text(text = error, color = StrideColor.error)
        }
    }
}

/**
 * Flat card with the warning background and an error-coloured border that shows one block of text
 * with 12dp padding.
 */
@Composable
fun TextInformationBlock(
    text: String
) {
    Card(
        elevation = 0.dp,
        backgroundColor = StrideColor.warningLight,
        border = BorderStroke(1.dp, StrideColor.error)
    ) {
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            Text(text = text)
        }
    }
}

/**
 * Bordered card around WeeklySummary. The secondary button appears only when buttonAction is
 * non-null, and its label is formatted with the year taken from taxEstimation.start.
 */
@Composable
fun WeeklySummaryCard(
    taxEstimation: TaxEstimation,
    mileageRate: Float,
    modifier: Modifier = Modifier,
    buttonAction: (() -> Unit)? = null,
    deductionsClickHandler: (() -> Unit)? = null
) {
    Card(
        modifier = modifier,
        elevation = 0.dp,
        backgroundColor = StrideColor.textPrimaryLighter,
        border = BorderStroke(1.dp, StrideColor.textPrimaryDark)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            // Zero padding is passed because the surrounding Column already pads by 12dp.
            WeeklySummary(
                taxEstimation,
                mileageRate,
                0.dp,
                deductionsClickHandler = deductionsClickHandler
            )

            // Without a buttonAction the card ends right after the summary, with no extra spacing.
            if (buttonAction != null) {
                Spacer(modifier = Modifier.height(12.dp))

                StrideSecondaryButton(
                    text = stringResource(
                        R.string.tax_estimation_button,
                        taxEstimation.start.convertToYear()
                    ),
                    onClickHandler = buttonAction,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Weekly tax summary laid out in a ConstraintLayout. The title block and the image share the top
 * row, and the income, deductions and taxes rows follow, each linked below the previous one, with
 * the closing text last. Every amount is formatted with the default locale's currency instance.
 */
@Composable
fun WeeklySummary(
    taxEstimation: TaxEstimation,
    mileageRate: Float,
    padding: Dp,
    deductionsClickHandler: (() -> Unit)? = null
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
    ) {
        val (title, blob, income, deductions, taxes, chevrons) = createRefs()

        // The title's top is tied to the image's top and its start to the parent, so it sits level
        // with the image on the left side.
        Column(modifier = Modifier.constrainAs(title) {
            top.linkTo(blob.top)
            start.linkTo(parent.start)
        }) {
            Text(
                text = stringResource(R.string.tax_estimation_title),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            )

            Text(
                text = stringResource(
                    R.string.week_of_start,
                    taxEstimation.start.getDateString("MMM d, yyyy")
                )
            )
        }

        // scale only shrinks how the image is drawn. The layout still reserves 75 by 110dp, so the
        // income row below it starts after the full 110dp.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.img_savings_jar_some_coins),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(blob) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .scale(0.75f)
                .width(75.dp)
                .height(110.dp)
        )

        // The income row hangs from the image's bottom, not from the title.
        LabeledDataRow(
            labelValue = stringResource(R.string.tax_estimation_income_label) to
                NumberFormat.getCurrencyInstance().format(taxEstimation.totalEarnings),
            fontWeights = FontWeight.Normal to FontWeight.Medium,
            modifier = Modifier
                .constrainAs(income) {
                    top.linkTo(blob.bottom)
                }
                .fillMaxWidth()
        )

        // With no deductions and a handler, the label switches to the action text and the row
        // becomes clickable. With no deductions but no handler, the plain label is used and the
        // row is not clickable, yet it keeps the medium, accent-coloured emphasis. With 3
        // deductions, the label is normal weight and black and the row is not clickable.
        LabeledDataRow(
            labelValue = stringResource(
                if (taxEstimation.deductionsCount <= 0 && deductionsClickHandler != null)
                    R.string.tax_estimation_deductions_label_action
                else
                    R.string.tax_estimation_deductions_label
            ) to NumberFormat.getCurrencyInstance().format(taxEstimation.totalDeductions),
            fontWeights = (if (taxEstimation.deductionsCount > 0) FontWeight.Normal else FontWeight.Medium) to
                FontWeight.Medium,
            fontColors = (if (taxEstimation.deductionsCount > 0) Color.Black else StrideColor.accentSecondary) to
                Color.Black,
            tooltip = stringResource(
                R.string.tax_estimator_payoff_deductions_tip_week,
                NumberFormat.getCurrencyInstance().format(mileageRate)
            ),
            secondaryText = pluralStringResource(
                R.plurals.tax_estimation_deductions_details,
                taxEstimation.deductionsCount,
                taxEstimation.deductionsCount
            ),
            modifier = Modifier
                .constrainAs(deductions) {
                    top.linkTo(income.bottom)
                }
                .fillMaxWidth(),
            onClickHandler = if (taxEstimation.deductionsCount <= 0 && deductionsClickHandler != null)
                deductionsClickHandler
            else
                null
        )

        // The taxes row is the only one with a background colour, and its value is drawn in the
        // accent colour.
        LabeledDataRow(
            labelValue = stringResource(R.string.tax_estimation_taxes_label) to
                NumberFormat.getCurrencyInstance()
                    .format(taxEstimation.estimatedTaxes),
            fontWeights = FontWeight.Normal to FontWeight.Medium,
            fontColors = Color.Unspecified to StrideColor.accentSecondary,
            backgroundColor = StrideColor.warningLight,
            tooltip = stringResource(R.string.this_is_an_estimate_taxes),
            modifier = Modifier
                .constrainAs(taxes) {
                    top.linkTo(deductions.bottom)
                }
                .fillMaxWidth()
        )

        // The wording is chosen by whether any deductions exist. Both versions insert the same
        // formatted estimatedTaxes.
        Text(
            text = if (taxEstimation.deductionsCount > 0) {
                stringResource(
                    R.string.tax_estimation_info,
                    NumberFormat.getCurrencyInstance().format(taxEstimation.estimatedTaxes)
                )
            } else {
                stringResource(
                    R.string.tax_estimation_deductions,
                    NumberFormat.getCurrencyInstance().format(taxEstimation.estimatedTaxes)
                )
            },
            fontSize = 16.sp,
            modifier = Modifier
                .constrainAs(chevrons) {
                    top.linkTo(taxes.bottom)
                }
                .fillMaxWidth()
        )
    }
}

/**
 * Date field that only opens a picker through onClickHandler. It is always disabled and read-only,
 * so it never takes focus or typed input, and taps reach the clickable modifier only when enabled
 * is true. Since the field is always disabled, disabledTextColor sets the visible text colour:
 * black when enabled and gray otherwise. modifier has no default, so every caller must pass one.
 */
@Composable
fun SingleDateInput(
    displayedDate: String,
    enabled: Boolean,
    onClickHandler: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.add_earning_date_title),
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(4.dp))
        OutlinedTextField(
            value = TextFieldValue(displayedDate),
            onValueChange = { },
            enabled = false,
            readOnly = true,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClickHandler),
            trailingIcon = { Icon(imageVector = Icons.Filled.DateRange, contentDescription = null) },
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                disabledTextColor = if (enabled) Color.Black else Color.Gray,
                focusedBorderColor = StrideColor.accentPrimary
            )
        )
    }
}

/**
 * Compact date field with a leading calendar icon and a dropdown arrow. The fixed 250dp width is
 * applied after the caller's modifier. Taps show an accent-coloured ripple and call onClickHandler
 * only when enabled is true.
 */
@Composable
fun SingleDateInputCompact(
    displayedDate: String,
    enabled: Boolean,
    onClickHandler: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so that the ripple's interaction source survives recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    OutlinedTextField(
        value = TextFieldValue(displayedDate),
        onValueChange = { },
        enabled = false,
        readOnly = true,
        modifier = modifier
            .width(250.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    color = StrideColor.accentPrimary
                ),
                enabled = enabled,
                onClick = onClickHandler
            ),
        leadingIcon = { Icon(imageVector = Icons.Filled.DateRange, contentDescription = null) },
        trailingIcon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            disabledTextColor = if (enabled) Color.Black else Color.Gray,
            focusedBorderColor = StrideColor.accentPrimary
        )
    )
}

/**
 * One label/value row with the label on the left and the value on the right, separated by
 * SpaceBetween. It can add a tooltip icon, a secondary line below, and a click action for the
 * whole row. Each pair is applied as first to the label and second to the value. The background
 * covers the top 12dp spacer, the bottom 14dp spacer and the divider.
 */
@Composable
fun LabeledDataRow(
    labelValue: Pair<String, String>,
    modifier: Modifier = Modifier,
    fontWeights: Pair<FontWeight, FontWeight> = FontWeight.Normal to FontWeight.Normal,
    fontSizes: Pair<TextUnit, TextUnit> = 18.sp to 18.sp,
    fontColors: Pair<Color, Color> = Color.Unspecified to Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    tooltip: String? = null,
    secondaryText: String? = null,
    onClickHandler: (() -> Unit)? = null
) {
    // The context is captured during composition because the tooltip's click lambda runs outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    Column(modifier.background(color = backgroundColor)) {
        Spacer(Modifier.height(12.dp))

        Row(
            if (onClickHandler != null) {
                Modifier
                    .fillMaxWidth()
                    .clickable { onClickHandler() }
            } else {
                Modifier.fillMaxWidth()
            },
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = labelValue.first,
                    fontWeight = fontWeights.first,
                    fontSize = fontSizes.first,
                    color = fontColors.first,
                    modifier = Modifier.padding(start = 4.dp)
                )

                if (tooltip != null) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_question_mark),
                        contentDescription = "",
                        tint = StrideColor.accentSecondary,
                        modifier = Modifier
                            .clickable {
                                // Each tap builds and shows a new View-system dialog. The OK
                                // listener is empty because the positive button dismisses the
                                // dialog by itself.
                                AlertDialog.Builder(context)
                                    .setMessage(tooltip)
                                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                                    .show()
                            }
                            .scale(0.85f)
                            .size(24.dp)
                            .padding(4.dp)
                    )
                }
            }

            Text(
                text = labelValue.second,
                fontWeight = fontWeights.second,
                fontSize = fontSizes.second,
                color = fontColors.second,
                modifier = Modifier.padding(end = 4.dp)
            )
        }

        // The secondary line is left out only when secondaryText is null; an empty string still
        // adds an empty Text.
        if (secondaryText != null) {
            Text(
                text = secondaryText,
                modifier = Modifier.padding(start = 4.dp)
            )
        }

        Spacer(Modifier.height(14.dp))
        Divider()
    }
}

/**
 * Horizontal, single-row strip of profession buttons, 50dp tall and spaced 6dp apart. A tap
 * reports the profession's id, which must be non-null, because !! throws when it is null.
 */
@Composable
fun ProfessionsGrid(
    professions: List<Profession>,
    idCallbackHandler: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyHorizontalStaggeredGrid(
        rows = StaggeredGridCells.Fixed(1),
        horizontalItemSpacing = 6.dp,
        modifier = modifier.height(50.dp)
    ) {
        items(professions) { profession ->
            ProfessionButton(profession) {
                idCallbackHandler(profession.id!!)
            }
        }
    }
}

/**
 * Button for one profession. Selected shows white text on the accent colour, and unselected shows
 * accent text on white. displayName must be non-null when the button is composed.
 */
@Composable
fun ProfessionButton(
    profession: Profession,
    clickHandler: () -> Unit
) {
    val isSelected = profession.isSelected

    OutlinedButton(
        onClick = clickHandler,
        border = BorderStroke(1.dp, StrideColor.accentSecondary),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = if (isSelected) StrideColor.accentSecondary else Color.White,
            contentColor = if (isSelected) Color.White else StrideColor.accentSecondary
        ),
        modifier = Modifier
            .wrapContentWidth()
            .height(50.dp)
    ) {
        Text(text = profession.displayName!!)
    }
}

/**
 * Filters non-digit characters (including: spaces, comma, currency symbols, hyphens)
 * and any leading zeroes (i.e. "000123" becomes "123").
 * @param input The string from which unneeded characters should be filtered out
 * @return The filtered string
 */
private fun filterNonDigitsAndLeadingZeroes(input: String) =
    input.filter { it.isDigit() }.trimStart('0')

/**
 * Loads a string resource with its styling and returns an AnnotatedString in which only
 * annotations with key "font" and value "bold" become bold spans at the same offsets. The resource
 * must contain spans so that getText returns a SpannedString, or the cast fails. For example,
 * "Save <annotation font="bold">5</annotation> hours" makes index 5 to 6 bold.
 */
@Composable
fun styledStringResource(
    @StringRes id: Int
) = with(LocalContext.current.resources.getText(id) as SpannedString) {
    // Converting to a plain String drops every span. The text is unchanged, so offsets read from
    // the SpannedString still line up with it.
    with(SpannableString(this).toString()) {
        AnnotatedString.Builder(this).apply {
            for (annotation in getSpans(0, this@with.length, Annotation::class.java)) {
                if (
                    annotation.key == "font" && annotation.value == "bold"
                ) {
                    // Start and end come straight from the original spans, and since the text is
                    // identical no offset shifting is needed.
                    addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        getSpanStart(annotation),
                        getSpanEnd(annotation)
                    )
                }
            }
        }.toAnnotatedString()
    }
}
