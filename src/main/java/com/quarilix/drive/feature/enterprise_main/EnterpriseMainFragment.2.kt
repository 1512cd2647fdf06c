package com.quarilix.drive.feature.enterprise_main

const val KEY_RECORD_DRIVE_REQUESTED = "record_drive_requested"
const val KEY_DRIVE_IN_PROGRESS_REQUESTED = "drive_in_progress_requested"

/**
 * Tab keys are lowercase strings; "tax" differs from the enum name TAXES.
 */
const val KEY_OPEN_HOME_TAB = "home"

const val KEY_OPEN_TAXES_TAB = "tax"

const val KEY_OPEN_BENEFITS_TAB = "benefits"

const val KEY_OPEN_DEALS_TAB = "deals"
