/*
 * Stores expense categories from a response through the DAO and reads them back as ExpenseCategory
 * objects, running the DAO calls on the IO dispatcher. When caching, each category is tagged with
 * whether its id appears in the response's displayed list.
 */
package com.quarilix.drive.data.source.expense

import com.quarilix.drive.data.model.expenses.ExpenseCategoriesResponse
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ExpenseLocalDataSource(private val expenseCategoryDao: ExpenseCategoryDao) {
    suspend fun cacheExpenseCategories(expenseCategoriesResponse: ExpenseCategoriesResponse) {
        withContext(Dispatchers.IO) {
            // mapNotNull drops any category whose conversion returns null, so only converted rows
            // reach the DAO.
            expenseCategoriesResponse.categories.mapNotNull {
                it.toExpenseCategoryRoomDto(expenseCategoriesResponse.displayed.contains(it.id))
            }.also {
                expenseCategoryDao.updateAllCategories(it)
            }
        }
    }

    suspend fun getCategories(): List<ExpenseCategory> {
        return withContext(Dispatchers.IO) {
            expenseCategoryDao.getCategories().map { it.toExpenseCategory() }
        }
    }

    suspend fun getDisplayedCategoriesFlow(): Flow<List<ExpenseCategory>> {
        // Only the DAO call that creates the flow runs on IO here; the mapping runs later, in the
        // collector's context.
        return withContext(Dispatchers.IO) {
            expenseCategoryDao.getDisplayedCategoriesFlow().map {
                it.map { expenseCategoryLocalDto -> expenseCategoryLocalDto.toExpenseCategory() }
            }
        }
    }
}
