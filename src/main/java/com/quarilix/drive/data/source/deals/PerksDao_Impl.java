/*
 * Stores deals, deal categories and the zip-code/category requests they were fetched for in SQLite
 * through Room, and reads them back per request. The constructor builds one insertion adapter per
 * table, each turning an entity into the bound parameters of an INSERT OR REPLACE. The upsert
 * methods run one adapter each inside its own transaction. The two read methods start from a
 * request table, join it through a mapping table to the entity table, and return a Single that
 * runs the query on subscription. A deal or category is only returned when its entity row, a
 * mapping row and the matching request row all exist, so callers must write all three.
 */
package com.quarilix.drive.data.source.deals;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarilix.drive.common.db.StrideTypeConverters;
import com.quarilix.drive.data.model.deals.Deal;
import com.quarilix.drive.data.model.deals.DealsCategoriesRequest;
import com.quarilix.drive.data.model.deals.DealsCategory;
import com.quarilix.drive.data.model.deals.DealsRequest;
import com.quarilix.drive.data.model.deals.PerksCategoriesRequestsMapping;
import com.quarilix.drive.data.model.deals.PerksRequestsMapping;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PerksDao_Impl implements PerksDao {
  /**
   * Database shared by every adapter and query; every upsert opens and closes its transaction
   * here.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter is tied to the database at construction and writes to exactly one table through
   * its createQuery/bind pair.
   */
  private final EntityInsertionAdapter<Deal> __insertionAdapterOfDeal;

  private final EntityInsertionAdapter<DealsCategory> __insertionAdapterOfDealsCategory;

  private final EntityInsertionAdapter<PerksRequestsMapping> __insertionAdapterOfPerksRequestsMapping;

  private final EntityInsertionAdapter<PerksCategoriesRequestsMapping> __insertionAdapterOfPerksCategoriesRequestsMapping;

  private final EntityInsertionAdapter<DealsRequest> __insertionAdapterOfDealsRequest;

  private final EntityInsertionAdapter<DealsCategoriesRequest> __insertionAdapterOfDealsCategoriesRequest;

  /**
   * Shared by the Deal insert and by getPerks to turn the redemption-methods list into one text
   * column and back, so a stored list only round-trips if fromStringList and toStringList are
   * inverse.
   */
  private final StrideTypeConverters __strideTypeConverters = new StrideTypeConverters();

  /**
   * Only builds the adapters; no SQL runs here, and each adapter's statement is compiled on first
   * use.
   */
  public PerksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeal = new EntityInsertionAdapter<Deal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on the table's unique constraints and
        // writes the new one, so inserting a deal again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `perks` (`key`,`title`,`logoUrl`,`termsOfUse`,`redemptionMethods`,`distance`,`name`,`description`,`streetAddress`,`extendedStreetAddress`,`locality`,`state`,`postalCode`,`onlineExclusive`,`webAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Deal value) {
        stmt.bindLong(1, value.getKey());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogoUrl());
        }
        if (value.getTermsOfUse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTermsOfUse());
        }
        // The list becomes a single string; a null converter result is stored as SQL NULL.
        final String _tmp = __strideTypeConverters.fromStringList(value.getRedemptionMethods());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Distance is written as a double but getPerks reads it back with getFloat.
        stmt.bindDouble(6, value.getDistance());
        final Deal.Vendor _tmpVendor = value.getVendor();
        // With no vendor, all nine vendor and location columns are bound NULL; getPerks still
        // rebuilds a Vendor and Location from them, so such a deal reads back with a Vendor whose
        // fields are all null rather than a null Vendor.
        if (_tmpVendor != null) {
          if (_tmpVendor.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpVendor.getName());
          }
          if (_tmpVendor.getDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpVendor.getDescription());
          }
          final Deal.Vendor.Location _tmpLocation = _tmpVendor.getLocation();
          if (_tmpLocation != null) {
            if (_tmpLocation.getStreetAddress() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpLocation.getStreetAddress());
            }
            if (_tmpLocation.getExtendedStreetAddress() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpLocation.getExtendedStreetAddress());
            }
            if (_tmpLocation.getLocality() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpLocation.getLocality());
            }
            if (_tmpLocation.getState() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpLocation.getState());
            }
            if (_tmpLocation.getPostalCode() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpLocation.getPostalCode());
            }
            // The nullable Boolean is stored as an integer with three states: true becomes 1,
            // false becomes 0, null becomes NULL.
            final Integer _tmp_1;
            if (_tmpLocation.getOnlineExclusive() == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmpLocation.getOnlineExclusive() ? 1 : 0;
            }
            if (_tmp_1 == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindLong(14, _tmp_1);
            }
            if (_tmpLocation.getWebAddress() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpLocation.getWebAddress());
            }
          } else {
            // A vendor without a location keeps its name and description in columns 7 and 8; only
            // the address columns are nulled.
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__insertionAdapterOfDealsCategory = new EntityInsertionAdapter<DealsCategory>(__db) {
      @Override
      public String createQuery() {
        // parentKey is a nullable Long, so a category without a parent is stored with NULL in that
        // column.
        return "INSERT OR REPLACE INTO `perks_categories` (`key`,`name`,`type`,`parentKey`,`parentName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DealsCategory value) {
        stmt.bindLong(1, value.getKey());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getParentKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentKey());
        }
        if (value.getParentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentName());
        }
      }
    };
    this.__insertionAdapterOfPerksRequestsMapping = new EntityInsertionAdapter<PerksRequestsMapping>(__db) {
      @Override
      public String createQuery() {
        // Links one deal key to one (zip code, category key) request; getPerks matches both
        // columns against perks_requests.
        return "INSERT OR REPLACE INTO `perks_requests_mappings` (`perkKey`,`requestZipCode`,`requestCategoryKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerksRequestsMapping value) {
        stmt.bindLong(1, value.getPerkKey());
        if (value.getRequestZipCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestZipCode());
        }
        stmt.bindLong(3, value.getRequestCategoryKey());
      }
    };
    this.__insertionAdapterOfPerksCategoriesRequestsMapping = new EntityInsertionAdapter<PerksCategoriesRequestsMapping>(__db) {
      @Override
      public String createQuery() {
        // Links one category key to the zip code of a category request; getPerksCategories matches
        // the zip code only.
        return "INSERT OR REPLACE INTO `perks_categories_requests_mappings` (`perksCategoryKey`,`requestZipCode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerksCategoriesRequestsMapping value) {
        stmt.bindLong(1, value.getPerksCategoryKey());
        if (value.getRequestZipCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestZipCode());
        }
      }
    };
    this.__insertionAdapterOfDealsRequest = new EntityInsertionAdapter<DealsRequest>(__db) {
      @Override
      public String createQuery() {
        // A row here marks a (zip code, category) pair as requested; getPerks starts its join from
        // this table, so deals without such a row are not returned.
        return "INSERT OR REPLACE INTO `perks_requests` (`zipCode`,`categoryKey`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DealsRequest value) {
        if (value.getZipCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZipCode());
        }
        stmt.bindLong(2, value.getCategoryKey());
      }
    };
    this.__insertionAdapterOfDealsCategoriesRequest = new EntityInsertionAdapter<DealsCategoriesRequest>(__db) {
      @Override
      public String createQuery() {
        // Same role as perks_requests for category lists, keyed by zip code alone.
        return "INSERT OR REPLACE INTO `perks_categories_requests` (`zipCode`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DealsCategoriesRequest value) {
        if (value.getZipCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZipCode());
        }
      }
    };
  }

  @Override
  public void upsertPerks(final List<Deal> deals) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Because setTransactionSuccessful comes after the insert, an exception part way through the
    // list skips it and endTransaction rolls back, so the whole list is written or none of it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeal.insert(deals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern as upsertPerks; a failure on one category rolls back the whole batch.
   */
  @Override
  public void upsertPerksCategories(final List<DealsCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealsCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each single-row upsert commits on its own, so writing a request, its mappings and its deals
   * through separate calls is not atomic as a whole.
   */
  @Override
  public void upsertPerksRequestsMapping(final PerksRequestsMapping category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerksRequestsMapping.insert(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPerksCategoriesRequestsMapping(
      final PerksCategoriesRequestsMapping perksMapping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerksCategoriesRequestsMapping.insert(perksMapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPerksRequest(final DealsRequest request) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealsRequest.insert(request);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPerksCategoriesRequest(final DealsCategoriesRequest request) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDealsCategoriesRequest.insert(request);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Deal>> getPerks(final String zipCode, final long dealCategoryId) {
    // The inner SELECT * joins request to mapping to deal, and the outer select picks the deal
    // columns by name. For zip "12345" and category 7, the row ("12345", 7) must exist in
    // perks_requests. Each mapping (perkKey, "12345", 7) then selects one perks row by key. A deal
    // mapped to several categories appears in each category's result.
    final String _sql = "SELECT `key`, `title`, `logoUrl`, `termsOfUse`, `redemptionMethods`, `distance`, `name`, `description`, `streetAddress`, `extendedStreetAddress`, `locality`, `state`, `postalCode`, `onlineExclusive`, `webAddress` FROM (SELECT * FROM perks_requests INNER JOIN perks_requests_mappings ON perks_requests_mappings.requestZipCode = perks_requests.zipCode AND perks_requests_mappings.requestCategoryKey = perks_requests.categoryKey INNER JOIN perks ON perks.key = perks_requests_mappings.perkKey WHERE zipCode=? AND categoryKey=?)";
    // Takes a pooled query object sized for two arguments; it is given back in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null zip code binds NULL, and zipCode=NULL is never true in SQL, so the Single then emits
    // an empty list.
    if (zipCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zipCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, dealCategoryId);
    // Nothing runs until subscription; the query then runs on the subscribing thread, and every
    // new subscription re-runs the same bound statement.
    return Single.fromCallable(new Callable<List<Deal>>() {
      @Override
      public List<Deal> call() {
        // The false flag leaves the cursor uncopied, and null passes no cancellation signal, so
        // the cursor must be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions follow the order of the SELECT list.
          final int _cursorIndexOfKey = 0;
          final int _cursorIndexOfTitle = 1;
          final int _cursorIndexOfLogoUrl = 2;
          final int _cursorIndexOfTermsOfUse = 3;
          final int _cursorIndexOfRedemptionMethods = 4;
          final int _cursorIndexOfDistance = 5;
          final int _cursorIndexOfName = 6;
          final int _cursorIndexOfDescription = 7;
          final int _cursorIndexOfStreetAddress = 8;
          final int _cursorIndexOfExtendedStreetAddress = 9;
          final int _cursorIndexOfLocality = 10;
          final int _cursorIndexOfState = 11;
          final int _cursorIndexOfPostalCode = 12;
          final int _cursorIndexOfOnlineExclusive = 13;
          final int _cursorIndexOfWebAddress = 14;
          // Pre-sizes the list with the row count; an empty result yields an empty list, never
          // null.
          final List<Deal> _result = new ArrayList<Deal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Deal _item;
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            }
            final String _tmpTermsOfUse;
            if (_cursor.isNull(_cursorIndexOfTermsOfUse)) {
              _tmpTermsOfUse = null;
            } else {
              _tmpTermsOfUse = _cursor.getString(_cursorIndexOfTermsOfUse);
            }
            final List<String> _tmpRedemptionMethods;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRedemptionMethods)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRedemptionMethods);
            }
            // The converter receives null for a NULL column, so whatever it returns for null
            // becomes the deal's list.
            _tmpRedemptionMethods = __strideTypeConverters.toStringList(_tmp);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            final Deal.Vendor _tmpVendor;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Deal.Vendor.Location _tmpLocation;
            final String _tmpStreetAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            final String _tmpExtendedStreetAddress;
            if (_cursor.isNull(_cursorIndexOfExtendedStreetAddress)) {
              _tmpExtendedStreetAddress = null;
            } else {
              _tmpExtendedStreetAddress = _cursor.getString(_cursorIndexOfExtendedStreetAddress);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final Boolean _tmpOnlineExclusive;
            final Integer _tmp_1;
            // Reading inverts the write: 0 becomes false, any other integer becomes true, and NULL
            // stays null.
            if (_cursor.isNull(_cursorIndexOfOnlineExclusive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOnlineExclusive);
            }
            if (_tmp_1 == null) {
              _tmpOnlineExclusive = null;
            } else {
              _tmpOnlineExclusive = _tmp_1 != 0;
            }
            final String _tmpWebAddress;
            if (_cursor.isNull(_cursorIndexOfWebAddress)) {
              _tmpWebAddress = null;
            } else {
              _tmpWebAddress = _cursor.getString(_cursorIndexOfWebAddress);
            }
            // Location and Vendor are always constructed, even when every one of their columns is
            // NULL.
            _tmpLocation = new Deal.Vendor.Location(_tmpStreetAddress,_tmpExtendedStreetAddress,_tmpLocality,_tmpState,_tmpPostalCode,_tmpOnlineExclusive,_tmpWebAddress);
            _tmpVendor = new Deal.Vendor(_tmpName,_tmpDescription,_tmpLocation);
            // The constructor takes the vendor before the redemption methods and distance, unlike
            // the column order.
            _item = new Deal(_tmpKey,_tmpTitle,_tmpLogoUrl,_tmpTermsOfUse,_tmpVendor,_tmpRedemptionMethods,_tmpDistance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected, not after
      // call(), so the Single can be subscribed again with the same bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DealsCategory>> getPerksCategories(final String zipCode) {
    // Joins category requests to mappings to categories on zip code alone; a null zip code matches
    // nothing and yields an empty list.
    final String _sql = "SELECT `key`, `name`, `type`, `parentKey`, `parentName` FROM (SELECT * FROM perks_categories_requests INNER JOIN perks_categories_requests_mappings ON perks_categories_requests_mappings.requestZipCode = perks_categories_requests.zipCode INNER JOIN perks_categories ON perks_categories.key = perks_categories_requests_mappings.perksCategoryKey WHERE zipCode=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (zipCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zipCode);
    }
    return Single.fromCallable(new Callable<List<DealsCategory>>() {
      @Override
      public List<DealsCategory> call() {
        // Same uncopied cursor without a cancellation signal as getPerks, closed in the finally
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions follow the order of the SELECT list.
          final int _cursorIndexOfKey = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfType = 2;
          final int _cursorIndexOfParentKey = 3;
          final int _cursorIndexOfParentName = 4;
          final List<DealsCategory> _result = new ArrayList<DealsCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealsCategory _item;
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // parentKey is read as a nullable Long so a NULL column stays null instead of becoming
            // 0.
            final Long _tmpParentKey;
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _cursor.getLong(_cursorIndexOfParentKey);
            }
            final String _tmpParentName;
            if (_cursor.isNull(_cursorIndexOfParentName)) {
              _tmpParentName = null;
            } else {
              _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            }
            // Categories are filled through a no-argument constructor and setters, while Deal
            // takes all values in its constructor.
            _item = new DealsCategory();
            _item.setKey(_tmpKey);
            _item.setName(_tmpName);
            _item.setType(_tmpType);
            _item.setParentKey(_tmpParentKey);
            _item.setParentName(_tmpParentName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getPerks, the query goes back to the pool only on garbage collection, so
      // resubscribing works.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Room asks this for type converters that must be supplied from outside; none are needed because
   * StrideTypeConverters is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
