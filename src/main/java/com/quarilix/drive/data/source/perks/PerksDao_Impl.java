/*
 * Stores perks, perk categories and the zip-code and category requests that fetched them in a Room
 * SQLite database, and reads them back as RxJava Singles. Each table has its own insertion
 * adapter, which uses an INSERT OR REPLACE statement, so a row that clashes with an existing key
 * or unique constraint is overwritten rather than rejected. The two reads start from a request
 * table, inner-join it through a mapping table to the entity table, filter by zip code (and, for
 * perks, by category key), and rebuild objects column by column. Because the joins are inner
 * joins, an entity is returned only when its request row and its mapping row have also been
 * upserted.
 */
package com.quarilix.drive.data.source.perks;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarilix.drive.common.db.StrideTypeConverters;
import com.quarilix.drive.data.model.perks.Perk;
import com.quarilix.drive.data.model.perks.Perk.Vendor;
import com.quarilix.drive.data.model.perks.Perk.Vendor.Location;
import com.quarilix.drive.data.model.perks.PerksCategoriesRequest;
import com.quarilix.drive.data.model.perks.PerksCategoriesRequestsMapping;
import com.quarilix.drive.data.model.perks.PerksCategory;
import com.quarilix.drive.data.model.perks.PerksRequest;
import com.quarilix.drive.data.model.perks.PerksRequestsMapping;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PerksDao_Impl implements PerksDao {
  // Every adapter and query runs against this database. Each upsert opens and closes its own
  // transaction here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PerksCategory> __insertionAdapterOfPerksCategory;

  private final EntityInsertionAdapter<PerksCategoriesRequest> __insertionAdapterOfPerksCategoriesRequest;

  private final EntityInsertionAdapter<PerksCategoriesRequestsMapping> __insertionAdapterOfPerksCategoriesRequestsMapping;

  private final EntityInsertionAdapter<Perk> __insertionAdapterOfPerk;

  private final EntityInsertionAdapter<PerksRequest> __insertionAdapterOfPerksRequest;

  private final EntityInsertionAdapter<PerksRequestsMapping> __insertionAdapterOfPerksRequestsMapping;

  // Turns the perk's redemption-method list into one string column on write, and turns that string
  // back into a list in getPerks, so both directions use the same instance.
  private final StrideTypeConverters __strideTypeConverters = new StrideTypeConverters();

  public PerksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds statement positions 1 to 5 in the column order of the INSERT. The key is a primitive
    // long and is always bound. Each nullable field is bound as NULL when absent, so a missing
    // parentKey stays NULL instead of becoming 0.
    this.__insertionAdapterOfPerksCategory = new EntityInsertionAdapter<PerksCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `perks_categories` (`key`,`name`,`type`,`parentKey`,`parentName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerksCategory value) {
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
    // A category request row holds only the zip code. getPerksCategories uses it as the starting
    // table of its join.
    this.__insertionAdapterOfPerksCategoriesRequest = new EntityInsertionAdapter<PerksCategoriesRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `perks_categories_requests` (`zipCode`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerksCategoriesRequest value) {
        if (value.getZipCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZipCode());
        }
      }
    };
    // Links a category key to the zip code it was fetched for. Without this row,
    // getPerksCategories cannot reach the category.
    this.__insertionAdapterOfPerksCategoriesRequestsMapping = new EntityInsertionAdapter<PerksCategoriesRequestsMapping>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `perks_categories_requests_mappings` (`perksCategoryKey`,`requestZipCode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          PerksCategoriesRequestsMapping value) {
        stmt.bindLong(1, value.getPerksCategoryKey());
        if (value.getRequestZipCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestZipCode());
        }
      }
    };
    // Flattens a Perk, its nested Vendor and that vendor's Location into one row. Columns 7 to 15
    // hold the vendor and location fields, and getPerks rebuilds the nesting from them.
    this.__insertionAdapterOfPerk = new EntityInsertionAdapter<Perk>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `perks` (`key`,`title`,`logoUrl`,`termsOfUse`,`redemptionMethods`,`distance`,`name`,`description`,`streetAddress`,`extendedStreetAddress`,`locality`,`state`,`postalCode`,`onlineExclusive`,`webAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Perk value) {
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
        final String _tmp;
        // The list is stored through the converter. A null result from the converter is written as
        // NULL rather than as a string.
        _tmp = __strideTypeConverters.fromStringList(value.getRedemptionMethods());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Distance is a primitive and always bound. getPerks reads it back as a float.
        stmt.bindDouble(6, value.getDistance());
        final Vendor _tmpVendor = value.getVendor();
        // A null vendor writes NULL to every column from 7 to 15. A vendor without a location
        // writes NULL only to columns 9 to 15. On read, getPerks treats a group of all-NULL
        // columns as a missing object.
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
          final Location _tmpLocation = _tmpVendor.getLocation();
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
            final Integer _tmp_1;
            // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null
            // becomes NULL. For example, an online-exclusive location binds 1 at position 14.
            _tmp_1 = _tmpLocation.getOnlineExclusive() == null ? null : (_tmpLocation.getOnlineExclusive() ? 1 : 0);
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
    // A perk request is identified by both zip code and category key. getPerks filters on exactly
    // these two columns.
    this.__insertionAdapterOfPerksRequest = new EntityInsertionAdapter<PerksRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `perks_requests` (`zipCode`,`categoryKey`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PerksRequest value) {
        if (value.getZipCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZipCode());
        }
        stmt.bindLong(2, value.getCategoryKey());
      }
    };
    // Links a perk key to one zip-code and category pair. It must match a perks_requests row on
    // both values for getPerks to return the perk.
    this.__insertionAdapterOfPerksRequestsMapping = new EntityInsertionAdapter<PerksRequestsMapping>(__db) {
      @Override
      public String createQuery() {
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
  }

  // Every upsert follows the same pattern. The assert rejects a call made while a suspending
  // transaction is active, and the insert runs inside a transaction. setTransactionSuccessful is
  // reached only if the insert returns normally; if it throws, endTransaction in finally rolls
  // back. For a list, this means either all rows are committed or none are.
  @Override
  public void upsertPerksCategories(final List<PerksCategory> perksCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing, but the transaction still opens and commits.
      __insertionAdapterOfPerksCategory.insert(perksCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPerksCategoriesRequest(final PerksCategoriesRequest perksCategoriesRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerksCategoriesRequest.insert(perksCategoriesRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPerksCategoriesRequestsMapping(
      final PerksCategoriesRequestsMapping perksCategoriesRequestsMapping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerksCategoriesRequestsMapping.insert(perksCategoriesRequestsMapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPerks(final List<Perk> perks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerk.insert(perks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPerksRequest(final PerksRequest perksRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerksRequest.insert(perksRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPerksRequestsMapping(final PerksRequestsMapping perksRequestsMapping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerksRequestsMapping.insert(perksRequestsMapping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is built and its arguments are bound when this method is called, but the query
  // runs only inside call(), that is, on each subscription and on the subscriber's thread.
  // Resubscribing reruns it with the same zip code and category key.
  @Override
  public Single<List<Perk>> getPerks(final String zipCode, final long categoryKey) {
    // The query selects every column of the three joined tables and maps them by name, so a column
    // that appears in more than one of these tables could make the name lookups ambiguous. The
    // unqualified zipCode and categoryKey in WHERE refer to perks_requests, because the mapping
    // table names its copies requestZipCode and requestCategoryKey.
    final String _sql = "SELECT * FROM perks_requests INNER JOIN perks_requests_mappings ON perks_requests_mappings.requestZipCode = perks_requests.zipCode AND perks_requests_mappings.requestCategoryKey = perks_requests.categoryKey INNER JOIN perks ON perks.key = perks_requests_mappings.perkKey WHERE zipCode=? AND categoryKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null zip code is bound as NULL. In SQL, zipCode=NULL is never true, so a null zip code
    // returns an empty list rather than throwing.
    if (zipCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zipCode);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryKey);
    return Single.fromCallable(new Callable<List<Perk>>() {
      @Override
      public List<Perk> call() throws Exception {
        // The finally block closes the cursor whether row mapping finishes or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once, before the loop. getColumnIndexOrThrow throws if
          // the result lacks the column, so renaming a column in the perks table breaks this read
          // at runtime.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfTermsOfUse = CursorUtil.getColumnIndexOrThrow(_cursor, "termsOfUse");
          final int _cursorIndexOfRedemptionMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionMethods");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfExtendedStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedStreetAddress");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfOnlineExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineExclusive");
          final int _cursorIndexOfWebAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "webAddress");
          // The list is presized to the row count. No matching rows gives an empty list, not an
          // error.
          final List<Perk> _result = new ArrayList<Perk>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Perk _item;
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
            // The converter receives null when the column is NULL, so what it returns in that case
            // decides the perk's list.
            _tmpRedemptionMethods = __strideTypeConverters.toStringList(_tmp);
            final float _tmpDistance;
            _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            final Vendor _tmpVendor;
            // The vendor is left null only when all nine vendor and location columns are NULL. For
            // example, a perk saved with a vendor whose name, description and location are all
            // null writes NULL to columns 7 to 15, and so reads back with a null vendor instead of
            // an empty one.
            if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfExtendedStreetAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfOnlineExclusive) && _cursor.isNull(_cursorIndexOfWebAddress)) {
              _tmpVendor = null;
            } else {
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
              final Location _tmpLocation;
              // The same rule applies one level down: the location is null only when all seven of
              // its columns are NULL, so a vendor keeps its name and description even when it has
              // no address.
              if (_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfExtendedStreetAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfOnlineExclusive) && _cursor.isNull(_cursorIndexOfWebAddress)) {
                _tmpLocation = null;
              } else {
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
                if (_cursor.isNull(_cursorIndexOfOnlineExclusive)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfOnlineExclusive);
                }
                // Any nonzero integer reads as true, 0 reads as false and NULL stays null, which
                // mirrors the 1/0/NULL encoding used on write.
                _tmpOnlineExclusive = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpWebAddress;
                if (_cursor.isNull(_cursorIndexOfWebAddress)) {
                  _tmpWebAddress = null;
                } else {
                  _tmpWebAddress = _cursor.getString(_cursorIndexOfWebAddress);
                }
                _tmpLocation = new Location(_tmpStreetAddress,_tmpExtendedStreetAddress,_tmpLocality,_tmpState,_tmpPostalCode,_tmpOnlineExclusive,_tmpWebAddress);
              }
              _tmpVendor = new Vendor(_tmpName,_tmpDescription,_tmpLocation);
            }
            // Perk is built through its constructor after all fields are read. This differs from
            // PerksCategory below, which is filled through setters.
            _item = new Perk(_tmpKey,_tmpTitle,_tmpLogoUrl,_tmpTermsOfUse,_tmpVendor,_tmpRedemptionMethods,_tmpDistance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, not after
      // call() returns. This keeps the bound statement available when the Single is subscribed
      // more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like getPerks, with a single bound argument: rows start at the categories request for
  // the zip code and are joined through the mappings to the categories.
  @Override
  public Single<List<PerksCategory>> getPerksCategories(final String zipCode) {
    final String _sql = "SELECT * FROM perks_categories_requests INNER JOIN perks_categories_requests_mappings ON perks_categories_requests_mappings.requestZipCode = perks_categories_requests.zipCode INNER JOIN perks_categories ON perks_categories.key = perks_categories_requests_mappings.perksCategoryKey WHERE zipCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getPerks, a null zip code matches no row and yields an empty list.
    if (zipCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zipCode);
    }
    return Single.fromCallable(new Callable<List<PerksCategory>>() {
      @Override
      public List<PerksCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentName");
          final List<PerksCategory> _result = new ArrayList<PerksCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PerksCategory _item;
            // Each row gets a fresh PerksCategory whose fields are set one by one, in the same
            // order as the INSERT columns.
            _item = new PerksCategory();
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Long _tmpParentKey;
            // parentKey is read as a boxed Long, so a NULL column gives null instead of getLong's
            // 0. This keeps "no parent" distinct from a parent whose key is 0.
            if (_cursor.isNull(_cursorIndexOfParentKey)) {
              _tmpParentKey = null;
            } else {
              _tmpParentKey = _cursor.getLong(_cursorIndexOfParentKey);
            }
            _item.setParentKey(_tmpParentKey);
            final String _tmpParentName;
            if (_cursor.isNull(_cursorIndexOfParentName)) {
              _tmpParentName = null;
            } else {
              _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            }
            _item.setParentName(_tmpParentName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement when the callable is collected, for the same reason as in getPerks.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter has to be supplied from outside. StrideTypeConverters
  // is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
