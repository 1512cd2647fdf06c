/*
 * Contract for components that open a year selector and handle the picked year.
 */
package com.quarilix.drive.common.core

interface YearSelectable {
    fun openYearSelector()
    fun onYearSelected(year: Int)
}
