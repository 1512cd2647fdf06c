/*
 * Stores and reads mileage entries and their GPS waypoints in two SQLite tables, `mileage` and
 * `waypoint`, through Room. Every method first makes the blocking-call check against the shared
 * database. Writes run inside their own transaction, and reads run one query and turn each cursor
 * row into a DTO. Every reusable SQL object is built once in the constructor and held in a final
 * field. Waypoints link to a mileage row by the text `mileage_id`, and mileage rows are found
 * either by the numeric `_id` or by the text `id`, so callers must keep track of which key they
 * hold.
 */
package com.quarilix.drive.data.source.mileage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Every method is synchronous and blocks the calling thread until SQLite finishes. Any threading
 * rule comes from the caller and from Room's own checks, since nothing here switches threads.
 */
@SuppressWarnings("unchecked")
public final class LegacyMileageDao_Impl implements LegacyMileageDao {
  /**
   * The one database handle that every adapter, statement and query in this class runs against.
   * All transactions opened here begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the upsert for a single waypoint row, reusing one compiled statement across
   * calls.
   */
  private final EntityInsertionAdapter<LegacyWaypointDto> __insertionAdapterOfLegacyWaypointDto;

  /**
   * Builds and binds the upsert for a mileage row. It is the only path here that can return the
   * new row id.
   */
  private final EntityInsertionAdapter<LegacyMileageDto> __insertionAdapterOfLegacyMileageDto;

  /**
   * Deletes a mileage row matched only by its numeric `_id`. None of the other fields of the
   * passed DTO are looked at.
   */
  private final EntityDeletionOrUpdateAdapter<LegacyMileageDto> __deletionAdapterOfLegacyMileageDto;

