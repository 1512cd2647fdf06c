package com.quarilix.drive.feature.expense

/**
 * The possible errors for the expense screen
 */
enum class ExpenseScreenError {
    RECEIPT_TOO_LARGE,
    EXPENSE_TOO_LARGE,
    /**
     * Zero is rejected along with negative amounts.
     */
    EXPENSE_NEGATIVE_OR_ZERO,
    RECEIPT_UPLOAD_FAILED,
    CONNECTIVITY_ERROR,
    UNKNOWN_ERROR
}
