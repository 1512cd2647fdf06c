/*
 * Static helpers that move values between Java objects and SQLite rows, plus a string-based SQL
 * builder. The putIfNonNull overloads fill ContentValues only with non-null values. The getters
 * read the Cursor's current row by column name, and the nullable getters go through
 * optionalColumnWrapper so that SQL NULL becomes Java null. QueryBuilder keeps one query string:
 * select-style methods reset it and clause methods append to it, so a select call comes first and
 * build() comes last. getTableAndColumnNameAlias produces the aliases that
 * selectAll(ColumnNames...) writes, which lets columns from joined tables be read back by table.
 */
package com.quarilix.drive.common.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarilix.drive.common.util.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

public class Db {
    /**
     * Used only by renameOldDbFile, to report the case where both database files exist.
     */
    private static final Logger logger = new Logger(Db.class);

    /**
     * Booleans are stored as integers, and the boolean getters treat only 1 as true, so any other
     * stored value, such as 2, reads as false.
     */
    public static final int BOOLEAN_TRUE = 1;
    public static final int BOOLEAN_FALSE = 0;

    /**
     * Leaving the key out when the value is null means an update keeps the column's current value
     * and an insert falls back to the column default; writing NULL would need putNull instead.
     */
    public static void putIfNonNull(@NonNull ContentValues contentValues, String
            columnName, @Nullable Byte value) {
        if (value != null) {
            contentValues.put(columnName, value);
        }
    }

    public static void putIfNonNull(@NonNull ContentValues contentValues, String
            columnName, @Nullable Short value) {
        if (value != null) {
            contentValues.put(columnName, value);
        }
    }

    public static void putIfNonNull(@NonNull ContentValues contentValues, String columnName,
                                    @Nullable Integer value) {
        if (value != null) {
            contentValues.put(columnName, value);
        }
    }

    public static void putIfNonNull(@NonNull ContentValues contentValues, String columnName,
                                    @Nullable Long value) {
        if (value != null) {
            contentValues.put(columnName, value);
        }
    }

    public static void putIfNonNull(@NonNull ContentValues contentValues, String columnName,
                                    @Nullable Float value) {
        if (value != null) {
            contentValues.put(columnName, value);
        }
    }

    public static void putIfNonNull(@NonNull ContentValues contentValues, String columnName,
                                    @Nullable Double value) {
        if (value != null) {
            contentValues.put(columnName, value);
        }
    }

    /**
     * ContentValues keeps the Boolean as it is, and Android's SQLite binding writes it as 1 or 0,
     * which matches BOOLEAN_TRUE and BOOLEAN_FALSE.
     */
    public static void putIfNonNull(@NonNull ContentValues contentValues, String columnName,
                                    @Nullable Boolean value) {
        if (value != null) {
            contentValues.put(columnName, value);
        }
    }

    public static void putIfNonNull(@NonNull ContentValues contentValues, String columnName,
                                    @Nullable String value) {
        if (value != null) {
            contentValues.put(columnName, value);
        }
    }

    public static void putIfNonNull(@NonNull ContentValues contentValues, String columnName,
                                    @Nullable byte[] value) {
        if (value != null) {
            contentValues.put(columnName, value);
        }
    }

    /**
     * Throwing here blocks instances even when the constructor is reached through reflection, so
     * the class stays a holder of static members.
     */
    private Db() {
        // Create no instances.
        throw new AssertionError("No instances.");
    }

    /**
     * Unlike getNullableBoolean, this does not check for NULL first, so what a NULL column yields
     * is left to the Cursor's getInt.
     */
    public static boolean getBoolean(Cursor cursor, String columnName) {
        return getInt(cursor, columnName) == BOOLEAN_TRUE;
    }

    public static double getDouble(Cursor cursor, String columnName) {
        return cursor.getDouble(cursor.getColumnIndexOrThrow(columnName));
    }

