/*
 * Stores and reads gift exchange records in the gift_exchange_table SQLite table through Room. The
 * constructor builds three statement adapters on the shared RoomDatabase: insert, delete by code,
 * and full-row update by code. Every write method wraps its adapter call in a transaction that
 * commits only if the call returns normally. Each read method binds its filters to a pooled
 * RoomSQLiteQuery, copies every cursor row column by column into a new QYGiftExchangeEntity,
 * converts the two stored long dates through DateConverter, and closes the cursor and releases the
 * query in a finally block. Every query returns rows newest createDate first.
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

import com.daldatec.database.entity.QYGiftExchangeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements QYGiftExchangeDao; every method runs synchronously on the calling thread against
 * __db, with no executor or callback involved.
 */
public final class QYGiftExchangeDao_Impl implements QYGiftExchangeDao {
  /**
   * Database that owns the transactions and that the three adapters and every query run against.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT SQL and its binding, shared by the single and batch insert methods.
   */
  private final EntityInsertionAdapter<QYGiftExchangeEntity> __insertionAdapterOfQYGiftExchangeEntity;

  /**
   * Deletes rows matched only by the entity's code; every other field of the passed entity is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<QYGiftExchangeEntity> __deletionAdapterOfQYGiftExchangeEntity;

  /**
   * Rewrites every column of the row whose code equals the entity's code.
   */
  private final EntityDeletionOrUpdateAdapter<QYGiftExchangeEntity> __updateAdapterOfQYGiftExchangeEntity;

