/*
 * Supplies the app's SQLBrite objects. provideSqlBrite builds a plain SqlBrite. provideDatabase
 * uses that SqlBrite to wrap a new DbHelper, with SQL logging turned off.
 */
package com.quarilix.drive.common.di.module;

import android.content.Context;

import com.squareup.sqlbrite2.BriteDatabase;
import com.squareup.sqlbrite2.SqlBrite;
import com.quarilix.drive.common.data.Db;
import com.quarilix.drive.data.source.DbHelper;

import io.reactivex.schedulers.Schedulers;

public final class DbModule {

  BriteDatabase provideDatabase(Context context, SqlBrite sqlBrite) {
    // Runs before DbHelper is constructed, so this file step comes before any database access
    // through the helper.
    Db.renameOldDbFile(context);
    DbHelper dbHelper = new DbHelper(context);
    // Schedulers.io() is the scheduler on which the wrapper delivers query notifications.
    BriteDatabase database = sqlBrite.wrapDatabaseHelper(dbHelper, Schedulers.io());
    database.setLoggingEnabled(false);
    return database;
  }

  SqlBrite provideSqlBrite() {
    SqlBrite sqlBrite = new SqlBrite.Builder().build();
    return sqlBrite;
  }
}