    public static float getFloat(Cursor cursor, String columnName) {
        return cursor.getFloat(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * The plain getters assume the column is in the projection; a name that is absent makes
     * getColumnIndexOrThrow throw IllegalArgumentException instead of reading index -1.
     */
    public static int getInt(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(columnName));
    }

    public static long getLong(Cursor cursor, String columnName) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(columnName));
    }

    @Nullable
    public static Boolean getNullableBoolean(final Cursor cursor, String
            columnName) {
        return optionalColumnWrapper(cursor, columnName, new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer index) {
                return cursor.getInt(index) == BOOLEAN_TRUE;
            }
        });
    }

    /**
     * The column holds epoch milliseconds, as new Date(long) expects: a stored 0 gives the epoch
     * itself, while NULL gives null rather than that date.
     */
    @Nullable
    public static Date getNullableDate(final Cursor cursor, String columnName) {
        return optionalColumnWrapper(cursor, columnName, new Function<Integer, Date>() {
            @Override
            public Date apply(Integer index) {
                return new Date(cursor.getLong(index));
            }
        });
    }

    @Nullable
    public static Double getNullableDouble(final Cursor cursor, String columnName) {
        // cursor::getDouble fits Function<Integer, T> because the Integer index is unboxed on the
        // call and the double result is boxed on return.
        return optionalColumnWrapper(cursor, columnName, cursor::getDouble);
    }

    @Nullable
    public static Float getNullableFloat(final Cursor cursor, String columnName) {
        return optionalColumnWrapper(cursor, columnName, cursor::getFloat);
    }

    @Nullable
    public static Integer getNullableInteger(final Cursor cursor, String columnName) {
        return optionalColumnWrapper(cursor, columnName, cursor::getInt);
    }

    @Nullable
    public static Long getNullableLong(final Cursor cursor, String columnName) {
        return optionalColumnWrapper(cursor, columnName, cursor::getLong);
    }

    @Nullable
    public static String getNullableString(final Cursor cursor, final String
            columnName) {
        return optionalColumnWrapper(cursor, columnName, cursor::getString);
    }

    public static String getString(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndexOrThrow(columnName));
    }

    /**
     * Builds a qualified column reference: table trips and column distance give trips.distance.
     * selectAll(ColumnNames...) uses it, and it can also be passed to join and where.
     */
    public static String getTableAndColumnName(String tableName, String columnName) {
        return String.format("%s.%s", tableName, columnName);
    }

    /**
     * Table trips and column distance give trips_alias_distance. Rows selected through
     * selectAll(ColumnNames...) must be read by this alias, because the qualified name is not the
     * result column's name.
     */
    public static String getTableAndColumnNameAlias(String tableName, String columnName) {
        return String.format("%s_alias_%s", tableName, columnName);
    }

    @Nullable
    private static <T> T optionalColumnWrapper(Cursor cursor,
                                               String columnName,
                                               Function<Integer, T> columnReader) {
        // The index is resolved before the NULL check, so a missing column throws and only a
        // present column holding NULL gives null.
        int columnIndex = cursor.getColumnIndexOrThrow(columnName);
        if (cursor.isNull(columnIndex)) {
            return null;
        } else {
            // The reader gets the index that was already resolved, so the name is looked up once
            // per call.
            return columnReader.apply(columnIndex);
        }
    }

    /**
     * Renames the old db file (mileage.db) to stride_drive.db.
     */
    public static void renameOldDbFile(Context context) {
        // The rename happens only when the old file exists and the new one does not. This must run
        // before the database is opened under the new name; otherwise the new file would already
        // exist and the old file would be deleted in the branch below.
        File newDbFile = context.getDatabasePath("stride_drive.db");
        File oldDbFile = context.getDatabasePath("mileage.db");
        if (oldDbFile.exists() && !newDbFile.exists()) {
            //rename
            oldDbFile.renameTo(new File(oldDbFile.getParentFile(), "stride_drive.db"));
            // The rollback journal gets the matching -journal name so that it stays paired with
            // the renamed database file.
            File oldDbJournalFile = context.getDatabasePath("mileage.db-journal");
            oldDbJournalFile.renameTo(new File(oldDbJournalFile.getParentFile(), "stride_drive.db-journal"));
        } else if (oldDbFile.exists()) {
            //delete file, and report inconsistent file state.
            oldDbFile.delete();
            // When both files exist, the new one is kept: the old file and its journal are
            // deleted, and the Throwable passed to the logger gives the report a stack trace.
            context.getDatabasePath("mileage.db-journal").delete();
            logger.e(String.format("%s and %s both exist.", "stride_drive.db", "mileage.db"), new Throwable("InconsistentDbFileState"));
        }
    }

    /**
     * Nothing checks the order of clauses. For example, new
     * QueryBuilder().selectAllFrom("t").whereEquals("a", "1").and("b", "2").limit(5).build()
     * yields SELECT t.* FROM t WHERE a = 1 AND b = 2 LIMIT 5;
     */
    public static class QueryBuilder {
        String query = "";

        public QueryBuilder() {}

        public QueryBuilder and(String condition) {
            query += String.format(" AND %s", condition);
            return this;
        }

        /**
         * Gives only SELECT *, so a from_ call must follow before build.
         */
        public QueryBuilder selectAll() {
            query = String.format("SELECT *");
            return this;
        }

        /**
         * Column and value are inserted verbatim, so a text value must arrive already quoted, for
         * example "'x'", and number values are passed as their string form.
         */
        public QueryBuilder and(String column, String value) {
            query += String.format(" AND %s = %s", column, value);
            return this;
        }

        public QueryBuilder selectAll(String tableName) {
            query = String.format("SELECT %s.*", tableName);
            return this;
        }

        /* Selects every column as <TABLE>.<COLUMN_NAME> AS <TABLE>_alias_<COLUMN_NAME>. */
        public QueryBuilder selectAll(ColumnNames... columns) {
            // For one ColumnNames with table t and columns a and b, the query becomes SELECT t.a
            // AS t_alias_a, t.b AS t_alias_b, and a from_ call must follow.
            query = String.format("SELECT ");
            if (columns != null) {
                List<String> columnNames = new ArrayList<>();

                for (ColumnNames cols : columns) {
                    for (String colName : cols.getColumnNames()) {
                        columnNames.add(String.format("%s AS %s", Db.getTableAndColumnName(cols.getTableName(), colName), Db.getTableAndColumnNameAlias(cols.getTableName(), colName)));
                    }
                }

                query += String.join(", ", columnNames);
            }
            return this;
        }

        public QueryBuilder as(String variable) {
            query += String.format(" AS %s", variable);
            return this;
        }

        /**
         * Appends the terminating semicolon without resetting the query, so calling any appending
         * method afterwards keeps growing the same string.
         */
        public String build() {
            return query + ";";
        }

        /**
         * Starts with a comma, so a select list must already be in the query:
         * selectAll("t").case_().when("x").isNullThen("0").else_("x").end().as("y") gives SELECT
         * t.*, CASE WHEN x IS NULL THEN 0 ELSE x END AS y.
         */
        public QueryBuilder case_() {
            query += String.format(", CASE");
            return this;
        }

        /**
         * Replaces the whole query, so any clauses added earlier are lost; a where clause can
         * follow to count matching rows.
         */
        public QueryBuilder countFrom(String table) {
            query = String.format("SELECT COUNT(*) FROM %s", table);
            return this;
        }

        public QueryBuilder else_(String expression) {
            query += String.format(" ELSE %s", expression);
            return this;
        }

        public QueryBuilder end() {
            query += " END";
            return this;
        }

        public QueryBuilder from_(String table) {
            query += String.format(" FROM %s", table);
            return this;
        }

        public QueryBuilder isNullThen(String expression) {
            query += String.format(" IS NULL THEN %s", expression);
            return this;
        }

        /**
         * The first column argument is written to the left of = and the second to the right:
         * join("b", "b.id", "a.b_id") gives JOIN b ON b.id = a.b_id.
         */
        public QueryBuilder join(String table, String rightColumn, String leftColumn) {
            query += String.format(" JOIN %s ON %s = %s", table, rightColumn, leftColumn);
            return this;
        }

        public QueryBuilder leftJoin(String table, String rightColumn, String leftColumn) {
            query += String.format(" LEFT JOIN %s ON %s = %s", table, rightColumn, leftColumn);
            return this;
        }

        /**
         * The int prints in decimal, as in LIMIT 20. SQLite accepts OFFSET only after a LIMIT
         * clause, so limit must be called before offset.
         */
        public QueryBuilder limit(int limit) {
            query += String.format(" LIMIT %s", limit);
            return this;
        }

        public QueryBuilder offset(int offset) {
            query += String.format(" OFFSET %s", offset);
            return this;
        }

        /**
         * Each call appends its own ORDER BY clause, so it belongs after the where and join calls
         * and before limit.
         */
        public QueryBuilder orderByAscending(String columnName) {
            query += String.format(" ORDER BY %s ASC", columnName);
            return this;
        }

        public QueryBuilder orderByDescending(String columnName) {
            query += String.format(" ORDER BY %s DESC", columnName);
            return this;
        }

        /**
         * %1$s reuses the single argument: trips gives SELECT trips.* FROM trips.
         */
        public QueryBuilder selectAllFrom(String table) {
            query = String.format("SELECT %1$s.* FROM %1$s", table);
            return this;
        }

        public QueryBuilder when(String condition) {
            query += String.format(" WHEN %s", condition);
            return this;
        }

        /**
         * Writes the WHERE keyword on every call, so further conditions must go through and(...)
         * rather than a second where call.
         */
        public QueryBuilder where(String column, String condition, String expression) {
            query += String.format(" WHERE %s %s %s", column, condition, expression);
            return this;
        }

        public QueryBuilder whereEquals(String column, String expression) {
            return where(column, "=", expression);
        }
    }

    /**
     * Supplies the table name and column list that selectAll(ColumnNames...) qualifies and
     * aliases.
     */
    public interface ColumnNames {
        List<String> getColumnNames();

        String getTableName();
    }
}
