/*
 * Builds the SQLite helper that creates, checks, tracks and empties the cache tables, and hands
 * out two lazily built DAOs. createOpenHelper gives a RoomOpenHelper a delegate whose table
 * creation, schema validation and table dropping all describe the same tables as the identity hash
 * written into room_master_table. When the database opens, the delegate stores it in the base
 * class and starts the invalidation tracker, which watches the table names listed in
 * createInvalidationTracker. clearAllTables empties every table in one transaction and then
 * checkpoints and vacuums the file.
 */
package com.quarilix.drive.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quarilix.drive.data.source.deduction.DeductionDao;
import com.quarilix.drive.data.source.deduction.DeductionDao_Impl;
import com.quarilix.drive.data.source.earnings.EarningDao;
import com.quarilix.drive.data.source.earnings.EarningDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of CacheDatabase at schema version 1, with tables deduction,
 * deductions_summary, tax_estimations and earnings_cache. Table definitions, the validation map and the
 * invalidation tracker list must all agree.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDatabase_Impl extends CacheDatabase {
  // volatile lets the unlocked first check in deductionDao see a fully built instance; the lock is
  // taken only while the field is still null.
  private volatile DeductionDao _deductionDao;

  // Published the same way as the deduction DAO, under the same lock on this database object.
  private volatile EarningDao _earningDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares the version 1 given to the delegate with the stored version. It checks the two
    // hash strings passed at the end against room_master_table, so a schema that changed without a
    // version change fails to open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // has_notes and has_receipt are NOT NULL integer flags while the other deduction columns
        // accept NULL, and onValidateSchema expects exactly this shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deduction` (`_id` TEXT NOT NULL, `user_id` TEXT, `deduction_type` TEXT, `submitted_on` INTEGER, `executed_on` INTEGER, `total_amount` REAL, `deductible_amount` REAL, `deductible_rate` REAL, `expense_id` TEXT, `expense_category_id` INTEGER, `mileage_id` TEXT, `mileage_entry_type` TEXT, `deduction_type_display_name` TEXT, `has_notes` INTEGER NOT NULL, `has_receipt` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `deductions_summary` (`user_id` TEXT NOT NULL, `total_deductions` REAL, `mileage_total_count` INTEGER, `mileage_total_deductions` REAL, `mileage_total_miles` REAL, `expenses_total_count` INTEGER, `expenses_total_deductions` REAL, PRIMARY KEY(`user_id`))");
        // Rows have no single id: the pair of date and end is the key, so a second row with the
        // same pair conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tax_estimations` (`date` INTEGER NOT NULL, `end` INTEGER NOT NULL, `earnings` REAL NOT NULL, `deductions` REAL NOT NULL, `taxes` REAL NOT NULL, `deductions_count` INTEGER NOT NULL, PRIMARY KEY(`date`, `end`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `earnings_cache` (`_id` TEXT NOT NULL, `earningDate` INTEGER NOT NULL, `amount` REAL NOT NULL, `range` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // room_master_table holds one row with the fixed id 42 that Room reads on later opens;
        // INSERT OR REPLACE keeps it at one row if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '369022847936f49f9405ffe6ea689940')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration, so every cached row is lost; each
        // registered callback is then told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `deduction`");
        _db.execSQL("DROP TABLE IF EXISTS `deductions_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `tax_estimations`");
        _db.execSQL("DROP TABLE IF EXISTS `earnings_cache`");
        // The callback list may be null, so it is checked before each loop over it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is started before the user callbacks
        // run, so their onOpen sees an initialized tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before a migration; the shadow-table map in
        // createInvalidationTracker is empty, so no FTS tables are tracked for this database.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives name, declared type, NOT NULL flag, position in the primary
        // key (0 when not a key column) and default value; a difference in any of them fails
        // validation. For example, has_notes is true, 0: required but not part of the key.
        final HashMap<String, TableInfo.Column> _columnsDeduction = new HashMap<String, TableInfo.Column>(15);
        _columnsDeduction.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("deduction_type", new TableInfo.Column("deduction_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("submitted_on", new TableInfo.Column("submitted_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("executed_on", new TableInfo.Column("executed_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("total_amount", new TableInfo.Column("total_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("deductible_amount", new TableInfo.Column("deductible_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("deductible_rate", new TableInfo.Column("deductible_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("expense_id", new TableInfo.Column("expense_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("expense_category_id", new TableInfo.Column("expense_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("mileage_id", new TableInfo.Column("mileage_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("mileage_entry_type", new TableInfo.Column("mileage_entry_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("deduction_type_display_name", new TableInfo.Column("deduction_type_display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("has_notes", new TableInfo.Column("has_notes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeduction.put("has_receipt", new TableInfo.Column("has_receipt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeduction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeduction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeduction = new TableInfo("deduction", _columnsDeduction, _foreignKeysDeduction, _indicesDeduction);
        // TableInfo.read inspects the live table, and equals compares its columns, foreign keys
        // and indices with the expected ones.
        final TableInfo _existingDeduction = TableInfo.read(_db, "deduction");
        // The first table that differs ends validation, with a message that shows both the
        // expected and the found description.
        if (! _infoDeduction.equals(_existingDeduction)) {
          return new RoomOpenHelper.ValidationResult(false, "deduction(com.quarilix.drive.data.source.deduction.DeductionDto).\n"
                  + " Expected:\n" + _infoDeduction + "\n"
                  + " Found:\n" + _existingDeduction);
        }
        final HashMap<String, TableInfo.Column> _columnsDeductionsSummary = new HashMap<String, TableInfo.Column>(7);
        _columnsDeductionsSummary.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeductionsSummary.put("total_deductions", new TableInfo.Column("total_deductions", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeductionsSummary.put("mileage_total_count", new TableInfo.Column("mileage_total_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeductionsSummary.put("mileage_total_deductions", new TableInfo.Column("mileage_total_deductions", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeductionsSummary.put("mileage_total_miles", new TableInfo.Column("mileage_total_miles", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeductionsSummary.put("expenses_total_count", new TableInfo.Column("expenses_total_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeductionsSummary.put("expenses_total_deductions", new TableInfo.Column("expenses_total_deductions", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeductionsSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeductionsSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeductionsSummary = new TableInfo("deductions_summary", _columnsDeductionsSummary, _foreignKeysDeductionsSummary, _indicesDeductionsSummary);
        final TableInfo _existingDeductionsSummary = TableInfo.read(_db, "deductions_summary");
        if (! _infoDeductionsSummary.equals(_existingDeductionsSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "deductions_summary(com.quarilix.drive.data.source.deduction.DeductionSummaryDto).\n"
                  + " Expected:\n" + _infoDeductionsSummary + "\n"
                  + " Found:\n" + _existingDeductionsSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsTaxEstimation = new HashMap<String, TableInfo.Column>(6);
        // The composite key positions 1 and 2 follow the order of PRIMARY KEY(`date`, `end`) in
        // createAllTables.
        _columnsTaxEstimation.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxEstimation.put("end", new TableInfo.Column("end", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxEstimation.put("earnings", new TableInfo.Column("earnings", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxEstimation.put("deductions", new TableInfo.Column("deductions", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxEstimation.put("taxes", new TableInfo.Column("taxes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxEstimation.put("deductions_count", new TableInfo.Column("deductions_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxEstimation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxEstimation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxEstimation = new TableInfo("tax_estimations", _columnsTaxEstimation, _foreignKeysTaxEstimation, _indicesTaxEstimation);
        final TableInfo _existingTaxEstimation = TableInfo.read(_db, "tax_estimations");
        if (! _infoTaxEstimation.equals(_existingTaxEstimation)) {
          return new RoomOpenHelper.ValidationResult(false, "tax_estimations(com.quarilix.drive.data.model.tax.TaxEstimationDto).\n"
                  + " Expected:\n" + _infoTaxEstimation + "\n"
                  + " Found:\n" + _existingTaxEstimation);
        }
        // The earnings table keeps its camel-case column earningDate, which must match the CREATE
        // statement letter for letter for validation to pass.
        final HashMap<String, TableInfo.Column> _columnsEarning = new HashMap<String, TableInfo.Column>(4);
        _columnsEarning.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarning.put("earningDate", new TableInfo.Column("earningDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarning.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarning.put("range", new TableInfo.Column("range", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEarning = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEarning = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEarning = new TableInfo("earnings_cache", _columnsEarning, _foreignKeysEarning, _indicesEarning);
        final TableInfo _existingEarning = TableInfo.read(_db, "earnings_cache");
        if (! _infoEarning.equals(_existingEarning)) {
          return new RoomOpenHelper.ValidationResult(false, "earnings_cache(com.quarilix.drive.data.model.earnings.EarningDto).\n"
                  + " Expected:\n" + _infoEarning + "\n"
                  + " Found:\n" + _existingEarning);
        }
        // Reached only when every table matched; an earlier false result makes Room stop opening
        // the database with an error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "369022847936f49f9405ffe6ea689940", "9a4a2c03795fbe5905c8c5e865c047b9");
    // configuration.name is the database file name, and a null name gives an in-memory database;
    // the factory from the configuration builds the helper that opens SQLite with the callback
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views are declared; the varargs names are
    // the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "deduction","deductions_summary","tax_estimations","earnings_cache");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and vacuum below can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so a failure part way rolls every table back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `deduction`");
      _db.execSQL("DELETE FROM `deductions_summary`");
      _db.execSQL("DELETE FROM `tax_estimations`");
      _db.execSQL("DELETE FROM `earnings_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main file; the cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when the caller holds no outer
      // transaction; it rebuilds the file to give the freed pages back.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can look them up per DAO.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeductionDao.class, DeductionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EarningDao.class, EarningDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This database declares no auto-migration specs, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so only migrations given to the builder apply.
    return Arrays.asList();
  }

  @Override
  public DeductionDao deductionDao() {
    if (_deductionDao != null) {
      return _deductionDao;
    } else {
      synchronized(this) {
        // The field is read again after taking the lock, so two threads that both passed the first
        // check still create only one DeductionDao_Impl bound to this database.
        if(_deductionDao == null) {
          _deductionDao = new DeductionDao_Impl(this);
        }
        return _deductionDao;
      }
    }
  }

  @Override
  public EarningDao earningDao() {
    if (_earningDao != null) {
      return _earningDao;
    } else {
      synchronized(this) {
        // Same second check as in deductionDao, so at most one EarningDao_Impl is created per
        // database instance.
        if(_earningDao == null) {
          _earningDao = new EarningDao_Impl(this);
        }
        return _earningDao;
      }
    }
  }
}
