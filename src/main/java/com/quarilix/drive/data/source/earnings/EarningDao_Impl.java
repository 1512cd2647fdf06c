/*
 * Room's implementation of EarningDao over two tables, earnings_cache and tax_estimations. The
 * constructor prepares insert-or-replace and delete adapters for both entity types, plus two
 * shared statements that empty a whole table. The write methods run these inside a transaction.
 * The read methods bind their arguments, run one query through DBUtil, and map each cursor row to
 * a DTO by column name. Every method first asserts that it is not inside a suspending transaction,
 * then works synchronously on the calling thread.
 */
package com.quarilix.drive.data.source.earnings;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarilix.drive.data.model.earnings.EarningDto;
import com.quarilix.drive.data.model.tax.TaxEstimationDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EarningDao_Impl implements EarningDao {
  // The database that every adapter and statement below is bound to. It also owns the transactions
  // that the write methods open and close.
  private final RoomDatabase __db;

  // Insert adapters compile their statement once and bind each list element in turn.
  private final EntityInsertionAdapter<EarningDto> __insertionAdapterOfEarningDto;

  private final EntityInsertionAdapter<TaxEstimationDto> __insertionAdapterOfTaxEstimationDto;

  // Delete adapters bind only the key columns of the object passed in and ignore the rest.
  private final EntityDeletionOrUpdateAdapter<EarningDto> __deletionAdapterOfEarningDto;

  private final EntityDeletionOrUpdateAdapter<TaxEstimationDto> __deletionAdapterOfTaxEstimationDto;

  // Shared statements are handed out by acquire() and must be given back with release(), which the
  // clear methods do in finally.
  private final SharedSQLiteStatement __preparedStmtOfClearEarningCache;

  private final SharedSQLiteStatement __preparedStmtOfClearTaxEstimationCache;

  public EarningDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that clashes with an existing row's key or unique
    // constraint replaces that row instead of failing the batch.
    this.__insertionAdapterOfEarningDto = new EntityInsertionAdapter<EarningDto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `earnings_cache` (`_id`,`earningDate`,`amount`,`range`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EarningDto value) {
        // Null id and range are bound as SQL NULL through bindNull rather than passed to
        // bindString. Date and amount are primitives and are always bound.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getDate());
        // bindDouble takes the amount as a double, while every query below reads it back with
        // getFloat.
        stmt.bindDouble(3, value.getAmount());
        if (value.getRange() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRange());
        }
      }
    };
    // Parameter positions 1 to 6 follow the column list. The column named date receives the start
    // date, and end receives the end date.
    this.__insertionAdapterOfTaxEstimationDto = new EntityInsertionAdapter<TaxEstimationDto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tax_estimations` (`date`,`end`,`earnings`,`deductions`,`taxes`,`deductions_count`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxEstimationDto value) {
        // The date column holds the start date. Every query below that filters tax estimations
        // filters on this column, never on end.
        stmt.bindLong(1, value.getStartDate());
        stmt.bindLong(2, value.getEndDate());
        stmt.bindDouble(3, value.getEarnings());
        stmt.bindDouble(4, value.getDeductions());
        stmt.bindDouble(5, value.getTaxes());
        stmt.bindLong(6, value.getDeductionsCount());
      }
    };
    // Deletes by _id alone, so only the earning's id matters and its other fields are ignored.
    this.__deletionAdapterOfEarningDto = new EntityDeletionOrUpdateAdapter<EarningDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `earnings_cache` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EarningDto value) {
        // A null id binds NULL, and `_id` = NULL matches no row in SQL, so deleting an earning
        // without an id removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // A tax estimation is matched by its start and end together. An estimation with the same start
    // but a different end is left in place.
    this.__deletionAdapterOfTaxEstimationDto = new EntityDeletionOrUpdateAdapter<TaxEstimationDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tax_estimations` WHERE `date` = ? AND `end` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxEstimationDto value) {
        stmt.bindLong(1, value.getStartDate());
        stmt.bindLong(2, value.getEndDate());
      }
    };
    // Empties earnings_cache with no WHERE clause, removing every cached earning at once.
    this.__preparedStmtOfClearEarningCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM earnings_cache";
        return _query;
      }
    };
    this.__preparedStmtOfClearTaxEstimationCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tax_estimations";
        return _query;
      }
    };
  }

  @Override
  public void cacheEarnings(final List<EarningDto> earnings) {
    // Throws before any work starts if the current thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row fails, endTransaction runs without
      // setTransactionSuccessful and rolls back every row already inserted; an empty list commits
      // nothing.
      __insertionAdapterOfEarningDto.insert(earnings);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw. It commits only when setTransactionSuccessful was
      // reached and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEarning(final EarningDto earning) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the earning's id and runs the delete. The affected row count is discarded, so
      // a missing row is not reported.
      __deletionAdapterOfEarningDto.handle(earning);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cacheTaxEstimations(final List<TaxEstimationDto> estimations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same all-or-nothing batch insert as cacheEarnings, applied to tax estimations.
      __insertionAdapterOfTaxEstimationDto.insert(estimations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTaxEstimation(final TaxEstimationDto taxEstimationDto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the rows whose start and end both match; the count of removed rows is
      // discarded.
      __deletionAdapterOfTaxEstimationDto.handle(taxEstimationDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearEarningCache() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in finally after
    // it ends, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearEarningCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearEarningCache.release(_stmt);
    }
  }

  @Override
  public void clearTaxEstimationCache() {
    __db.assertNotSuspendingTransaction();
    // The same acquire, transaction and release pattern as clearEarningCache, emptying
    // tax_estimations instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTaxEstimationCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTaxEstimationCache.release(_stmt);
    }
  }

  @Override
  public EarningDto getEarning(final String id) {
    // Returns null when no row has this id. A null id binds NULL, which matches no row, so
    // getEarning(null) also returns null.
    final String _sql = "SELECT * FROM earnings_cache WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, so SELECT * maps correctly whatever
      // the table's column order. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earningDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
      final EarningDto _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new EarningDto(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfDate), _cursor.getFloat(_cursorIndexOfAmount), _cursor.isNull(_cursorIndexOfRange) ? null : _cursor.getString(_cursorIndexOfRange));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool only after the cursor is closed, and it must not
      // be used after release.
      _statement.release();
    }
  }

  @Override
  public List<EarningDto> getEarnings(final int limit, final int offset) {
    // Newest earnings come first. For example, limit 20 and offset 40 return the 41st to 60th
    // newest rows, and an offset past the end returns an empty list.
    final String _sql = "SELECT * FROM earnings_cache ORDER BY earningDate DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earningDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
      // The list is presized to the row count. No rows give an empty list, never null.
      final List<EarningDto> _result = new ArrayList<EarningDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EarningDto _item;
        _item = new EarningDto(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfDate), _cursor.getFloat(_cursorIndexOfAmount), _cursor.isNull(_cursorIndexOfRange) ? null : _cursor.getString(_cursorIndexOfRange));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getTaxEstimationCount() {
    // COUNT(*) always yields one row, so the 0L branch only covers a cursor with no rows.
    final String _sql = "SELECT COUNT(*) FROM tax_estimations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<EarningDto> getEarningsForTime(final long start, final long end) {
    // BETWEEN includes both ends: start 100 and end 200 match earningDate 100 and 200. If start is
    // greater than end, no row matches and the list is empty.
    final String _sql = "SELECT * FROM earnings_cache where earningDate between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "earningDate");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
      final List<EarningDto> _result = new ArrayList<EarningDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EarningDto _item;
        _item = new EarningDto(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfDate), _cursor.getFloat(_cursorIndexOfAmount), _cursor.isNull(_cursorIndexOfRange) ? null : _cursor.getString(_cursorIndexOfRange));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaxEstimationDto> getTaxEstimation(final long start, final long end) {
    // Selects estimations whose start date lies in the inclusive range. The end column is returned
    // but not filtered, so an estimation that starts inside the range and ends after it is still
    // included.
    final String _sql = "SELECT * FROM tax_estimations where date between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfEarnings = CursorUtil.getColumnIndexOrThrow(_cursor, "earnings");
      final int _cursorIndexOfDeductions = CursorUtil.getColumnIndexOrThrow(_cursor, "deductions");
      final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
      final int _cursorIndexOfDeductionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deductions_count");
      final List<TaxEstimationDto> _result = new ArrayList<TaxEstimationDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaxEstimationDto _item;
        // Values are read in the order that TaxEstimationDto's constructor takes them: start, end,
        // earnings, deductions and taxes as floats, then deductions_count as an int.
        _item = new TaxEstimationDto(_cursor.getLong(_cursorIndexOfStartDate), _cursor.getLong(_cursorIndexOfEndDate), _cursor.getFloat(_cursorIndexOfEarnings), _cursor.getFloat(_cursorIndexOfDeductions), _cursor.getFloat(_cursorIndexOfTaxes), _cursor.getInt(_cursorIndexOfDeductionsCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaxEstimationDto> getTaxEstimation(final long date) {
    // Matches the start date exactly and returns every matching row, with no ORDER BY, so the
    // order of rows is not fixed.
    final String _sql = "SELECT * FROM tax_estimations where date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfEarnings = CursorUtil.getColumnIndexOrThrow(_cursor, "earnings");
      final int _cursorIndexOfDeductions = CursorUtil.getColumnIndexOrThrow(_cursor, "deductions");
      final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
      final int _cursorIndexOfDeductionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deductions_count");
      final List<TaxEstimationDto> _result = new ArrayList<TaxEstimationDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaxEstimationDto _item;
        _item = new TaxEstimationDto(_cursor.getLong(_cursorIndexOfStartDate), _cursor.getLong(_cursorIndexOfEndDate), _cursor.getFloat(_cursorIndexOfEarnings), _cursor.getFloat(_cursorIndexOfDeductions), _cursor.getFloat(_cursorIndexOfTaxes), _cursor.getInt(_cursorIndexOfDeductionsCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaxEstimationDto> getTaxEstimations() {
    // Reads the whole table with no filter or ordering.
    final String _sql = "SELECT * FROM tax_estimations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfEarnings = CursorUtil.getColumnIndexOrThrow(_cursor, "earnings");
      final int _cursorIndexOfDeductions = CursorUtil.getColumnIndexOrThrow(_cursor, "deductions");
      final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
      final int _cursorIndexOfDeductionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deductions_count");
      final List<TaxEstimationDto> _result = new ArrayList<TaxEstimationDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaxEstimationDto _item;
        _item = new TaxEstimationDto(_cursor.getLong(_cursorIndexOfStartDate), _cursor.getLong(_cursorIndexOfEndDate), _cursor.getFloat(_cursorIndexOfEarnings), _cursor.getFloat(_cursorIndexOfDeductions), _cursor.getFloat(_cursorIndexOfTaxes), _cursor.getInt(_cursorIndexOfDeductionsCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getEarningsCountForTime(final long start, final long end) {
    // Uses the same inclusive range as getEarningsForTime, so for the same arguments and table
    // contents it equals that list's size.
    final String _sql = "SELECT COUNT(*) FROM earnings_cache where earningDate between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<TaxEstimationDto> getTaxEstimations(final long start, final long end) {
    // The same query and row mapping as getTaxEstimation(start, end), so both return the same rows
    // for the same arguments.
    final String _sql = "SELECT * FROM tax_estimations where date between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfEarnings = CursorUtil.getColumnIndexOrThrow(_cursor, "earnings");
      final int _cursorIndexOfDeductions = CursorUtil.getColumnIndexOrThrow(_cursor, "deductions");
      final int _cursorIndexOfTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
      final int _cursorIndexOfDeductionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deductions_count");
      final List<TaxEstimationDto> _result = new ArrayList<TaxEstimationDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaxEstimationDto _item;
        _item = new TaxEstimationDto(_cursor.getLong(_cursorIndexOfStartDate), _cursor.getLong(_cursorIndexOfEndDate), _cursor.getFloat(_cursorIndexOfEarnings), _cursor.getFloat(_cursorIndexOfDeductions), _cursor.getFloat(_cursorIndexOfTaxes), _cursor.getInt(_cursorIndexOfDeductionsCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since every column maps directly to a String, long, float, double or
  // int without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
