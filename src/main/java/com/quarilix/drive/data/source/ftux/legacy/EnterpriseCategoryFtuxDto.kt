/*
 * Carries a user id and category id, with id defaulting to 0L when not given.
 */
package com.quarilix.drive.data.source.ftux.legacy

data class EnterpriseCategoryFtuxDto(
    val id: Long = 0L,
    val userId: String,
    val categoryId: Int
)
