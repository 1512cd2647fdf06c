/*
 * Creates and upgrades the app's SQLite database by replaying arrays of SQL statements loaded from
 * resources, one array per schema step; creation and upgrade share one replay loop, and each open
 * turns on foreign keys.
 */
package com.quarilix.drive.data.source;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quarilix.drive.R;

public class LegacyDbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "stride_drive.db";
    public static final String DB_NAME_OLD = "mileage.db";
    private static final int VERSION = 17;

    // One array of SQL statements per schema version, read from resources
    private String[][] migrations;

    public LegacyDbHelper(Context context) {
        super(context, DB_NAME, null, VERSION);

        TypedArray migrationTypesFromRes = context.getResources().obtainTypedArray(R.array.migrations);
        migrations = new String[migrationTypesFromRes.length()][];
        for (int i = 0; i < migrationTypesFromRes.length(); i++) {
            int resourceId = migrationTypesFromRes.getResourceId(i, 0);
            if (resourceId > 0) {
                migrations[i] = context.getResources().getStringArray(resourceId);
            }
        }
        migrationTypesFromRes.recycle();
    }

    private void runMigrations(SQLiteDatabase db, int oldVersion, int newVersion){
        // Index i moves the schema from version i to i+1, so an upgrade from 15 to 17 runs
        // migrations[15] and then migrations[16], in that order.
        for(int i=oldVersion; i<newVersion; i++) {
            for (String migration : migrations[i]) {
                db.execSQL(migration);
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new database replays every step from version 0, so the resource array needs at least
        // VERSION entries.
        runMigrations(db, 0, VERSION);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Foreign key enforcement is a per-connection SQLite setting, so it is set on every open
        // rather than once at creation.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        runMigrations(db, oldVersion, newVersion);
    }
}
