/*
 * Defines five fixed action constants that callers can choose between.
 */
package com.quarilix.drive.common.ui.view.dialog.bottomactions

enum class FabAction {
    RECORD_A_DRIVE,
    DRIVE_IN_PROGRESS,
    ADD_EXPENSE,
    ADD_INCOME,
    ADD_MILEAGE
}
