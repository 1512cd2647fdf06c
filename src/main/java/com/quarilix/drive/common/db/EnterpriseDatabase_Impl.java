/*
 * Builds the SQLite open helper for the enterprise database and supplies the schema callbacks Room
 * invokes on it: createAllTables for a new file, dropAllTables for a destructive migration,
 * onValidateSchema after migrations and onOpen each time the file is opened. Room calls
 * createOpenHelper and createInvalidationTracker while the database object is being initialised.
 * onOpen then stores the opened connection in mDatabase and starts change tracking. clearAllTables
 * empties every table in one transaction and then compacts the file. The eight DAO getters each
 * build their implementation lazily against this instance and then keep returning it.
 */
package com.quarilix.drive.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quarilix.drive.data.source.benefits.BenefitsDao;
import com.quarilix.drive.data.source.benefits.BenefitsDao_Impl;
import com.quarilix.drive.data.source.deals.PerksDao;
import com.quarilix.drive.data.source.deals.PerksDao_Impl;
import com.quarilix.drive.data.source.enterprise.EnterpriseConfigDao;
import com.quarilix.drive.data.source.enterprise.EnterpriseConfigDao_Impl;
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao;
import com.quarilix.drive.data.source.expense.ExpenseCategoryDao_Impl;
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxDao;
import com.quarilix.drive.data.source.ftux.enterprise.EnterpriseFtuxDao_Impl;
import com.quarilix.drive.data.source.mileage.MileageDao;
import com.quarilix.drive.data.source.mileage.MileageDao_Impl;
import com.quarilix.drive.data.source.mileage.WaypointDao;
import com.quarilix.drive.data.source.mileage.WaypointDao_Impl;
import com.quarilix.drive.data.source.working_hours.WorkingHoursDao;
import com.quarilix.drive.data.source.working_hours.WorkingHoursDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of EnterpriseDatabase for schema version 13. It owns sixteen tables. Five
 * places name them: the CREATE statements, the DROP list, onValidateSchema, the invalidation
 * tracker list and clearAllTables. All five must change together when a table is added, renamed or
 * removed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EnterpriseDatabase_Impl extends EnterpriseDatabase {
  // One cache field per DAO type, filled at most once by its getter below through double-checked
  // locking. The field must stay volatile: the getters read it without holding the lock, and
  // volatile guarantees that a thread seeing a non-null value also sees the fully constructed DAO
  // object.
  private volatile BenefitsDao _benefitsDao;

  private volatile PerksDao _perksDao;

  private volatile EnterpriseFtuxDao _enterpriseFtuxDao;

  private volatile MileageDao _mileageDao;

  private volatile ExpenseCategoryDao _expenseCategoryDao;

  private volatile WorkingHoursDao _workingHoursDao;

  private volatile WaypointDao _waypointDao;

  // Last of the eight DAO caches. Each getter below writes exactly one of these fields and never
  // clears it, so a DAO lives as long as this database object.
  private volatile EnterpriseConfigDao _enterpriseConfigDao;

  // Room calls this once while initialising the database. The RoomOpenHelper callback wraps the
  // delegate below and decides, from the on-disk version and stored identity hash, whether to
  // create, migrate, drop or only validate. The result is built by the factory taken from the
  // configuration, so the same delegate logic applies whatever SQLite backend that factory
  // supplies.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 13 passed here is the version RoomOpenHelper compares with the file's user_version to
    // choose between create, migrate or plain open. The first string after the delegate must equal
    // the identity hash that createAllTables writes into room_master_table; RoomOpenHelper checks
    // the stored value against it on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Runs only for a database with no schema yet, or right after dropAllTables during a
        // destructive migration. IF NOT EXISTS lets a statement run again over a table that is
        // already present without failing. Columns declared NOT NULL here must also be marked
        // notNull true in onValidateSchema, otherwise validation rejects the table it just
        // created.
        db.execSQL("CREATE TABLE IF NOT EXISTS `enterprises` (`id` INTEGER NOT NULL, `enterpriseId` TEXT NOT NULL, `name` TEXT NOT NULL, `partnerName` TEXT NOT NULL, `subdomain` TEXT NOT NULL, `tier` INTEGER NOT NULL, `logoUrl` TEXT, `jointLogoUrl` TEXT, PRIMARY KEY(`id`))");
        // The unique index lets only one row per enterpriseId text value exist. A second insert
        // with the same value breaks the constraint, and what the caller then sees depends on the
        // conflict strategy of the DAO doing the insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_enterprises_enterpriseId` ON `enterprises` (`enterpriseId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `enterprise_ftux` (`userId` TEXT NOT NULL, `tourStep` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `enterprise_configs` (`userId` TEXT NOT NULL, `isEnterpriseProvisioned` INTEGER NOT NULL, `hideDeals` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // The composite primary key lets each (enterpriseConfigUserId, enterpriseId) pair appear
        // only once. No foreign key is declared, so the database does not check that either side
        // exists in enterprise_configs or enterprises.
        db.execSQL("CREATE TABLE IF NOT EXISTS `enterprise_configs_enterprises_mappings` (`enterpriseConfigUserId` TEXT NOT NULL, `enterpriseId` INTEGER NOT NULL, PRIMARY KEY(`enterpriseConfigUserId`, `enterpriseId`))");
        // Thirty columns; the Java map built for this table in onValidateSchema is sized to the
        // same count. Only id, isOffer, header, subheader, showInterstitial, type, typeRank,
        // sectionId and sectionRank are NOT NULL, and that set must match the notNull flags given
        // during validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `benefits` (`id` INTEGER NOT NULL, `isOffer` INTEGER NOT NULL, `header` TEXT NOT NULL, `subheader` TEXT NOT NULL, `iconUrl` TEXT, `carouselActionText` TEXT, `listActionText` TEXT, `showInterstitial` INTEGER NOT NULL, `link` TEXT, `linkType` TEXT, `type` TEXT NOT NULL, `typeRank` INTEGER NOT NULL, `sectionId` INTEGER NOT NULL, `sectionRank` INTEGER NOT NULL, `enterpriseId` TEXT, `benefitDetailsLinkType` TEXT, `benefitDetailsLink` TEXT, `navTitle` TEXT, `actionText` TEXT, `image` TEXT, `bulletPoints` TEXT, `detailHeader` TEXT, `title` TEXT, `code` TEXT, `instructions` TEXT, `redemptionBulletPoints` TEXT, `modalTitle` TEXT, `modalDescription` TEXT, `acceptText` TEXT, `denyText` TEXT, PRIMARY KEY(`id`))");
        // A plain, non-unique index on sectionId: many benefits may share one section. Its name
        // and column have to match the TableInfo.Index built in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_benefits_sectionId` ON `benefits` (`sectionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `benefits_sections` (`id` INTEGER NOT NULL, `partnerName` TEXT NOT NULL, `displayType` TEXT NOT NULL, `title` TEXT NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The single column zipCode is the whole primary key, so each zip code can have at most
        // one row here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `perks_categories_requests` (`zipCode` TEXT NOT NULL, PRIMARY KEY(`zipCode`))");
        // Joins category keys to request zip codes. The two-part key allows one row per pair, and
        // no foreign key links it to perks_categories or perks_categories_requests.
        db.execSQL("CREATE TABLE IF NOT EXISTS `perks_categories_requests_mappings` (`perksCategoryKey` INTEGER NOT NULL, `requestZipCode` TEXT NOT NULL, PRIMARY KEY(`perksCategoryKey`, `requestZipCode`))");
        // parentKey and parentName are the only nullable columns, so a category row can exist with
        // no parent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `perks_categories` (`key` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `parentKey` INTEGER, `parentName` TEXT, PRIMARY KEY(`key`))");
        // Keyed by zip code together with category key, so the same zip code can appear once for
        // each category.
        db.execSQL("CREATE TABLE IF NOT EXISTS `perks_requests` (`zipCode` TEXT NOT NULL, `categoryKey` INTEGER NOT NULL, PRIMARY KEY(`zipCode`, `categoryKey`))");
        // Three-part primary key: the same perkKey can be linked to many (zip code, category)
        // requests, but each exact triple can be stored only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `perks_requests_mappings` (`perkKey` INTEGER NOT NULL, `requestZipCode` TEXT NOT NULL, `requestCategoryKey` INTEGER NOT NULL, PRIMARY KEY(`perkKey`, `requestZipCode`, `requestCategoryKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `perks` (`key` INTEGER NOT NULL, `title` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `termsOfUse` TEXT NOT NULL, `redemptionMethods` TEXT NOT NULL, `distance` REAL NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `streetAddress` TEXT, `extendedStreetAddress` TEXT, `locality` TEXT, `state` TEXT, `postalCode` TEXT, `onlineExclusive` INTEGER, `webAddress` TEXT, PRIMARY KEY(`key`))");
        // AUTOINCREMENT makes SQLite assign localId itself and, through the sqlite_sequence table,
        // never hand out an id that was used earlier, even after that row is deleted.
        // startedInstant and lastRecordedInstant are stored as TEXT, so whatever converts them to
        // and from strings decides how they sort and compare in SQL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mileage` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` TEXT, `isSynced` INTEGER NOT NULL, `mileageType` TEXT NOT NULL, `professionId` INTEGER, `startedInstant` TEXT NOT NULL, `lastRecordedInstant` TEXT NOT NULL, `distanceMiles` REAL NOT NULL, `estimatedDeductionRate` REAL NOT NULL, `finalDeduction` REAL, `notes` TEXT, `startAddress` TEXT, `finishAddress` TEXT, `isComplete` INTEGER NOT NULL)");
        // waypointId is assigned by SQLite through AUTOINCREMENT. mileageId points at a mileage
        // row only by value; no foreign key is declared, so deleting a trip does not remove its
        // waypoints at the database level.
        db.execSQL("CREATE TABLE IF NOT EXISTS `waypoints` (`waypointId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mileageId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `velocity` INTEGER NOT NULL, `createdAtSeconds` INTEGER NOT NULL)");
        // Indexing mileageId lets lookups of all waypoints for one trip avoid a full table scan.
        // The name must match the index checked in onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_waypoints_mileageId` ON `waypoints` (`mileageId`)");
        // Apart from id and isDisplayed every column allows NULL, so a category can be stored with
        // only those two values set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `expense_categories` (`id` INTEGER NOT NULL, `name` TEXT, `displayName` TEXT, `helpText` TEXT, `helpCTAButton` TEXT, `androidIconUrl` TEXT, `defaultDeductibleRate` REAL, `deductibleRateIsEditable` INTEGER, `notesPlaceholder` TEXT, `notesAreMandatory` INTEGER, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Here too id is assigned by AUTOINCREMENT; days is a TEXT column and time an INTEGER
        // column, both required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `working_hours` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `days` TEXT NOT NULL, `time` INTEGER NOT NULL, `isActive` INTEGER NOT NULL)");
        // Room's bookkeeping table, created together with the entity tables so a newly created
        // file already carries its identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a constant id keeps exactly one row, replacing any earlier hash.
        // The string written here must stay identical to the one passed to RoomOpenHelper below,
        // or the next open reports a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6dc520f530d6b8bf86abf5eddea7d434')");
      }

      // RoomOpenHelper calls this when destructive migration applies; it then calls
      // createAllTables, so every table dropped here has to be created again there.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the sixteen entity tables are dropped; room_master_table stays. Drop order does
        // not matter because no table declares a foreign key.
        db.execSQL("DROP TABLE IF EXISTS `enterprises`");
        // Each DROP uses IF EXISTS, so a file missing some tables can still be dropped without an
        // error.
        db.execSQL("DROP TABLE IF EXISTS `enterprise_ftux`");
        db.execSQL("DROP TABLE IF EXISTS `enterprise_configs`");
        db.execSQL("DROP TABLE IF EXISTS `enterprise_configs_enterprises_mappings`");
        db.execSQL("DROP TABLE IF EXISTS `benefits`");
        db.execSQL("DROP TABLE IF EXISTS `benefits_sections`");
        db.execSQL("DROP TABLE IF EXISTS `perks_categories_requests`");
        db.execSQL("DROP TABLE IF EXISTS `perks_categories_requests_mappings`");
        db.execSQL("DROP TABLE IF EXISTS `perks_categories`");
        db.execSQL("DROP TABLE IF EXISTS `perks_requests`");
        db.execSQL("DROP TABLE IF EXISTS `perks_requests_mappings`");
        db.execSQL("DROP TABLE IF EXISTS `perks`");
        db.execSQL("DROP TABLE IF EXISTS `mileage`");
        db.execSQL("DROP TABLE IF EXISTS `waypoints`");
        db.execSQL("DROP TABLE IF EXISTS `expense_categories`");
        db.execSQL("DROP TABLE IF EXISTS `working_hours`");
        // mCallbacks is null when no RoomDatabase.Callback was registered. The loop caches the
        // size and indexes the list, calling each callback in registration order after all sixteen
        // tables are already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      // Called by RoomOpenHelper after createAllTables on a new file. Nothing here touches the
      // schema; it only forwards the event to each registered callback in order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      // Runs each time the file is opened, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored before anything else so that the invalidation tracker set up on the next line,
        // and the callbacks after it, all work on this connection.
        mDatabase = db;
        // Prepares change tracking on this connection; it must happen before the user callbacks so
        // that any writes they make are seen by the tracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      // Runs before migrations. It removes Room's FTS sync triggers so a migration can change
      // tables freely; this schema declares no FTS table, so normally nothing matches.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no FTS tables and no views there are no triggers or view data to restore
      // after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // For each table in turn it builds the expected TableInfo, reads the real one from the open
      // file with TableInfo.read, and compares the two with equals. The first difference returns a
      // failed result naming the table and its entity class and printing both versions; Room then
      // fails the open instead of running against a wrong schema. Example: if the real enterprises
      // table lacked jointLogoUrl, the Found part would list seven columns against eight expected,
      // and no later table would be checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity of 8 matches the number of columns put below; it only sizes the map, and
        // the comparison uses the map's entries.
        final HashMap<String, TableInfo.Column> _columnsEnterprises = new HashMap<String, TableInfo.Column>(8);
        // The boolean is the NOT NULL flag, and the next int is the column's position in the
        // primary key, 1 for the first key column and 0 for a column outside the key. The null
        // means no default value, matching CREATE statements that declare no DEFAULT.
        _columnsEnterprises.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEnterprises.put("enterpriseId", new TableInfo.Column("enterpriseId", "TEXT", true, 0, null, 1));
        _columnsEnterprises.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsEnterprises.put("partnerName", new TableInfo.Column("partnerName", "TEXT", true, 0, null, 1));
        _columnsEnterprises.put("subdomain", new TableInfo.Column("subdomain", "TEXT", true, 0, null, 1));
        _columnsEnterprises.put("tier", new TableInfo.Column("tier", "INTEGER", true, 0, null, 1));
        _columnsEnterprises.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        _columnsEnterprises.put("jointLogoUrl", new TableInfo.Column("jointLogoUrl", "TEXT", false, 0, null, 1));
        // An empty foreign key set matches a CREATE statement with no REFERENCES clause; a foreign
        // key added to the table would also have to be added here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnterprises = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnterprises = new HashSet<TableInfo.Index>(1);
        // true marks the index unique, matching CREATE UNIQUE INDEX, with one column sorted
        // ascending; a non-unique index of the same name would fail the comparison.
        _indicesEnterprises.add(new TableInfo.Index("index_enterprises_enterpriseId", true, Arrays.asList("enterpriseId"), Arrays.asList("ASC")));
        final TableInfo _infoEnterprises = new TableInfo("enterprises", _columnsEnterprises, _foreignKeysEnterprises, _indicesEnterprises);
        // Reads columns, foreign keys and indices from the live file. A table that does not exist
        // reads back with no columns, so it cannot equal the expected info and validation stops
        // here.
        final TableInfo _existingEnterprises = TableInfo.read(db, "enterprises");
        if (! _infoEnterprises.equals(_existingEnterprises)) {
          // The message holds the table name, the entity class in parentheses, then the expected
          // and found descriptions on separate lines.
          return new RoomOpenHelper.ValidationResult(false, "enterprises(com.quarilix.drive.data.model.enterprise.Enterprise).\n"
                  + " Expected:\n" + _infoEnterprises + "\n"
                  + " Found:\n" + _existingEnterprises);
        }
        // Only two columns; userId alone is the primary key with position 1.
        final HashMap<String, TableInfo.Column> _columnsEnterpriseFtux = new HashMap<String, TableInfo.Column>(2);
        _columnsEnterpriseFtux.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsEnterpriseFtux.put("tourStep", new TableInfo.Column("tourStep", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnterpriseFtux = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnterpriseFtux = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnterpriseFtux = new TableInfo("enterprise_ftux", _columnsEnterpriseFtux, _foreignKeysEnterpriseFtux, _indicesEnterpriseFtux);
        final TableInfo _existingEnterpriseFtux = TableInfo.read(db, "enterprise_ftux");
        if (! _infoEnterpriseFtux.equals(_existingEnterpriseFtux)) {
          return new RoomOpenHelper.ValidationResult(false, "enterprise_ftux(com.quarilix.drive.data.model.ftux.EnterpriseFtux).\n"
                  + " Expected:\n" + _infoEnterpriseFtux + "\n"
                  + " Found:\n" + _existingEnterpriseFtux);
        }
        final HashMap<String, TableInfo.Column> _columnsEnterpriseConfigs = new HashMap<String, TableInfo.Column>(3);
        _columnsEnterpriseConfigs.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsEnterpriseConfigs.put("isEnterpriseProvisioned", new TableInfo.Column("isEnterpriseProvisioned", "INTEGER", true, 0, null, 1));
        _columnsEnterpriseConfigs.put("hideDeals", new TableInfo.Column("hideDeals", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnterpriseConfigs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnterpriseConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnterpriseConfigs = new TableInfo("enterprise_configs", _columnsEnterpriseConfigs, _foreignKeysEnterpriseConfigs, _indicesEnterpriseConfigs);
        final TableInfo _existingEnterpriseConfigs = TableInfo.read(db, "enterprise_configs");
        if (! _infoEnterpriseConfigs.equals(_existingEnterpriseConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "enterprise_configs(com.quarilix.drive.data.model.enterprise.EnterpriseConfig).\n"
                  + " Expected:\n" + _infoEnterpriseConfigs + "\n"
                  + " Found:\n" + _existingEnterpriseConfigs);
        }
        final HashMap<String, TableInfo.Column> _columnsEnterpriseConfigsEnterprisesMappings = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 reproduce the order in PRIMARY KEY(enterpriseConfigUserId,
        // enterpriseId); swapping them would no longer match the key read back from the file.
        _columnsEnterpriseConfigsEnterprisesMappings.put("enterpriseConfigUserId", new TableInfo.Column("enterpriseConfigUserId", "TEXT", true, 1, null, 1));
        _columnsEnterpriseConfigsEnterprisesMappings.put("enterpriseId", new TableInfo.Column("enterpriseId", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnterpriseConfigsEnterprisesMappings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnterpriseConfigsEnterprisesMappings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnterpriseConfigsEnterprisesMappings = new TableInfo("enterprise_configs_enterprises_mappings", _columnsEnterpriseConfigsEnterprisesMappings, _foreignKeysEnterpriseConfigsEnterprisesMappings, _indicesEnterpriseConfigsEnterprisesMappings);
        final TableInfo _existingEnterpriseConfigsEnterprisesMappings = TableInfo.read(db, "enterprise_configs_enterprises_mappings");
        if (! _infoEnterpriseConfigsEnterprisesMappings.equals(_existingEnterpriseConfigsEnterprisesMappings)) {
          return new RoomOpenHelper.ValidationResult(false, "enterprise_configs_enterprises_mappings(com.quarilix.drive.data.model.enterprise.EnterpriseConfigsEnterprisesMapping).\n"
                  + " Expected:\n" + _infoEnterpriseConfigsEnterprisesMappings + "\n"
                  + " Found:\n" + _existingEnterpriseConfigsEnterprisesMappings);
        }
        // Sized 30 for the thirty columns of the benefits table; every column the CREATE statement
        // declares needs an entry here, or validation fails against the table that statement made.
        final HashMap<String, TableInfo.Column> _columnsBenefits = new HashMap<String, TableInfo.Column>(30);
        _columnsBenefits.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBenefits.put("isOffer", new TableInfo.Column("isOffer", "INTEGER", true, 0, null, 1));
        _columnsBenefits.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, 1));
        _columnsBenefits.put("subheader", new TableInfo.Column("subheader", "TEXT", true, 0, null, 1));
        _columnsBenefits.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("carouselActionText", new TableInfo.Column("carouselActionText", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("listActionText", new TableInfo.Column("listActionText", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("showInterstitial", new TableInfo.Column("showInterstitial", "INTEGER", true, 0, null, 1));
        _columnsBenefits.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("linkType", new TableInfo.Column("linkType", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsBenefits.put("typeRank", new TableInfo.Column("typeRank", "INTEGER", true, 0, null, 1));
        _columnsBenefits.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 0, null, 1));
        _columnsBenefits.put("sectionRank", new TableInfo.Column("sectionRank", "INTEGER", true, 0, null, 1));
        _columnsBenefits.put("enterpriseId", new TableInfo.Column("enterpriseId", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("benefitDetailsLinkType", new TableInfo.Column("benefitDetailsLinkType", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("benefitDetailsLink", new TableInfo.Column("benefitDetailsLink", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("navTitle", new TableInfo.Column("navTitle", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("actionText", new TableInfo.Column("actionText", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("bulletPoints", new TableInfo.Column("bulletPoints", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("detailHeader", new TableInfo.Column("detailHeader", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("redemptionBulletPoints", new TableInfo.Column("redemptionBulletPoints", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("modalTitle", new TableInfo.Column("modalTitle", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("modalDescription", new TableInfo.Column("modalDescription", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("acceptText", new TableInfo.Column("acceptText", "TEXT", false, 0, null, 1));
        _columnsBenefits.put("denyText", new TableInfo.Column("denyText", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenefits = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenefits = new HashSet<TableInfo.Index>(1);
        // false marks this index non-unique, matching the plain CREATE INDEX on sectionId.
        _indicesBenefits.add(new TableInfo.Index("index_benefits_sectionId", false, Arrays.asList("sectionId"), Arrays.asList("ASC")));
        final TableInfo _infoBenefits = new TableInfo("benefits", _columnsBenefits, _foreignKeysBenefits, _indicesBenefits);
        final TableInfo _existingBenefits = TableInfo.read(db, "benefits");
        if (! _infoBenefits.equals(_existingBenefits)) {
          return new RoomOpenHelper.ValidationResult(false, "benefits(com.quarilix.drive.data.model.benefits.Benefit).\n"
                  + " Expected:\n" + _infoBenefits + "\n"
                  + " Found:\n" + _existingBenefits);
        }
        final HashMap<String, TableInfo.Column> _columnsBenefitsSections = new HashMap<String, TableInfo.Column>(5);
        _columnsBenefitsSections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBenefitsSections.put("partnerName", new TableInfo.Column("partnerName", "TEXT", true, 0, null, 1));
        _columnsBenefitsSections.put("displayType", new TableInfo.Column("displayType", "TEXT", true, 0, null, 1));
        _columnsBenefitsSections.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBenefitsSections.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenefitsSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenefitsSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBenefitsSections = new TableInfo("benefits_sections", _columnsBenefitsSections, _foreignKeysBenefitsSections, _indicesBenefitsSections);
        final TableInfo _existingBenefitsSections = TableInfo.read(db, "benefits_sections");
        if (! _infoBenefitsSections.equals(_existingBenefitsSections)) {
          return new RoomOpenHelper.ValidationResult(false, "benefits_sections(com.quarilix.drive.data.model.benefits.BenefitsSection).\n"
                  + " Expected:\n" + _infoBenefitsSections + "\n"
                  + " Found:\n" + _existingBenefitsSections);
        }
        // A one-column table whose only column, zipCode, is also the primary key.
        final HashMap<String, TableInfo.Column> _columnsPerksCategoriesRequests = new HashMap<String, TableInfo.Column>(1);
        _columnsPerksCategoriesRequests.put("zipCode", new TableInfo.Column("zipCode", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerksCategoriesRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerksCategoriesRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerksCategoriesRequests = new TableInfo("perks_categories_requests", _columnsPerksCategoriesRequests, _foreignKeysPerksCategoriesRequests, _indicesPerksCategoriesRequests);
        final TableInfo _existingPerksCategoriesRequests = TableInfo.read(db, "perks_categories_requests");
        if (! _infoPerksCategoriesRequests.equals(_existingPerksCategoriesRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "perks_categories_requests(com.quarilix.drive.data.model.deals.DealsCategoriesRequest).\n"
                  + " Expected:\n" + _infoPerksCategoriesRequests + "\n"
                  + " Found:\n" + _existingPerksCategoriesRequests);
        }
        // perksCategoryKey is key position 1 and requestZipCode position 2, the same order as the
        // PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsPerksCategoriesRequestsMappings = new HashMap<String, TableInfo.Column>(2);
        _columnsPerksCategoriesRequestsMappings.put("perksCategoryKey", new TableInfo.Column("perksCategoryKey", "INTEGER", true, 1, null, 1));
        _columnsPerksCategoriesRequestsMappings.put("requestZipCode", new TableInfo.Column("requestZipCode", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerksCategoriesRequestsMappings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerksCategoriesRequestsMappings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerksCategoriesRequestsMappings = new TableInfo("perks_categories_requests_mappings", _columnsPerksCategoriesRequestsMappings, _foreignKeysPerksCategoriesRequestsMappings, _indicesPerksCategoriesRequestsMappings);
        final TableInfo _existingPerksCategoriesRequestsMappings = TableInfo.read(db, "perks_categories_requests_mappings");
        if (! _infoPerksCategoriesRequestsMappings.equals(_existingPerksCategoriesRequestsMappings)) {
          return new RoomOpenHelper.ValidationResult(false, "perks_categories_requests_mappings(com.quarilix.drive.data.model.deals.PerksCategoriesRequestsMapping).\n"
                  + " Expected:\n" + _infoPerksCategoriesRequestsMappings + "\n"
                  + " Found:\n" + _existingPerksCategoriesRequestsMappings);
        }
        final HashMap<String, TableInfo.Column> _columnsPerksCategories = new HashMap<String, TableInfo.Column>(5);
        _columnsPerksCategories.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
        _columnsPerksCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPerksCategories.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        // The two parent columns are the only ones validated as nullable in this table, matching
        // the CREATE statement.
        _columnsPerksCategories.put("parentKey", new TableInfo.Column("parentKey", "INTEGER", false, 0, null, 1));
        _columnsPerksCategories.put("parentName", new TableInfo.Column("parentName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerksCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerksCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerksCategories = new TableInfo("perks_categories", _columnsPerksCategories, _foreignKeysPerksCategories, _indicesPerksCategories);
        final TableInfo _existingPerksCategories = TableInfo.read(db, "perks_categories");
        if (! _infoPerksCategories.equals(_existingPerksCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "perks_categories(com.quarilix.drive.data.model.deals.DealsCategory).\n"
                  + " Expected:\n" + _infoPerksCategories + "\n"
                  + " Found:\n" + _existingPerksCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsPerksRequests = new HashMap<String, TableInfo.Column>(2);
        _columnsPerksRequests.put("zipCode", new TableInfo.Column("zipCode", "TEXT", true, 1, null, 1));
        // categoryKey takes key position 2 after zipCode, so the expected key is (zipCode,
        // categoryKey).
        _columnsPerksRequests.put("categoryKey", new TableInfo.Column("categoryKey", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerksRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerksRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerksRequests = new TableInfo("perks_requests", _columnsPerksRequests, _foreignKeysPerksRequests, _indicesPerksRequests);
        final TableInfo _existingPerksRequests = TableInfo.read(db, "perks_requests");
        if (! _infoPerksRequests.equals(_existingPerksRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "perks_requests(com.quarilix.drive.data.model.deals.DealsRequest).\n"
                  + " Expected:\n" + _infoPerksRequests + "\n"
                  + " Found:\n" + _existingPerksRequests);
        }
        final HashMap<String, TableInfo.Column> _columnsPerksRequestsMappings = new HashMap<String, TableInfo.Column>(3);
        // The three positions 1, 2, 3 follow PRIMARY KEY(perkKey, requestZipCode,
        // requestCategoryKey).
        _columnsPerksRequestsMappings.put("perkKey", new TableInfo.Column("perkKey", "INTEGER", true, 1, null, 1));
        _columnsPerksRequestsMappings.put("requestZipCode", new TableInfo.Column("requestZipCode", "TEXT", true, 2, null, 1));
        _columnsPerksRequestsMappings.put("requestCategoryKey", new TableInfo.Column("requestCategoryKey", "INTEGER", true, 3, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerksRequestsMappings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerksRequestsMappings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerksRequestsMappings = new TableInfo("perks_requests_mappings", _columnsPerksRequestsMappings, _foreignKeysPerksRequestsMappings, _indicesPerksRequestsMappings);
        final TableInfo _existingPerksRequestsMappings = TableInfo.read(db, "perks_requests_mappings");
        if (! _infoPerksRequestsMappings.equals(_existingPerksRequestsMappings)) {
          return new RoomOpenHelper.ValidationResult(false, "perks_requests_mappings(com.quarilix.drive.data.model.deals.PerksRequestsMapping).\n"
                  + " Expected:\n" + _infoPerksRequestsMappings + "\n"
                  + " Found:\n" + _existingPerksRequestsMappings);
        }
        final HashMap<String, TableInfo.Column> _columnsPerks = new HashMap<String, TableInfo.Column>(15);
        _columnsPerks.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
        _columnsPerks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPerks.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1));
        _columnsPerks.put("termsOfUse", new TableInfo.Column("termsOfUse", "TEXT", true, 0, null, 1));
        _columnsPerks.put("redemptionMethods", new TableInfo.Column("redemptionMethods", "TEXT", true, 0, null, 1));
        // distance is the one REAL column in perks and, like the other declared types, must be
        // spelled as in the CREATE statement to compare equal.
        _columnsPerks.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        _columnsPerks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPerks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPerks.put("streetAddress", new TableInfo.Column("streetAddress", "TEXT", false, 0, null, 1));
        _columnsPerks.put("extendedStreetAddress", new TableInfo.Column("extendedStreetAddress", "TEXT", false, 0, null, 1));
        _columnsPerks.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
        _columnsPerks.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsPerks.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
        // onlineExclusive is a nullable INTEGER, so it can hold NULL as well as a number.
        _columnsPerks.put("onlineExclusive", new TableInfo.Column("onlineExclusive", "INTEGER", false, 0, null, 1));
        _columnsPerks.put("webAddress", new TableInfo.Column("webAddress", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerks = new TableInfo("perks", _columnsPerks, _foreignKeysPerks, _indicesPerks);
        final TableInfo _existingPerks = TableInfo.read(db, "perks");
        if (! _infoPerks.equals(_existingPerks)) {
          return new RoomOpenHelper.ValidationResult(false, "perks(com.quarilix.drive.data.model.deals.Deal).\n"
                  + " Expected:\n" + _infoPerks + "\n"
                  + " Found:\n" + _existingPerks);
        }
        // Sized 14 for the fourteen mileage columns, with localId alone as the primary key.
        final HashMap<String, TableInfo.Column> _columnsMileage = new HashMap<String, TableInfo.Column>(14);
        _columnsMileage.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsMileage.put("remoteId", new TableInfo.Column("remoteId", "TEXT", false, 0, null, 1));
        _columnsMileage.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
        _columnsMileage.put("mileageType", new TableInfo.Column("mileageType", "TEXT", true, 0, null, 1));
        _columnsMileage.put("professionId", new TableInfo.Column("professionId", "INTEGER", false, 0, null, 1));
        _columnsMileage.put("startedInstant", new TableInfo.Column("startedInstant", "TEXT", true, 0, null, 1));
        _columnsMileage.put("lastRecordedInstant", new TableInfo.Column("lastRecordedInstant", "TEXT", true, 0, null, 1));
        _columnsMileage.put("distanceMiles", new TableInfo.Column("distanceMiles", "REAL", true, 0, null, 1));
        _columnsMileage.put("estimatedDeductionRate", new TableInfo.Column("estimatedDeductionRate", "REAL", true, 0, null, 1));
        // finalDeduction may be NULL while estimatedDeductionRate may not, matching the CREATE
        // statement.
        _columnsMileage.put("finalDeduction", new TableInfo.Column("finalDeduction", "REAL", false, 0, null, 1));
        _columnsMileage.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsMileage.put("startAddress", new TableInfo.Column("startAddress", "TEXT", false, 0, null, 1));
        _columnsMileage.put("finishAddress", new TableInfo.Column("finishAddress", "TEXT", false, 0, null, 1));
        _columnsMileage.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMileage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMileage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMileage = new TableInfo("mileage", _columnsMileage, _foreignKeysMileage, _indicesMileage);
        final TableInfo _existingMileage = TableInfo.read(db, "mileage");
        if (! _infoMileage.equals(_existingMileage)) {
          return new RoomOpenHelper.ValidationResult(false, "mileage(com.quarilix.drive.data.source.mileage.legacy.MileageLocalDto).\n"
                  + " Expected:\n" + _infoMileage + "\n"
                  + " Found:\n" + _existingMileage);
        }
        // Six waypoint columns, all NOT NULL, with waypointId as the sole primary key column.
        final HashMap<String, TableInfo.Column> _columnsWaypoints = new HashMap<String, TableInfo.Column>(6);
        _columnsWaypoints.put("waypointId", new TableInfo.Column("waypointId", "INTEGER", true, 1, null, 1));
        _columnsWaypoints.put("mileageId", new TableInfo.Column("mileageId", "INTEGER", true, 0, null, 1));
        _columnsWaypoints.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsWaypoints.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
        _columnsWaypoints.put("velocity", new TableInfo.Column("velocity", "INTEGER", true, 0, null, 1));
        _columnsWaypoints.put("createdAtSeconds", new TableInfo.Column("createdAtSeconds", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaypoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaypoints = new HashSet<TableInfo.Index>(1);
        // Non-unique index on mileageId, matching index_waypoints_mileageId from the CREATE
        // statements.
        _indicesWaypoints.add(new TableInfo.Index("index_waypoints_mileageId", false, Arrays.asList("mileageId"), Arrays.asList("ASC")));
        final TableInfo _infoWaypoints = new TableInfo("waypoints", _columnsWaypoints, _foreignKeysWaypoints, _indicesWaypoints);
        final TableInfo _existingWaypoints = TableInfo.read(db, "waypoints");
        if (! _infoWaypoints.equals(_existingWaypoints)) {
          return new RoomOpenHelper.ValidationResult(false, "waypoints(com.quarilix.drive.data.source.mileage.WaypointLocalDto).\n"
                  + " Expected:\n" + _infoWaypoints + "\n"
                  + " Found:\n" + _existingWaypoints);
        }
        final HashMap<String, TableInfo.Column> _columnsExpenseCategories = new HashMap<String, TableInfo.Column>(11);
        _columnsExpenseCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsExpenseCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsExpenseCategories.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsExpenseCategories.put("helpText", new TableInfo.Column("helpText", "TEXT", false, 0, null, 1));
        _columnsExpenseCategories.put("helpCTAButton", new TableInfo.Column("helpCTAButton", "TEXT", false, 0, null, 1));
        _columnsExpenseCategories.put("androidIconUrl", new TableInfo.Column("androidIconUrl", "TEXT", false, 0, null, 1));
        _columnsExpenseCategories.put("defaultDeductibleRate", new TableInfo.Column("defaultDeductibleRate", "REAL", false, 0, null, 1));
        _columnsExpenseCategories.put("deductibleRateIsEditable", new TableInfo.Column("deductibleRateIsEditable", "INTEGER", false, 0, null, 1));
        _columnsExpenseCategories.put("notesPlaceholder", new TableInfo.Column("notesPlaceholder", "TEXT", false, 0, null, 1));
        _columnsExpenseCategories.put("notesAreMandatory", new TableInfo.Column("notesAreMandatory", "INTEGER", false, 0, null, 1));
        // isDisplayed and id are the only non-null columns of expense_categories; the other nine
        // are nullable, matching the CREATE statement.
        _columnsExpenseCategories.put("isDisplayed", new TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenseCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenseCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpenseCategories = new TableInfo("expense_categories", _columnsExpenseCategories, _foreignKeysExpenseCategories, _indicesExpenseCategories);
        final TableInfo _existingExpenseCategories = TableInfo.read(db, "expense_categories");
        if (! _infoExpenseCategories.equals(_existingExpenseCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "expense_categories(com.quarilix.drive.data.source.expense.ExpenseCategoryLocalDto).\n"
                  + " Expected:\n" + _infoExpenseCategories + "\n"
                  + " Found:\n" + _existingExpenseCategories);
        }
        // Four columns with id as the primary key; the mismatch check after this block is the last
        // one before success.
        final HashMap<String, TableInfo.Column> _columnsWorkingHours = new HashMap<String, TableInfo.Column>(4);
        _columnsWorkingHours.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWorkingHours.put("days", new TableInfo.Column("days", "TEXT", true, 0, null, 1));
        _columnsWorkingHours.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsWorkingHours.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkingHours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkingHours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkingHours = new TableInfo("working_hours", _columnsWorkingHours, _foreignKeysWorkingHours, _indicesWorkingHours);
        final TableInfo _existingWorkingHours = TableInfo.read(db, "working_hours");
        if (! _infoWorkingHours.equals(_existingWorkingHours)) {
          return new RoomOpenHelper.ValidationResult(false, "working_hours(com.quarilix.drive.data.source.working_hours.WorkingHoursLocalDto).\n"
                  + " Expected:\n" + _infoWorkingHours + "\n"
                  + " Found:\n" + _existingWorkingHours);
        }
        // Reached only when all sixteen tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6dc520f530d6b8bf86abf5eddea7d434", "e6191c968c46e8ba2d8990680f77e848");
    // A null configuration.name yields an in-memory database under SupportSQLiteOpenHelper's
    // rules; otherwise the name picks the file. The callback built above is attached here, so
    // every open of the helper goes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the caller's configuration; this method does not open the database,
    // which happens on the first readable or writable access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are tracked. A table missing from this list would still be
  // written, but observers of it would never be told of changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "enterprises","enterprise_ftux","enterprise_configs","enterprise_configs_enterprises_mappings","benefits","benefits_sections","perks_categories_requests","perks_categories_requests_mappings","perks_categories","perks_requests","perks_requests_mappings","perks","mileage","waypoints","expense_categories","working_hours");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, since clearing sixteen tables and vacuuming can
    // take long.
    super.assertNotMainThread();
    // Fetching the writable database may open the file and run the delegate's create, migrate and
    // onOpen steps before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All sixteen deletes share one transaction, so they commit together or not at all. Example:
      // if the DELETE on perks threw, the eleven deletes before it would be rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `enterprises`");
      _db.execSQL("DELETE FROM `enterprise_ftux`");
      _db.execSQL("DELETE FROM `enterprise_configs`");
      _db.execSQL("DELETE FROM `enterprise_configs_enterprises_mappings`");
      _db.execSQL("DELETE FROM `benefits`");
      _db.execSQL("DELETE FROM `benefits_sections`");
      _db.execSQL("DELETE FROM `perks_categories_requests`");
      _db.execSQL("DELETE FROM `perks_categories_requests_mappings`");
      _db.execSQL("DELETE FROM `perks_categories`");
      _db.execSQL("DELETE FROM `perks_requests`");
      _db.execSQL("DELETE FROM `perks_requests_mappings`");
      _db.execSQL("DELETE FROM `perks`");
      _db.execSQL("DELETE FROM `mileage`");
      _db.execSQL("DELETE FROM `waypoints`");
      _db.execSQL("DELETE FROM `expense_categories`");
      _db.execSQL("DELETE FROM `working_hours`");
      // Reached only when every DELETE returned normally; an exception skips it, so endTransaction
      // rolls back instead of committing.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both the success and failure paths and closes the transaction opened above before
      // the file is compacted.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content back into the main file; the cursor it
      // returns carries no needed data and is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it only runs when no outer transaction is
      // still open on this connection; otherwise the file is left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. Room checks this
  // map against the converters supplied in the configuration, so a DAO whose required converter
  // was not provided is caught when the database starts.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Eight entries, one per DAO getter in this class; a new DAO needs its own entry here as well.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BenefitsDao.class, BenefitsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PerksDao.class, PerksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnterpriseFtuxDao.class, EnterpriseFtuxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MileageDao.class, MileageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExpenseCategoryDao.class, ExpenseCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkingHoursDao.class, WorkingHoursDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaypointDao.class, WaypointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnterpriseConfigDao.class, EnterpriseConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set each call, because this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so upgrades depend on migrations or fallback settings passed in
  // the configuration; the specs argument is not read.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size empty list, and any attempt to add to
    // it throws UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: the first read skips the lock once the DAO exists. Example: two
  // threads calling this for the first time both read null; one takes the lock and builds
  // BenefitsDao_Impl, the other then takes the lock, sees the field set and returns that same
  // object.
  @Override
  public BenefitsDao benefitsDao() {
    if (_benefitsDao != null) {
      return _benefitsDao;
    } else {
      // Locks on the database instance itself, so all eight getters share one monitor and their
      // first-time constructions run one after another.
      synchronized(this) {
        // The second null check is needed because another thread may have built the DAO between
        // the unsynchronized read and taking the lock.
        if(_benefitsDao == null) {
          _benefitsDao = new BenefitsDao_Impl(this);
        }
        return _benefitsDao;
      }
    }
  }

  // Same lazy pattern for PerksDao; the DAO object is built once and then reused.
  @Override
  public PerksDao perksDao() {
    if (_perksDao != null) {
      return _perksDao;
    } else {
      synchronized(this) {
        if(_perksDao == null) {
          _perksDao = new PerksDao_Impl(this);
        }
        return _perksDao;
      }
    }
  }

  // Same lazy pattern for EnterpriseFtuxDao, cached in _enterpriseFtuxDao.
  @Override
  public EnterpriseFtuxDao enterpriseFtuxDao() {
    if (_enterpriseFtuxDao != null) {
      return _enterpriseFtuxDao;
    } else {
      synchronized(this) {
        if(_enterpriseFtuxDao == null) {
          _enterpriseFtuxDao = new EnterpriseFtuxDao_Impl(this);
        }
        return _enterpriseFtuxDao;
      }
    }
  }

  // Same lazy pattern for MileageDao; the first call pays for construction under the shared lock.
  @Override
  public MileageDao mileageDao() {
    if (_mileageDao != null) {
      return _mileageDao;
    } else {
      synchronized(this) {
        if(_mileageDao == null) {
          _mileageDao = new MileageDao_Impl(this);
        }
        return _mileageDao;
      }
    }
  }

  // Same lazy pattern for ExpenseCategoryDao, built against this database instance.
  @Override
  public ExpenseCategoryDao expenseCategoryDao() {
    if (_expenseCategoryDao != null) {
      return _expenseCategoryDao;
    } else {
      synchronized(this) {
        if(_expenseCategoryDao == null) {
          _expenseCategoryDao = new ExpenseCategoryDao_Impl(this);
        }
        return _expenseCategoryDao;
      }
    }
  }

  // Same lazy pattern for WorkingHoursDao; after the first call, reads take no lock.
  @Override
  public WorkingHoursDao workingHoursDao() {
    if (_workingHoursDao != null) {
      return _workingHoursDao;
    } else {
      synchronized(this) {
        if(_workingHoursDao == null) {
          _workingHoursDao = new WorkingHoursDao_Impl(this);
        }
        return _workingHoursDao;
      }
    }
  }

  // Same lazy pattern for WaypointDao, cached in _waypointDao.
  @Override
  public WaypointDao waypointDao() {
    if (_waypointDao != null) {
      return _waypointDao;
    } else {
      synchronized(this) {
        if(_waypointDao == null) {
          _waypointDao = new WaypointDao_Impl(this);
        }
        return _waypointDao;
      }
    }
  }

  // Last of the lazy getters, for EnterpriseConfigDao; like the others it builds one instance and
  // returns it every time after.
  @Override
  public EnterpriseConfigDao enterpriseConfigDao() {
    if (_enterpriseConfigDao != null) {
      return _enterpriseConfigDao;
    } else {
      synchronized(this) {
        if(_enterpriseConfigDao == null) {
          _enterpriseConfigDao = new EnterpriseConfigDao_Impl(this);
        }
        return _enterpriseConfigDao;
      }
    }
  }
}