  /**
   * A single pooled statement that deletes mileage rows by their text `id`. It must be acquired
   * and then released around each use, because concurrent callers share it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMileage;

  public LegacyMileageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding goes by position, so the order of the calls in bind must match the column list in
    // createQuery one for one. Moving a column in one place without the other would put values
    // into the wrong columns.
    this.__insertionAdapterOfLegacyWaypointDto = new EntityInsertionAdapter<LegacyWaypointDto>(__db) {
      @Override
      public String createQuery() {
        // With nullif(?, 0), a waypoint id of 0 is written as NULL rather than 0, which leaves the
        // key for the database to assign. A nonzero id such as 42 targets the row with `_id` 42,
        // and OR REPLACE deletes any conflicting row and writes this one in its place, so saving
        // an already-stored waypoint overwrites it.
        return "INSERT OR REPLACE INTO `waypoint` (`_id`,`mileage_id`,`latitude`,`longitude`,`velocity`,`created_at_seconds`,`included_in_mileage`,`segment_id`,`received_at`,`millis_since_device_on`,`satellites_in_fix`,`provider`,`altitude`,`bearing`,`horizontal_accuracy`,`vertical_accuracy`,`bearing_accuracy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LegacyWaypointDto value) {
        // The id is bound as a plain long with no null check, because the DTO exposes it as a
        // primitive. The value 0 is what the nullif in the SQL turns into NULL.
        stmt.bindLong(1, value.getWaypointId());
        // Each nullable field is sent as SQL NULL when absent and as its typed value otherwise.
        // This keeps a missing value different from zero or an empty string.
        if (value.getMileageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMileageId());
        }
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        if (value.getVelocity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVelocity());
        }
        // The creation time is always bound. Both waypoint queries sort on this column, so it sets
        // the order in which a route is read back.
        stmt.bindLong(6, value.getCreatedAtSeconds());
        final int _tmp;
        // The boolean is stored as 1 or 0. getWaypoints filters on `included_in_mileage = 1`, so a
        // waypoint saved with false is left out of that query but still returned by
        // getWaypointsWithExtras.
        _tmp = value.getIncludedInMileage() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getSegmentId() == null) {
          stmt.bindNull(8);
        } else {
          // The Integer is unboxed and widened to long for binding. Reads turn it back with
          // getInt.
          stmt.bindLong(8, value.getSegmentId());
        }
        if (value.getReceivedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getReceivedAt());
        }
        if (value.getMillisSinceDeviceOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMillisSinceDeviceOn());
        }
        if (value.getSatellitesInFix() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSatellitesInFix());
        }
        if (value.getProvider() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProvider());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(13);
        } else {
          // Altitude and the accuracy and bearing values are bound at double precision. Where the
          // read path uses getFloat, the value that comes back is narrowed to float.
          stmt.bindDouble(13, value.getAltitude());
        }
        if (value.getBearing() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getBearing());
        }
        if (value.getHorizontalAccuracy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getHorizontalAccuracy());
        }
        if (value.getVerticalAccuracy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getVerticalAccuracy());
        }
        if (value.getBearingAccuracy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getBearingAccuracy());
        }
      }
    };
    // Positions here also match the column list one for one, from `_id` at 1 through
    // `finish_address_id` at 13.
    this.__insertionAdapterOfLegacyMileageDto = new EntityInsertionAdapter<LegacyMileageDto>(__db) {
      @Override
      public String createQuery() {
        // The same rule applies as for waypoints: a unique id of 0 becomes NULL so the database
        // assigns the key. A nonzero id replaces the existing row with that `_id`, which is how an
        // entry already saved gets updated.
        return "INSERT OR REPLACE INTO `mileage` (`_id`,`id`,`user_id`,`started_on`,`finished_on`,`distance_miles`,`entry_type`,`deduction_year`,`deductible_amount`,`profession_id`,`is_in_progress`,`start_address_id`,`finish_address_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LegacyMileageDto value) {
        // The numeric key is bound without a null check. It is separate from the text `id` bound
        // at position 2, and the two deletes in this class match on different ones of these keys.
        stmt.bindLong(1, value.getUniqueId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getStartedOn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStartedOn());
        }
        if (value.getFinishedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFinishedOn());
        }
        if (value.getDistanceMiles() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getDistanceMiles());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(7);
        } else {
          // The entry type is kept as free text. Nothing here checks it against a fixed set of
          // values.
          stmt.bindString(7, value.getEntryType());
        }
        if (value.getDeductionYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDeductionYear());
        }
        if (value.getDeductibleAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDeductibleAmount());
        }
        if (value.getProfessionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getProfessionId());
        }
        // The in-progress flag has three states. Null is stored as NULL, true as 1 and false as 0.
        // countMileageInProgress counts only rows with 1, and getMileageByUser returns only rows
        // with 0, so a row saved with null appears in neither of them.
        final Integer _tmp;
        if (value.getInProgress() == null) {
          _tmp = null;
        } else {
          _tmp = value.getInProgress() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getStartAddressId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getStartAddressId());
        }
        if (value.getFinishAddressId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFinishAddressId());
        }
      }
    };
    // The deletion matches on `_id` alone. A DTO whose unique id does not match any stored row
    // removes nothing, and the call then returns 0.
    this.__deletionAdapterOfLegacyMileageDto = new EntityDeletionOrUpdateAdapter<LegacyMileageDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mileage` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LegacyMileageDto value) {
        // Only the numeric key is bound. The DTO passed for deletion therefore needs the `_id`
        // that was assigned on insert, not just its text `id`.
        stmt.bindLong(1, value.getUniqueId());
      }
    };
    // The SQL is compiled once and then shared. acquire and release in deleteMileage(String) hand
    // out and take back the compiled statement, so the two calls must always be paired.
    this.__preparedStmtOfDeleteMileage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches the text `id` column, not the numeric `_id`. Every mileage row sharing that
        // `id` value is removed in one statement.
        final String _query = "DELETE FROM mileage WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * The row is upserted inside a transaction. The returned long is the SQLite rowid of the row
   * written, which is the assigned key when the DTO's unique id was 0.
   */
  @Override
  public long insertMileage(final LegacyMileageDto mileage) {
    // Room's guard against calling this blocking method from inside a suspending transaction. It
    // runs before any SQL work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLegacyMileageDto.insertAndReturnId(mileage);
      // The transaction is only marked successful after the insert returns. If the insert throws,
      // the finally block ends the transaction without this mark, and the write is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended in finally, whether the call returned or threw, so the
      // transaction opened above never stays open.
      __db.endTransaction();
    }
  }

  /**
   * The count starts at zero, gains the number of rows the adapter deleted, and is returned. The
   * result is 1 when a row with that `_id` existed and 0 when none did.
   */
  @Override
  public int deleteMileage(final LegacyMileageDto mileage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle runs the bound DELETE and gives back the number of rows it changed. That number is
      // what gets added to the total.
      _total +=__deletionAdapterOfLegacyMileageDto.handle(mileage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The delete is keyed by the text `id`. Unlike the DTO overload, it reports no count back to the
   * caller.
   */
  @Override
  public void deleteMileage(final String mileageId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in finally after the
    // transaction ends, so an exception during execution still returns it to the pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMileage.acquire();
    // A null id is bound as NULL. Since `id = NULL` is never true in SQL, this deletes no rows
    // instead of failing.
    if (mileageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, mileageId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows. That number is dropped here, so
      // the caller cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMileage.release(_stmt);
    }
  }

  /**
   * This inserts or replaces one waypoint in its own transaction. Saving many points by calling it
   * in a loop opens and commits one transaction per point.
   */
  @Override
  public void insertWaypoint(final LegacyWaypointDto waypoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLegacyWaypointDto.insert(waypoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This returns only the waypoints marked as included for the given mileage `id`, oldest first.
   * With no match, or with a null id, the list is empty rather than null.
   */
  @Override
  public List<LegacyWaypointDto> getWaypoints(final String mileageId) {
    // The sort on `created_at_seconds` gives the route order. Points that share the same second
    // have no set order among themselves.
    final String _sql = "SELECT * FROM waypoint WHERE mileage_id = ? AND included_in_mileage = 1 ORDER BY created_at_seconds ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mileageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mileageId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the shared database with no cancellation signal. The cursor must
    // be closed by this method, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws at
      // this point, before any row is read.
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMileageId = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
      final int _cursorIndexOfCreatedAtSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_seconds");
      final int _cursorIndexOfIncludedInMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "included_in_mileage");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
      final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_at");
      final int _cursorIndexOfMillisSinceDeviceOn = CursorUtil.getColumnIndexOrThrow(_cursor, "millis_since_device_on");
      final int _cursorIndexOfSatellitesInFix = CursorUtil.getColumnIndexOrThrow(_cursor, "satellites_in_fix");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfHorizontalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontal_accuracy");
      final int _cursorIndexOfVerticalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_accuracy");
      final int _cursorIndexOfBearingAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing_accuracy");
      // Sizing the list from getCount avoids growing it while rows are added. The size is exact
      // because every row becomes one element.
      final List<LegacyWaypointDto> _result = new ArrayList<LegacyWaypointDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LegacyWaypointDto _item;
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        final String _tmpMileageId;
        // Nullable columns are checked with isNull before reading. Reading them straight into
        // primitives would turn a NULL into 0.
        if (_cursor.isNull(_cursorIndexOfMileageId)) {
          _tmpMileageId = null;
        } else {
          _tmpMileageId = _cursor.getString(_cursorIndexOfMileageId);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final Integer _tmpVelocity;
        if (_cursor.isNull(_cursorIndexOfVelocity)) {
          _tmpVelocity = null;
        } else {
          _tmpVelocity = _cursor.getInt(_cursorIndexOfVelocity);
        }
        final int _tmpCreatedAtSeconds;
        // The creation time is read with getInt, into an int, even though it was bound with
        // bindLong.
        _tmpCreatedAtSeconds = _cursor.getInt(_cursorIndexOfCreatedAtSeconds);
        final boolean _tmpIncludedInMileage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIncludedInMileage);
        // Any nonzero stored value counts as true, so 1 and any other nonzero integer both read
        // back as included.
        _tmpIncludedInMileage = _tmp != 0;
        final Integer _tmpSegmentId;
        if (_cursor.isNull(_cursorIndexOfSegmentId)) {
          _tmpSegmentId = null;
        } else {
          _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        }
        final Long _tmpReceivedAt;
        if (_cursor.isNull(_cursorIndexOfReceivedAt)) {
          _tmpReceivedAt = null;
        } else {
          _tmpReceivedAt = _cursor.getLong(_cursorIndexOfReceivedAt);
        }
        final Long _tmpMillisSinceDeviceOn;
        if (_cursor.isNull(_cursorIndexOfMillisSinceDeviceOn)) {
          _tmpMillisSinceDeviceOn = null;
        } else {
          _tmpMillisSinceDeviceOn = _cursor.getLong(_cursorIndexOfMillisSinceDeviceOn);
        }
        final Integer _tmpSatellitesInFix;
        if (_cursor.isNull(_cursorIndexOfSatellitesInFix)) {
          _tmpSatellitesInFix = null;
        } else {
          _tmpSatellitesInFix = _cursor.getInt(_cursorIndexOfSatellitesInFix);
        }
        final String _tmpProvider;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        }
        final Double _tmpAltitude;
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpAltitude = null;
        } else {
          _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        }
        final Float _tmpBearing;
        if (_cursor.isNull(_cursorIndexOfBearing)) {
          _tmpBearing = null;
        } else {
          // The bearing is read with getFloat, so a value stored as a double comes back at float
          // precision.
          _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
        }
        final Float _tmpHorizontalAccuracy;
        if (_cursor.isNull(_cursorIndexOfHorizontalAccuracy)) {
          _tmpHorizontalAccuracy = null;
        } else {
          _tmpHorizontalAccuracy = _cursor.getFloat(_cursorIndexOfHorizontalAccuracy);
        }
        final Float _tmpVerticalAccuracy;
        if (_cursor.isNull(_cursorIndexOfVerticalAccuracy)) {
          _tmpVerticalAccuracy = null;
        } else {
          _tmpVerticalAccuracy = _cursor.getFloat(_cursorIndexOfVerticalAccuracy);
        }
        final Float _tmpBearingAccuracy;
        if (_cursor.isNull(_cursorIndexOfBearingAccuracy)) {
          _tmpBearingAccuracy = null;
        } else {
          _tmpBearingAccuracy = _cursor.getFloat(_cursorIndexOfBearingAccuracy);
        }
        // The constructor arguments follow the same column order used in the insert. Changing the
        // DTO's parameter order would need this call changed to match.
        _item = new LegacyWaypointDto(_tmpWaypointId,_tmpMileageId,_tmpLat,_tmpLon,_tmpVelocity,_tmpCreatedAtSeconds,_tmpIncludedInMileage,_tmpSegmentId,_tmpReceivedAt,_tmpMillisSinceDeviceOn,_tmpSatellitesInFix,_tmpProvider,_tmpAltitude,_tmpBearing,_tmpHorizontalAccuracy,_tmpVerticalAccuracy,_tmpBearingAccuracy);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is the same mapping as getWaypoints without the `included_in_mileage` filter. It returns
   * every stored waypoint for the entry, included or not, oldest first.
   */
  @Override
  public List<LegacyWaypointDto> getWaypointsWithExtras(final String mileageId) {
    // Only the missing filter sets this query apart. The column lookup and row mapping below are
    // the same as in getWaypoints.
    final String _sql = "SELECT * FROM waypoint WHERE mileage_id = ? ORDER BY created_at_seconds ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mileageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mileageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaypointId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMileageId = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage_id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfVelocity = CursorUtil.getColumnIndexOrThrow(_cursor, "velocity");
      final int _cursorIndexOfCreatedAtSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_seconds");
      final int _cursorIndexOfIncludedInMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "included_in_mileage");
      final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segment_id");
      final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "received_at");
      final int _cursorIndexOfMillisSinceDeviceOn = CursorUtil.getColumnIndexOrThrow(_cursor, "millis_since_device_on");
      final int _cursorIndexOfSatellitesInFix = CursorUtil.getColumnIndexOrThrow(_cursor, "satellites_in_fix");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfHorizontalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontal_accuracy");
      final int _cursorIndexOfVerticalAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical_accuracy");
      final int _cursorIndexOfBearingAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing_accuracy");
      final List<LegacyWaypointDto> _result = new ArrayList<LegacyWaypointDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LegacyWaypointDto _item;
        final long _tmpWaypointId;
        _tmpWaypointId = _cursor.getLong(_cursorIndexOfWaypointId);
        final String _tmpMileageId;
        if (_cursor.isNull(_cursorIndexOfMileageId)) {
          _tmpMileageId = null;
        } else {
          _tmpMileageId = _cursor.getString(_cursorIndexOfMileageId);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final Integer _tmpVelocity;
        if (_cursor.isNull(_cursorIndexOfVelocity)) {
          _tmpVelocity = null;
        } else {
          _tmpVelocity = _cursor.getInt(_cursorIndexOfVelocity);
        }
        final int _tmpCreatedAtSeconds;
        _tmpCreatedAtSeconds = _cursor.getInt(_cursorIndexOfCreatedAtSeconds);
        final boolean _tmpIncludedInMileage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIncludedInMileage);
        _tmpIncludedInMileage = _tmp != 0;
        final Integer _tmpSegmentId;
        if (_cursor.isNull(_cursorIndexOfSegmentId)) {
          _tmpSegmentId = null;
        } else {
          _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        }
        final Long _tmpReceivedAt;
        if (_cursor.isNull(_cursorIndexOfReceivedAt)) {
          _tmpReceivedAt = null;
        } else {
          _tmpReceivedAt = _cursor.getLong(_cursorIndexOfReceivedAt);
        }
        final Long _tmpMillisSinceDeviceOn;
        if (_cursor.isNull(_cursorIndexOfMillisSinceDeviceOn)) {
          _tmpMillisSinceDeviceOn = null;
        } else {
          _tmpMillisSinceDeviceOn = _cursor.getLong(_cursorIndexOfMillisSinceDeviceOn);
        }
        final Integer _tmpSatellitesInFix;
        if (_cursor.isNull(_cursorIndexOfSatellitesInFix)) {
          _tmpSatellitesInFix = null;
        } else {
          _tmpSatellitesInFix = _cursor.getInt(_cursorIndexOfSatellitesInFix);
        }
        final String _tmpProvider;
        if (_cursor.isNull(_cursorIndexOfProvider)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        }
        final Double _tmpAltitude;
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpAltitude = null;
        } else {
          _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        }
        final Float _tmpBearing;
        if (_cursor.isNull(_cursorIndexOfBearing)) {
          _tmpBearing = null;
        } else {
          _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
        }
        final Float _tmpHorizontalAccuracy;
        if (_cursor.isNull(_cursorIndexOfHorizontalAccuracy)) {
          _tmpHorizontalAccuracy = null;
        } else {
          _tmpHorizontalAccuracy = _cursor.getFloat(_cursorIndexOfHorizontalAccuracy);
        }
        final Float _tmpVerticalAccuracy;
        if (_cursor.isNull(_cursorIndexOfVerticalAccuracy)) {
          _tmpVerticalAccuracy = null;
        } else {
          _tmpVerticalAccuracy = _cursor.getFloat(_cursorIndexOfVerticalAccuracy);
        }
        final Float _tmpBearingAccuracy;
        if (_cursor.isNull(_cursorIndexOfBearingAccuracy)) {
          _tmpBearingAccuracy = null;
        } else {
          _tmpBearingAccuracy = _cursor.getFloat(_cursorIndexOfBearingAccuracy);
        }
        _item = new LegacyWaypointDto(_tmpWaypointId,_tmpMileageId,_tmpLat,_tmpLon,_tmpVelocity,_tmpCreatedAtSeconds,_tmpIncludedInMileage,_tmpSegmentId,_tmpReceivedAt,_tmpMillisSinceDeviceOn,_tmpSatellitesInFix,_tmpProvider,_tmpAltitude,_tmpBearing,_tmpHorizontalAccuracy,_tmpVerticalAccuracy,_tmpBearingAccuracy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This returns a user's finished entries, meaning rows whose in-progress flag is stored as 0.
   * The query has no ORDER BY, so callers must not rely on the order of the rows returned.
   */
  @Override
  public List<LegacyMileageDto> getMileageByUser(final String userId) {
    // `is_in_progress = 0` leaves out both rows still in progress (1) and rows whose flag is NULL.
    final String _sql = "SELECT * FROM mileage WHERE is_in_progress = 0 AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStartedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "started_on");
      final int _cursorIndexOfFinishedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_on");
      final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_miles");
      final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
      final int _cursorIndexOfDeductionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "deduction_year");
      final int _cursorIndexOfDeductibleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deductible_amount");
      final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
      final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_progress");
      final int _cursorIndexOfStartAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_address_id");
      final int _cursorIndexOfFinishAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_address_id");
      // Each mileage row maps to one DTO, with the same nullable handling as for waypoints and the
      // columns in insert order.
      final List<LegacyMileageDto> _result = new ArrayList<LegacyMileageDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LegacyMileageDto _item;
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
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
        final Long _tmpStartedOn;
        if (_cursor.isNull(_cursorIndexOfStartedOn)) {
          _tmpStartedOn = null;
        } else {
          _tmpStartedOn = _cursor.getLong(_cursorIndexOfStartedOn);
        }
        final Long _tmpFinishedOn;
        if (_cursor.isNull(_cursorIndexOfFinishedOn)) {
          _tmpFinishedOn = null;
        } else {
          _tmpFinishedOn = _cursor.getLong(_cursorIndexOfFinishedOn);
        }
        final Double _tmpDistanceMiles;
        if (_cursor.isNull(_cursorIndexOfDistanceMiles)) {
          _tmpDistanceMiles = null;
        } else {
          _tmpDistanceMiles = _cursor.getDouble(_cursorIndexOfDistanceMiles);
        }
        final String _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
        }
        final Integer _tmpDeductionYear;
        if (_cursor.isNull(_cursorIndexOfDeductionYear)) {
          _tmpDeductionYear = null;
        } else {
          _tmpDeductionYear = _cursor.getInt(_cursorIndexOfDeductionYear);
        }
        final Float _tmpDeductibleAmount;
        if (_cursor.isNull(_cursorIndexOfDeductibleAmount)) {
          _tmpDeductibleAmount = null;
        } else {
          // The deductible amount is read with getFloat although it was bound with bindDouble, so
          // amounts come back at float precision.
          _tmpDeductibleAmount = _cursor.getFloat(_cursorIndexOfDeductibleAmount);
        }
        final Integer _tmpProfessionId;
        if (_cursor.isNull(_cursorIndexOfProfessionId)) {
          _tmpProfessionId = null;
        } else {
          _tmpProfessionId = _cursor.getInt(_cursorIndexOfProfessionId);
        }
        final Boolean _tmpInProgress;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfInProgress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInProgress);
        }
        // The stored integer maps back to three states: NULL becomes null, 0 becomes false, and
        // any other value becomes true. This is the reverse of the encoding used on insert.
        _tmpInProgress = _tmp == null ? null : _tmp != 0;
        final Integer _tmpStartAddressId;
        if (_cursor.isNull(_cursorIndexOfStartAddressId)) {
          _tmpStartAddressId = null;
        } else {
          _tmpStartAddressId = _cursor.getInt(_cursorIndexOfStartAddressId);
        }
        final Integer _tmpFinishAddressId;
        if (_cursor.isNull(_cursorIndexOfFinishAddressId)) {
          _tmpFinishAddressId = null;
        } else {
          _tmpFinishAddressId = _cursor.getInt(_cursorIndexOfFinishAddressId);
        }
        _item = new LegacyMileageDto(_tmpUniqueId,_tmpId,_tmpUserId,_tmpStartedOn,_tmpFinishedOn,_tmpDistanceMiles,_tmpEntryType,_tmpDeductionYear,_tmpDeductibleAmount,_tmpProfessionId,_tmpInProgress,_tmpStartAddressId,_tmpFinishAddressId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This looks up entries by their text `id` and returns a list, not a single object. Nothing in
   * this class makes `id` unique, so the list may hold zero, one or several rows.
   */
  @Override
  public List<LegacyMileageDto> getMileage(final String mileageId) {
    // Binding a null id makes `id = NULL` match nothing, and an empty list is returned.
    final String _sql = "SELECT * FROM mileage WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mileageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mileageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStartedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "started_on");
      final int _cursorIndexOfFinishedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "finished_on");
      final int _cursorIndexOfDistanceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_miles");
      final int _cursorIndexOfEntryType = CursorUtil.getColumnIndexOrThrow(_cursor, "entry_type");
      final int _cursorIndexOfDeductionYear = CursorUtil.getColumnIndexOrThrow(_cursor, "deduction_year");
      final int _cursorIndexOfDeductibleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deductible_amount");
      final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
      final int _cursorIndexOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_progress");
      final int _cursorIndexOfStartAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_address_id");
      final int _cursorIndexOfFinishAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_address_id");
      final List<LegacyMileageDto> _result = new ArrayList<LegacyMileageDto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LegacyMileageDto _item;
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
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
        final Long _tmpStartedOn;
        if (_cursor.isNull(_cursorIndexOfStartedOn)) {
          _tmpStartedOn = null;
        } else {
          _tmpStartedOn = _cursor.getLong(_cursorIndexOfStartedOn);
        }
        final Long _tmpFinishedOn;
        if (_cursor.isNull(_cursorIndexOfFinishedOn)) {
          _tmpFinishedOn = null;
        } else {
          _tmpFinishedOn = _cursor.getLong(_cursorIndexOfFinishedOn);
        }
        final Double _tmpDistanceMiles;
        if (_cursor.isNull(_cursorIndexOfDistanceMiles)) {
          _tmpDistanceMiles = null;
        } else {
          _tmpDistanceMiles = _cursor.getDouble(_cursorIndexOfDistanceMiles);
        }
        final String _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getString(_cursorIndexOfEntryType);
        }
        final Integer _tmpDeductionYear;
        if (_cursor.isNull(_cursorIndexOfDeductionYear)) {
          _tmpDeductionYear = null;
        } else {
          _tmpDeductionYear = _cursor.getInt(_cursorIndexOfDeductionYear);
        }
        final Float _tmpDeductibleAmount;
        if (_cursor.isNull(_cursorIndexOfDeductibleAmount)) {
          _tmpDeductibleAmount = null;
        } else {
          _tmpDeductibleAmount = _cursor.getFloat(_cursorIndexOfDeductibleAmount);
        }
        final Integer _tmpProfessionId;
        if (_cursor.isNull(_cursorIndexOfProfessionId)) {
          _tmpProfessionId = null;
        } else {
          _tmpProfessionId = _cursor.getInt(_cursorIndexOfProfessionId);
        }
        final Boolean _tmpInProgress;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfInProgress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInProgress);
        }
        _tmpInProgress = _tmp == null ? null : _tmp != 0;
        final Integer _tmpStartAddressId;
        if (_cursor.isNull(_cursorIndexOfStartAddressId)) {
          _tmpStartAddressId = null;
        } else {
          _tmpStartAddressId = _cursor.getInt(_cursorIndexOfStartAddressId);
        }
        final Integer _tmpFinishAddressId;
        if (_cursor.isNull(_cursorIndexOfFinishAddressId)) {
          _tmpFinishAddressId = null;
        } else {
          _tmpFinishAddressId = _cursor.getInt(_cursorIndexOfFinishAddressId);
        }
        _item = new LegacyMileageDto(_tmpUniqueId,_tmpId,_tmpUserId,_tmpStartedOn,_tmpFinishedOn,_tmpDistanceMiles,_tmpEntryType,_tmpDeductionYear,_tmpDeductibleAmount,_tmpProfessionId,_tmpInProgress,_tmpStartAddressId,_tmpFinishAddressId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This counts the rows whose in-progress flag is exactly 1. Rows stored as 0 or NULL are not
   * counted.
   */
  @Override
  public long countMileageInProgress() {
    final String _sql = "SELECT COUNT(*) FROM mileage WHERE is_in_progress = 1";
    // The query takes no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always produces one row. The 0 fallback only guards against a cursor that has no
      // first row.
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

  /**
   * The list is empty because every field here maps directly to a column type SQLite can store.
   * Strings, numbers and booleans stored as 0 or 1 need no conversion step.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
