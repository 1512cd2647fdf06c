/*
 * Implements ProfessionImageDao over a Room database that caches professions, user-to-profession
 * links, image collections, images and image details. Writes go through EntityInsertionAdapters
 * that run INSERT OR REPLACE. Bulk deletes go through SharedSQLiteStatements that are acquired,
 * run and released. Each write sits in a transaction that commits only if no exception escapes.
 * Queries bind their arguments into a pooled RoomSQLiteQuery, walk a Cursor and map each row into
 * a DTO, keeping NULL columns as null. Four methods run superclass logic inside one transaction,
 * so all database work done there commits or rolls back together.
 */
package com.quarilix.drive.data.source.profession;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarilix.drive.data.model.image.ImageCollection;
import com.quarilix.drive.data.model.profession.Profession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfessionImageDao_Impl extends ProfessionImageDao {
  /**
   * Shared by every adapter, statement and query below. Every transaction begins and ends on it,
   * and a transaction begun here nests inside one the calling thread already holds, so an inner
   * failure also fails the outer transaction.
   */
  private final RoomDatabase __db;

  /**
   * There is one insertion adapter per table. Each compiles its INSERT once, and its bind method
   * must fill the placeholders in exactly the column order written in that SQL.
   */
  private final EntityInsertionAdapter<UserProfessionDto> __insertionAdapterOfUserProfessionDto;

  private final EntityInsertionAdapter<ProfessionDto> __insertionAdapterOfProfessionDto;

  private final EntityInsertionAdapter<ImageCollectionDto> __insertionAdapterOfImageCollectionDto;

  private final EntityInsertionAdapter<ImageDto> __insertionAdapterOfImageDto;

  private final EntityInsertionAdapter<ImageDetailsDto> __insertionAdapterOfImageDetailsDto;

  /**
   * Each SharedSQLiteStatement holds one DELETE compiled once. acquire hands out the cached
   * statement, and every acquire must be followed by release so the statement can be handed out
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearUserProfessionCache;

  private final SharedSQLiteStatement __preparedStmtOfClearUserProfessionCacheForSpecificUser;

  private final SharedSQLiteStatement __preparedStmtOfClearProfessionCache;

  private final SharedSQLiteStatement __preparedStmtOfClearImageCollectionCache;

  private final SharedSQLiteStatement __preparedStmtOfClearImageCache;

  private final SharedSQLiteStatement __preparedStmtOfClearImageDetailsCache;

  private final SharedSQLiteStatement __preparedStmtOfClearPrimaryKeys;

  public ProfessionImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfessionDto = new EntityInsertionAdapter<UserProfessionDto>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns the key instead of storing
        // 0. For example, a DTO with _id 0 becomes a new row, while one with _id 7 replaces any
        // existing row 7.
        return "INSERT OR REPLACE INTO `user_profession` (`_id`,`profession_id`,`user_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfessionDto value) {
        // _id is a primitive and is always bound. The boxed and String fields below bind NULL when
        // absent, so the column stores NULL rather than 0 or an empty string.
        stmt.bindLong(1, value.get_id());
        if (value.getProfessionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProfessionId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
      }
    };
    this.__insertionAdapterOfProfessionDto = new EntityInsertionAdapter<ProfessionDto>(__db) {
      @Override
      public String createQuery() {
        // id has no nullif, so the caller's id is the key and a repeated id replaces the earlier
        // row. The bind positions follow this list, where illustration_id (7) comes before
        // seo_slug (8).
        return "INSERT OR REPLACE INTO `profession` (`id`,`display_order`,`name`,`display_name`,`subtitle`,`profession_title`,`illustration_id`,`seo_slug`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfessionDto value) {
        stmt.bindLong(1, value.getId());
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDisplayOrder());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtitle());
        }
        if (value.getProfessionTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProfessionTitle());
        }
        if (value.getIllustrationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIllustrationId());
        }
        if (value.getSeoSlug() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeoSlug());
        }
      }
    };
    this.__insertionAdapterOfImageCollectionDto = new EntityInsertionAdapter<ImageCollectionDto>(__db) {
      @Override
      public String createQuery() {
        // As with user_profession, an _id of 0 becomes NULL so SQLite picks the key, and
        // setImageCollection returns that key.
        return "INSERT OR REPLACE INTO `image_collection` (`_id`,`created_at`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageCollectionDto value) {
        stmt.bindLong(1, value.get_id());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreatedAt());
        }
      }
    };
    this.__insertionAdapterOfImageDto = new EntityInsertionAdapter<ImageDto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `image` (`_id`,`collection_id`,`url`,`content_type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageDto value) {
        stmt.bindLong(1, value.get_id());
        // collectionId is a primitive, so it is always bound. A value of 0 is stored as 0, because
        // nullif applies only to _id.
        stmt.bindLong(2, value.getCollectionId());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentType());
        }
      }
    };
    this.__insertionAdapterOfImageDetailsDto = new EntityInsertionAdapter<ImageDetailsDto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `image_details` (`_id`,`image_id`,`size`,`width`,`height`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageDetailsDto value) {
        stmt.bindLong(1, value.get_id());
        // image_id is bound from a long and is never NULL. size, width and height bind NULL when
        // the DTO lacks them.
        stmt.bindLong(2, value.getImageId());
        if (value.getSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSize());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHeight());
        }
      }
    };
    this.__preparedStmtOfClearUserProfessionCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of user_profession, for all users at once.
        final String _query = "DELETE FROM user_profession";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserProfessionCacheForSpecificUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the rows whose user_id equals the bound value and leaves other users' links
        // in place.
        final String _query = "DELETE FROM user_profession WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearProfessionCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profession";
        return _query;
      }
    };
    this.__preparedStmtOfClearImageCollectionCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM image_collection";
        return _query;
      }
    };
    this.__preparedStmtOfClearImageCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM image";
        return _query;
      }
    };
    this.__preparedStmtOfClearImageDetailsCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM image_details";
        return _query;
      }
    };
    this.__preparedStmtOfClearPrimaryKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removing these sqlite_sequence rows resets the AUTOINCREMENT counters of the three image
        // tables. Once those tables are empty, new keys start again from 1. The counters of
        // user_profession and profession are left as they are.
        final String _query = "DELETE FROM sqlite_sequence WHERE name = 'image' OR name = 'image_details' OR name = 'image_collection'";
        return _query;
      }
    };
  }

  /**
   * None of the columns here need a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void setUserProfession(final UserProfessionDto userProfession) {
    // Room's check, made before each blocking database call, against running from a
    // suspending-transaction context on a thread other than that transaction's own.
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in a transaction so it can join a caller's transaction.
    // setTransactionSuccessful is reached only if insert returns, so an exception lets
    // endTransaction roll back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfessionDto.insert(userProfession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUserProfessionCache() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserProfessionCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserProfessionCache.release(_stmt);
    }
  }

  @Override
  public void clearUserProfessionCache(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserProfessionCacheForSpecificUser.acquire();
    int _argIndex = 1;
    // A null userId binds NULL. In SQL, user_id = NULL is never true, so this call then deletes no
    // rows.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserProfessionCacheForSpecificUser.release(_stmt);
    }
  }

  @Override
  public void setProfession(final ProfessionDto profession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfessionDto.insert(profession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setProfessions(final List<Profession> professions, final String userId) {
    // Runs the superclass body as one unit. If the superclass throws, setTransactionSuccessful is
    // skipped and endTransaction undoes every write it made.
    __db.beginTransaction();
    try {
      super.setProfessions(professions, userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearProfessionCache() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearProfessionCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearProfessionCache.release(_stmt);
    }
  }

  @Override
  public long setImageCollection(final ImageCollectionDto imageCollection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the written row. For a DTO with _id 0, this is the
      // key SQLite just assigned.
      final long _result = __insertionAdapterOfImageCollectionDto.insertAndReturnId(imageCollection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long cacheImageCollection(final ImageCollection imageCollection) {
    // The superclass's long result is returned only after the transaction is marked successful. If
    // anything throws, endTransaction rolls back the whole cache write.
    __db.beginTransaction();
    try {
      final long _result = super.cacheImageCollection(imageCollection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearImageCollectionCache() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearImageCollectionCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearImageCollectionCache.release(_stmt);
    }
  }

  @Override
  public long setImage(final ImageDto image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the stored image, which is the SQLite-assigned key when _id was 0.
      final long _result = __insertionAdapterOfImageDto.insertAndReturnId(image);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearImageCache() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearImageCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearImageCache.release(_stmt);
    }
  }

  @Override
  public void setImageDetails(final ImageDetailsDto imageDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageDetailsDto.insert(imageDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearImageDetailsCache() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearImageDetailsCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearImageDetailsCache.release(_stmt);
    }
  }

  @Override
  public void clearPrimaryKeys() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPrimaryKeys.acquire();
    __db.beginTransaction();
    try {
      // This runs as its own transaction. For numbering to restart, the image tables should
      // already be empty, since SQLite otherwise continues from the largest key still present.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPrimaryKeys.release(_stmt);
    }
  }

  @Override
  public List<UserProfessionDto> getUserProfessions() {
    final String _sql = "SELECT * FROM user_profession";
    // Takes a pooled query object sized for zero bind arguments. The release in finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned rather than a copied one, and null passes
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop, so the SELECT * column order
      // does not matter. getColumnIndexOrThrow throws if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Presized to the row count. An empty table gives an empty list, never null.
      final List<UserProfessionDto> _result = new ArrayList<UserProfessionDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserProfessionDto _item;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpProfessionId;
        // The isNull check keeps a NULL profession_id as null instead of the number getInt would
        // return for it.
        if (_cursor.isNull(_cursorIndexOfProfessionId)) {
          _tmpProfessionId = null;
        } else {
          _tmpProfessionId = _cursor.getInt(_cursorIndexOfProfessionId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // Constructor arguments follow the order _id, profession_id, user_id.
        _item = new UserProfessionDto(_tmp,_tmpProfessionId,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countUserProfessions() {
    final String _sql = "SELECT COUNT(*) FROM user_profession";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always yields one row, so the 0L branch runs only if the cursor comes back with
      // no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProfessionDto> getProfessions() {
    final String _sql = "SELECT * FROM profession";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the eight columns listed here are mapped into ProfessionDto. Any other column of the
      // profession table is read by SELECT * but ignored.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "display_order");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfProfessionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_title");
      final int _cursorIndexOfIllustrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration_id");
      final int _cursorIndexOfSeoSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "seo_slug");
      final List<ProfessionDto> _result = new ArrayList<ProfessionDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProfessionDto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final String _tmpProfessionTitle;
        if (_cursor.isNull(_cursorIndexOfProfessionTitle)) {
          _tmpProfessionTitle = null;
        } else {
          _tmpProfessionTitle = _cursor.getString(_cursorIndexOfProfessionTitle);
        }
        final Long _tmpIllustrationId;
        if (_cursor.isNull(_cursorIndexOfIllustrationId)) {
          _tmpIllustrationId = null;
        } else {
          _tmpIllustrationId = _cursor.getLong(_cursorIndexOfIllustrationId);
        }
        final String _tmpSeoSlug;
        if (_cursor.isNull(_cursorIndexOfSeoSlug)) {
          _tmpSeoSlug = null;
        } else {
          _tmpSeoSlug = _cursor.getString(_cursorIndexOfSeoSlug);
        }
        // Arguments follow the ProfessionDto constructor order, with illustrationId before
        // seoSlug, matching the insert's column list.
        _item = new ProfessionDto(_tmpId,_tmpDisplayOrder,_tmpName,_tmpDisplayName,_tmpSubtitle,_tmpProfessionTitle,_tmpIllustrationId,_tmpSeoSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImageCollection getImageCollection(final Integer userId) {
    // Whatever reads the superclass makes happen inside one transaction. The finally block ends it
    // even if the superclass throws.
    __db.beginTransaction();
    try {
      final ImageCollection _result = super.getImageCollection(userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ImageDto> getImages(final int collectionId) {
    final String _sql = "SELECT * FROM image WHERE collection_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // collectionId is the only argument. An id with no rows gives an empty list.
    _statement.bindLong(_argIndex, collectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final List<ImageDto> _result = new ArrayList<ImageDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImageDto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCollectionId;
        // collection_id is read with no null check, matching the insert, which always binds it.
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        _item = new ImageDto(_tmpId,_tmpCollectionId,_tmpUrl,_tmpContentType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImageDetailsDto> getImageDetails(final int imageId) {
    final String _sql = "SELECT * FROM image_details WHERE image_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // imageId is widened to long for binding. Only details rows for that image come back.
    _statement.bindLong(_argIndex, imageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_id");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final List<ImageDetailsDto> _result = new ArrayList<ImageDetailsDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImageDetailsDto _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpImageId;
        // image_id is read with getLong and passed as a long, matching how the insert binds it.
        _tmpImageId = _cursor.getLong(_cursorIndexOfImageId);
        final Integer _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        }
        final Integer _tmpWidth;
        if (_cursor.isNull(_cursorIndexOfWidth)) {
          _tmpWidth = null;
        } else {
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        }
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _item = new ImageDetailsDto(_tmpId,_tmpImageId,_tmpSize,_tmpWidth,_tmpHeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Profession> getSelectedProfessions() {
    // Runs the superclass's selection logic inside a transaction. The result is returned only
    // after the transaction is marked successful, and endTransaction runs on every path.
    __db.beginTransaction();
    try {
      final List<Profession> _result = super.getSelectedProfessions();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
