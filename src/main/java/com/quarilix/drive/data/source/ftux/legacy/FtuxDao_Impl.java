/*
 * Reads and writes per-user first-run state in SQLite through Room, using two tables. One is a
 * ten-column ftux row. The other holds expense_category_ftux rows that pair a user with a
 * category. Writes run inside a transaction with INSERT OR REPLACE, so a row that clashes on a key
 * replaces the old one. Reads bind the user id, walk a cursor and map each column back by name.
 * Boolean fields are stored as 1, 0 or NULL, so a tri-state value survives the round trip. Each
 * query closes its cursor and releases its pooled statement in a finally block.
 */
package com.quarilix.drive.data.source.ftux.legacy;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FtuxDao_Impl implements FtuxDao {
  // The single database that both insertion adapters and all queries run against; every
  // transaction here begins and ends on it.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement for ftux rows and binds one FtuxDto per insert.
  private final EntityInsertionAdapter<FtuxDto> __insertionAdapterOfFtuxDto;

  private final EntityInsertionAdapter<EnterpriseCategoryFtuxDto> __insertionAdapterOfEnterpriseCategoryFtuxDto;

  public FtuxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 10 must follow the column order in createQuery; swapping two binds would
    // silently store values in the wrong columns.
    this.__insertionAdapterOfFtuxDto = new EntityInsertionAdapter<FtuxDto>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a primary key or unique constraint, SQLite deletes the old row and
        // inserts this one, so updateFtux acts as an upsert.
        return "INSERT OR REPLACE INTO `ftux` (`user_id`,`first_income_added`,`first_expense_added`,`first_mileage_tracked`,`expense_categories_viewed`,`bank_linking_cta_dismissed`,`tax_deduction_filter_cta_last_year_seen`,`accounts_card_cta_dismissed`,`last_seen_in_app_review`,`transactions_last_reviewed`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FtuxDto value) {
        // A null user id is stored as NULL. getFtux can never find such a row, because user_id =
        // NULL is never true in SQL.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        // A nullable Boolean becomes 1, 0 or NULL: TRUE binds 1, FALSE binds 0, and null binds SQL
        // NULL rather than defaulting to false.
        final Integer _tmp;
        if (value.isFirstIncomeAdded() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFirstIncomeAdded() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.isFirstExpenseAdded() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isFirstExpenseAdded() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isFirstMileageTracked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isFirstMileageTracked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getAreExpenseCategoriesViewed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getAreExpenseCategoriesViewed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getHasBankLinkingCtaBeenDismissed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getHasBankLinkingCtaBeenDismissed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        // Integer and Long fields bind directly with no conversion; only null needs the separate
        // NULL branch.
        if (value.getTaxDeductionFilterCtaLastYearSeen() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTaxDeductionFilterCtaLastYearSeen());
        }
        final Integer _tmp_5;
        if (value.getHasAccountsCardCtaBeenDismissed() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getHasAccountsCardCtaBeenDismissed() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        if (value.getLastSeenInAppReview() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastSeenInAppReview());
        }
        if (value.getTransactionsLastReviewed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTransactionsLastReviewed());
        }
      }
    };
    this.__insertionAdapterOfEnterpriseCategoryFtuxDto = new EntityInsertionAdapter<EnterpriseCategoryFtuxDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for _id, so a DTO whose id is 0 lets the database
        // fill _id rather than storing a literal 0.
        return "INSERT OR REPLACE INTO `expense_category_ftux` (`_id`,`user_id`,`category_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnterpriseCategoryFtuxDto value) {
        // The id is bound as-is; turning 0 into NULL is left to the SQL above.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getCategoryId());
      }
    };
  }

  // No type converters are needed because the Boolean-to-integer mapping is written inline in the
  // adapters and the read loop.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void updateFtux(final FtuxDto ftux) {
    // Fails fast if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
    // finally then commits, or rolls back on failure.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFtuxDto.insert(ftux);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExpenseCategoryFtuxShown(final EnterpriseCategoryFtuxDto expenseCategoryFtux) {
    // Same transactional upsert as updateFtux, but for one category row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnterpriseCategoryFtuxDto.insert(expenseCategoryFtux);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FtuxDto> getFtux(final String userId) {
    // SELECT * is paired with lookups by column name, so column order in the table does not
    // matter. A missing column makes getColumnIndexOrThrow throw.
    final String _sql = "SELECT * FROM ftux WHERE user_id = ?";
    // The statement comes from Room's pool with one argument slot and must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which matches no row, so the method returns an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory and has no cancellation signal; rows are read straight
    // from it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIsFirstIncomeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_income_added");
      final int _cursorIndexOfIsFirstExpenseAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_expense_added");
      final int _cursorIndexOfIsFirstMileageTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "first_mileage_tracked");
      final int _cursorIndexOfAreExpenseCategoriesViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_categories_viewed");
      final int _cursorIndexOfHasBankLinkingCtaBeenDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_linking_cta_dismissed");
      final int _cursorIndexOfTaxDeductionFilterCtaLastYearSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_deduction_filter_cta_last_year_seen");
      final int _cursorIndexOfHasAccountsCardCtaBeenDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "accounts_card_cta_dismissed");
      final int _cursorIndexOfLastSeenInAppReview = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_in_app_review");
      final int _cursorIndexOfTransactionsLastReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions_last_reviewed");
      // The list is sized to the row count. It is empty when no row matches, and can hold several
      // rows since nothing here enforces one per user.
      final List<FtuxDto> _result = new ArrayList<FtuxDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FtuxDto _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final Boolean _tmpIsFirstIncomeAdded;
        final Integer _tmp;
        // Any nonzero integer reads as true: 1 or 2 gives true, 0 gives false, and NULL gives
        // null.
        if (_cursor.isNull(_cursorIndexOfIsFirstIncomeAdded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFirstIncomeAdded);
        }
        if (_tmp == null) {
          _tmpIsFirstIncomeAdded = null;
        } else {
          _tmpIsFirstIncomeAdded = _tmp != 0;
        }
        final Boolean _tmpIsFirstExpenseAdded;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsFirstExpenseAdded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsFirstExpenseAdded);
        }
        if (_tmp_1 == null) {
          _tmpIsFirstExpenseAdded = null;
        } else {
          _tmpIsFirstExpenseAdded = _tmp_1 != 0;
        }
        final Boolean _tmpIsFirstMileageTracked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsFirstMileageTracked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsFirstMileageTracked);
        }
        if (_tmp_2 == null) {
          _tmpIsFirstMileageTracked = null;
        } else {
          _tmpIsFirstMileageTracked = _tmp_2 != 0;
        }
        final Boolean _tmpAreExpenseCategoriesViewed;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAreExpenseCategoriesViewed)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfAreExpenseCategoriesViewed);
        }
        if (_tmp_3 == null) {
          _tmpAreExpenseCategoriesViewed = null;
        } else {
          _tmpAreExpenseCategoriesViewed = _tmp_3 != 0;
        }
        final Boolean _tmpHasBankLinkingCtaBeenDismissed;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHasBankLinkingCtaBeenDismissed)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasBankLinkingCtaBeenDismissed);
        }
        if (_tmp_4 == null) {
          _tmpHasBankLinkingCtaBeenDismissed = null;
        } else {
          _tmpHasBankLinkingCtaBeenDismissed = _tmp_4 != 0;
        }
        // The year column is read as a plain Integer, with NULL kept as null.
        final Integer _tmpTaxDeductionFilterCtaLastYearSeen;
        if (_cursor.isNull(_cursorIndexOfTaxDeductionFilterCtaLastYearSeen)) {
          _tmpTaxDeductionFilterCtaLastYearSeen = null;
        } else {
          _tmpTaxDeductionFilterCtaLastYearSeen = _cursor.getInt(_cursorIndexOfTaxDeductionFilterCtaLastYearSeen);
        }
        final Boolean _tmpHasAccountsCardCtaBeenDismissed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHasAccountsCardCtaBeenDismissed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfHasAccountsCardCtaBeenDismissed);
        }
        if (_tmp_5 == null) {
          _tmpHasAccountsCardCtaBeenDismissed = null;
        } else {
          _tmpHasAccountsCardCtaBeenDismissed = _tmp_5 != 0;
        }
        // Both Long columns are read with getLong, with NULL kept as null.
        final Long _tmpLastSeenInAppReview;
        if (_cursor.isNull(_cursorIndexOfLastSeenInAppReview)) {
          _tmpLastSeenInAppReview = null;
        } else {
          _tmpLastSeenInAppReview = _cursor.getLong(_cursorIndexOfLastSeenInAppReview);
        }
        final Long _tmpTransactionsLastReviewed;
        if (_cursor.isNull(_cursorIndexOfTransactionsLastReviewed)) {
          _tmpTransactionsLastReviewed = null;
        } else {
          _tmpTransactionsLastReviewed = _cursor.getLong(_cursorIndexOfTransactionsLastReviewed);
        }
        // Arguments must follow the FtuxDto constructor's parameter order, which matches the order
        // the values were read in.
        _item = new FtuxDto(_tmpUserId,_tmpIsFirstIncomeAdded,_tmpIsFirstExpenseAdded,_tmpIsFirstMileageTracked,_tmpAreExpenseCategoriesViewed,_tmpHasBankLinkingCtaBeenDismissed,_tmpTaxDeductionFilterCtaLastYearSeen,_tmpHasAccountsCardCtaBeenDismissed,_tmpLastSeenInAppReview,_tmpTransactionsLastReviewed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this runs even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countFtuxCategories(final String userId, final int categoryId) {
    // COUNT(*) always yields exactly one row; a result above 0 means at least one pairing of this
    // user and category exists.
    final String _sql = "SELECT COUNT(*) FROM expense_category_ftux WHERE user_id = ? AND category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getFtux, a null userId binds NULL and matches nothing, so the count is 0.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst should always succeed for COUNT(*); the 0 fallback covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
