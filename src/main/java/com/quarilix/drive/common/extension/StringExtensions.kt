package com.quarilix.drive.common.extension

import android.content.Context
import android.text.Html

import androidx.annotation.StringRes

import java.text.DecimalFormatSymbols

import com.quarilix.drive.common.util.log.Logger

/**
 * A null Context logs an error and returns an empty string instead of throwing.
 */
fun Context?.getSafeString(@StringRes resId: Int, logger: Logger, vararg formatArgs: Any?): String {
    return this?.getString(resId, *formatArgs) ?: "".also {
        logger.e("getString attempted with no Context")
    }
}

/**
 * Null and unparsable strings give false.
 */
val String?.isDouble: Boolean
    get() = this?.toDoubleOrNull() != null


fun String.stripHtml(): String {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
}

/**
 * Typed numbers use the locale's decimal separator; this gives them the '.' that toDouble and
 * toFloatOrNull read, so "12,5" typed in a French locale becomes "12.5".
 */
fun String.withDotDecimalSeparator(): String = replace(DecimalFormatSymbols().decimalSeparator, '.')
