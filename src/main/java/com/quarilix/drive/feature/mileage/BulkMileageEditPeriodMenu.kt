/*
 * Fills the open dropdown with one item per tax period. Each item gets its own click handler,
 * which closes the menu and applies the period. Each item also gets a label lambda that marks the
 * current selection. The expanded state, view model, display string and selection are shared by
 * every item.
 */
package com.quarilix.drive.feature.mileage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.quarilix.drive.data.model.tax.TaxPeriod

internal class BulkMileageEditPeriodMenu(
  private val options: List<TaxPeriod>,
  private val expanded: MutableState<Boolean>,
  private val viewModel: MileageViewModel,
  private val currentString: String,
  private val selectedOption: TaxPeriod?,
) : (ColumnScope, Composer?, Int) -> Unit {
  override fun invoke(
    scope: ColumnScope,
    composer: Composer?, changed: Int,
  ) {
    // Recompose unless the inputs are unchanged and the composer allows skipping
    if (((changed and 0x51) !=
        16) || !composer!!.s()
    ) {
      if (ComposerKt.I()) {
        ComposerKt.T(-160130654,
            changed, -1,
            "com.quarilix.drive.feature.mileage.BulkMileageEdit.<anonymous>.<anonymous>.<anonymous> (MileageFragment.kt:571)"
        )
      }
      // Items appear in list order, and an empty list gives a menu with no items.
      options.forEach {
        // The key given to ComposableLambdaKt.b is the same one the label's trace call uses,
        // -1709786284.
        AndroidMenu_androidKt.a(BulkMileageEditSelectPeriod(expanded, viewModel,
            it),
            null,
            false, null, null,
            ComposableLambdaKt.b(composer,
                -1709786284, true,
                BulkMileageEditPeriodItemText(it,
                currentString, selectedOption)),
            composer,
            0x30000, 0x1E)
      }
      // Paired with the trace call at the top, under the same condition.
      if (ComposerKt.I()) {
        ComposerKt.S()
      }
    }
    else {
      composer!!.A()
    }
  }
}
