/*
 * Holds the table and column names of the two first-run tables as string constants. FtuxTable
 * names the ten columns of ftux, and ExpenseCategoryFtuxTable names the user and category columns
 * of expense_category_ftux. Both nested classes implement BaseColumns, which adds the _ID and
 * _COUNT constants; _id is the key column the DAO writes for category rows.
 */
package com.quarilix.drive.data.source.ftux.legacy;

import android.provider.BaseColumns;

public final class FtuxDbSchema {

  /**
   * The DAO SQL uses its own string literals, so renaming a constant here does not rename the
   * column it queries; both must change together.
   */
  public static final class FtuxTable implements BaseColumns {
    public static final String NAME = "ftux";

    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_FIRST_INCOME_ADDED = "first_income_added";
    public static final String COLUMN_FIRST_EXPENSE_ADDED = "first_expense_added";
    public static final String COLUMN_FIRST_MILEAGE_TRACKED = "first_mileage_tracked";
    public static final String COLUMN_EXPENSE_CATEGORIES_VIEWED = "expense_categories_viewed";
    public static final String COLUMN_BANK_LINKING_CTA_DISMISSED = "bank_linking_cta_dismissed";
    public static final String COLUMN_TAX_DEDUCTION_FILTER_CTA_LAST_YEAR_SEEN = "tax_deduction_filter_cta_last_year_seen";
    public static final String COLUMN_ACCOUNTS_CARD_CTA_DISMISSED = "accounts_card_cta_dismissed";
    public static final String COLUMN_LAST_SEEN_IN_APP_REVIEW = "last_seen_in_app_review";
    public static final String COLUMN_TRANSACTIONS_LAST_REVIEWED = "transactions_last_reviewed";
  }

  /**
   * Only user_id and category_id are listed here; the _id key comes from BaseColumns.
   */
  public static final class ExpenseCategoryFtuxTable implements BaseColumns {
    public static final String NAME = "expense_category_ftux";

    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_CATEGORY_ID = "category_id";
  }

}
