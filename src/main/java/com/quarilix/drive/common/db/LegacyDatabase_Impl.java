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

import com.quarilix.drive.data.source.ftux.legacy.FtuxDao;
import com.quarilix.drive.data.source.ftux.legacy.FtuxDao_Impl;
import com.quarilix.drive.data.source.irs.IrsDao;
import com.quarilix.drive.data.source.irs.IrsDao_Impl;
import com.quarilix.drive.data.source.mileage.LegacyMileageDao;
import com.quarilix.drive.data.source.mileage.LegacyMileageDao_Impl;
import com.quarilix.drive.data.source.profession.ProfessionImageDao;
import com.quarilix.drive.data.source.profession.ProfessionImageDao_Impl;
import com.quarilix.drive.data.source.setting.SettingDao;
import com.quarilix.drive.data.source.setting.SettingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LegacyDatabase_Impl extends LegacyDatabase {
  private volatile LegacyMileageDao _legacyMileageDao;

  private volatile FtuxDao _ftuxDao;

  private volatile SettingDao _settingDao;

  private volatile ProfessionImageDao _professionImageDao;

  private volatile IrsDao _irsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`reminder_tracking_start_only_when_charging` INTEGER, `user_id` TEXT NOT NULL, `reminder_tracking_start` INTEGER, `transactions_filter_suggested` INTEGER, `reminder_tracking_stop` INTEGER, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image_collection` (`_id` INTEGER NOT NULL, `created_at` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image_details` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_id` INTEGER NOT NULL, `size` INTEGER, `width` INTEGER, `height` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `image_details_list_id` ON `image_details` (`image_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collection_id` INTEGER NOT NULL, `url` TEXT, `content_type` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `image_collection_list_id` ON `image` (`collection_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_profession` (`_id` INTEGER NOT NULL, `profession_id` INTEGER, `user_id` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profession` (`id` INTEGER NOT NULL, `display_order` INTEGER, `name` TEXT, `display_name` TEXT, `subtitle` TEXT, `profession_title` TEXT, `illustration_id` INTEGER, `seo_slug` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ftux` (`last_seen_in_app_review` INTEGER, `bank_linking_cta_dismissed` INTEGER, `user_id` TEXT NOT NULL, `first_income_added` INTEGER, `tax_deduction_filter_cta_last_year_seen` INTEGER, `first_expense_added` INTEGER, `expense_categories_viewed` INTEGER, `accounts_card_cta_dismissed` INTEGER, `first_mileage_tracked` INTEGER, `transactions_last_reviewed` INTEGER, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `expense_category_ftux` (`_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mileage` (`_id` INTEGER NOT NULL, `id` TEXT, `user_id` TEXT, `started_on` INTEGER, `finished_on` INTEGER, `distance_miles` REAL, `entry_type` TEXT, `deduction_year` INTEGER, `deductible_amount` REAL, `profession_id` INTEGER, `is_in_progress` INTEGER, `start_address_id` INTEGER, `finish_address_id` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `waypoint` (`_id` INTEGER NOT NULL, `mileage_id` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `velocity` INTEGER, `created_at_seconds` INTEGER NOT NULL, `included_in_mileage` INTEGER NOT NULL, `segment_id` INTEGER, `received_at` INTEGER, `millis_since_device_on` INTEGER, `satellites_in_fix` INTEGER, `provider` TEXT, `altitude` REAL, `bearing` REAL, `vertical_accuracy` REAL, `horizontal_accuracy` REAL, `bearing_accuracy` REAL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `irs_tax_period` (`id` TEXT NOT NULL, `rate` REAL NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6eaaddf891b504b2d3d269c187df983e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `setting`");
        _db.execSQL("DROP TABLE IF EXISTS `image_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `image_details`");
        _db.execSQL("DROP TABLE IF EXISTS `image`");
        _db.execSQL("DROP TABLE IF EXISTS `user_profession`");
        _db.execSQL("DROP TABLE IF EXISTS `profession`");
        _db.execSQL("DROP TABLE IF EXISTS `ftux`");
        _db.execSQL("DROP TABLE IF EXISTS `expense_category_ftux`");
        _db.execSQL("DROP TABLE IF EXISTS `mileage`");
        _db.execSQL("DROP TABLE IF EXISTS `waypoint`");
        _db.execSQL("DROP TABLE IF EXISTS `irs_tax_period`");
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(5);
        _columnsSetting.put("reminder_tracking_start_only_when_charging", new TableInfo.Column("reminder_tracking_start_only_when_charging", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("reminder_tracking_start", new TableInfo.Column("reminder_tracking_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("transactions_filter_suggested", new TableInfo.Column("transactions_filter_suggested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("reminder_tracking_stop", new TableInfo.Column("reminder_tracking_stop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetting = new TableInfo("setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        final TableInfo _existingSetting = TableInfo.read(_db, "setting");
        if (! _infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "setting(com.quarilix.drive.data.source.setting.SettingDto).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        final HashMap<String, TableInfo.Column> _columnsImageCollection = new HashMap<String, TableInfo.Column>(2);
        _columnsImageCollection.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageCollection.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageCollection = new TableInfo("image_collection", _columnsImageCollection, _foreignKeysImageCollection, _indicesImageCollection);
        final TableInfo _existingImageCollection = TableInfo.read(_db, "image_collection");
        if (! _infoImageCollection.equals(_existingImageCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "image_collection(com.quarilix.drive.data.source.profession.ImageCollectionDto).\n"
                  + " Expected:\n" + _infoImageCollection + "\n"
                  + " Found:\n" + _existingImageCollection);
        }
        final HashMap<String, TableInfo.Column> _columnsImageDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsImageDetails.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageDetails.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageDetails.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageDetails.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageDetails.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageDetails = new HashSet<TableInfo.Index>(1);
        _indicesImageDetails.add(new TableInfo.Index("image_details_list_id", false, Arrays.asList("image_id"), Arrays.asList("ASC")));
        final TableInfo _infoImageDetails = new TableInfo("image_details", _columnsImageDetails, _foreignKeysImageDetails, _indicesImageDetails);
        final TableInfo _existingImageDetails = TableInfo.read(_db, "image_details");
        if (! _infoImageDetails.equals(_existingImageDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "image_details(com.quarilix.drive.data.source.profession.ImageDetailsDto).\n"
                  + " Expected:\n" + _infoImageDetails + "\n"
                  + " Found:\n" + _existingImageDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(4);
        _columnsImage.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(1);
        _indicesImage.add(new TableInfo.Index("image_collection_list_id", false, Arrays.asList("collection_id"), Arrays.asList("ASC")));
        final TableInfo _infoImage = new TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(_db, "image");
        if (! _infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image(com.quarilix.drive.data.source.profession.ImageDto).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        final HashMap<String, TableInfo.Column> _columnsUserProfession = new HashMap<String, TableInfo.Column>(3);
        _columnsUserProfession.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("profession_id", new TableInfo.Column("profession_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfession.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfession = new TableInfo("user_profession", _columnsUserProfession, _foreignKeysUserProfession, _indicesUserProfession);
        final TableInfo _existingUserProfession = TableInfo.read(_db, "user_profession");
        if (! _infoUserProfession.equals(_existingUserProfession)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profession(com.quarilix.drive.data.source.profession.UserProfessionDto).\n"
                  + " Expected:\n" + _infoUserProfession + "\n"
                  + " Found:\n" + _existingUserProfession);
        }
        final HashMap<String, TableInfo.Column> _columnsProfession = new HashMap<String, TableInfo.Column>(8);
        _columnsProfession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfession.put("display_order", new TableInfo.Column("display_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfession.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfession.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfession.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfession.put("profession_title", new TableInfo.Column("profession_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfession.put("illustration_id", new TableInfo.Column("illustration_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfession.put("seo_slug", new TableInfo.Column("seo_slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfession = new TableInfo("profession", _columnsProfession, _foreignKeysProfession, _indicesProfession);
        final TableInfo _existingProfession = TableInfo.read(_db, "profession");
        if (! _infoProfession.equals(_existingProfession)) {
          return new RoomOpenHelper.ValidationResult(false, "profession(com.quarilix.drive.data.source.profession.ProfessionDto).\n"
                  + " Expected:\n" + _infoProfession + "\n"
                  + " Found:\n" + _existingProfession);
        }
        final HashMap<String, TableInfo.Column> _columnsFtux = new HashMap<String, TableInfo.Column>(10);
        _columnsFtux.put("last_seen_in_app_review", new TableInfo.Column("last_seen_in_app_review", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFtux.put("bank_linking_cta_dismissed", new TableInfo.Column("bank_linking_cta_dismissed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFtux.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFtux.put("first_income_added", new TableInfo.Column("first_income_added", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFtux.put("tax_deduction_filter_cta_last_year_seen", new TableInfo.Column("tax_deduction_filter_cta_last_year_seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFtux.put("first_expense_added", new TableInfo.Column("first_expense_added", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFtux.put("expense_categories_viewed", new TableInfo.Column("expense_categories_viewed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFtux.put("accounts_card_cta_dismissed", new TableInfo.Column("accounts_card_cta_dismissed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFtux.put("first_mileage_tracked", new TableInfo.Column("first_mileage_tracked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFtux.put("transactions_last_reviewed", new TableInfo.Column("transactions_last_reviewed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFtux = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFtux = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFtux = new TableInfo("ftux", _columnsFtux, _foreignKeysFtux, _indicesFtux);
        final TableInfo _existingFtux = TableInfo.read(_db, "ftux");
        if (! _infoFtux.equals(_existingFtux)) {
          return new RoomOpenHelper.ValidationResult(false, "ftux(com.quarilix.drive.data.source.ftux.legacy.FtuxDto).\n"
                  + " Expected:\n" + _infoFtux + "\n"
                  + " Found:\n" + _existingFtux);
        }
        final HashMap<String, TableInfo.Column> _columnsExpenseCategoryFtux = new HashMap<String, TableInfo.Column>(3);
        _columnsExpenseCategoryFtux.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategoryFtux.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategoryFtux.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenseCategoryFtux = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenseCategoryFtux = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpenseCategoryFtux = new TableInfo("expense_category_ftux", _columnsExpenseCategoryFtux, _foreignKeysExpenseCategoryFtux, _indicesExpenseCategoryFtux);
        final TableInfo _existingExpenseCategoryFtux = TableInfo.read(_db, "expense_category_ftux");
        if (! _infoExpenseCategoryFtux.equals(_existingExpenseCategoryFtux)) {
          return new RoomOpenHelper.ValidationResult(false, "expense_category_ftux(com.quarilix.drive.data.source.ftux.legacy.EnterpriseCategoryFtuxDto).\n"
                  + " Expected:\n" + _infoExpenseCategoryFtux + "\n"
                  + " Found:\n" + _existingExpenseCategoryFtux);
        }
        final HashMap<String, TableInfo.Column> _columnsMileage = new HashMap<String, TableInfo.Column>(13);
        _columnsMileage.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("started_on", new TableInfo.Column("started_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("finished_on", new TableInfo.Column("finished_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("distance_miles", new TableInfo.Column("distance_miles", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("entry_type", new TableInfo.Column("entry_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("deduction_year", new TableInfo.Column("deduction_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("deductible_amount", new TableInfo.Column("deductible_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("profession_id", new TableInfo.Column("profession_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("is_in_progress", new TableInfo.Column("is_in_progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("start_address_id", new TableInfo.Column("start_address_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMileage.put("finish_address_id", new TableInfo.Column("finish_address_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMileage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMileage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMileage = new TableInfo("mileage", _columnsMileage, _foreignKeysMileage, _indicesMileage);
        final TableInfo _existingMileage = TableInfo.read(_db, "mileage");
        if (! _infoMileage.equals(_existingMileage)) {
          return new RoomOpenHelper.ValidationResult(false, "mileage(com.quarilix.drive.data.source.mileage.LegacyMileageDto).\n"
                  + " Expected:\n" + _infoMileage + "\n"
                  + " Found:\n" + _existingMileage);
        }
        final HashMap<String, TableInfo.Column> _columnsWaypoint = new HashMap<String, TableInfo.Column>(17);
        _columnsWaypoint.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("mileage_id", new TableInfo.Column("mileage_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("velocity", new TableInfo.Column("velocity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("created_at_seconds", new TableInfo.Column("created_at_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("included_in_mileage", new TableInfo.Column("included_in_mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("segment_id", new TableInfo.Column("segment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("received_at", new TableInfo.Column("received_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("millis_since_device_on", new TableInfo.Column("millis_since_device_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("satellites_in_fix", new TableInfo.Column("satellites_in_fix", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("bearing", new TableInfo.Column("bearing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("vertical_accuracy", new TableInfo.Column("vertical_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("horizontal_accuracy", new TableInfo.Column("horizontal_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaypoint.put("bearing_accuracy", new TableInfo.Column("bearing_accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaypoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaypoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaypoint = new TableInfo("waypoint", _columnsWaypoint, _foreignKeysWaypoint, _indicesWaypoint);
        final TableInfo _existingWaypoint = TableInfo.read(_db, "waypoint");
        if (! _infoWaypoint.equals(_existingWaypoint)) {
          return new RoomOpenHelper.ValidationResult(false, "waypoint(com.quarilix.drive.data.source.mileage.LegacyWaypointDto).\n"
                  + " Expected:\n" + _infoWaypoint + "\n"
                  + " Found:\n" + _existingWaypoint);
        }
        final HashMap<String, TableInfo.Column> _columnsIrsTaxPeriod = new HashMap<String, TableInfo.Column>(4);
        _columnsIrsTaxPeriod.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrsTaxPeriod.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrsTaxPeriod.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrsTaxPeriod.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrsTaxPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIrsTaxPeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIrsTaxPeriod = new TableInfo("irs_tax_period", _columnsIrsTaxPeriod, _foreignKeysIrsTaxPeriod, _indicesIrsTaxPeriod);
        final TableInfo _existingIrsTaxPeriod = TableInfo.read(_db, "irs_tax_period");
        if (! _infoIrsTaxPeriod.equals(_existingIrsTaxPeriod)) {
          return new RoomOpenHelper.ValidationResult(false, "irs_tax_period(com.quarilix.drive.data.source.irs.TaxPeriodDto).\n"
                  + " Expected:\n" + _infoIrsTaxPeriod + "\n"
                  + " Found:\n" + _existingIrsTaxPeriod);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6eaaddf891b504b2d3d269c187df983e", "70f7ef8c4b5f87991dd9043e1fb482e4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "setting","image_collection","image_details","image","user_profession","profession","ftux","expense_category_ftux","mileage","waypoint","irs_tax_period");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `setting`");
      _db.execSQL("DELETE FROM `image_collection`");
      _db.execSQL("DELETE FROM `image_details`");
      _db.execSQL("DELETE FROM `image`");
      _db.execSQL("DELETE FROM `user_profession`");
      _db.execSQL("DELETE FROM `profession`");
      _db.execSQL("DELETE FROM `ftux`");
      _db.execSQL("DELETE FROM `expense_category_ftux`");
      _db.execSQL("DELETE FROM `mileage`");
      _db.execSQL("DELETE FROM `waypoint`");
      _db.execSQL("DELETE FROM `irs_tax_period`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LegacyMileageDao.class, LegacyMileageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FtuxDao.class, FtuxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfessionImageDao.class, ProfessionImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IrsDao.class, IrsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public LegacyMileageDao legacyMileageDao() {
    if (_legacyMileageDao != null) {
      return _legacyMileageDao;
    } else {
      synchronized(this) {
        if(_legacyMileageDao == null) {
          _legacyMileageDao = new LegacyMileageDao_Impl(this);
        }
        return _legacyMileageDao;
      }
    }
  }

  @Override
  public FtuxDao ftuxDao() {
    if (_ftuxDao != null) {
      return _ftuxDao;
    } else {
      synchronized(this) {
        if(_ftuxDao == null) {
          _ftuxDao = new FtuxDao_Impl(this);
        }
        return _ftuxDao;
      }
    }
  }

  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  @Override
  public ProfessionImageDao professionImageDao() {
    if (_professionImageDao != null) {
      return _professionImageDao;
    } else {
      synchronized(this) {
        if(_professionImageDao == null) {
          _professionImageDao = new ProfessionImageDao_Impl(this);
        }
        return _professionImageDao;
      }
    }
  }

  @Override
  public IrsDao irsDao() {
    if (_irsDao != null) {
      return _irsDao;
    } else {
      synchronized(this) {
        if(_irsDao == null) {
          _irsDao = new IrsDao_Impl(this);
        }
        return _irsDao;
      }
    }
  }
}
