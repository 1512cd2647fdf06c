/*
 * Declares blocking reads and writes of per-user FTUX rows, a category count, and an
 * expense-category shown update.
 */
package com.quarilix.drive.data.source.ftux.legacy

interface FtuxDao {

    fun getFtux(userId: String): List<FtuxDto>

    fun updateFtux(ftuxDto: FtuxDto)

    fun countFtuxCategories(userId: String, categoryId: Int): Long

    fun updateExpenseCategoryFtuxShown(dto: EnterpriseCategoryFtuxDto)
}
