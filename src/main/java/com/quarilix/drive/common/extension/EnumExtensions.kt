/*
 * Turns an enum name like DRIVE_QUALITY into "Drive Quality" for analytics.
 */
package com.quarilix.drive.common.extension

fun Enum<*>.toAnalyticsString() =
        name.split("_").joinToString(" ") {
            it.lowercase().capitalize()
        }
