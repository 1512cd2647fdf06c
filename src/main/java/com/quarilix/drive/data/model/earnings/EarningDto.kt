/*
 * Database form of an earning, with the date kept as a Long; toLocalEntity wraps that Long back
 * into a StrideLocalDate.
 */
package com.quarilix.drive.data.model.earnings

import com.quarilix.drive.data.model.DatabaseEntity
import com.quarilix.drive.data.model.StrideLocalDate

data class EarningDto(
    val id: String,
    val date: Long,
    val amount: Float,
    val range: String
): DatabaseEntity {
    override fun toLocalEntity(): Earning {
        return Earning(id, StrideLocalDate(date), amount, range)
    }
}
