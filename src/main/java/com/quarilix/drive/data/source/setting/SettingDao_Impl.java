/*
 * Persists per-user settings in the setting table through Room. updateSetting upserts one
 * SettingDto inside a transaction. getSetting selects every row with a matching user_id and
 * rebuilds each one as a SettingDto. The four nullable Boolean settings are stored as INTEGER:
 * null maps to NULL, true to 1 and false to 0. On reading, NULL becomes null and any nonzero value
 * becomes true.
 */
package com.quarilix.drive.data.source.setting;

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
public final class SettingDao_Impl implements SettingDao {
  // Shared by the insertion adapter and the query method; every call runs against this database.
  private final RoomDatabase __db;

  // The adapter reuses one compiled INSERT statement and rebinds its five parameters for each
  // entity.
  private final EntityInsertionAdapter<SettingDto> __insertionAdapterOfSettingDto;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingDto = new EntityInsertionAdapter<SettingDto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting a row which conflicts on a unique key overwrites the old
        // row instead of failing. This makes updateSetting act as an upsert.
        return "INSERT OR REPLACE INTO `setting` (`user_id`,`reminder_tracking_start`,`reminder_tracking_start_only_when_charging`,`reminder_tracking_stop`,`transactions_filter_suggested`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingDto value) {
        // Parameter indexes 1 to 5 follow the column order in the INSERT text, so any column
        // change must keep both in step.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }

        final Integer _tmp;
        // Null is kept as SQL NULL instead of defaulting to false, so an unset reminder stays
        // distinguishable from a disabled one.
        _tmp = value.getShouldRemindToStartTracking() == null ? null : (value.getShouldRemindToStartTracking() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }

        final Integer _tmp_1;
        _tmp_1 = value.getShouldRemindToStartTrackingOnlyWhenCharging() == null ? null : (value.getShouldRemindToStartTrackingOnlyWhenCharging() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }

        final Integer _tmp_2;
        _tmp_2 = value.getShouldRemindToStopTracking() == null ? null : (value.getShouldRemindToStopTracking() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }

        final Integer _tmp_3;
        _tmp_3 = value.isTransactionsFilterSuggestedEnabled() == null ? null : (value.isTransactionsFilterSuggestedEnabled() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
      }
    };
  }

  @Override
  public void updateSetting(final SettingDto setting) {
    // Blocking DAO calls are rejected while a coroutine-suspending transaction is active on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction lets the insert commit or roll back as one unit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingDto.insert(setting);
      // If insert throws, this line is skipped, and endTransaction then rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SettingDto> getSetting(final String userId) {
    final String _sql = "SELECT * FROM setting WHERE user_id = ?";
    // acquire takes a pooled query object sized for one bind argument, and release in the finally
    // block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL. In SQL, user_id = NULL matches no row, so the result is an empty
    // list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs directly on this thread without cancellation support. The false flag means
    // the cursor is not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfShouldRemindToStartTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_tracking_start");
      final int _cursorIndexOfShouldRemindToStartTrackingOnlyWhenCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_tracking_start_only_when_charging");
      final int _cursorIndexOfShouldRemindToStopTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_tracking_stop");
      final int _cursorIndexOfTransactionsFilterSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "transactions_filter_suggested");
      // The list is presized to the row count. With no match, an empty list is returned, never
      // null.
      final List<SettingDto> _result = new ArrayList<SettingDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SettingDto _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final Boolean _tmpShouldRemindToStartTracking;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfShouldRemindToStartTracking)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShouldRemindToStartTracking);
        }
        // Any nonzero integer reads as true, so a stored 2 also becomes true, while NULL becomes
        // null.
        _tmpShouldRemindToStartTracking = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpShouldRemindToStartTrackingOnlyWhenCharging;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShouldRemindToStartTrackingOnlyWhenCharging)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfShouldRemindToStartTrackingOnlyWhenCharging);
        }
        _tmpShouldRemindToStartTrackingOnlyWhenCharging = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpShouldRemindToStopTracking;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShouldRemindToStopTracking)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfShouldRemindToStopTracking);
        }
        _tmpShouldRemindToStopTracking = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpTransactionsFilterSuggested;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTransactionsFilterSuggested)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfTransactionsFilterSuggested);
        }
        _tmpTransactionsFilterSuggested = _tmp_3 == null ? null : _tmp_3 != 0;
        // Constructor argument order must match the SettingDto constructor: user id, start
        // reminder, charging-only start, stop reminder, suggested filter.
        _item = new SettingDto(_tmpUserId,_tmpShouldRemindToStartTracking,_tmpShouldRemindToStartTrackingOnlyWhenCharging,_tmpShouldRemindToStopTracking,_tmpTransactionsFilterSuggested);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
