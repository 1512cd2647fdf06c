/*
 * A date-only mileage entry, holding a day, a distance, a profession and optional notes, along
 * with the id, sync and deduction fields the base class declares.
 */
package com.quarilix.drive.data.model.mileage

import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal
import java.time.LocalDate

data class ManualMileage(
  override var localId: Long = 0,
  override var remoteId: String? = null,
  override var isSynced: Boolean = false,
  override val professionId: Int,
  val date: LocalDate,
  override val distanceMiles: MileageDecimal,
  override val finalDeduction: FinancialDecimal? = null,
  override val estimatedDeductionRate: Float = 0.654f,
  val notes: String? = null
) : Mileage() {
  /**
   * copy() copies fields shallowly, including the ids and the sync flag.
   */
  override fun duplicate(): ManualMileage = this.copy()
}
