/*
 * Holds the category list and displayed category ids from a categories response.
 */
package com.quarilix.drive.data.model.expenses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseCategoriesResponse(val categories: List<ExpenseCategory>, val displayed: List<Int>)
