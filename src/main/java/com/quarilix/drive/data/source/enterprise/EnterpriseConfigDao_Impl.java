/*
 * Stores enterprise configs, enterprises and the links between them in SQLite through Room, and
 * reads one config back as an RxJava Single. Each upsert method opens its own transaction and
 * passes the entity to one of three insertion adapters built in the constructor. Each adapter
 * pairs an INSERT OR REPLACE statement with a bind method that fills the placeholders in column
 * order. The read binds its argument when called, but runs the query only when the Single is
 * subscribed. It then maps the first row or fails with EmptyResultSetException.
 */
package com.quarilix.drive.data.source.enterprise;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarilix.drive.data.model.enterprise.Enterprise;
import com.quarilix.drive.data.model.enterprise.EnterpriseConfig;
import com.quarilix.drive.data.model.enterprise.EnterpriseConfigsEnterprisesMapping;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EnterpriseConfigDao_Impl implements EnterpriseConfigDao {
  /**
   * All three adapters and the query run against this database, and every write below happens
   * inside a transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter builds its statement against __db. INSERT OR REPLACE deletes and rewrites a row
   * that clashes on a primary or unique key instead of rejecting it.
   */
  private final EntityInsertionAdapter<EnterpriseConfigsEnterprisesMapping> __insertionAdapterOfEnterpriseConfigsEnterprisesMapping;

  private final EntityInsertionAdapter<Enterprise> __insertionAdapterOfEnterprise;

  private final EntityInsertionAdapter<EnterpriseConfig> __insertionAdapterOfEnterpriseConfig;

  public EnterpriseConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnterpriseConfigsEnterprisesMapping = new EntityInsertionAdapter<EnterpriseConfigsEnterprisesMapping>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the user id and placeholder 2 the enterprise id, matching the bind
        // order below.
        return "INSERT OR REPLACE INTO `enterprise_configs_enterprises_mappings` (`enterpriseConfigUserId`,`enterpriseId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          EnterpriseConfigsEnterprisesMapping value) {
        // A null id is bound as SQL NULL because bindString does not accept null.
        if (value.getEnterpriseConfigUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnterpriseConfigUserId());
        }
        // The mapping's enterprise id is numeric and bound with bindLong, unlike the string
        // enterpriseId column of enterprises.
        stmt.bindLong(2, value.getEnterpriseId());
      }
    };
    this.__insertionAdapterOfEnterprise = new EntityInsertionAdapter<Enterprise>(__db) {
      @Override
      public String createQuery() {
        // There are eight placeholders: six scalar fields plus the two Branding URLs, flattened
        // into the logoUrl and jointLogoUrl columns.
        return "INSERT OR REPLACE INTO `enterprises` (`id`,`enterpriseId`,`name`,`partnerName`,`subdomain`,`tier`,`logoUrl`,`jointLogoUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enterprise value) {
        stmt.bindLong(1, value.getId());
        if (value.getEnterpriseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnterpriseId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPartnerName());
        }
        if (value.getSubdomain() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubdomain());
        }
        stmt.bindLong(6, value.getTier());
        // Branding is stored inline. When it is null, both of its columns become NULL, so a null
        // Branding and a Branding with two null URLs produce the same row.
        final Enterprise.Branding _tmpBranding = value.getBranding();
        if (_tmpBranding != null) {
          if (_tmpBranding.getLogoUrl() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBranding.getLogoUrl());
          }
          if (_tmpBranding.getJointLogoUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBranding.getJointLogoUrl());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__insertionAdapterOfEnterpriseConfig = new EntityInsertionAdapter<EnterpriseConfig>(__db) {
      @Override
      public String createQuery() {
        // Only these three columns are written; enterprises and mappings are stored through their
        // own adapters.
        return "INSERT OR REPLACE INTO `enterprise_configs` (`userId`,`isEnterpriseProvisioned`,`hideDeals`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnterpriseConfig value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        // SQLite has no boolean type, so the flags are stored as 1 or 0, and getEnterpriseConfig
        // reads any non-zero value back as true.
        final int _tmp = value.isEnterpriseProvisioned() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.getHideDeals() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
  }

  @Override
  public void upsertEnterpriseConfigsEnterprisesMapping(
      EnterpriseConfigsEnterprisesMapping enterpriseConfigsEnterprisesMapping) {
    // The call fails if made inside a suspending transaction. The insert then commits only if it
    // returns normally; otherwise endTransaction in finally rolls it back, because
    // setTransactionSuccessful was skipped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnterpriseConfigsEnterprisesMapping.insert(enterpriseConfigsEnterprisesMapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertEnterprises(List<Enterprise> enterprises) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception part way through rolls back
      // every row; an empty list writes nothing.
      __insertionAdapterOfEnterprise.insert(enterprises);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertEnterpriseConfig(EnterpriseConfig enterpriseConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any existing row with the same key in enterprise_configs.
      __insertionAdapterOfEnterpriseConfig.insert(enterpriseConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<EnterpriseConfig> getEnterpriseConfig(String userId) {
    // Only the config columns are mapped; the enterprises list keeps its default.
    final String _sql = "SELECT * from enterprise_configs WHERE enterprise_configs.userId = ? LIMIT 1";
    // Acquires a pooled query with one argument slot. The user id is bound here when the method is
    // called, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and "userId = NULL" never matches in SQL, so the Single then fails
    // with EmptyResultSetException.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Nothing runs until subscription, and each subscription runs call again against the same
    // bound statement.
    return Single.fromCallable(new Callable<EnterpriseConfig>() {
      @Override
      public EnterpriseConfig call() throws Exception {
        // Runs on the subscribing thread; false means the cursor is not copied into memory, and
        // null means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result lacks a column, instead of reading index -1.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsEnterpriseProvisioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterpriseProvisioned");
          final int _cursorIndexOfHideDeals = CursorUtil.getColumnIndexOrThrow(_cursor, "hideDeals");
          final EnterpriseConfig _result;
          // LIMIT 1 leaves at most one row. For a userId with no row, moveToFirst returns false
          // and the result stays null.
          if(_cursor.moveToFirst()) {
            _result = new EnterpriseConfig();
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final boolean _tmpIsEnterpriseProvisioned;
            // Any non-zero int counts as true: 1 gives true and 0 gives false.
            _tmpIsEnterpriseProvisioned = _cursor.getInt(_cursorIndexOfIsEnterpriseProvisioned) != 0;
            _result.setEnterpriseProvisioned(_tmpIsEnterpriseProvisioned);
            final boolean _tmpHideDeals;
            _tmpHideDeals = _cursor.getInt(_cursorIndexOfHideDeals) != 0;
            _result.setHideDeals(_tmpHideDeals);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an error carrying the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closes the cursor whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this callable is garbage-collected, since any later
        // subscription needs the statement again.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every column maps to a string, a long or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