  /**
   * Building the adapters only stores SQL text and binding logic; nothing runs against the
   * database until a DAO method is called.
   */
  public QYGiftExchangeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQYGiftExchangeEntity = new EntityInsertionAdapter<QYGiftExchangeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound code of 0 into NULL, which in an INTEGER PRIMARY KEY column makes
        // SQLite assign the key; OR ABORT makes a constraint conflict throw, and the surrounding
        // transaction then rolls back.
        return "INSERT OR ABORT INTO `gift_exchange_table` (`code`,`userCode`,`type`,`happenDate`,`createDate`,`actionType`,`money`,`note`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYGiftExchangeEntity value) {
        // A code of 0 reaches the table as NULL through nullif; any other value is written as
        // given.
        stmt.bindLong(1, value.getCode());
        // userCode and note are the only fields checked for null, and a null is bound as SQL NULL.
        if (value.getUserCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserCode());
        }
        stmt.bindLong(3, value.getType());
        // Dates are written as the long that DateConverter.converterDate returns, and the queries
        // below rebuild them with revertDate, so the two conversions must stay inverse.
        stmt.bindLong(4, com.daldatec.database.converter.DateConverter.converterDate(value.getHappenDate()));
        stmt.bindLong(5, com.daldatec.database.converter.DateConverter.converterDate(value.getCreateDate()));
        stmt.bindLong(6, value.getActionType());
        // money is written with bindLong here and read back with getInt in the queries.
        stmt.bindLong(7, value.getMoney());
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
      }
    };
    this.__deletionAdapterOfQYGiftExchangeEntity = new EntityDeletionOrUpdateAdapter<QYGiftExchangeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gift_exchange_table` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYGiftExchangeEntity value) {
        // Only the code is bound; a code with no matching row deletes nothing and raises no error.
        stmt.bindLong(1, value.getCode());
      }
    };
    this.__updateAdapterOfQYGiftExchangeEntity = new EntityDeletionOrUpdateAdapter<QYGiftExchangeEntity>(__db) {
      @Override
      public String createQuery() {
        // code appears in both SET and WHERE, and both slots get the same value, so the key never
        // changes and only the row already holding that code is rewritten.
        return "UPDATE OR ABORT `gift_exchange_table` SET `code` = ?,`userCode` = ?,`type` = ?,`happenDate` = ?,`createDate` = ?,`actionType` = ?,`money` = ?,`note` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYGiftExchangeEntity value) {
        stmt.bindLong(1, value.getCode());
        if (value.getUserCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserCode());
        }
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, com.daldatec.database.converter.DateConverter.converterDate(value.getHappenDate()));
        stmt.bindLong(5, com.daldatec.database.converter.DateConverter.converterDate(value.getCreateDate()));
        stmt.bindLong(6, value.getActionType());
        stmt.bindLong(7, value.getMoney());
        if (value.getNote() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote());
        }
        // Slot 9 feeds the WHERE clause; for an entity with code 5 the statement runs as SET code
        // = 5, ... WHERE code = 5.
        stmt.bindLong(9, value.getCode());
      }
    };
  }

  /**
   * Inserts all entities in one transaction and returns their row ids in list order; if any insert
   * aborts, the exception propagates, endTransaction runs without the success mark, and the whole
   * batch is rolled back.
   */
  @Override
  public List<Long> insertList(List<QYGiftExchangeEntity> list) {
    // Throws if the current thread is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfQYGiftExchangeEntity.insertAndReturnIdsList(list);
      // Comes after the adapter call, so a thrown exception skips it and the finally block rolls
      // back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id boxed as Long; when code was 0 this is the key SQLite assigned, and the
   * passed entity's code is not changed by this call.
   */
  @Override
  public Long insertGiftExchange(QYGiftExchangeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQYGiftExchangeEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by code inside one transaction; an empty list runs no statement.
   */
  @Override
  public void deleteRecordList(List<QYGiftExchangeEntity> deleteList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQYGiftExchangeEntity.handleMultiple(deleteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one row by code; handle's count of changed rows is discarded, so an entity with no
   * stored row changes nothing, silently.
   */
  @Override
  public void updateGiftExchange(QYGiftExchangeEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQYGiftExchangeEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity in turn inside one transaction, so a failure on any of them also rolls
   * back the earlier updates.
   */
  @Override
  public void updateGiftExchangeList(List<QYGiftExchangeEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQYGiftExchangeEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one user's rows of one type, newest createDate first; returns an empty list, not null,
   * when nothing matches.
   */
  @Override
  public List<QYGiftExchangeEntity> getGiftExchangeList(int type, Long userCode) {
    final String _sql = "SELECT * FROM gift_exchange_table WHERE type = ? AND userCode = ? ORDER BY createDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null userCode is bound as NULL, and since userCode = NULL is never true in SQL, the query
    // then matches no rows.
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userCode);
    }
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHappenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "happenDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      // Sized to the row count so the loop never has to grow the list.
      final List<QYGiftExchangeEntity> _result = new ArrayList<QYGiftExchangeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QYGiftExchangeEntity _item;
        _item = new QYGiftExchangeEntity();
        final long _tmpCode;
        _tmpCode = _cursor.getLong(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final Long _tmpUserCode;
        // userCode is checked for NULL because it maps to a Long; note needs no check because
        // getString already yields null for a NULL column.
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getLong(_cursorIndexOfUserCode);
        }
        _item.setUserCode(_tmpUserCode);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        // Both dates are rebuilt by revertDate from the stored long values.
        _item.setHappenDate(com.daldatec.database.converter.DateConverter.revertDate(_cursor.getLong(_cursorIndexOfHappenDate)));
        _item.setCreateDate(com.daldatec.database.converter.DateConverter.revertDate(_cursor.getLong(_cursorIndexOfCreateDate)));
        final int _tmpActionType;
        _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
        _item.setActionType(_tmpActionType);
        final int _tmpMoney;
        _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
        _item.setMoney(_tmpMoney);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the pooled statement in finally releases both even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like the two-argument query with an extra actionType filter; parameters are bound in SQL
   * order: type at 1, actionType at 2, userCode at 3.
   */
  @Override
  public List<QYGiftExchangeEntity> getGiftExchangeList(int type, int actionType, Long userCode) {
    final String _sql = "SELECT * FROM gift_exchange_table WHERE type = ? AND actionType = ? AND userCode = ? ORDER BY createDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, actionType);
    _argIndex = 3;
    // As in the other queries, a null userCode yields an empty list.
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHappenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "happenDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final List<QYGiftExchangeEntity> _result = new ArrayList<QYGiftExchangeEntity>(_cursor.getCount());
      // Each row is copied column by column into a new entity, the same way as in the other list
      // queries.
      while(_cursor.moveToNext()) {
        final QYGiftExchangeEntity _item;
        _item = new QYGiftExchangeEntity();
        final long _tmpCode;
        _tmpCode = _cursor.getLong(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final Long _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getLong(_cursorIndexOfUserCode);
        }
        _item.setUserCode(_tmpUserCode);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _item.setHappenDate(com.daldatec.database.converter.DateConverter.revertDate(_cursor.getLong(_cursorIndexOfHappenDate)));
        _item.setCreateDate(com.daldatec.database.converter.DateConverter.revertDate(_cursor.getLong(_cursorIndexOfCreateDate)));
        final int _tmpActionType;
        _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
        _item.setActionType(_tmpActionType);
        final int _tmpMoney;
        _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
        _item.setMoney(_tmpMoney);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every record of one user whatever its type or actionType, newest createDate first.
   */
  @Override
  public List<QYGiftExchangeEntity> getAllList(Long userCode) {
    final String _sql = "SELECT * FROM gift_exchange_table WHERE userCode = ? ORDER BY createDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userCode binds NULL and so returns an empty list.
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHappenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "happenDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final List<QYGiftExchangeEntity> _result = new ArrayList<QYGiftExchangeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QYGiftExchangeEntity _item;
        _item = new QYGiftExchangeEntity();
        final long _tmpCode;
        _tmpCode = _cursor.getLong(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final Long _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getLong(_cursorIndexOfUserCode);
        }
        _item.setUserCode(_tmpUserCode);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _item.setHappenDate(com.daldatec.database.converter.DateConverter.revertDate(_cursor.getLong(_cursorIndexOfHappenDate)));
        _item.setCreateDate(com.daldatec.database.converter.DateConverter.revertDate(_cursor.getLong(_cursorIndexOfCreateDate)));
        final int _tmpActionType;
        _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
        _item.setActionType(_tmpActionType);
        final int _tmpMoney;
        _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
        _item.setMoney(_tmpMoney);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the user's row with the largest createDate, or null when the user has none; rows tied
   * on createDate come back in no defined order.
   */
  @Override
  public QYGiftExchangeEntity getRecentlyEntity(Long userCode) {
    // LIMIT 1 keeps the cursor to at most one row, so the method reads it directly with
    // moveToFirst and no loop.
    final String _sql = "SELECT * FROM gift_exchange_table WHERE userCode = ? ORDER BY createDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfHappenDate = CursorUtil.getColumnIndexOrThrow(_cursor, "happenDate");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final QYGiftExchangeEntity _result;
      // moveToFirst returns false on an empty result, which includes every call with a null
      // userCode, and the method then returns null.
      if (_cursor.moveToFirst()) {
        _result = new QYGiftExchangeEntity();
        final long _tmpCode;
        _tmpCode = _cursor.getLong(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final Long _tmpUserCode;
        if (_cursor.isNull(_cursorIndexOfUserCode)) {
          _tmpUserCode = null;
        } else {
          _tmpUserCode = _cursor.getLong(_cursorIndexOfUserCode);
        }
        _result.setUserCode(_tmpUserCode);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        _result.setHappenDate(com.daldatec.database.converter.DateConverter.revertDate(_cursor.getLong(_cursorIndexOfHappenDate)));
        _result.setCreateDate(com.daldatec.database.converter.DateConverter.revertDate(_cursor.getLong(_cursorIndexOfCreateDate)));
        final int _tmpActionType;
        _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
        _result.setActionType(_tmpActionType);
        final int _tmpMoney;
        _tmpMoney = _cursor.getInt(_cursorIndexOfMoney);
        _result.setMoney(_tmpMoney);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether or not a row was found, so the pooled statement always goes back.
      _cursor.close();
      _statement.release();
    }
  }
}
