/*
 * Reads and writes third-level tags in tag_third_table, each tied to a second-level tag through
 * parent_code. Only insert and delete adapters exist, so inside this class a change to a stored
 * tag takes a delete followed by a re-insert. Every write runs in its own transaction that ends in
 * finally, and queryTag maps at most one row into a QYTagThirdEntity.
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

import com.daldatec.database.entity.QYTagThirdEntity;

import java.util.List;

/**
 * Hand-written in the style of Room's generated DAOs, over tag_third_table. Rows are keyed by the
 * TEXT code; deletes match on code alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QYTagThirdDao_Impl implements QYTagThirdDao {
  private final RoomDatabase __db;

  // Binds code, title, parent_code and sort in the INSERT column order. Null strings become NULL,
  // and sort is always a number.
  private final EntityInsertionAdapter<QYTagThirdEntity> __insertionAdapterOfQYTagThirdEntity;

  private final EntityDeletionOrUpdateAdapter<QYTagThirdEntity> __deletionAdapterOfQYTagThirdEntity;

  // Reusable statement for deleteTagWithParentId. It is acquired, bound and released in finally on
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTagWithParentId;

  public QYTagThirdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQYTagThirdEntity = new EntityInsertionAdapter<QYTagThirdEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting a code that already exists throws.
        return "INSERT OR ABORT INTO `tag_third_table` (`code`,`title`,`parent_code`,`sort`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYTagThirdEntity value) {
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
        if (value.getParent_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParent_code());
        }
        stmt.bindLong(4, value.getSort());
      }
    };
    this.__deletionAdapterOfQYTagThirdEntity = new EntityDeletionOrUpdateAdapter<QYTagThirdEntity>(__db) {
      @Override
      public String createQuery() {
        // Only code is matched, so an entity holding just its code deletes its row.
        return "DELETE FROM `tag_third_table` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYTagThirdEntity value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
      }
    };
    this.__preparedStmtOfDeleteTagWithParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tag_third_table WHERE parent_code = ?";
        return _query;
      }
    };
  }

  // Returns SQLite rowids in input order, not codes. An empty list returns an empty list.
  @Override
  public List<Long> insertList(List<QYTagThirdEntity> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction: an aborted row leaves none of the list stored.
      List<Long> _result = __insertionAdapterOfQYTagThirdEntity.insertAndReturnIdsList(tags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each row by code inside one transaction. An exception part way through rolls back the
  // earlier deletes, and codes with no row are passed over.
  @Override
  public void deleteTagList(List<QYTagThirdEntity> tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQYTagThirdEntity.handleMultiple(tags);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every third-level tag under one second-level code in a single statement. A null
  // parentId binds NULL, which matches no row.
  @Override
  public void deleteTagWithParentId(String parentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagWithParentId.acquire();
    int _argIndex = 1;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTagWithParentId.release(_stmt);
    }
  }

  // A null or unknown code gives null. Only the first cursor row is read, since code is the key.
  @Override
  public QYTagThirdEntity queryTag(String tagCode) {
    final String _sql = "SELECT * FROM tag_third_table WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_code");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final QYTagThirdEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpParent_code;
        _tmpParent_code = _cursor.getString(_cursorIndexOfParentCode);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result = new QYTagThirdEntity(_tmpCode,_tmpTitle,_tmpParent_code,_tmpSort);
      } else {
        // No row with this code gives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and pooled query are freed even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
