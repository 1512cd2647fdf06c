/*
 * Extension that builds the same TaxEstimationDto as toDatabaseEntity, reducing each date to its
 * time value.
 */
@file:JvmName("TaxEstimationDtoKt")

package com.quarilix.drive.data.model.tax

fun TaxEstimation.toLocalDto(): TaxEstimationDto = TaxEstimationDto(
    startDate = start.time,
    endDate = end.time,
    earnings = totalEarnings,
    deductions = totalDeductions,
    taxes = estimatedTaxes,
    deductionsCount = deductionsCount
)
