/*
 * Room access to the ExpenseCategories table: a one-time read of all rows, a Flow of rows filtered
 * by IsDisplayed, and a transactional sync that makes the stored rows match a given list.
 */
package com.quarilix.drive.data.source.expense

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Dao
abstract class ExpenseCategoryDao {

    @Query("SELECT * FROM ExpenseCategories")
    abstract suspend fun getCategories(): List<ExpenseCategoryLocalDto>

    /**
     * Room emits a new list whenever the table changes. The default of true yields only the
     * displayed categories.
     */
    @Query("SELECT * FROM ExpenseCategories WHERE IsDisplayed = :isDisplayed")
    abstract fun getDisplayedCategoriesFlow(isDisplayed: Boolean = true): Flow<List<ExpenseCategoryLocalDto>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertCategories(newCategories: List<ExpenseCategoryLocalDto>)

    @Delete
    protected abstract suspend fun deleteCategories(expenseCategoryLocalDtos: List<ExpenseCategoryLocalDto>)

    // Removes stored categories that are not in the new list, then stores the new list.
    @Transaction
    open suspend fun updateAllCategories(newCategories: List<ExpenseCategoryLocalDto>) {
        withContext(Dispatchers.IO) {
            // The subtraction compares every field of the data class. With stored ids 1 and 2 and
            // new ids 2 and 3, row 1 is deleted. If row 2 has changed, it is deleted too and then
            // reinserted by the next call.
            deleteCategories(getCategories() - newCategories)
            insertCategories(newCategories)
        }
    }
}
