/*
 * Reads and writes first-level tags in tag_first_table through one RoomDatabase. The constructor
 * builds three entity adapters (insert, delete, update) and one reusable title-update statement.
 * Each write method wraps its statement in a transaction that ends in finally, so an exception
 * thrown before setTransactionSuccessful rolls the write back. Read methods bind arguments to a
 * pooled RoomSQLiteQuery and run it through DBUtil.query. Each cursor row is mapped to a
 * QYTagFirstEntity through the four-argument constructor plus setShowTemplate, and the cursor and
 * query are freed in finally.
 */
package com.daldatec.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daldatec.database.entity.QYTagFirstEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written in the style of Room's generated DAOs, over tag_first_table. Rows are keyed by the
 * TEXT code, so inserts bind the code as given (no nullif).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QYTagFirstDao_Impl implements QYTagFirstDao {
  // Every adapter, statement and query here runs against this database, and each method begins and
  // ends its transactions on it.
  private final RoomDatabase __db;

  // Binds all five columns of an entity into the INSERT, and the placeholder order must match the
  // column list in its SQL.
  private final EntityInsertionAdapter<QYTagFirstEntity> __insertionAdapterOfQYTagFirstEntity;

  // Deletes by code only, and every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<QYTagFirstEntity> __deletionAdapterOfQYTagFirstEntity;

  // Rewrites every column of the row whose code equals the entity's current code.
  private final EntityDeletionOrUpdateAdapter<QYTagFirstEntity> __updateAdapterOfQYTagFirstEntity;

  // Reusable statement for updateTitle. Each use acquires it, binds it and releases it again in
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  public QYTagFirstDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQYTagFirstEntity = new EntityInsertionAdapter<QYTagFirstEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting a code that already exists throws.
        return "INSERT OR ABORT INTO `tag_first_table` (`code`,`title`,`location`,`type`,`showTemplate`) VALUES (?,?,?,?,?)";
      }

      // Null strings are bound as NULL. The three int getters always bind as numbers, so location,
      // type and showTemplate are never stored as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, QYTagFirstEntity value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getLocation());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getShowTemplate());
      }
    };
    this.__deletionAdapterOfQYTagFirstEntity = new EntityDeletionOrUpdateAdapter<QYTagFirstEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tag_first_table` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYTagFirstEntity value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
      }
    };
    this.__updateAdapterOfQYTagFirstEntity = new EntityDeletionOrUpdateAdapter<QYTagFirstEntity>(__db) {
      @Override
      public String createQuery() {
        // SET code and WHERE code both take the entity's current code, so this cannot rename a
        // tag. An entity whose code was changed from A to B updates row B, not A, and a code with
        // no row updates nothing and raises no error.
        return "UPDATE OR ABORT `tag_first_table` SET `code` = ?,`title` = ?,`location` = ?,`type` = ?,`showTemplate` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYTagFirstEntity value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getLocation());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getShowTemplate());
        // Placeholder 6 is the WHERE key and matches the code bound at 1.
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
      }
    };
    // Only title changes, and the other columns of the matched row keep their values.
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tag_first_table SET title = ? WHERE code = ?";
        return _query;
      }
    };
  }

  // Returns SQLite's rowid for the new row, not its code. A duplicate code throws before
  // setTransactionSuccessful, so endTransaction rolls the insert back.
  @Override
  public Long insertTag(QYTagFirstEntity tag) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction. The same guard opens every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQYTagFirstEntity.insertAndReturnId(tag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertList(List<QYTagFirstEntity> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction: an aborted row leaves none of the list stored.
      List<Long> _result = __insertionAdapterOfQYTagFirstEntity.insertAndReturnIdsList(tags);
      __db.setTransactionSuccessful();
      // The ids come back in the same order as the input list.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes at most one row, since code is the key, and a code with no row changes nothing. This
  // statement touches only tag_first_table.
  @Override
  public void deleteTag(QYTagFirstEntity tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQYTagFirstEntity.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates share one transaction, so a constraint failure on any entity rolls back the whole
  // list. The affected-row count from handleMultiple is discarded.
  @Override
  public void updateList(List<QYTagFirstEntity> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQYTagFirstEntity.handleMultiple(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The first argument is the code of the tag to change, the second the new title.
   */
  @Override
  public void updateTitle(String code, String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
    // Placeholder 1 is the SET value, so the title binds first and the code second, even though
    // the method takes them the other way round. Swapping the two would write the code into the
    // title column.
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      // A code with no matching row updates zero rows, and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to be reused even when the update throws, and this happens only
      // after the transaction has ended.
      __preparedStmtOfUpdateTitle.release(_stmt);
    }
  }

  // A null code binds NULL. Since code = NULL is never true in SQL, a null argument always gives a
  // null result.
  @Override
  public QYTagFirstEntity queryTag(String code) {
    final String _sql = "SELECT * FROM tag_first_table WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the column order of SELECT * does not matter. A
      // missing column throws.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShowTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "showTemplate");
      final QYTagFirstEntity _result;
      // Only the first row is read, and because code is the key there is at most one.
      if (_cursor.moveToFirst()) {
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new QYTagFirstEntity(_tmpCode,_tmpTitle,_tmpLocation,_tmpType);
        // showTemplate is not a constructor argument, so it is set afterwards. Without this line
        // the entity would keep whatever value the constructor leaves.
        _result.setShowTemplate(_cursor.getInt(_cursorIndexOfShowTemplate));
      } else {
        // No row with this code gives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tags with showTemplate 0 (shown), system and user-made alike, in table order.
   */
  @Override
  public List<QYTagFirstEntity> queryAllShowTag() {
    // The query has no ORDER BY, so a caller that needs a fixed order must sort the list itself.
    final String _sql = "SELECT * FROM tag_first_table WHERE showTemplate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShowTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "showTemplate");
      // Capacity is presized from the row count. No matching rows give an empty list, never null.
      final List<QYTagFirstEntity> _result = new ArrayList<QYTagFirstEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext maps every row, including the first.
      while(_cursor.moveToNext()) {
        final QYTagFirstEntity _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new QYTagFirstEntity(_tmpCode,_tmpTitle,_tmpLocation,_tmpType);
        _item.setShowTemplate(_cursor.getInt(_cursorIndexOfShowTemplate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QYTagFirstEntity> queryAllTag() {
    // Returns every row, whether shown or hidden, system or user-made. The query takes no
    // arguments, so it is acquired with zero bind slots.
    final String _sql = "SELECT * FROM tag_first_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShowTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "showTemplate");
      final List<QYTagFirstEntity> _result = new ArrayList<QYTagFirstEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QYTagFirstEntity _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new QYTagFirstEntity(_tmpCode,_tmpTitle,_tmpLocation,_tmpType);
        _item.setShowTemplate(_cursor.getInt(_cursorIndexOfShowTemplate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * User-made templates only (type 1), shown or hidden.
   */
  @Override
  public List<QYTagFirstEntity> queryDiyTag() {
    final String _sql = "SELECT * FROM tag_first_table WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, 1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The three list queries differ only in their WHERE clause and bound value, and their row
      // mapping is identical. A column change must be made in all three.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfShowTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "showTemplate");
      final List<QYTagFirstEntity> _result = new ArrayList<QYTagFirstEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QYTagFirstEntity _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final int _tmpLocation;
        _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new QYTagFirstEntity(_tmpCode,_tmpTitle,_tmpLocation,_tmpType);
        _item.setShowTemplate(_cursor.getInt(_cursorIndexOfShowTemplate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
