/*
 * Stores and reads per-user tour progress in the enterprise_ftux table through Room.
 * upsertEnterpriseFtux writes a row inside a transaction via the insertion adapter built in the
 * constructor. getEnterpriseFtux returns a lazy Single that looks a row up by userId. Both paths
 * convert TourStep to and from a string column.
 */
package com.quarilix.drive.data.source.ftux.enterprise;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarilix.drive.common.db.StrideTypeConverters;
import com.quarilix.drive.data.model.ftux.EnterpriseFtux;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EnterpriseFtuxDao_Impl implements EnterpriseFtuxDao {
  private final RoomDatabase __db;

  /**
   * One converter instance serves both the insert and the query, so TourStep is written with
   * fromTourStep and read back with the matching toTourStep.
   */
  private final StrideTypeConverters __strideTypeConverters = new StrideTypeConverters();

  private final EntityInsertionAdapter<EnterpriseFtux> __insertionAdapterOfEnterpriseFtux;

  public EnterpriseFtuxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnterpriseFtux = new EntityInsertionAdapter<EnterpriseFtux>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert: when the new row clashes with an existing one on a
        // unique or primary key, SQLite drops the old row first.
        return "INSERT OR REPLACE INTO `enterprise_ftux` (`userId`,`tourStep`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnterpriseFtux value) {
        // Placeholders are 1-based: slot 1 takes userId and slot 2 the converted tour step, each
        // bound as SQL NULL when the value is null.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final String _tmp = __strideTypeConverters.fromTourStep(value.getTourStep());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void upsertEnterpriseFtux(final EnterpriseFtux enterpriseFtux) {
    // Room's check that this blocking write is not made inside a suspending transaction. The write
    // commits only if insert returns normally; otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnterpriseFtux.insert(enterpriseFtux);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<EnterpriseFtux> getEnterpriseFtux(final String userId) {
    final String _sql = "SELECT * FROM enterprise_ftux WHERE userId=?";
    // A pooled statement with one argument slot; it goes back to Room's pool only in finalize,
    // once the Callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Nothing touches the database until subscription, and each subscription runs the SELECT again
    // with the same bound userId, reading only the first row.
    return Single.fromCallable(new Callable<EnterpriseFtux>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EnterpriseFtux call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfTourStep = CursorUtil.getColumnIndexOrThrow(_cursor, "tourStep");
          final EnterpriseFtux _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTourStep)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTourStep);
            }
            final EnterpriseFtux.TourStep _tmpTourStep = __strideTypeConverters.toTourStep(_tmp);
            _result = new EnterpriseFtux(_tmpUserId,_tmpTourStep);
          } else {
            _result = null;
          }
          // A missing row makes the Single fail with EmptyResultSetException, since a Single
          // cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
