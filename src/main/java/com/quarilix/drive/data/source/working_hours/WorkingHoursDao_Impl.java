/*
 * Room-backed WorkingHoursDao for the working_hours table, mapping WorkingHoursLocalDto rows whose
 * LocalTime passes through StrideTypeConverters. Single-row writes each go through an entity
 * adapter inside their own transaction and return a row count or a new row id. Upsert runs the
 * interface's default method inside withTransaction so its steps share one transaction.
 * getAllWorkingHours returns a Flow that reruns its query whenever Room reports a change to
 * working_hours, while getWorkingHour runs once. Both reads build rows through
 * __readWorkingHoursLocalDto, so the column mapping lives in one place.
 */
package com.quarilix.drive.data.source.working_hours;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarilix.drive.common.db.StrideTypeConverters;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class WorkingHoursDao_Impl implements WorkingHoursDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkingHoursLocalDto> __insertionAdapterOfWorkingHoursLocalDto;

  /**
   * A single converter instance serves writes through fromLocalTime and reads through toLocalTime,
   * so a stored time goes out and comes back through the same pair.
   */
  private final StrideTypeConverters __strideTypeConverters = new StrideTypeConverters();

  private final EntityDeletionOrUpdateAdapter<WorkingHoursLocalDto> __deletionAdapterOfWorkingHoursLocalDto;

  private final EntityDeletionOrUpdateAdapter<WorkingHoursLocalDto> __updateAdapterOfWorkingHoursLocalDto;

  public WorkingHoursDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkingHoursLocalDto = new EntityInsertionAdapter<WorkingHoursLocalDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0. With INSERT OR IGNORE, a row that
        // clashes with an existing key or unique column is skipped silently.
        return "INSERT OR IGNORE INTO `working_hours` (`id`,`days`,`time`,`isActive`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkingHoursLocalDto value) {
        // isActive is stored as 1 or 0. The reader treats any non-zero value as true.
        stmt.bindLong(1, value.getId());
        if (value.getDays() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDays());
        }
        // A time the converter maps to null is stored as NULL. Otherwise the long that
        // fromLocalTime returns is stored.
        final Long _tmp = __strideTypeConverters.fromLocalTime(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.isActive() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfWorkingHoursLocalDto = new EntityDeletionOrUpdateAdapter<WorkingHoursLocalDto>(__db) {
      @Override
      public String createQuery() {
        // Matching is on id alone, so the other fields of the passed dto play no part in the
        // delete.
        return "DELETE FROM `working_hours` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkingHoursLocalDto value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWorkingHoursLocalDto = new EntityDeletionOrUpdateAdapter<WorkingHoursLocalDto>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in WHERE, so the row keeps its id.
        // OR REPLACE lets the update overwrite another row it would clash with on a unique column
        // instead of failing.
        return "UPDATE OR REPLACE `working_hours` SET `id` = ?,`days` = ?,`time` = ?,`isActive` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkingHoursLocalDto value) {
        stmt.bindLong(1, value.getId());
        if (value.getDays() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDays());
        }
        final Long _tmp = __strideTypeConverters.fromLocalTime(value.getTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.isActive() ? 1 : 0);
        // The fifth placeholder is the WHERE id. If no row has that id, nothing is updated and
        // handle returns 0.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  /**
   * No converters are listed here. StrideTypeConverters is created directly as a field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteWorkingHour(final WorkingHoursLocalDto localDto,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, 0 when no row has that id. That count
          // becomes the coroutine's result.
          _total += __deletionAdapterOfWorkingHoursLocalDto.handle(localDto);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateWorkingHour(final WorkingHoursLocalDto workingHoursLocalDto,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfWorkingHoursLocalDto.handle(workingHoursLocalDto);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWorkingHour(final WorkingHoursLocalDto workingHoursLocalDto,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is the new rowid, or -1 when OR IGNORE skipped the row because of a
          // conflict.
          final Long _result = __insertionAdapterOfWorkingHoursLocalDto.insertAndReturnId(workingHoursLocalDto);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertWorkingHour(final WorkingHoursLocalDto workingHoursLocalDto,
      Continuation<? super Long> $completion) {
    // withTransaction suspends until a transaction is open, then runs the interface's default
    // upsert body against this DAO. Every DAO call that body makes therefore commits or rolls back
    // together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WorkingHoursDao.DefaultImpls.upsertWorkingHour(WorkingHoursDao_Impl.this, workingHoursLocalDto, __cont), $completion);
  }

  @Override
  public Flow<List<WorkingHoursLocalDto>> getAllWorkingHours() {
    final String _sql = "SELECT * FROM working_hours";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells Room which changes matter. After the first emission, each change to
    // working_hours reruns the callable and emits a fresh full list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"working_hours"}, new Callable<List<WorkingHoursLocalDto>>() {
      @Override
      public List<WorkingHoursLocalDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final List<WorkingHoursLocalDto> _result = new ArrayList<WorkingHoursLocalDto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readWorkingHoursLocalDto(_cursor, _cursorIndexOfId, _cursorIndexOfDays, _cursorIndexOfTime, _cursorIndexOfIsActive));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every rerun of the Flow reuses the same statement, so it is released only when the
      // callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getWorkingHour(final int id,
      Continuation<? super WorkingHoursLocalDto> $completion) {
    final String _sql = "SELECT * FROM working_hours WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkingHoursLocalDto>() {
      @Override
      public WorkingHoursLocalDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final WorkingHoursLocalDto _result;
          // A missing id gives null, because moveToFirst returns false on an empty cursor.
          if(_cursor.moveToFirst()) {
            _result = __readWorkingHoursLocalDto(_cursor, _cursorIndexOfId, _cursorIndexOfDays, _cursorIndexOfTime, _cursorIndexOfIsActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private WorkingHoursLocalDto __readWorkingHoursLocalDto(Cursor _cursor, int _cursorIndexOfId,
      int _cursorIndexOfDays, int _cursorIndexOfTime, int _cursorIndexOfIsActive) {
    // The id is read as an int, and days may be NULL. The time goes from a nullable long to a
    // LocalTime through the converter. Any non-zero isActive counts as true.
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpDays;
    if (_cursor.isNull(_cursorIndexOfDays)) {
      _tmpDays = null;
    } else {
      _tmpDays = _cursor.getString(_cursorIndexOfDays);
    }
    final Long _tmp;
    if (_cursor.isNull(_cursorIndexOfTime)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getLong(_cursorIndexOfTime);
    }
    final LocalTime _tmpTime = __strideTypeConverters.toLocalTime(_tmp);
    final boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
    return new WorkingHoursLocalDto(_tmpId, _tmpDays, _tmpTime, _tmpIsActive);
  }
}
