/*
 * Immutable Mavericks state for adding a mileage entry: the distance as raw text, a date, notes,
 * loaded professions and tax periods, an optional selected period, and the async outcome of
 * producing a Mileage.
 */
package com.quarilix.drive.feature.mileage

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.quarilix.drive.data.model.mileage.Mileage
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.model.tax.TaxPeriod
import java.util.Date

/**
 * Every field has a default, so AddMileageState() alone gives a complete initial state.
 */
data class AddMileageState(
    val type: Type = Type.SINGLE,
    val mileage: String = "",
    val professions: List<Profession> = emptyList(),
    val date: Date = Date(),
    val deduction: Float = 0.654f,
    val taxPeriods: List<TaxPeriod> = emptyList(),
    val selectedTaxPeriod: TaxPeriod? = null,
    val notes: String = "",
    val asyncState: Async<Mileage> = Uninitialized
) : MavericksState
