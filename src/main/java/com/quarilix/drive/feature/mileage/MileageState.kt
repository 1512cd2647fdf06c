/*
 * Holds the immutable Mavericks state for viewing and editing one mileage entry. selectedTaxPeriod
 * finds the loaded tax period that contains the entry's date. It prefers the edited copy over the
 * original.
 */
package com.quarilix.drive.feature.mileage

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.google.android.gms.maps.model.LatLng
import com.quarilix.drive.common.util.CalendarUtil
import com.quarilix.drive.common.util.setToBeginningOfDay
import com.quarilix.drive.data.model.mileage.BulkMileage
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.model.tax.TaxPeriod
import java.util.Calendar
import java.util.Date

data class MileageState(
  val inputState: InputState = InputState.VIEW,
  val mileageOriginal: Mileage? = null,
  val modifiedMileage: Mileage? = null,
  val latLongs: List<LatLng> = emptyList(),
  val taxPeriods: List<TaxPeriod> = emptyList(),
  val professionList: List<Profession> = emptyList(),
  val editAsync: Async<Unit> = Uninitialized,
  val deleteAsync: Async<Unit> = Uninitialized,
) : MavericksState {
  fun selectedTaxPeriod(): TaxPeriod? {
        val today = CalendarUtil.getInstance()
        val todayDate = today.time
        var taxPeriod: TaxPeriod? = null
        // The edited mileage wins over the original. With neither set, or another Mileage subtype,
        // the result stays null.
        when (val mileage = modifiedMileage ?: mileageOriginal) {
            is BulkMileage -> {
                // Sets the year first, then the day of year, then the start of that day, so the
                // comparison uses that date at midnight.
                today.set(Calendar.YEAR, mileage.endDate.year)
                today.set(Calendar.DAY_OF_YEAR, mileage.endDate.dayOfYear)
                today.setToBeginningOfDay()
                val editDate = today.time
                today.time = todayDate
                // Both bounds are inclusive, and the first match in list order wins. With a start
                // of 100 and an end of 200 in millis, an edit date of 200 matches but 201 does
                // not.
                for (period in taxPeriods) {
                    if (period.startDate.time <= editDate.time && period.endDate.time >= editDate.time) {
                        taxPeriod = period
                        break
                    }
                }
            }
            is RecordedMileage -> {
                // The time of day counts here, unlike the other branches. If a period's endDate
                // sits at the start of a day, a trip recorded later that day falls outside it.
                val mileageDate = Date(mileage.lastRecordedInstant.toEpochMilli())

                for (period in taxPeriods) {
                    if (period.startDate.time <= mileageDate.time && period.endDate.time >= mileageDate.time) {
                        taxPeriod = period
                        break
                    }
                }
            }
            is ManualMileage -> {
                // Same start-of-day conversion as the bulk branch, using the manual entry's single
                // date.
                today.set(Calendar.YEAR, mileage.date.year)
                today.set(Calendar.DAY_OF_YEAR, mileage.date.dayOfYear)
                today.setToBeginningOfDay()
                val editDate = today.time
                today.time = todayDate
                for (period in taxPeriods) {
                    if (period.startDate.time <= editDate.time && period.endDate.time >= editDate.time) {
                        taxPeriod = period
                        break
                    }
                }
            }
            else -> {}
        }
        // Null when no period contains the date, including while taxPeriods is still empty.
        return taxPeriod
  }
}
