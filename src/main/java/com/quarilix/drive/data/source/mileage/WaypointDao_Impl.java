/*
 * Implements the waypoint data-access interface against a Room database with a `waypoints` table.
 * The constructor builds one insert adapter and one shared delete statement, and every later call
 * reuses them. Inserts run as a suspending call inside a write transaction, and the clear runs as
 * a blocking transaction. Reads turn each cursor row into a WaypointLocalDto. The remove-entries
 * call runs the interface's default implementation, given this DAO, inside one Room transaction,
 * so its steps commit or roll back together.
 */
package com.quarilix.drive.data.source.mileage;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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

/**
 * Every method goes through the single database handle passed to the constructor.
 */
public final class WaypointDao_Impl implements WaypointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WaypointLocalDto> __insertionAdapterOfWaypointLocalDto;

  private final SharedSQLiteStatement __preparedStmtOfClearWaypoints;

  public WaypointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaypointLocalDto = new EntityInsertionAdapter<WaypointLocalDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a waypointId of 0 as NULL, which lets SQLite assign the key when
        // that column is an integer primary key. With OR REPLACE, a row whose key already exists
        // is overwritten instead of raising a conflict.
        return "INSERT OR REPLACE INTO `waypoints` (`waypointId`,`mileageId`,`lat`,`lon`,`velocity`,`createdAtSeconds`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WaypointLocalDto value) {
        // Bind positions 1 to 6 must match the column order in the INSERT above, so changing the
        // order in one place means changing it in the other.
        statement.bindLong(1, value.getWaypointId());
        statement.bindLong(2, value.getMileageId());
        statement.bindDouble(3, value.getLat());
        statement.bindDouble(4, value.getLon());
        statement.bindLong(5, value.getVelocity());
        statement.bindLong(6, value.getCreatedAtSeconds());
      }
    };
    // One compiled DELETE is shared across calls; clearWaypoints acquires it and must release it
    // afterwards.
    this.__preparedStmtOfClearWaypoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM waypoints";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column binds as a long or a double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertWaypoint(final WaypointLocalDto waypoint,
      Continuation<? super Unit> $completion) {
    // Passing true makes Room run the callable off the caller's thread in a transaction context.
    // The explicit begin and end calls below commit the insert only if it returns without
    // throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWaypointLocalDto.insert(waypoint);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeEntriesFromDatabase(Continuation<? super List<WaypointLocalDto>> $completion) {
    // withTransaction suspends until the default implementation, run with this DAO, finishes, and
    // it commits only if that code completes normally.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WaypointDao.DefaultImpls.removeEntriesFromDatabase(WaypointDao_Impl.this, __cont), $completion);
  }

  @Override
  public Void clearWaypoints() {
    // Room throws here when a suspending transaction is active, because this blocking call could
    // not take part in it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWaypoints.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The return type is Void, so null is the only possible result.
      return null;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so the next caller gets it
      // back in a reusable state.
      __preparedStmtOfClearWaypoints.release(_stmt);
    }
  }

  @Override
  public List<WaypointLocalDto> getWaypoints() {
    // Rows come back in ascending waypointId order. An empty table
    // yields an empty list.
    final String _sql = "SELECT * FROM waypoints ORDER BY waypointId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, and the lookup throws if a
      // column is missing.
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "waypointId");
      final int _cursorIndexOfMileageId = CursorUtil.getColumnIndexOrThrow(_cursor, "mileageId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
      final int _cursorIndexOfCreatedAtSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtSeconds");
      // The list is sized to the row count, so it never has to grow while rows are added.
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
        _tmpVelocity = _cursor.getInt(_cursorIndexOfVelocity);
        final int _tmpCreatedAtSeconds;
        _tmpCreatedAtSeconds = _cursor.getInt(_cursorIndexOfCreatedAtSeconds);
        _item = new WaypointLocalDto(_tmpWaypointId,_tmpMileageId,_tmpLat,_tmpLon,_tmpVelocity,_tmpCreatedAtSeconds);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs even when reading fails, so the cursor is always closed and the
      // query object always released.
      _cursor.close();
      _statement.release();
    }
  }
}
