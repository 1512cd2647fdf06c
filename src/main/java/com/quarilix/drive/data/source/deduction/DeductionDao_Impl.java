/*
 * Keeps a local SQLite cache of deduction rows and per-user deduction summaries through Room,
 * implementing DeductionDao. The constructor prepares two INSERT OR REPLACE adapters and two
 * per-user DELETE statements, all tied to one RoomDatabase. The cache methods write through the
 * adapters and the clear methods run the deletes, each inside its own transaction. The read
 * methods take a pooled query, bind its arguments and run it. They map each cursor row, column by
 * column, into a DTO, with SQL NULL becoming Java null, and release the cursor and query in
 * finally. Every method is a blocking call that first checks it is not inside a suspending
 * transaction.
 */
package com.quarilix.drive.data.source.deduction;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Apart from the final fields set once in the constructor, the class keeps no state, so one
 * instance serves every call. Each method acquires and gives back its own statement or cursor
 * before it returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeductionDao_Impl implements DeductionDao {
  // Every adapter, statement and query in this class runs against this database, and the
  // transactions begun here are opened on it too.
  private final RoomDatabase __db;

  // Writes DeductionSummaryDto objects into deductions_summary. insert accepts a single object, as
  // in cacheDeductionSummary.
  private final EntityInsertionAdapter<DeductionSummaryDto> __insertionAdapterOfDeductionSummaryDto;

  // Writes DeductionDto objects into deduction. cacheDeductions passes it a whole list to insert
  // in one call.
  private final EntityInsertionAdapter<DeductionDto> __insertionAdapterOfDeductionDto;

  // Reusable DELETE of one user's summary rows. It is acquired and released around each
  // clearSummaryCache call.
  private final SharedSQLiteStatement __preparedStmtOfClearSummaryCache;

  // Reusable DELETE of one user's deduction rows. It is acquired and released around each
  // clearDeductionsCache call.
  private final SharedSQLiteStatement __preparedStmtOfClearDeductionsCache;

  // Builds all four write statements once from the given database. Their SQL is a fixed string, so
  // the same objects serve every later call.
  public DeductionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeductionSummaryDto = new EntityInsertionAdapter<DeductionSummaryDto>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on the table's primary key or a
        // unique constraint replaces it. Caching a summary again therefore overwrites the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `deductions_summary` (`user_id`,`total_deductions`,`mileage_total_count`,`mileage_total_deductions`,`mileage_total_miles`,`expenses_total_count`,`expenses_total_deductions`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binds by 1-based position, which must match the column order in the INSERT above: user_id
      // is 1, total_deductions 2, and so on up to expenses_total_deductions at 7. Each null field
      // becomes SQL NULL instead of being unboxed.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeductionSummaryDto value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getTotalDeductions() == null) {
          stmt.bindNull(2);
        } else {
          // Totals are bound as doubles but read back with getFloat in getDeductionSummary, so
          // they come back at float precision.
          stmt.bindDouble(2, value.getTotalDeductions());
        }
        if (value.getMileageCount() == null) {
          stmt.bindNull(3);
        } else {
          // Counts go in as integers and come back through getInt.
          stmt.bindLong(3, value.getMileageCount());
        }
        if (value.getMileageTotalDeductions() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getMileageTotalDeductions());
        }
        if (value.getMileageTotalMiles() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getMileageTotalMiles());
        }
        if (value.getExpensesCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getExpensesCount());
        }
        if (value.getExpensesTotal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getExpensesTotal());
        }
      }
    };
    this.__insertionAdapterOfDeductionDto = new EntityInsertionAdapter<DeductionDto>(__db) {
      @Override
      public String createQuery() {
        // There are fifteen placeholders, one per listed column. _id is bound like any other
        // column, so the caller supplies the id, and a row that clashes on the table's key is
        // replaced.
        return "INSERT OR REPLACE INTO `deduction` (`_id`,`user_id`,`deduction_type`,`submitted_on`,`executed_on`,`total_amount`,`deductible_amount`,`deductible_rate`,`expense_id`,`expense_category_id`,`mileage_id`,`mileage_entry_type`,`deduction_type_display_name`,`has_notes`,`has_receipt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 15 follow the column list above. Every boxed field that is null binds SQL
      // NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeductionDto value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getDeductionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeductionType());
        }
        if (value.getSubmittedOn() == null) {
          stmt.bindNull(4);
        } else {
          // Both timestamps are bound as longs. executed_on is the column that the read queries
          // filter and sort on.
          stmt.bindLong(4, value.getSubmittedOn());
        }
        if (value.getExecutedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getExecutedOn());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getTotalAmount());
        }
        if (value.getDeductibleAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getDeductibleAmount());
        }
        if (value.getDeductibleRate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDeductibleRate());
        }
        if (value.getExpenseId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpenseId());
        }
        if (value.getExpenseCategoryId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExpenseCategoryId());
        }
        if (value.getMileageId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMileageId());
        }
        if (value.getMileageEntryType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMileageEntryType());
        }
        if (value.getDeductionTypeDisplayName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeductionTypeDisplayName());
        }
        // SQLite has no boolean type, so has_notes and has_receipt are stored as 1 for true and 0
        // for false. These fields are primitive, so they are always bound and never NULL here.
        final int _tmp;
        _tmp = value.getHasNotes() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasReceipt() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
      }
    };
    this.__preparedStmtOfClearSummaryCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding a null userId turns the test into user_id = NULL, which SQL never treats as
        // true, so such a call deletes nothing.
        final String _query = "DELETE FROM deductions_summary WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeductionsCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM deduction WHERE user_id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one summary row inside a transaction. setTransactionSuccessful is reached
  // only if insert returns normally, so if insert throws, endTransaction rolls the write back.
  @Override
  public void cacheDeductionSummary(final DeductionSummaryDto deductionsSummary) {
    // Throws if this blocking call runs while a coroutine-based Room transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeductionSummaryDto.insert(deductionsSummary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction: either the batch commits or, if any insert throws,
  // none of it does. An empty list commits with no change.
  @Override
  public void cacheDeductions(final List<DeductionDto> deductions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeductionDto.insert(deductions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every cached deduction row for one user. The argument is bound before the transaction
  // starts. The statement is released in finally after endTransaction, so the shared statement is
  // free for the next call even when the delete throws.
  @Override
  public void clearDeductionsCache(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeductionsCache.acquire();
    int _argIndex = 1;
    // A null userId binds SQL NULL, and the equality test then matches no row, so nothing is
    // deleted.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDeductionsCache.release(_stmt);
    }
  }

  // Deletes the summary rows for one user, using the same acquire, bind, transaction and release
  // order as clearDeductionsCache.
  @Override
  public void clearSummaryCache(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSummaryCache.acquire();
    int _argIndex = 1;
    // The same NULL rule applies: a null userId deletes nothing.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSummaryCache.release(_stmt);
    }
  }

  // Returns every summary row for the user, mapped field by field. When nothing matches, including
  // when userId is null, it returns an empty list rather than null.
  @Override
  public List<DeductionSummaryDto> getDeductionSummary(final String userId) {
    final String _sql = "SELECT * FROM deductions_summary WHERE user_id = ?";
    // Takes a pooled query object with one argument slot. It is released in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query straight on the database, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTotalDeductions = CursorUtil.getColumnIndexOrThrow(_cursor, "total_deductions");
      final int _cursorIndexOfMileageTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_total_count");
      final int _cursorIndexOfMileageTotalDeductions = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_total_deductions");
      final int _cursorIndexOfMileageTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_total_miles");
      final int _cursorIndexOfExpensesTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "expenses_total_count");
      final int _cursorIndexOfExpensesTotalDeductions = CursorUtil.getColumnIndexOrThrow(_cursor, "expenses_total_deductions");
      // The capacity is the cursor's row count, so the list does not need to grow while it fills.
      final List<DeductionSummaryDto> _result = new ArrayList<DeductionSummaryDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeductionSummaryDto _item;
        final String _tmpUserId;
        // Each column is checked with isNull first, so SQL NULL becomes null in the boxed field
        // rather than a zero from the numeric getters.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final Float _tmpTotalDeductions;
        if (_cursor.isNull(_cursorIndexOfTotalDeductions)) {
          _tmpTotalDeductions = null;
        } else {
          _tmpTotalDeductions = _cursor.getFloat(_cursorIndexOfTotalDeductions);
        }
        final Integer _tmpMileageCount;
        if (_cursor.isNull(_cursorIndexOfMileageTotalCount)) {
          _tmpMileageCount = null;
        } else {
          _tmpMileageCount = _cursor.getInt(_cursorIndexOfMileageTotalCount);
        }
        final Float _tmpMileageTotalDeductions;
        if (_cursor.isNull(_cursorIndexOfMileageTotalDeductions)) {
          _tmpMileageTotalDeductions = null;
        } else {
          _tmpMileageTotalDeductions = _cursor.getFloat(_cursorIndexOfMileageTotalDeductions);
        }
        final Float _tmpMileageTotalMiles;
        if (_cursor.isNull(_cursorIndexOfMileageTotalMiles)) {
          _tmpMileageTotalMiles = null;
        } else {
          _tmpMileageTotalMiles = _cursor.getFloat(_cursorIndexOfMileageTotalMiles);
        }
        final Integer _tmpExpensesCount;
        if (_cursor.isNull(_cursorIndexOfExpensesTotalCount)) {
          _tmpExpensesCount = null;
        } else {
          _tmpExpensesCount = _cursor.getInt(_cursorIndexOfExpensesTotalCount);
        }
        final Float _tmpExpensesTotal;
        if (_cursor.isNull(_cursorIndexOfExpensesTotalDeductions)) {
          _tmpExpensesTotal = null;
        } else {
          _tmpExpensesTotal = _cursor.getFloat(_cursorIndexOfExpensesTotalDeductions);
        }
        // Arguments follow the DTO constructor's order, where mileage_total_count feeds
        // mileageCount and expenses_total_deductions feeds expensesTotal.
        _item = new DeductionSummaryDto(_tmpUserId,_tmpTotalDeductions,_tmpMileageCount,_tmpMileageTotalDeductions,_tmpMileageTotalMiles,_tmpExpensesCount,_tmpExpensesTotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through deductions newest first by executed_on. With limit 20 and offset 40, it skips
  // the 40 newest rows and returns the next 20, that is rows 41 to 60. No user_id condition
  // applies, so it reads rows of every user in the table.
  @Override
  public List<DeductionDto> getDeductions(final int limit, final int offset) {
    // SQLite sorts NULL below every other value, so rows with no executed_on come last in this
    // descending order.
    final String _sql = "SELECT * FROM deduction ORDER BY executed_on DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Limit and offset are bound as integers. In SQLite a negative limit means there is no upper
    // bound.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeductionType = CursorUtil.getColumnIndexOrThrow(_cursor, "deduction_type");
      final int _cursorIndexOfSubmittedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_on");
      final int _cursorIndexOfExecutedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "executed_on");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
      final int _cursorIndexOfDeductibleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deductible_amount");
      final int _cursorIndexOfDeductibleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "deductible_rate");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfExpenseCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_category_id");
      final int _cursorIndexOfMileageId = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_id");
      final int _cursorIndexOfMileageEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_entry_type");
      final int _cursorIndexOfDeductionTypeDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "deduction_type_display_name");
      final int _cursorIndexOfHasNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "has_notes");
      final int _cursorIndexOfHasReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "has_receipt");
      final List<DeductionDto> _result = new ArrayList<DeductionDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeductionDto _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpDeductionType;
        if (_cursor.isNull(_cursorIndexOfDeductionType)) {
          _tmpDeductionType = null;
        } else {
          _tmpDeductionType = _cursor.getString(_cursorIndexOfDeductionType);
        }
        final Long _tmpSubmittedOn;
        if (_cursor.isNull(_cursorIndexOfSubmittedOn)) {
          _tmpSubmittedOn = null;
        } else {
          _tmpSubmittedOn = _cursor.getLong(_cursorIndexOfSubmittedOn);
        }
        final Long _tmpExecutedOn;
        if (_cursor.isNull(_cursorIndexOfExecutedOn)) {
          _tmpExecutedOn = null;
        } else {
          _tmpExecutedOn = _cursor.getLong(_cursorIndexOfExecutedOn);
        }
        final Float _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getFloat(_cursorIndexOfTotalAmount);
        }
        final Float _tmpDeductibleAmount;
        if (_cursor.isNull(_cursorIndexOfDeductibleAmount)) {
          _tmpDeductibleAmount = null;
        } else {
          _tmpDeductibleAmount = _cursor.getFloat(_cursorIndexOfDeductibleAmount);
        }
        final Float _tmpDeductibleRate;
        if (_cursor.isNull(_cursorIndexOfDeductibleRate)) {
          _tmpDeductibleRate = null;
        } else {
          _tmpDeductibleRate = _cursor.getFloat(_cursorIndexOfDeductibleRate);
        }
        final String _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getString(_cursorIndexOfExpenseId);
        }
        final Integer _tmpExpenseCategoryId;
        if (_cursor.isNull(_cursorIndexOfExpenseCategoryId)) {
          _tmpExpenseCategoryId = null;
        } else {
          _tmpExpenseCategoryId = _cursor.getInt(_cursorIndexOfExpenseCategoryId);
        }
        final String _tmpMileageId;
        if (_cursor.isNull(_cursorIndexOfMileageId)) {
          _tmpMileageId = null;
        } else {
          _tmpMileageId = _cursor.getString(_cursorIndexOfMileageId);
        }
        final String _tmpMileageEntryType;
        if (_cursor.isNull(_cursorIndexOfMileageEntryType)) {
          _tmpMileageEntryType = null;
        } else {
          _tmpMileageEntryType = _cursor.getString(_cursorIndexOfMileageEntryType);
        }
        final String _tmpDeductionTypeDisplayName;
        if (_cursor.isNull(_cursorIndexOfDeductionTypeDisplayName)) {
          _tmpDeductionTypeDisplayName = null;
        } else {
          _tmpDeductionTypeDisplayName = _cursor.getString(_cursorIndexOfDeductionTypeDisplayName);
        }
        // The two flags are read without a null check because the DTO takes primitive booleans.
        // Any nonzero stored value maps to true.
        final boolean _tmpHasNotes;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasNotes);
        _tmpHasNotes = _tmp != 0;
        final boolean _tmpHasReceipt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasReceipt);
        _tmpHasReceipt = _tmp_1 != 0;
        // Arguments are in the same order as the columns of the INSERT in the deduction adapter.
        _item = new DeductionDto(_tmpId,_tmpUserId,_tmpDeductionType,_tmpSubmittedOn,_tmpExecutedOn,_tmpTotalAmount,_tmpDeductibleAmount,_tmpDeductibleRate,_tmpExpenseId,_tmpExpenseCategoryId,_tmpMileageId,_tmpMileageEntryType,_tmpDeductionTypeDisplayName,_tmpHasNotes,_tmpHasReceipt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts deductions whose executed_on lies in the closed range from startTime to endTime; for
  // 1000 and 2000, rows at exactly 1000 and at exactly 2000 both count. A NULL executed_on fails
  // both comparisons and is never counted. If startTime is greater than endTime, no row can match
  // and the result is 0.
  @Override
  public long getDeductionsCountForTime(final long startTime, final long endTime) {
    final String _sql = "SELECT COUNT(*) FROM deduction WHERE executed_on >= ? AND executed_on <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) yields one row even for an empty table, so the 0L branch only covers a cursor
      // that has no row at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same inclusive range and NULL rule as getDeductionsCountForTime, but returns the
  // matching rows newest first instead of counting them. Like getDeductions, it has no user_id
  // condition.
  @Override
  public List<DeductionDto> getDeductionsForTime(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM deduction WHERE executed_on >= ? AND executed_on <= ? ORDER BY executed_on DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This column mapping repeats the one in getDeductions. A change to the deduction table has
      // to reach both readers, the insert adapter and the DTO constructor together.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeductionType = CursorUtil.getColumnIndexOrThrow(_cursor, "deduction_type");
      final int _cursorIndexOfSubmittedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_on");
      final int _cursorIndexOfExecutedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "executed_on");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_amount");
      final int _cursorIndexOfDeductibleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deductible_amount");
      final int _cursorIndexOfDeductibleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "deductible_rate");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfExpenseCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_category_id");
      final int _cursorIndexOfMileageId = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_id");
      final int _cursorIndexOfMileageEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_entry_type");
      final int _cursorIndexOfDeductionTypeDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "deduction_type_display_name");
      final int _cursorIndexOfHasNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "has_notes");
      final int _cursorIndexOfHasReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "has_receipt");
      final List<DeductionDto> _result = new ArrayList<DeductionDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeductionDto _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpDeductionType;
        if (_cursor.isNull(_cursorIndexOfDeductionType)) {
          _tmpDeductionType = null;
        } else {
          _tmpDeductionType = _cursor.getString(_cursorIndexOfDeductionType);
        }
        final Long _tmpSubmittedOn;
        if (_cursor.isNull(_cursorIndexOfSubmittedOn)) {
          _tmpSubmittedOn = null;
        } else {
          _tmpSubmittedOn = _cursor.getLong(_cursorIndexOfSubmittedOn);
        }
        final Long _tmpExecutedOn;
        if (_cursor.isNull(_cursorIndexOfExecutedOn)) {
          _tmpExecutedOn = null;
        } else {
          _tmpExecutedOn = _cursor.getLong(_cursorIndexOfExecutedOn);
        }
        final Float _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getFloat(_cursorIndexOfTotalAmount);
        }
        final Float _tmpDeductibleAmount;
        if (_cursor.isNull(_cursorIndexOfDeductibleAmount)) {
          _tmpDeductibleAmount = null;
        } else {
          _tmpDeductibleAmount = _cursor.getFloat(_cursorIndexOfDeductibleAmount);
        }
        final Float _tmpDeductibleRate;
        if (_cursor.isNull(_cursorIndexOfDeductibleRate)) {
          _tmpDeductibleRate = null;
        } else {
          _tmpDeductibleRate = _cursor.getFloat(_cursorIndexOfDeductibleRate);
        }
        final String _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getString(_cursorIndexOfExpenseId);
        }
        final Integer _tmpExpenseCategoryId;
        if (_cursor.isNull(_cursorIndexOfExpenseCategoryId)) {
          _tmpExpenseCategoryId = null;
        } else {
          _tmpExpenseCategoryId = _cursor.getInt(_cursorIndexOfExpenseCategoryId);
        }
        final String _tmpMileageId;
        if (_cursor.isNull(_cursorIndexOfMileageId)) {
          _tmpMileageId = null;
        } else {
          _tmpMileageId = _cursor.getString(_cursorIndexOfMileageId);
        }
        final String _tmpMileageEntryType;
        if (_cursor.isNull(_cursorIndexOfMileageEntryType)) {
          _tmpMileageEntryType = null;
        } else {
          _tmpMileageEntryType = _cursor.getString(_cursorIndexOfMileageEntryType);
        }
        final String _tmpDeductionTypeDisplayName;
        if (_cursor.isNull(_cursorIndexOfDeductionTypeDisplayName)) {
          _tmpDeductionTypeDisplayName = null;
        } else {
          _tmpDeductionTypeDisplayName = _cursor.getString(_cursorIndexOfDeductionTypeDisplayName);
        }
        final boolean _tmpHasNotes;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasNotes);
        _tmpHasNotes = _tmp != 0;
        final boolean _tmpHasReceipt;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasReceipt);
        _tmpHasReceipt = _tmp_1 != 0;
        _item = new DeductionDto(_tmpId,_tmpUserId,_tmpDeductionType,_tmpSubmittedOn,_tmpExecutedOn,_tmpTotalAmount,_tmpDeductibleAmount,_tmpDeductibleRate,_tmpExpenseId,_tmpExpenseCategoryId,_tmpMileageId,_tmpMileageEntryType,_tmpDeductionTypeDisplayName,_tmpHasNotes,_tmpHasReceipt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no type converters are needed: every column maps directly to a
  // String, a number or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
