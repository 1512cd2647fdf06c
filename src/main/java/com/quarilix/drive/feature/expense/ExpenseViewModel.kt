package com.quarilix.drive.feature.expense

import android.webkit.MimeTypeMap
import java.io.File

/**
 * Null and anything from 1000 up count as invalid.
 */
fun isValidExpenseAmount(amount: Float?): Boolean = amount != null && amount < 1000
fun isExpenseAmountNegativeOrZero(amount: Float?): Boolean = amount != null && amount <= 0
fun File.mimeType(): String? {
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}
