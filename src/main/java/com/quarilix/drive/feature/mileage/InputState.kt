/*
 * Two-value mode flag, VIEW or EDIT, with no behaviour attached.
 */
package com.quarilix.drive.feature.mileage

enum class InputState {
    VIEW,
    EDIT
}
