/*
 * Builds the Room row for a TaxPeriod, storing the start via toBeginningOfDate and the end via
 * toEndOfDate for IrsDao's inclusive date queries.
 */
@file:JvmName("TaxPeriodDtoKt")

package com.quarilix.drive.data.source.irs

import com.quarilix.drive.common.util.toBeginningOfDate
import com.quarilix.drive.common.util.toEndOfDate
import com.quarilix.drive.data.model.tax.TaxPeriod

fun TaxPeriod.toLocalDto(): TaxPeriodDto {
    return TaxPeriodDto(
        id,
        standardMileageRate,
        startDate.toBeginningOfDate().time,
        endDate.toEndOfDate().time
    )
}
