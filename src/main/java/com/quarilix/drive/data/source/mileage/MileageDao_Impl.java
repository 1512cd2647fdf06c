/*
 * Stores drive records in the `mileage` table and their location points in the `waypoints` table,
 * and reads them back through a RoomDatabase. The constructor builds every write adapter and
 * shared statement once. Each write method then runs its statement inside an explicit transaction
 * through CoroutinesRoom, on the transaction executor. Read methods bind their arguments into a
 * pooled RoomSQLiteQuery and map each cursor row, column by column, into MileageLocalDto. The
 * methods that return a drive with its waypoints run a second IN query keyed by localId and attach
 * the results, all inside one transaction. A single StrideTypeConverters instance turns mileage
 * types, instants and addresses into text and back on every path, so the write side and the read
 * side must stay in step with it.
 */
package com.quarilix.drive.data.source.mileage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarilix.drive.common.db.StrideTypeConverters;
import com.quarilix.drive.data.model.LegacyStrideAddress;
import com.quarilix.drive.data.model.mileage.MileageType;
import com.quarilix.drive.data.source.mileage.legacy.MileageAndWaypointsLocalDto;
import com.quarilix.drive.data.source.mileage.legacy.MileageLocalDto;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements MileageDao by holding only the database handle, the adapters, the shared statements
 * and one converter. All of these are final and set at construction, so every call on the instance
 * works from the same prepared SQL. A caller needs nothing but the RoomDatabase to build it.
 */
@SuppressWarnings("unchecked")
public final class MileageDao_Impl implements MileageDao {
  /**
   * Every adapter, query, transaction and flow in this class goes through this handle. Each
   * beginTransaction on it is paired with an endTransaction in a finally block, so an exception
   * rolls the work back instead of leaving a transaction open.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert(MileageLocalDto). Its OR IGNORE clause skips a row that breaks a constraint,
   * such as a localId that already exists, instead of replacing it. In that case insertAndReturnId
   * reports -1 rather than a row id.
   */
  private final EntityInsertionAdapter<MileageLocalDto> __insertionAdapterOfMileageLocalDto;

  /**
   * Used by insert(WaypointLocalDto). It also uses OR IGNORE, so a conflicting waypoint is dropped
   * silently and the caller gets no signal, because that insert returns Unit.
   */
  private final EntityInsertionAdapter<WaypointLocalDto> __insertionAdapterOfWaypointLocalDto;

  /**
   * Same column list and binding as the OR IGNORE adapter, but with OR REPLACE. newUpdate uses it,
   * so a row that already has the same key is replaced by the new values instead of being kept.
   */
  private final EntityInsertionAdapter<MileageLocalDto> __insertionAdapterOfMileageLocalDto_1;

  /**
   * Used by update(): it rewrites all fourteen columns of the row whose localId matches the DTO.
   * If no row matches, nothing changes and no error is raised.
   */
  private final EntityDeletionOrUpdateAdapter<MileageLocalDto> __updateAdapterOfMileageLocalDto;

  /**
   * Prepared once and reused across calls through acquire and release; changes only the
   * distanceMiles column of one drive.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDistance;

  /**
   * Reusable single-row delete keyed by localId; it touches only the mileage table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that empties the mileage table; it binds no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared by all binding and mapping code in this class. Because it is created here, no converter
   * has to be supplied from outside; getRequiredConverters relies on this.
   */
  private final StrideTypeConverters __strideTypeConverters = new StrideTypeConverters();

