/*
 * Maps ExpenseCategoryLocalDto objects to and from rows of the expense_categories table through
 * Room. The constructor builds two statement adapters over the shared RoomDatabase: an
 * insert-or-replace adapter that binds all eleven columns, and a delete adapter that binds only
 * the id. The suspend-style methods take a Kotlin Continuation and run their work through
 * CoroutinesRoom, and the two write methods wrap it in a transaction. getCategories returns a
 * one-off list, while getDisplayedCategoriesFlow returns a Flow that queries again whenever the
 * table changes. Both read paths rebuild objects column by column and turn integer flags back into
 * Booleans.
 */
package com.quarilix.drive.data.source.expense;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ExpenseCategoryDao_Impl extends ExpenseCategoryDao {
  /**
   * Database that every adapter, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Binds one row per list element into the INSERT OR REPLACE statement defined below.
   */
  private final EntityInsertionAdapter<ExpenseCategoryLocalDto> __insertionAdapterOfExpenseCategoryLocalDto;

  /**
   * Deletes by primary key only; every other field of the objects passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ExpenseCategoryLocalDto> __deletionAdapterOfExpenseCategoryLocalDto;

  public ExpenseCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenseCategoryLocalDto = new EntityInsertionAdapter<ExpenseCategoryLocalDto>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose id already exists instead of failing on the key, so
        // inserting a category twice leaves one row that holds the second copy's values.
        return "INSERT OR REPLACE INTO `expense_categories` (`id`,`name`,`displayName`,`helpText`,`helpCTAButton`,`androidIconUrl`,`defaultDeductibleRate`,`deductibleRateIsEditable`,`notesPlaceholder`,`notesAreMandatory`,`isDisplayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseCategoryLocalDto value) {
        // Placeholders are 1-based and follow the column order of the query above, so a change to
        // either side needs the same change on the other.
        stmt.bindLong(1, value.getId());
        // A null String is stored as SQL NULL, not as an empty string, so null comes back as null
        // when the row is read.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getHelpText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHelpText());
        }
        if (value.getHelpCTAButton() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHelpCTAButton());
        }
        if (value.getAndroidIconUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAndroidIconUrl());
        }
        if (value.getDefaultDeductibleRate() == null) {
          stmt.bindNull(7);
        } else {
          // The Float rate is widened to a double for binding and read back with getFloat, so a
          // stored 0.5 returns as 0.5f.
          stmt.bindDouble(7, value.getDefaultDeductibleRate());
        }
        // A nullable Boolean is stored in one of three states: null stays NULL, true is stored as
        // 1 and false as 0.
        final Integer _tmp;
        if (value.getDeductibleRateIsEditable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeductibleRateIsEditable() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getNotesPlaceholder() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotesPlaceholder());
        }
        final Integer _tmp_1;
        if (value.getNotesAreMandatory() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getNotesAreMandatory() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // isDisplayed is a primitive boolean, so it is always bound as 1 or 0, never NULL, and the
        // isDisplayed = ? filter in getDisplayedCategoriesFlow matches on those values.
        stmt.bindLong(11, value.isDisplayed() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfExpenseCategoryLocalDto = new EntityDeletionOrUpdateAdapter<ExpenseCategoryLocalDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `expense_categories` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpenseCategoryLocalDto value) {
        // Only the id is bound, so an object whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * This DAO declares no type converters; the mapping between Boolean and integer is written out
   * inline in bind and in the read loops.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  protected Object insertCategories(final List<ExpenseCategoryLocalDto> newCategories,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable in Room's transaction context, and the explicit begin,
    // success and end calls make the whole list insert as one unit: if one row fails, the rows
    // already inserted by this call are rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are inserted in list order, so when one list holds duplicate ids, OR REPLACE
          // makes the later element win.
          __insertionAdapterOfExpenseCategoryLocalDto.insert(newCategories);
          // Must come after the insert and before endTransaction; without it, endTransaction rolls
          // back every row of this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when the insert throws; a transaction that was not marked successful is
          // rolled back here.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  protected Object deleteCategories(final List<ExpenseCategoryLocalDto> expenseCategoryDtos,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes each object by id inside the transaction, so an empty list commits with no
          // change, and a failure part-way undoes the rows already deleted.
          __deletionAdapterOfExpenseCategoryLocalDto.handleMultiple(expenseCategoryDtos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCategories(Continuation<? super List<ExpenseCategoryLocalDto>> continuation) {
    // No WHERE clause, so every category is returned, hidden or not, in the order SQLite yields
    // the rows.
    final String _sql = "SELECT * FROM expense_categories";
    // Takes zero bind arguments; the pooled statement is handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read, with no transaction wrapped around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExpenseCategoryLocalDto>>() {
      @Override
      public List<ExpenseCategoryLocalDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once by name before the loop, and a missing column throws
          // here rather than letting the loop read the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfHelpText = CursorUtil.getColumnIndexOrThrow(_cursor, "helpText");
          final int _cursorIndexOfHelpCTAButton = CursorUtil.getColumnIndexOrThrow(_cursor, "helpCTAButton");
          final int _cursorIndexOfAndroidIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "androidIconUrl");
          final int _cursorIndexOfDefaultDeductibleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDeductibleRate");
          final int _cursorIndexOfDeductibleRateIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "deductibleRateIsEditable");
          final int _cursorIndexOfNotesPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "notesPlaceholder");
          final int _cursorIndexOfNotesAreMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "notesAreMandatory");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayed");
          // Sized to the row count up front; an empty table gives an empty list, not null.
          final List<ExpenseCategoryLocalDto> _result = new ArrayList<ExpenseCategoryLocalDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExpenseCategoryLocalDto _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final String _tmpHelpText;
            if (_cursor.isNull(_cursorIndexOfHelpText)) {
              _tmpHelpText = null;
            } else {
              _tmpHelpText = _cursor.getString(_cursorIndexOfHelpText);
            }
            final String _tmpHelpCTAButton;
            if (_cursor.isNull(_cursorIndexOfHelpCTAButton)) {
              _tmpHelpCTAButton = null;
            } else {
              _tmpHelpCTAButton = _cursor.getString(_cursorIndexOfHelpCTAButton);
            }
            final String _tmpAndroidIconUrl;
            if (_cursor.isNull(_cursorIndexOfAndroidIconUrl)) {
              _tmpAndroidIconUrl = null;
            } else {
              _tmpAndroidIconUrl = _cursor.getString(_cursorIndexOfAndroidIconUrl);
            }
            final Float _tmpDefaultDeductibleRate;
            if (_cursor.isNull(_cursorIndexOfDefaultDeductibleRate)) {
              _tmpDefaultDeductibleRate = null;
            } else {
              _tmpDefaultDeductibleRate = _cursor.getFloat(_cursorIndexOfDefaultDeductibleRate);
            }
            final Boolean _tmpDeductibleRateIsEditable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeductibleRateIsEditable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeductibleRateIsEditable);
            }
            if (_tmp == null) {
              _tmpDeductibleRateIsEditable = null;
            } else {
              // Any nonzero value reads as true, so a stored 2 becomes true, while NULL stays null
              // rather than becoming false.
              _tmpDeductibleRateIsEditable = _tmp != 0;
            }
            final String _tmpNotesPlaceholder;
            if (_cursor.isNull(_cursorIndexOfNotesPlaceholder)) {
              _tmpNotesPlaceholder = null;
            } else {
              _tmpNotesPlaceholder = _cursor.getString(_cursorIndexOfNotesPlaceholder);
            }
            final Boolean _tmpNotesAreMandatory;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotesAreMandatory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotesAreMandatory);
            }
            if (_tmp_1 == null) {
              _tmpNotesAreMandatory = null;
            } else {
              _tmpNotesAreMandatory = _tmp_1 != 0;
            }
            final boolean _tmpIsDisplayed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDisplayed);
            // There is no null check for this flag, unlike the two nullable flags above.
            _tmpIsDisplayed = _tmp_2 != 0;
            // Arguments are positional and must follow the DTO constructor's parameter order;
            // several neighbouring arguments are Strings, so swapping two of them still compiles
            // but puts values in the wrong fields.
            _item = new ExpenseCategoryLocalDto(_tmpId,_tmpName,_tmpDisplayName,_tmpHelpText,_tmpHelpCTAButton,_tmpAndroidIconUrl,_tmpDefaultDeductibleRate,_tmpDeductibleRateIsEditable,_tmpNotesPlaceholder,_tmpNotesAreMandatory,_tmpIsDisplayed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released whether the loop succeeds or throws;
          // after release the statement goes back to Room's pool and must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the inherited update logic inside a single database transaction.
  @Override
  public Object updateAllCategories(final List<ExpenseCategoryLocalDto> updated,
      Continuation<? super Unit> continuation) {
    // The lambda calls the parent implementation with the transaction's own continuation, so any
    // DAO calls it makes share one transaction and are rolled back together if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ExpenseCategoryDao_Impl.super.updateAllCategories(updated, __cont), continuation);
  }

  @Override
  public Flow<List<ExpenseCategoryLocalDto>> getDisplayedCategoriesFlow(final boolean active) {
    // Returns only rows whose isDisplayed equals the bound flag: true selects rows stored as 1,
    // false selects rows stored as 0.
    final String _sql = "SELECT * FROM expense_categories WHERE isDisplayed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here rather than inside call(), because the same statement runs again for every
    // emission of the Flow.
    _statement.bindLong(_argIndex, active ? 1 : 0);
    // Watches the expense_categories table; each write to it through this database makes the Flow
    // run call() again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"expense_categories"}, new Callable<List<ExpenseCategoryLocalDto>>() {
      @Override
      public List<ExpenseCategoryLocalDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfHelpText = CursorUtil.getColumnIndexOrThrow(_cursor, "helpText");
          final int _cursorIndexOfHelpCTAButton = CursorUtil.getColumnIndexOrThrow(_cursor, "helpCTAButton");
          final int _cursorIndexOfAndroidIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "androidIconUrl");
          final int _cursorIndexOfDefaultDeductibleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDeductibleRate");
          final int _cursorIndexOfDeductibleRateIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "deductibleRateIsEditable");
          final int _cursorIndexOfNotesPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "notesPlaceholder");
          final int _cursorIndexOfNotesAreMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "notesAreMandatory");
          final int _cursorIndexOfIsDisplayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisplayed");
          final List<ExpenseCategoryLocalDto> _result = new ArrayList<ExpenseCategoryLocalDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExpenseCategoryLocalDto _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final String _tmpHelpText;
            if (_cursor.isNull(_cursorIndexOfHelpText)) {
              _tmpHelpText = null;
            } else {
              _tmpHelpText = _cursor.getString(_cursorIndexOfHelpText);
            }
            final String _tmpHelpCTAButton;
            if (_cursor.isNull(_cursorIndexOfHelpCTAButton)) {
              _tmpHelpCTAButton = null;
            } else {
              _tmpHelpCTAButton = _cursor.getString(_cursorIndexOfHelpCTAButton);
            }
            final String _tmpAndroidIconUrl;
            if (_cursor.isNull(_cursorIndexOfAndroidIconUrl)) {
              _tmpAndroidIconUrl = null;
            } else {
              _tmpAndroidIconUrl = _cursor.getString(_cursorIndexOfAndroidIconUrl);
            }
            final Float _tmpDefaultDeductibleRate;
            if (_cursor.isNull(_cursorIndexOfDefaultDeductibleRate)) {
              _tmpDefaultDeductibleRate = null;
            } else {
              _tmpDefaultDeductibleRate = _cursor.getFloat(_cursorIndexOfDefaultDeductibleRate);
            }
            final Boolean _tmpDeductibleRateIsEditable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeductibleRateIsEditable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeductibleRateIsEditable);
            }
            if (_tmp == null) {
              _tmpDeductibleRateIsEditable = null;
            } else {
              _tmpDeductibleRateIsEditable = _tmp != 0;
            }
            final String _tmpNotesPlaceholder;
            if (_cursor.isNull(_cursorIndexOfNotesPlaceholder)) {
              _tmpNotesPlaceholder = null;
            } else {
              _tmpNotesPlaceholder = _cursor.getString(_cursorIndexOfNotesPlaceholder);
            }
            final Boolean _tmpNotesAreMandatory;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNotesAreMandatory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNotesAreMandatory);
            }
            if (_tmp_1 == null) {
              _tmpNotesAreMandatory = null;
            } else {
              _tmpNotesAreMandatory = _tmp_1 != 0;
            }
            final boolean _tmpIsDisplayed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDisplayed);
            _tmpIsDisplayed = _tmp_2 != 0;
            _item = new ExpenseCategoryLocalDto(_tmpId,_tmpName,_tmpDisplayName,_tmpHelpText,_tmpHelpCTAButton,_tmpAndroidIconUrl,_tmpDefaultDeductibleRate,_tmpDeductibleRateIsEditable,_tmpNotesPlaceholder,_tmpNotesAreMandatory,_tmpIsDisplayed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement stays bound so later runs can use
          // it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, because until then the
        // Flow may run the query again at any time.
        _statement.release();
      }
    });
  }
}
