/*
 * Stores, deletes and reads call phone records in call_phone_record_table through the Room
 * database passed to the constructor. The constructor builds an insert adapter and a delete
 * adapter once. The insert and delete methods each run their adapter inside a transaction of their
 * own. The two query methods bind a query, map each cursor row into a new entity, and close the
 * cursor and release the query on every path. The call date passes through DateConverter on the
 * way in and out, so the stored column holds a long.
 */
package com.daldatec.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daldatec.database.converter.DateConverter;
import com.daldatec.database.entity.QYCallPhoneRecordEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QYCallPhoneRecordDao_Impl implements QYCallPhoneRecordDao {
  // Database handle shared by both adapters and by every method; each method first asserts it is
  // not inside a suspending transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QYCallPhoneRecordEntity> __insertionAdapterOfQYCallPhoneRecordEntity;

  private final EntityDeletionOrUpdateAdapter<QYCallPhoneRecordEntity> __deletionAdapterOfQYCallPhoneRecordEntity;

  public QYCallPhoneRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQYCallPhoneRecordEntity = new EntityInsertionAdapter<QYCallPhoneRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into SQL NULL, so an entity whose id is still 0 is inserted
        // with a NULL id rather than a literal 0. OR ABORT makes a constraint conflict fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `call_phone_record_table` (`id`,`contactCode`,`name`,`phone`,`callDate`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYCallPhoneRecordEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getContactCode());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        // The date is stored as the long that DateConverter.converterDate returns, and both query
        // methods read it back through DateConverter.revertDate.
        stmt.bindLong(5, DateConverter.converterDate(value.getCallDate()));
      }
    };
    // Deletion matches on id alone; the name, phone and date of the passed entity play no part.
    this.__deletionAdapterOfQYCallPhoneRecordEntity = new EntityDeletionOrUpdateAdapter<QYCallPhoneRecordEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `call_phone_record_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYCallPhoneRecordEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Long insertCallPhoneRecord(QYCallPhoneRecordEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert aborts, the exception skips setTransactionSuccessful, so endTransaction in
      // finally rolls back and nothing is returned. On success the long row id is boxed into the
      // Long result.
      long _result = __insertionAdapterOfQYCallPhoneRecordEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCallPhoneRecord(QYCallPhoneRecordEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row deletes nothing and raises no error.
      __deletionAdapterOfQYCallPhoneRecordEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QYCallPhoneRecordEntity> queryAllCallPhoneRecord() {
    final String _sql = "SELECT * FROM call_phone_record_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is given; getColumnIndexOrThrow below
    // throws if a column is missing from the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContactCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contactCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "callDate");
      // The list is sized to the row count; an empty table yields an empty list, never null.
      final List<QYCallPhoneRecordEntity> _result = new ArrayList<QYCallPhoneRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QYCallPhoneRecordEntity _item;
        _item = new QYCallPhoneRecordEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setContactCode(_cursor.getLong(_cursorIndexOfContactCode));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setCallDate(DateConverter.revertDate(_cursor.getLong(_cursorIndexOfCallDate)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the query object goes back to
      // Room's pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QYCallPhoneRecordEntity> queryCallPhoneRecord(Long contactCode) {
    final String _sql = "SELECT * FROM call_phone_record_table WHERE contactCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactCode binds NULL, and since contactCode = NULL is never true in SQL, the result
    // is then an empty list.
    if (contactCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, contactCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContactCode = CursorUtil.getColumnIndexOrThrow(_cursor, "contactCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCallDate = CursorUtil.getColumnIndexOrThrow(_cursor, "callDate");
      final List<QYCallPhoneRecordEntity> _result = new ArrayList<QYCallPhoneRecordEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QYCallPhoneRecordEntity _item;
        _item = new QYCallPhoneRecordEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setContactCode(_cursor.getLong(_cursorIndexOfContactCode));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setCallDate(DateConverter.revertDate(_cursor.getLong(_cursorIndexOfCallDate)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