  /**
   * Only creates the adapter objects, each holding its SQL text and binding code. Nothing here
   * runs a query against the database.
   */
  public MileageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMileageLocalDto = new EntityInsertionAdapter<MileageLocalDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a localId of 0 into NULL before storing, so a DTO that has not yet
        // got a key leaves the key to the table. Any other value is inserted as given.
        return "INSERT OR IGNORE INTO `mileage` (`localId`,`remoteId`,`isSynced`,`mileageType`,`professionId`,`startedInstant`,`lastRecordedInstant`,`distanceMiles`,`estimatedDeductionRate`,`finalDeduction`,`notes`,`startAddress`,`finishAddress`,`isComplete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MileageLocalDto value) {
        // Positions 1 to 14 must follow the column order in createQuery exactly; changing one side
        // without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getLocalId());
        // A null remote id is stored as SQL NULL. This happens, for example, for a drive that has
        // only ever existed locally.
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The read paths treat any nonzero value as true.
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The mileage type goes through the converter, and a null result from it is stored as SQL
        // NULL rather than as text.
        final String _tmp_1 = __strideTypeConverters.fromMileageType(value.getMileageType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // professionId is a nullable Integer. NULL here is what getUntaggedMileages later matches
        // with `professionId IS NULL`.
        if (value.getProfessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProfessionId());
        }
        // Both instants are stored as the converter's text form, and each null result becomes
        // NULL. The read side turns them back with toInstant.
        final String _tmp_2 = __strideTypeConverters.fromInstant(value.getStartedInstant());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __strideTypeConverters.fromInstant(value.getLastRecordedInstant());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // Distance and rate are primitives, so they are always bound as numbers and never as NULL.
        stmt.bindDouble(8, value.getDistanceMiles());
        // The rate is a float widened to double for binding. Reads use getFloat, so the value
        // comes back at float precision.
        stmt.bindDouble(9, value.getEstimatedDeductionRate());
        // finalDeduction is a nullable Double. A drive with no final figure yet stores NULL, while
        // a present value is bound as a double.
        if (value.getFinalDeduction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFinalDeduction());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        // Start and finish addresses are stored as the converter's text. A null result from the
        // converter becomes NULL in the column.
        final String _tmp_4 = __strideTypeConverters.fromLegacyStrideAddress(value.getStartAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __strideTypeConverters.fromLegacyStrideAddress(value.getFinishAddress());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final int _tmp_6;
        // isComplete uses the same 1/0 encoding. getIncompleteDrive, getUntaggedMileages and
        // getUnsynced filter on this column.
        _tmp_6 = value.isComplete() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
      }
    };
    this.__insertionAdapterOfWaypointLocalDto = new EntityInsertionAdapter<WaypointLocalDto>(__db) {
      @Override
      public String createQuery() {
        // A waypoint row also uses nullif on its first column, so a waypointId of 0 is stored as
        // NULL instead of the literal 0.
        return "INSERT OR IGNORE INTO `waypoints` (`waypointId`,`mileageId`,`lat`,`lon`,`velocity`,`createdAtSeconds`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaypointLocalDto value) {
        // mileageId links the waypoint to a drive's localId. The relation loader and
        // getWaypointsForDrive both match on this value.
        stmt.bindLong(1, value.getWaypointId());
        stmt.bindLong(2, value.getMileageId());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        // velocity and createdAtSeconds are bound as longs but read back with getInt. Only values
        // within int range come back unchanged.
        stmt.bindLong(5, value.getVelocity());
        stmt.bindLong(6, value.getCreatedAtSeconds());
      }
    };
    this.__insertionAdapterOfMileageLocalDto_1 = new EntityInsertionAdapter<MileageLocalDto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when the new row clashes with an existing key, the old row is removed and
        // the new values are written in its place.
        return "INSERT OR REPLACE INTO `mileage` (`localId`,`remoteId`,`isSynced`,`mileageType`,`professionId`,`startedInstant`,`lastRecordedInstant`,`distanceMiles`,`estimatedDeductionRate`,`finalDeduction`,`notes`,`startAddress`,`finishAddress`,`isComplete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MileageLocalDto value) {
        // Binding is the same as in the OR IGNORE adapter, column for column. Keep the two in step
        // when a field is added.
        stmt.bindLong(1, value.getLocalId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        final int _tmp;
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1 = __strideTypeConverters.fromMileageType(value.getMileageType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getProfessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProfessionId());
        }
        final String _tmp_2 = __strideTypeConverters.fromInstant(value.getStartedInstant());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __strideTypeConverters.fromInstant(value.getLastRecordedInstant());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        stmt.bindDouble(8, value.getDistanceMiles());
        stmt.bindDouble(9, value.getEstimatedDeductionRate());
        if (value.getFinalDeduction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFinalDeduction());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        final String _tmp_4 = __strideTypeConverters.fromLegacyStrideAddress(value.getStartAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __strideTypeConverters.fromLegacyStrideAddress(value.getFinishAddress());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isComplete() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
      }
    };
    this.__updateAdapterOfMileageLocalDto = new EntityDeletionOrUpdateAdapter<MileageLocalDto>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: fourteen for SET and one for the WHERE key. OR ABORT makes a
        // constraint failure throw, so the surrounding transaction is rolled back.
        return "UPDATE OR ABORT `mileage` SET `localId` = ?,`remoteId` = ?,`isSynced` = ?,`mileageType` = ?,`professionId` = ?,`startedInstant` = ?,`lastRecordedInstant` = ?,`distanceMiles` = ?,`estimatedDeductionRate` = ?,`finalDeduction` = ?,`notes` = ?,`startAddress` = ?,`finishAddress` = ?,`isComplete` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MileageLocalDto value) {
        // Positions 1 to 14 repeat the insert binding so that every column is overwritten with the
        // DTO's current values.
        stmt.bindLong(1, value.getLocalId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        final int _tmp;
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1 = __strideTypeConverters.fromMileageType(value.getMileageType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getProfessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProfessionId());
        }
        final String _tmp_2 = __strideTypeConverters.fromInstant(value.getStartedInstant());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __strideTypeConverters.fromInstant(value.getLastRecordedInstant());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        stmt.bindDouble(8, value.getDistanceMiles());
        stmt.bindDouble(9, value.getEstimatedDeductionRate());
        if (value.getFinalDeduction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFinalDeduction());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        final String _tmp_4 = __strideTypeConverters.fromLegacyStrideAddress(value.getStartAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __strideTypeConverters.fromLegacyStrideAddress(value.getFinishAddress());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isComplete() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        // The WHERE key comes from the same getter as SET column 1. An update can therefore never
        // move a row to a new localId; it only rewrites the row that already has it.
        stmt.bindLong(15, value.getLocalId());
      }
    };
    this.__preparedStmtOfUpdateDistance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only distanceMiles changes; every other column of the drive keeps its stored value.
        final String _query = "UPDATE mileage SET distanceMiles = ? WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most one row, because localId identifies the drive.
        final String _query = "DELETE FROM mileage WHERE localId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every drive row is removed in one statement.
        final String _query = "DELETE FROM mileage";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MileageLocalDto mileage, final Continuation<? super Long> $completion) {
    // Returns the new row id. If OR IGNORE skipped the row, it returns -1, so callers must check
    // for that value before using the id as a key.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert runs in an explicit transaction. If the adapter throws,
        // setTransactionSuccessful is never reached, and endTransaction then rolls the insert
        // back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMileageLocalDto.insertAndReturnId(mileage);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction must run even on failure; without it the connection would stay inside
          // an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final WaypointLocalDto value,
      final Continuation<? super Unit> $completion) {
    // Waypoint inserts return no id, and a conflicting waypoint is skipped with no error reaching
    // the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWaypointLocalDto.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object newUpdate(final MileageLocalDto mileage,
      final Continuation<? super Long> $completion) {
    // Returns the row id written by OR REPLACE. For example, an existing localId of 5 gives back 5
    // after its row is replaced, while a localId of 0 becomes NULL and gets a fresh id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMileageLocalDto_1.insertAndReturnId(mileage);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final MileageLocalDto mileage, final Continuation<? super Unit> $completion) {
    // handle() counts the rows it changed, but this method discards that count. An update for a
    // localId that is not stored finishes normally and changes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMileageLocalDto.handle(mileage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDistance(final long mileageLocalId, final double distanceMi,
      final Continuation<? super Unit> $completion) {
    // updateDistance(7, 12.5) sets distanceMiles to 12.5 on the row with localId 7 and leaves
    // every other column of that row as it was.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before binding and released in the finally block. The next
        // call can then reuse the same compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDistance.acquire();
        int _argIndex = 1;
        // The argument order must match the SQL: position 1 is the new distance and position 2 is
        // the localId in the WHERE clause.
        _stmt.bindDouble(_argIndex, distanceMi);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mileageLocalId);
        // Binding happens before the transaction opens; only the execution itself is inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so that the statement is handed back only once the
          // transaction is done.
          __preparedStmtOfUpdateDistance.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long mileageId, final Continuation<? super Unit> $completion) {
    // Deleting a localId that does not exist changes nothing. This statement names only the
    // mileage table.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, mileageId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // DELETE FROM mileage takes no parameters, so the statement is executed as acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getMileage(final long mileageId,
      final Continuation<? super MileageLocalDto> $completion) {
    // Looks up one drive by its local key. If no row matches, the result is null.
    final String _sql = "SELECT * FROM mileage WHERE localId = ?";
    // The query object comes from a pool sized for one argument and must be released after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mileageId);
    // The cancellation signal ties the running query to the calling coroutine, so cancelling the
    // coroutine can stop the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not need the transaction executor, because it reads one table in a
    // single query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MileageLocalDto>() {
      @Override
      public MileageLocalDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read. If a column is
          // absent, getColumnIndexOrThrow throws instead of returning a wrong position.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfMileageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageType");
          final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "professionId");
          final int _cursorIndexOfStartedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "startedInstant");
          final int _cursorIndexOfLastRecordedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRecordedInstant");
          final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
          final int _cursorIndexOfEstimatedDeductionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeductionRate");
          final int _cursorIndexOfFinalDeduction = CursorUtil.getColumnIndexOrThrow(_cursor, "finalDeduction");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfFinishAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAddress");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          final MileageLocalDto _result;
          // Only the first row is mapped. When the cursor is empty, moveToFirst fails and the
          // method returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            // Any nonzero stored value maps to true, matching the 1/0 encoding used when writing.
            _tmpIsSynced = _tmp != 0;
            final MileageType _tmpMileageType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMileageType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMileageType);
            }
            // A NULL column is passed to the converter as null, so whatever the converter returns
            // for null becomes the DTO's type.
            _tmpMileageType = __strideTypeConverters.toMileageType(_tmp_1);
            final Integer _tmpProfessionId;
            if (_cursor.isNull(_cursorIndexOfProfessionId)) {
              _tmpProfessionId = null;
            } else {
              // professionId stays null when the column is NULL; getInt is only called when a
              // value is present.
              _tmpProfessionId = _cursor.getInt(_cursorIndexOfProfessionId);
            }
            final Instant _tmpStartedInstant;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartedInstant)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartedInstant);
            }
            _tmpStartedInstant = __strideTypeConverters.toInstant(_tmp_2);
            final Instant _tmpLastRecordedInstant;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastRecordedInstant)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastRecordedInstant);
            }
            _tmpLastRecordedInstant = __strideTypeConverters.toInstant(_tmp_3);
            final double _tmpDistanceMiles;
            // Distance is read as a double. The rate on the next line is read as a float, which is
            // the DTO's type for it.
            _tmpDistanceMiles = _cursor.getDouble(_cursorIndexOfDistanceMiles);
            final float _tmpEstimatedDeductionRate;
            _tmpEstimatedDeductionRate = _cursor.getFloat(_cursorIndexOfEstimatedDeductionRate);
            final Double _tmpFinalDeduction;
            if (_cursor.isNull(_cursorIndexOfFinalDeduction)) {
              _tmpFinalDeduction = null;
            } else {
              _tmpFinalDeduction = _cursor.getDouble(_cursorIndexOfFinalDeduction);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final LegacyStrideAddress _tmpStartAddress;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartAddress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStartAddress);
            }
            _tmpStartAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_4);
            final LegacyStrideAddress _tmpFinishAddress;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFinishAddress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFinishAddress);
            }
            _tmpFinishAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_5);
            final boolean _tmpIsComplete;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp_6 != 0;
            // The constructor argument order must match MileageLocalDto's parameter order; the
            // fourteen values are passed positionally.
            _result = new MileageLocalDto(_tmpLocalId,_tmpRemoteId,_tmpIsSynced,_tmpMileageType,_tmpProfessionId,_tmpStartedInstant,_tmpLastRecordedInstant,_tmpDistanceMiles,_tmpEstimatedDeductionRate,_tmpFinalDeduction,_tmpNotes,_tmpStartAddress,_tmpFinishAddress,_tmpIsComplete);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, so both happen even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLocalMileageByRemoteId(final String remoteId,
      final Continuation<? super MileageLocalDto> $completion) {
    // Finds a drive by its server id. If several rows share that remoteId, only the first one the
    // cursor returns is mapped.
    final String _sql = "SELECT * FROM mileage WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null remoteId binds SQL NULL. Under SQL's comparison rules, `remoteId = NULL` matches no
    // row, so the method then returns null.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MileageLocalDto>() {
      @Override
      public MileageLocalDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfMileageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageType");
          final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "professionId");
          final int _cursorIndexOfStartedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "startedInstant");
          final int _cursorIndexOfLastRecordedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRecordedInstant");
          final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
          final int _cursorIndexOfEstimatedDeductionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeductionRate");
          final int _cursorIndexOfFinalDeduction = CursorUtil.getColumnIndexOrThrow(_cursor, "finalDeduction");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfFinishAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAddress");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          final MileageLocalDto _result;
          // Only the first row is used, the same as in getMileage. An empty result gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp != 0;
            final MileageType _tmpMileageType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMileageType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMileageType);
            }
            _tmpMileageType = __strideTypeConverters.toMileageType(_tmp_1);
            final Integer _tmpProfessionId;
            if (_cursor.isNull(_cursorIndexOfProfessionId)) {
              _tmpProfessionId = null;
            } else {
              _tmpProfessionId = _cursor.getInt(_cursorIndexOfProfessionId);
            }
            final Instant _tmpStartedInstant;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartedInstant)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartedInstant);
            }
            _tmpStartedInstant = __strideTypeConverters.toInstant(_tmp_2);
            final Instant _tmpLastRecordedInstant;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastRecordedInstant)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastRecordedInstant);
            }
            _tmpLastRecordedInstant = __strideTypeConverters.toInstant(_tmp_3);
            final double _tmpDistanceMiles;
            _tmpDistanceMiles = _cursor.getDouble(_cursorIndexOfDistanceMiles);
            final float _tmpEstimatedDeductionRate;
            _tmpEstimatedDeductionRate = _cursor.getFloat(_cursorIndexOfEstimatedDeductionRate);
            final Double _tmpFinalDeduction;
            if (_cursor.isNull(_cursorIndexOfFinalDeduction)) {
              _tmpFinalDeduction = null;
            } else {
              _tmpFinalDeduction = _cursor.getDouble(_cursorIndexOfFinalDeduction);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final LegacyStrideAddress _tmpStartAddress;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStartAddress)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStartAddress);
            }
            _tmpStartAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_4);
            final LegacyStrideAddress _tmpFinishAddress;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFinishAddress)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFinishAddress);
            }
            _tmpFinishAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_5);
            final boolean _tmpIsComplete;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp_6 != 0;
            // The DTO is built in the same positional order as every other mapping in this class.
            _result = new MileageLocalDto(_tmpLocalId,_tmpRemoteId,_tmpIsSynced,_tmpMileageType,_tmpProfessionId,_tmpStartedInstant,_tmpLastRecordedInstant,_tmpDistanceMiles,_tmpEstimatedDeductionRate,_tmpFinalDeduction,_tmpNotes,_tmpStartAddress,_tmpFinishAddress,_tmpIsComplete);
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

  @Override
  public Object countLocalMileage(final String remoteId, final Continuation<? super Long> $completion) {
    // COUNT(*) returns one row even when nothing matches, giving 0 in that case. A null remoteId
    // counts 0 for the same NULL-comparison reason as above.
    final String _sql = "SELECT COUNT(*) FROM mileage WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The count is read from column 0, since the query returns a single unnamed column.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  @Override
  public Object getLocalIdFromRemoteId(final String remoteId,
      final Continuation<? super Long> $completion) {
    // Returns only the localId. LIMIT 1 keeps a single match when several rows share the remoteId,
    // and null is returned when there is none.
    final String _sql = "SELECT localId FROM mileage WHERE remoteId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // An empty cursor and a NULL column both give null, so callers must handle a null id.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  @Override
  public Object getIncompleteDrive(final boolean isComplete,
      final Continuation<? super MileageAndWaypointsLocalDto> $completion) {
    // The isComplete argument chooses which state to look for. With no ORDER BY, which of several
    // matching drives is returned is not specified.
    final String _sql = "SELECT * FROM mileage WHERE isComplete=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isComplete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This runs on the transaction executor because the body opens a transaction. The drive row
    // and its waypoints are then read from the same consistent state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MileageAndWaypointsLocalDto>() {
      @Override
      public MileageAndWaypointsLocalDto call() throws Exception {
        __db.beginTransaction();
        try {
          // The result of this query is read twice: once to collect keys and once to map rows. The
          // relation query runs in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
            final int _cursorIndexOfMileageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageType");
            final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "professionId");
            final int _cursorIndexOfStartedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "startedInstant");
            final int _cursorIndexOfLastRecordedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRecordedInstant");
            final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
            final int _cursorIndexOfEstimatedDeductionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeductionRate");
            final int _cursorIndexOfFinalDeduction = CursorUtil.getColumnIndexOrThrow(_cursor, "finalDeduction");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
            final int _cursorIndexOfFinishAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAddress");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            // Maps each drive's localId to a list that the relation loader fills with its
            // waypoints. Lists are created empty here so that drives with no waypoints still get a
            // list.
            final LongSparseArray<ArrayList<WaypointLocalDto>> _collectionwaypoints = new LongSparseArray<ArrayList<WaypointLocalDto>>();
            // First pass: record every localId in the result. The get check avoids replacing a
            // list when the same key appears twice.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
              if (_collectionwaypoints.get(_tmpKey) == null) {
                _collectionwaypoints.put(_tmpKey, new ArrayList<WaypointLocalDto>());
              }
            }
            // Rewinds to before the first row so the mapping pass below starts from the beginning.
            _cursor.moveToPosition(-1);
            // Runs the waypoint query for all collected keys and adds each waypoint to its drive's
            // list in place.
            __fetchRelationshipwaypointsAscomQuarilixDriveDataSourceMileageWaypointLocalDto(_collectionwaypoints);
            final MileageAndWaypointsLocalDto _result;
            // Only the first drive is built into the result; with LIMIT 1 there is at most one.
            if (_cursor.moveToFirst()) {
              final MileageLocalDto _tmpMileageLocal;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              final String _tmpRemoteId;
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
              }
              final boolean _tmpIsSynced;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
              _tmpIsSynced = _tmp != 0;
              final MileageType _tmpMileageType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfMileageType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfMileageType);
              }
              _tmpMileageType = __strideTypeConverters.toMileageType(_tmp_1);
              final Integer _tmpProfessionId;
              if (_cursor.isNull(_cursorIndexOfProfessionId)) {
                _tmpProfessionId = null;
              } else {
                _tmpProfessionId = _cursor.getInt(_cursorIndexOfProfessionId);
              }
              final Instant _tmpStartedInstant;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStartedInstant)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStartedInstant);
              }
              _tmpStartedInstant = __strideTypeConverters.toInstant(_tmp_2);
              final Instant _tmpLastRecordedInstant;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastRecordedInstant)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLastRecordedInstant);
              }
              _tmpLastRecordedInstant = __strideTypeConverters.toInstant(_tmp_3);
              final double _tmpDistanceMiles;
              _tmpDistanceMiles = _cursor.getDouble(_cursorIndexOfDistanceMiles);
              final float _tmpEstimatedDeductionRate;
              _tmpEstimatedDeductionRate = _cursor.getFloat(_cursorIndexOfEstimatedDeductionRate);
              final Double _tmpFinalDeduction;
              if (_cursor.isNull(_cursorIndexOfFinalDeduction)) {
                _tmpFinalDeduction = null;
              } else {
                _tmpFinalDeduction = _cursor.getDouble(_cursorIndexOfFinalDeduction);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final LegacyStrideAddress _tmpStartAddress;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfStartAddress)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfStartAddress);
              }
              _tmpStartAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_4);
              final LegacyStrideAddress _tmpFinishAddress;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFinishAddress)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfFinishAddress);
              }
              _tmpFinishAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_5);
              final boolean _tmpIsComplete;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsComplete);
              _tmpIsComplete = _tmp_6 != 0;
              _tmpMileageLocal = new MileageLocalDto(_tmpLocalId,_tmpRemoteId,_tmpIsSynced,_tmpMileageType,_tmpProfessionId,_tmpStartedInstant,_tmpLastRecordedInstant,_tmpDistanceMiles,_tmpEstimatedDeductionRate,_tmpFinalDeduction,_tmpNotes,_tmpStartAddress,_tmpFinishAddress,_tmpIsComplete);
              // Looks up the waypoint list by localId. If the lookup finds nothing, a new empty
              // list stands in, so the result never carries a null list.
              ArrayList<WaypointLocalDto> _tmpwaypointsCollection = _collectionwaypoints.get(_cursor.getLong(_cursorIndexOfLocalId));
              if (_tmpwaypointsCollection == null) {
                _tmpwaypointsCollection = new ArrayList<WaypointLocalDto>();
              }
              _result = new MileageAndWaypointsLocalDto(_tmpMileageLocal,_tmpwaypointsCollection);
            } else {
              _result = null;
            }
            // Marked successful only after mapping has finished; a failure before this point rolls
            // back the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Here the pooled query is released with the cursor, because a one-shot read never
            // runs it again.
            _statement.release();
          }
        } finally {
          // Always ends the transaction, whether mapping succeeded or threw.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<MileageAndWaypointsLocalDto> getByLocalId(final long localId) {
    // Returns a stream for one drive and its waypoints instead of a single read. The stream emits
    // null while no row has that localId.
    final String _sql = "SELECT * FROM mileage WHERE localId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // The stream runs the callable again whenever the waypoints or mileage table changes, so
    // adding a point or editing the drive produces a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"waypoints",
        "mileage"}, new Callable<MileageAndWaypointsLocalDto>() {
      @Override
      public MileageAndWaypointsLocalDto call() throws Exception {
        // Each run reads the drive and its waypoints inside one transaction, so an emission never
        // mixes states from before and after a write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
            final int _cursorIndexOfMileageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageType");
            final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "professionId");
            final int _cursorIndexOfStartedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "startedInstant");
            final int _cursorIndexOfLastRecordedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRecordedInstant");
            final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
            final int _cursorIndexOfEstimatedDeductionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeductionRate");
            final int _cursorIndexOfFinalDeduction = CursorUtil.getColumnIndexOrThrow(_cursor, "finalDeduction");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
            final int _cursorIndexOfFinishAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAddress");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final LongSparseArray<ArrayList<WaypointLocalDto>> _collectionwaypoints = new LongSparseArray<ArrayList<WaypointLocalDto>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
              if (_collectionwaypoints.get(_tmpKey) == null) {
                _collectionwaypoints.put(_tmpKey, new ArrayList<WaypointLocalDto>());
              }
            }
            // Same rewind as in getIncompleteDrive: the key-collection pass has left the cursor
            // after the last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipwaypointsAscomQuarilixDriveDataSourceMileageWaypointLocalDto(_collectionwaypoints);
            final MileageAndWaypointsLocalDto _result;
            if (_cursor.moveToFirst()) {
              final MileageLocalDto _tmpMileageLocal;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              final String _tmpRemoteId;
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
              }
              final boolean _tmpIsSynced;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
              _tmpIsSynced = _tmp != 0;
              final MileageType _tmpMileageType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfMileageType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfMileageType);
              }
              _tmpMileageType = __strideTypeConverters.toMileageType(_tmp_1);
              final Integer _tmpProfessionId;
              if (_cursor.isNull(_cursorIndexOfProfessionId)) {
                _tmpProfessionId = null;
              } else {
                _tmpProfessionId = _cursor.getInt(_cursorIndexOfProfessionId);
              }
              final Instant _tmpStartedInstant;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStartedInstant)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStartedInstant);
              }
              _tmpStartedInstant = __strideTypeConverters.toInstant(_tmp_2);
              final Instant _tmpLastRecordedInstant;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastRecordedInstant)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfLastRecordedInstant);
              }
              _tmpLastRecordedInstant = __strideTypeConverters.toInstant(_tmp_3);
              final double _tmpDistanceMiles;
              _tmpDistanceMiles = _cursor.getDouble(_cursorIndexOfDistanceMiles);
              final float _tmpEstimatedDeductionRate;
              _tmpEstimatedDeductionRate = _cursor.getFloat(_cursorIndexOfEstimatedDeductionRate);
              final Double _tmpFinalDeduction;
              if (_cursor.isNull(_cursorIndexOfFinalDeduction)) {
                _tmpFinalDeduction = null;
              } else {
                _tmpFinalDeduction = _cursor.getDouble(_cursorIndexOfFinalDeduction);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final LegacyStrideAddress _tmpStartAddress;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfStartAddress)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfStartAddress);
              }
              _tmpStartAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_4);
              final LegacyStrideAddress _tmpFinishAddress;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFinishAddress)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfFinishAddress);
              }
              _tmpFinishAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_5);
              final boolean _tmpIsComplete;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsComplete);
              _tmpIsComplete = _tmp_6 != 0;
              _tmpMileageLocal = new MileageLocalDto(_tmpLocalId,_tmpRemoteId,_tmpIsSynced,_tmpMileageType,_tmpProfessionId,_tmpStartedInstant,_tmpLastRecordedInstant,_tmpDistanceMiles,_tmpEstimatedDeductionRate,_tmpFinalDeduction,_tmpNotes,_tmpStartAddress,_tmpFinishAddress,_tmpIsComplete);
              // A drive whose waypoints were not found still gets an empty list rather than null.
              ArrayList<WaypointLocalDto> _tmpwaypointsCollection = _collectionwaypoints.get(_cursor.getLong(_cursorIndexOfLocalId));
              if (_tmpwaypointsCollection == null) {
                _tmpwaypointsCollection = new ArrayList<WaypointLocalDto>();
              }
              _result = new MileageAndWaypointsLocalDto(_tmpMileageLocal,_tmpwaypointsCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The query object is kept because the stream reuses
            // it on every change.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when this callable object is finalized, because every
      // re-run of the stream binds nothing new and needs the same query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<MileageLocalDto>> getUntaggedMileages(final boolean isComplete) {
    // Finds drives in the given completion state whose professionId is NULL, and returns them as a
    // list without waypoints.
    final String _sql = "SELECT * FROM mileage WHERE isComplete=? AND professionId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isComplete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Only the mileage table is observed, since this result contains no waypoint data.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"mileage"}, new Callable<List<MileageLocalDto>>() {
      @Override
      public List<MileageLocalDto> call() throws Exception {
        // The read is wrapped in a transaction, so each emitted list comes from a single
        // consistent state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
            final int _cursorIndexOfMileageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageType");
            final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "professionId");
            final int _cursorIndexOfStartedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "startedInstant");
            final int _cursorIndexOfLastRecordedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRecordedInstant");
            final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
            final int _cursorIndexOfEstimatedDeductionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeductionRate");
            final int _cursorIndexOfFinalDeduction = CursorUtil.getColumnIndexOrThrow(_cursor, "finalDeduction");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
            final int _cursorIndexOfFinishAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAddress");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            // getCount sizes the list up front. An empty result gives an empty list, never null.
            final List<MileageLocalDto> _result = new ArrayList<MileageLocalDto>(_cursor.getCount());
            // Each row becomes one DTO, in the order the cursor returns the rows; the query sets
            // no ORDER BY.
            while (_cursor.moveToNext()) {
              final MileageLocalDto _item;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              final String _tmpRemoteId;
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
              }
              final boolean _tmpIsSynced;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
              _tmpIsSynced = _tmp_1 != 0;
              final MileageType _tmpMileageType;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfMileageType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfMileageType);
              }
              _tmpMileageType = __strideTypeConverters.toMileageType(_tmp_2);
              final Integer _tmpProfessionId;
              if (_cursor.isNull(_cursorIndexOfProfessionId)) {
                _tmpProfessionId = null;
              } else {
                _tmpProfessionId = _cursor.getInt(_cursorIndexOfProfessionId);
              }
              final Instant _tmpStartedInstant;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStartedInstant)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStartedInstant);
              }
              _tmpStartedInstant = __strideTypeConverters.toInstant(_tmp_3);
              final Instant _tmpLastRecordedInstant;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastRecordedInstant)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfLastRecordedInstant);
              }
              _tmpLastRecordedInstant = __strideTypeConverters.toInstant(_tmp_4);
              final double _tmpDistanceMiles;
              _tmpDistanceMiles = _cursor.getDouble(_cursorIndexOfDistanceMiles);
              final float _tmpEstimatedDeductionRate;
              _tmpEstimatedDeductionRate = _cursor.getFloat(_cursorIndexOfEstimatedDeductionRate);
              final Double _tmpFinalDeduction;
              if (_cursor.isNull(_cursorIndexOfFinalDeduction)) {
                _tmpFinalDeduction = null;
              } else {
                _tmpFinalDeduction = _cursor.getDouble(_cursorIndexOfFinalDeduction);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final LegacyStrideAddress _tmpStartAddress;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfStartAddress)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfStartAddress);
              }
              _tmpStartAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_5);
              final LegacyStrideAddress _tmpFinishAddress;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfFinishAddress)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfFinishAddress);
              }
              _tmpFinishAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_6);
              final boolean _tmpIsComplete;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsComplete);
              _tmpIsComplete = _tmp_7 != 0;
              _item = new MileageLocalDto(_tmpLocalId,_tmpRemoteId,_tmpIsSynced,_tmpMileageType,_tmpProfessionId,_tmpStartedInstant,_tmpLastRecordedInstant,_tmpDistanceMiles,_tmpEstimatedDeductionRate,_tmpFinalDeduction,_tmpNotes,_tmpStartAddress,_tmpFinishAddress,_tmpIsComplete);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Same finalize release as in getByLocalId, for the same reason.
        _statement.release();
      }
    });
  }

  @Override
  public Object getUnsynced(final boolean isComplete, final boolean isSynced,
      final Continuation<? super List<MileageAndWaypointsLocalDto>> $completion) {
    // Selects drives by both flags. For example, (true, false) finds finished drives that are not
    // yet synced; the result includes their waypoints.
    final String _sql = "SELECT * FROM mileage WHERE isComplete=? AND isSynced=?";
    // Two arguments, so the pooled query is acquired with room for two bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isComplete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isSynced ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The transaction executor is needed because the body reads mileage and waypoints inside one
    // transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<MileageAndWaypointsLocalDto>>() {
      @Override
      public List<MileageAndWaypointsLocalDto> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
            final int _cursorIndexOfMileageType = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageType");
            final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "professionId");
            final int _cursorIndexOfStartedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "startedInstant");
            final int _cursorIndexOfLastRecordedInstant = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRecordedInstant");
            final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceMiles");
            final int _cursorIndexOfEstimatedDeductionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeductionRate");
            final int _cursorIndexOfFinalDeduction = CursorUtil.getColumnIndexOrThrow(_cursor, "finalDeduction");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
            final int _cursorIndexOfFinishAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "finishAddress");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            // One list per distinct localId, filled later by the relation loader. Each drive in
            // the result therefore gets its own waypoint list.
            final LongSparseArray<ArrayList<WaypointLocalDto>> _collectionwaypoints = new LongSparseArray<ArrayList<WaypointLocalDto>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
              if (_collectionwaypoints.get(_tmpKey) == null) {
                _collectionwaypoints.put(_tmpKey, new ArrayList<WaypointLocalDto>());
              }
            }
            // Rewinds the cursor so the second loop visits every row from the start.
            _cursor.moveToPosition(-1);
            // For more than 999 drives, the loader splits the lookup into several IN queries but
            // fills the same lists.
            __fetchRelationshipwaypointsAscomQuarilixDriveDataSourceMileageWaypointLocalDto(_collectionwaypoints);
            // The result is sized from the row count; no matching drives gives an empty list.
            final List<MileageAndWaypointsLocalDto> _result = new ArrayList<MileageAndWaypointsLocalDto>(_cursor.getCount());
            // Second pass: build each drive and attach its waypoint list. The column mapping
            // follows the same order as the single-row readers.
            while (_cursor.moveToNext()) {
              final MileageAndWaypointsLocalDto _item;
              final MileageLocalDto _tmpMileageLocal;
              final long _tmpLocalId;
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              final String _tmpRemoteId;
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId = null;
              } else {
                _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
              }
              final boolean _tmpIsSynced;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynced);
              _tmpIsSynced = _tmp_2 != 0;
              final MileageType _tmpMileageType;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfMileageType)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfMileageType);
              }
              _tmpMileageType = __strideTypeConverters.toMileageType(_tmp_3);
              final Integer _tmpProfessionId;
              if (_cursor.isNull(_cursorIndexOfProfessionId)) {
                _tmpProfessionId = null;
              } else {
                _tmpProfessionId = _cursor.getInt(_cursorIndexOfProfessionId);
              }
              final Instant _tmpStartedInstant;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfStartedInstant)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfStartedInstant);
              }
              _tmpStartedInstant = __strideTypeConverters.toInstant(_tmp_4);
              final Instant _tmpLastRecordedInstant;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLastRecordedInstant)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfLastRecordedInstant);
              }
              _tmpLastRecordedInstant = __strideTypeConverters.toInstant(_tmp_5);
              final double _tmpDistanceMiles;
              _tmpDistanceMiles = _cursor.getDouble(_cursorIndexOfDistanceMiles);
              final float _tmpEstimatedDeductionRate;
              _tmpEstimatedDeductionRate = _cursor.getFloat(_cursorIndexOfEstimatedDeductionRate);
              final Double _tmpFinalDeduction;
              if (_cursor.isNull(_cursorIndexOfFinalDeduction)) {
                _tmpFinalDeduction = null;
              } else {
                _tmpFinalDeduction = _cursor.getDouble(_cursorIndexOfFinalDeduction);
              }
              final String _tmpNotes;
              if (_cursor.isNull(_cursorIndexOfNotes)) {
                _tmpNotes = null;
              } else {
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              }
              final LegacyStrideAddress _tmpStartAddress;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfStartAddress)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfStartAddress);
              }
              _tmpStartAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_6);
              final LegacyStrideAddress _tmpFinishAddress;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfFinishAddress)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfFinishAddress);
              }
              _tmpFinishAddress = __strideTypeConverters.toLegacyStrideAddress(_tmp_7);
              final boolean _tmpIsComplete;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsComplete);
              _tmpIsComplete = _tmp_8 != 0;
              _tmpMileageLocal = new MileageLocalDto(_tmpLocalId,_tmpRemoteId,_tmpIsSynced,_tmpMileageType,_tmpProfessionId,_tmpStartedInstant,_tmpLastRecordedInstant,_tmpDistanceMiles,_tmpEstimatedDeductionRate,_tmpFinalDeduction,_tmpNotes,_tmpStartAddress,_tmpFinishAddress,_tmpIsComplete);
              ArrayList<WaypointLocalDto> _tmpwaypointsCollection;
              // Looks up the list by the row's localId; it falls back to an empty list if the
              // lookup returns null.
              _tmpwaypointsCollection = _collectionwaypoints.get(_cursor.getLong(_cursorIndexOfLocalId));
              if (_tmpwaypointsCollection == null) {
                _tmpwaypointsCollection = new ArrayList<WaypointLocalDto>();
              }
              _item = new MileageAndWaypointsLocalDto(_tmpMileageLocal,_tmpwaypointsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Releases the pooled query after the one-shot read, even if mapping threw.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getWaypointsForDrive(final long localId,
      final Continuation<? super List<WaypointLocalDto>> $completion) {
    // Returns the waypoints of one drive sorted by createdAtSeconds. Waypoints attached by the
    // relation loader come in whatever order the database returns them.
    final String _sql = "SELECT * FROM waypoints WHERE mileageId=? ORDER BY createdAtSeconds";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A single-table read, so it runs without the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WaypointLocalDto>>() {
      @Override
      public List<WaypointLocalDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypointId");
          final int _cursorIndexOfMileageId = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
          final int _cursorIndexOfCreatedAtSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtSeconds");
          // No matching waypoints gives an empty list.
          final List<WaypointLocalDto> _result = new ArrayList<WaypointLocalDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaypointLocalDto _item;
            final long _tmpWaypointId;
            _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
            final long _tmpMileageId;
            _tmpMileageId = _cursor.getLong(_cursorIndexOfMileageId);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final int _tmpVelocity;
            // velocity and createdAtSeconds are read with getInt, so only values that fit in an
            // int come back unchanged.
            _tmpVelocity = _cursor.getInt(_cursorIndexOfVelocity);
            final int _tmpCreatedAtSeconds;
            _tmpCreatedAtSeconds = _cursor.getInt(_cursorIndexOfCreatedAtSeconds);
            _item = new WaypointLocalDto(_tmpWaypointId,_tmpMileageId,_tmpLat,_tmpLon,_tmpVelocity,_tmpCreatedAtSeconds);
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
  public Object addWaypoint(final WaypointLocalDto waypointLocal,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default addWaypoint body inside withTransaction. Any calls that body
    // makes on this DAO are committed or rolled back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MileageDao.DefaultImpls.addWaypoint(MileageDao_Impl.this, waypointLocal, __cont), $completion);
  }

  @Override
  public Object upsert(final MileageLocalDto mileage, final Continuation<? super Long> $completion) {
    // Runs the interface's default upsert body inside withTransaction, so its steps against this
    // DAO either all commit or all roll back. Its Long result is passed through to the caller.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MileageDao.DefaultImpls.upsert(MileageDao_Impl.this, mileage, __cont), $completion);
  }

  /**
   * Fills the lists in _map, which is keyed by drive localId, with the waypoints whose mileageId
   * matches a key. It returns nothing; the callers read the filled lists through their own map.
   */
  private void __fetchRelationshipwaypointsAscomQuarilixDriveDataSourceMileageWaypointLocalDto(
      final LongSparseArray<ArrayList<WaypointLocalDto>> _map) {
    // An empty map means there are no drives to look up, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks of 999 bind parameters
    if (_map.size() > 999) {
      // Example: 2500 keys are handled as chunks of 999, 999 and 502. Each chunk is sent through a
      // recursive call that stays under the 999-parameter limit.
      LongSparseArray<ArrayList<WaypointLocalDto>> _tmpInnerMap = new LongSparseArray<ArrayList<WaypointLocalDto>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so waypoints added through a chunk
        // appear in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 keys, it is queried and a fresh chunk is started for the keys
        // that remain.
        if (_tmpIndex == 999) {
          __fetchRelationshipwaypointsAscomQuarilixDriveDataSourceMileageWaypointLocalDto(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WaypointLocalDto>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial chunk; if the key count was an exact multiple of 999, nothing is
      // left over and this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipwaypointsAscomQuarilixDriveDataSourceMileageWaypointLocalDto(_tmpInnerMap);
      }
      // All chunks have been handled through recursion, so the single-query path below must not
      // run for the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT lists its columns explicitly, so the fixed indexes 0 to 5 below match this order.
    _stringBuilder.append("SELECT `waypointId`,`mileageId`,`lat`,`lon`,`velocity`,`createdAtSeconds` FROM `waypoints` WHERE `mileageId` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, for example "?,?,?" for three drives.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key in the map's own order, starting at parameter 1, so the argument count
    // matches the placeholders.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the mileageId column is absent, the loader returns without adding anything, and the
      // callers' lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mileageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed by the explicit SELECT list rather than looked up by name.
      final int _cursorIndexOfWaypointId = 0;
      final int _cursorIndexOfMileageId = 1;
      final int _cursorIndexOfLat = 2;
      final int _cursorIndexOfLon = 3;
      final int _cursorIndexOfVelocity = 4;
      final int _cursorIndexOfCreatedAtSeconds = 5;
      while (_cursor.moveToNext()) {
        // Each waypoint row is routed to its drive by mileageId. A key that is not in the map is
        // skipped.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<WaypointLocalDto> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WaypointLocalDto _item_1;
          final long _tmpWaypointId;
          _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
          final long _tmpMileageId;
          _tmpMileageId = _cursor.getLong(_cursorIndexOfMileageId);
          final double _tmpLat;
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          final double _tmpLon;
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
          final int _tmpVelocity;
          _tmpVelocity = _cursor.getInt(_cursorIndexOfVelocity);
          final int _tmpCreatedAtSeconds;
          _tmpCreatedAtSeconds = _cursor.getInt(_cursorIndexOfCreatedAtSeconds);
          _item_1 = new WaypointLocalDto(_tmpWaypointId,_tmpMileageId,_tmpLat,_tmpLon,_tmpVelocity,_tmpCreatedAtSeconds);
          // The waypoint is added to the list the caller created, so no value is returned.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the waypoint cursor even if mapping a row throws.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list: the converter this class uses is created in its own field initializer,
   * so nothing has to be provided from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
