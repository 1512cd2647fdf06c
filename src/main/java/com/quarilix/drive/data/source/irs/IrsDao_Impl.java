/*
 * Room-backed IrsDao for the irs_tax_period table, with each operation exposed as a suspend
 * function through CoroutinesRoom.execute. The constructor prepares, once, an insertion adapter
 * that replaces conflicting rows and a shared delete statement. Writes run inside an explicit
 * transaction. Reads acquire a fresh RoomSQLiteQuery on every call and release it together with
 * the cursor. The two period lookups differ only in their binding: getTaxPeriodByDate finds
 * periods that contain one instant, and getTaxPeriodsByRange finds periods that overlap a span.
 */
package com.quarilix.drive.data.source.irs;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IrsDao_Impl implements IrsDao {
  // Used by every method for statements and transactions, and handed to CoroutinesRoom.execute so
  // the work runs on the database's executors.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaxPeriodDto> __insertionAdapterOfTaxPeriodDto;

  private final SharedSQLiteStatement __preparedStmtOfPurgeTaxPeriods;

  public IrsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaxPeriodDto = new EntityInsertionAdapter<TaxPeriodDto>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing key or unique column
        // overwrites that row instead of failing. bind fills the four placeholders in the listed
        // column order.
        return "INSERT OR REPLACE INTO `irs_tax_period` (`id`,`rate`,`start_date`,`end_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaxPeriodDto value) {
        // A null id is stored as SQL NULL. The rate is bound as a double and both dates as longs,
        // in whatever units TaxPeriodDto carries.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindDouble(2, value.getRate());
        stmt.bindLong(3, value.getStartDate());
        stmt.bindLong(4, value.getEndDate());
      }
    };
    // Compiled once and reused. acquire hands out this DELETE when it is free, and release returns
    // it.
    this.__preparedStmtOfPurgeTaxPeriods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM irs_tax_period";
        return _query;
      }
    };
  }

  @Override
  public Object insertTaxPeriods(final List<TaxPeriodDto> taxPeriods,
      Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a write off the caller's thread. The inner transaction
    // means the periods in the list are all inserted or none are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list leaves the table unchanged but still commits an empty transaction.
          __insertionAdapterOfTaxPeriodDto.insert(taxPeriods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // If an exception skips setTransactionSuccessful, endTransaction rolls back, undoing the
          // rows this call already inserted.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object purgeTaxPeriods(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeTaxPeriods.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfPurgeTaxPeriods.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object countTaxPeriods(Continuation<? super Long> $completion) {
    final String _sql = "SELECT COUNT(*) FROM irs_tax_period";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine abort the query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) yields one row even on an empty table, and that row holds 0. The else branch
          // only handles a cursor that has no rows at all.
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
    }, $completion);
  }

  @Override
  public Object getTaxPeriodByDate(final long date,
      Continuation<? super List<TaxPeriodDto>> $completion) {
    // Both placeholders get the same date, so a period matches when start_date ≤ date ≤ end_date,
    // bounds included. For example, date 150 matches 100–200 and 150–150 but not 151–300.
    // Overlapping periods are all returned, earliest start first.
    final String _sql = "SELECT * FROM irs_tax_period WHERE start_date <= ? AND end_date >= ? ORDER BY start_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaxPeriodDto>>() {
      @Override
      public List<TaxPeriodDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          // The list is presized to the row count. An empty match gives an empty list, not null.
          final List<TaxPeriodDto> _result = new ArrayList<TaxPeriodDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaxPeriodDto _item;
            // A NULL id column becomes a null id on the dto.
            _item = new TaxPeriodDto(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getFloat(_cursorIndexOfRate), _cursor.getLong(_cursorIndexOfStartDate), _cursor.getLong(_cursorIndexOfEndDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTaxPeriodsByRange(final long startDate,
      final long endDate,
      Continuation<? super List<TaxPeriodDto>> $completion) {
    // A period matches when it starts on or before the span's end and ends on or after its start,
    // so any overlap counts. For example, span 100–200 matches 50–120 and 190–400 but not 201–300.
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM irs_tax_period WHERE start_date <= ? AND end_date >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The order is reversed on purpose: endDate is compared with start_date, and startDate with
    // end_date.
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TaxPeriodDto>>() {
      @Override
      public List<TaxPeriodDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final List<TaxPeriodDto> _result = new ArrayList<TaxPeriodDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaxPeriodDto _item;
            _item = new TaxPeriodDto(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getFloat(_cursorIndexOfRate), _cursor.getLong(_cursorIndexOfStartDate), _cursor.getLong(_cursorIndexOfEndDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are listed because every column maps directly to a String, a number or a
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
