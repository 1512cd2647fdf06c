/*
 * Draws the label for one item in the tax period dropdown. The text comes from
 * toDisplayedDateRange, using the period and currentString. Its background depends on whether the
 * period's id matches the selected option. The menu builds one instance per period and hands it
 * over as that item's content lambda, so the composer's changed flags decide whether the body runs
 * on each pass.
 */
package com.quarilix.drive.feature.mileage

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quarilix.drive.data.model.tax.TaxPeriod

internal class BulkMileageEditPeriodItemText(
  private val taxPeriod: TaxPeriod,
  private val currentString: String,
  private val selectedOption: TaxPeriod?,
) : (@Suppress("UnusedReceiverParameter") RowScope, Composer?, Int) -> Unit {
  override fun invoke(it: RowScope, composer: Composer?, changed: Int) {
    // Recompose unless the inputs are unchanged and the composer allows skipping
    if (((changed and 0x51) !=
        16) || !composer!!.s()
    ) {
      if (ComposerKt.I()) {
        ComposerKt.T(-1709786284,
            changed, -1,
            "com.quarilix.drive.feature.mileage.BulkMileageEdit.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MileageFragment.kt:576)"
        )
      }
      // The selected period is highlighted with a different background
      TextKt.b(toDisplayedDateRange(taxPeriod,
          currentString),
          BackgroundKt.d(Modifier.a_3,
              if (taxPeriod.id ==
                  selectedOption?.id
              ) {
                // Chosen by comparing ids, not instances, so a different object with the selected
                // period's id is still highlighted.
                Color.b
                    .c()
              }
              else {
                Color.b.h()
              },
              null, 2, null),
          0L,
          0L,
          null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null,
          composer, 0, 0, 131068)
      // Guarded by the same check as the trace call above, so the two calls stay paired.
      if (ComposerKt.I()) {
        ComposerKt.S()
      }
    }
    else {
      // Reached only when the masked changed bits equal 16 and the composer check returns true.
      composer!!.A()
    }
  }
}
