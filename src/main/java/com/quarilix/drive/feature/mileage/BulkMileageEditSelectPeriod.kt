/*
 * Handles a click on a period item. It closes the dropdown first, then sets the date range to the
 * period's start and end.
 */
package com.quarilix.drive.feature.mileage

import androidx.compose.runtime.MutableState
import com.quarilix.drive.data.model.tax.TaxPeriod

internal class BulkMileageEditSelectPeriod(
  private val expanded: MutableState<Boolean>,
  private val viewModel: MileageViewModel,
  private val taxPeriod: TaxPeriod,
) : () -> Unit {
  override fun invoke() {
    expanded.value = false
    viewModel.modifyDateRange(taxPeriod.startDate, taxPeriod.endDate)
  }
}
