/*
 * Unitless Int sizes shared across the UI. Callers convert them to dp, or to sp for the TEXT_SIZE
 * values.
 */
package com.quarilix.drive.common.ui.compose

// Spacing
const val ITEM_PADDING = 16
const val ITEM_PADDING_H_L = 24
const val ITEM_SPACING_V_S = 8

// Dimens
const val MAP_HEIGHT = 204
const val ACTIVITY_MARGIN = 16

const val DAY_OF_WEEK_BORDER_RADIUS = 2

// Text sizes.
const val TEXT_SIZE_XSMALL_SP = 12
const val TEXT_SIZE_SMALL_SP = 14
const val TEXT_SIZE_LARGE_SP = 18
const val TEXT_SIZE_XLARGE_SP = 20


/**
 * The photo container is 104 by 58 units, so it is wider than it is tall.
 */
const val RECEIPT_PHOTO_CONTAINER_WIDTH = 104
const val RECEIPT_PHOTO_CONTAINER_HEIGHT = 58
