package com.quarilix.drive.data.source;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quarilix.drive.R;

/**
 * Builds the stride_drive.db schema by replaying SQL migration steps loaded from a resource array.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "stride_drive.db";
    public static final String DB_NAME_OLD = "mileage.db";
    private static final int VERSION = 17;
    // Entry i holds the SQL statements that move the schema from version i to i + 1
    private String[][] migrations;

    public DbHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
        // Each item of R.array.migrations names a string-array resource. An item with no resource
        // id leaves its slot null.
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.migrations);
        this.migrations = new String[typedArray.length()][];
        for (int i = 0; i < typedArray.length(); i++) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId > 0) {
                this.migrations[i] = context.getResources().getStringArray(resourceId);
            }
        }
        // A TypedArray has to be recycled once read.
        typedArray.recycle();
    }

    /**
     * Runs steps fromVersion through toVersion - 1 in order, with each step's statements in array
     * order. For example, upgrading from 15 to 17 runs steps 15 and 16.
     */
    private void runMigrations(SQLiteDatabase database, int fromVersion, int toVersion) {
        while (fromVersion < toVersion) {
            for (String statement : this.migrations[fromVersion]) {
                database.execSQL(statement);
            }
            fromVersion++;
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
        // SQLite leaves foreign keys off per connection, so they are enabled on every open.
        database.setForeignKeyConstraintsEnabled(true);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        // A fresh install replays steps 0 to 16. New and upgraded databases therefore end up with
        // the same schema.
        runMigrations(database, 0, VERSION);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        runMigrations(database, oldVersion, newVersion);
    }
}
