package com.quarilix.drive.data.model.mileage

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal

sealed class Mileage {

  open var localId: Long = 0L

  open var remoteId: String? = null

  open var isSynced: Boolean = false

  open val professionId: Int? = null

  open val distanceMiles: MileageDecimal = MileageDecimal.ZERO

  open val finalDeduction: FinancialDecimal? = null

  open val estimatedDeductionRate: Float = 0.654f

  abstract fun duplicate(): Mileage

  /**
   * finalDeduction wins when set; otherwise this is recomputed on each read as miles times rate,
   * e.g. 10 miles at 0.654 gives about 6.54.
   */
  val estimatedOrFinalDeduction: FinancialDecimal
    get() = finalDeduction ?: FinancialDecimal(distanceMiles.value * estimatedDeductionRate)
}
