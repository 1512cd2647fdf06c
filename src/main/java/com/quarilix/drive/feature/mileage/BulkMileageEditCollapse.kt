/*
 * Closes the dropdown by setting the shared expanded state to false.
 */
package com.quarilix.drive.feature.mileage

import androidx.compose.runtime.MutableState

internal class BulkMileageEditCollapse(private val expanded: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    expanded.value = false
  }
}
