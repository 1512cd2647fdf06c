/*
 * Declares three period kinds: QUARTER, YEAR and CUSTOM.
 */
package com.quarilix.drive.common.util

enum class Period { QUARTER, YEAR, CUSTOM }
