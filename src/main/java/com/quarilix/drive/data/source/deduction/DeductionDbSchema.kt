/*
 * Holds name constants for the deduction and deductions summary tables, which DeductionDao uses to
 * build its SQL. The row id column is not declared here; the DAO takes it from BaseColumns._ID.
 * Room checks query SQL when compiling, so renaming a constant without the matching column in the
 * entities breaks the build rather than failing at runtime.
 */
package com.quarilix.drive.data.source.deduction

import android.provider.BaseColumns

class DeductionDbSchema {
    class DeductionTable: BaseColumns {
        companion object {
            /**
             * Must stay equal to the literal table name deduction used in DeductionDao's queries.
             */
            const val NAME = "deduction"
            const val COLUMN_USER_ID = "user_id"
            const val COLUMN_EXPENSE_CATEGORY_ID = "expense_category_id"
            const val COLUMN_DEDUCTION_TYPE = "deduction_type"
            const val COLUMN_DEDUCTION_TYPE_DISPLAY_NAME = "deduction_type_display_name"
            const val COLUMN_MILEAGE_ID = "mileage_id"
            const val COLUMN_MILEAGE_ENTRY_TYPE = "mileage_entry_type"
            const val COLUMN_EXPENSE_ID = "expense_id"
            const val COLUMN_EXECUTED_ON = "executed_on"
            const val COLUMN_SUBMITTED_ON = "submitted_on"
            const val COLUMN_TOTAL_AMOUNT = "total_amount"
            const val COLUMN_DEDUCTIBLE_AMOUNT = "deductible_amount"
            const val COLUMN_DEDUCTIBLE_RATE = "deductible_rate"
        }
    }

    /**
     * DeductionDao names this table literally and filters only on its user_id column; the other
     * constants are not used by the shown queries.
     */
    class DeductionsSummaryTable: BaseColumns {
        companion object {
            const val NAME = "deductions_summary"
            const val COLUMN_USER_ID = "user_id"
            const val COLUMN_TOTAL_DEDUCTIONS = "total_deductions"
            const val COLUMN_EXPENSES_TOTAL_COUNT = "expenses_total_count"
            const val COLUMN_EXPENSES_TOTAL_DEDUCTIONS = "expenses_total_deductions"
            const val COLUMN_MILEAGE_TOTAL_COUNT = "mileage_total_count"
            const val COLUMN_MILEAGE_TOTAL_DEDUCTIONS = "mileage_total_deductions"
            const val COLUMN_MILEAGE_TOTAL_MILES = "mileage_total_miles"
        }
    }
}
