/*
 * Fetches one first-level tag by code together with every second-level tag whose parent_code
 * equals that code, and returns them as a TagFirstToSecond. getSecondTagList opens a transaction
 * and reads the parent row. It builds a QYTagFirstEntity from that row, then calls
 * __fetchRelationshiptagSecondTable with the row's own code. Both reads use the same __db inside
 * that one transaction, so the parent and its children come from a single consistent view of the
 * database.
 */
package com.daldatec.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.daldatec.database.bean.TagFirstToSecond;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;

import java.util.ArrayList;

/**
 * Hand-written in the style of Room's generated DAOs. Reads one first-level tag and then its
 * second-level tags (parent_code = code) in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagFirstToSecondDao_Impl implements TagFirstToSecondDao {
  // The one database handle behind both queries; it is fixed at construction.
  private final RoomDatabase __db;

  public TagFirstToSecondDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns null when no first-level tag has this code. Otherwise secondTagList is never null: a
   * tag without children gets an empty list.
   */
  @Override
  public TagFirstToSecond getSecondTagList(String code) {
    final String _sql = "SELECT * FROM tag_first_table WHERE code = ?";
    // One bind slot for the single ? in the SQL. The statement comes from Room's pool and is
    // handed back by the release in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL, and code = NULL is never true in SQL, so a null code
    // matches no row and the method returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Room refuses a blocking transaction on a thread that holds a suspending one. The transaction
    // must begin before the parent query so the child query sees the same data.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indices are looked up by name once, before any row is read. A missing column throws here
        // instead of reading the wrong one.
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfShowTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "showTemplate");
        final TagFirstToSecond _result;
        // Only the first row is used; code is the table's primary key, so at most one row can
        // match.
        if (_cursor.moveToFirst()) {
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final int _tmpLocation;
          _tmpLocation = _cursor.getInt(_cursorIndexOfLocation);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final QYTagFirstEntity _tmpTagFirst;
          _tmpTagFirst = new QYTagFirstEntity(_tmpCode,_tmpTitle,_tmpLocation,_tmpType);
          // showTemplate is not a constructor argument. Without this setter call it would stay at
          // 0 whatever the row holds.
          _tmpTagFirst.setShowTemplate(_cursor.getInt(_cursorIndexOfShowTemplate));
          _result = new TagFirstToSecond();
          _result.tagFirst = _tmpTagFirst;
          // Children are looked up by the code read from the row, while the transaction is still
          // open.
          _result.secondTagList = __fetchRelationshiptagSecondTable(_tmpCode);
        } else {
          _result = null;
        }
        // Marked successful also when no row matched, so endTransaction commits. Only reads happen
        // here, so committing changes nothing; an exception skips this line and the transaction
        // rolls back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs on every path, including when a query or getColumnIndexOrThrow throws.
      __db.endTransaction();
    }
  }

  // Children in table order; callers that need the user's order sort by sort themselves.
  private ArrayList<QYTagSecondEntity> __fetchRelationshiptagSecondTable(final String parentCode) {
    // Selects exactly the four columns the QYTagSecondEntity constructor takes; parent_code
    // carries an index on this table.
    final String _sql = "SELECT `code`,`title`,`parent_code`,`sort` FROM `tag_second_table` WHERE `parent_code` = ?";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentCode);
    }
    // Opens no transaction of its own and relies on the caller's, which is why it is only called
    // from inside getSecondTagList.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_code");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // Presized to the match count. No matches gives an empty list, never null; for rows a, b, c
      // the loop adds a, b, c in cursor order.
      final ArrayList<QYTagSecondEntity> _result = new ArrayList<QYTagSecondEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QYTagSecondEntity _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpParent_code;
        _tmpParent_code = _cursor.getString(_cursorIndexOfParentCode);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item = new QYTagSecondEntity(_tmpCode,_tmpTitle,_tmpParent_code,_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
