/*
 * Persists contact attribute rows in contact_attr_table through a Room database: batch and single
 * insert, update keyed by code, and delete and single-row lookup keyed by templateCode. The
 * constructor prepares an insert adapter, an update adapter and a reusable delete statement once.
 * Each write method runs one of these inside a transaction of its own, so a thrown exception rolls
 * the write back. Each row holds a nullable Long code, a templateCode string and twelve int
 * show/sort values for birthday, star, animal, know, gift exchange and gender. These are bound and
 * read in the same column order everywhere.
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

import com.daldatec.database.entity.QYContactAttrEntity;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QYContactAttrDao_Impl implements QYContactAttrDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QYContactAttrEntity> __insertionAdapterOfQYContactAttrEntity;

  private final EntityDeletionOrUpdateAdapter<QYContactAttrEntity> __updateAdapterOfQYContactAttrEntity;

  // Compiled once and handed out by acquire; deleteContactAttr must release it after use so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactAttr;

  public QYContactAttrDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQYContactAttrEntity = new EntityInsertionAdapter<QYContactAttrEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the call record insert, code has no nullif here, so a null code is bound as NULL.
        // OR ABORT turns a constraint conflict into an exception.
        return "INSERT OR ABORT INTO `contact_attr_table` (`code`,`templateCode`,`birthdayShow`,`birthdaySort`,`starShow`,`starSort`,`animalShow`,`animalSort`,`knowShow`,`knowSort`,`giftExchangeShow`,`giftExchangeSort`,`genderShow`,`genderSort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYContactAttrEntity value) {
        // Only code and templateCode are null-checked; the twelve show/sort getters are bound
        // directly with bindLong.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCode());
        }
        if (value.getTemplateCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemplateCode());
        }
        stmt.bindLong(3, value.getBirthdayShow());
        stmt.bindLong(4, value.getBirthdaySort());
        stmt.bindLong(5, value.getStarShow());
        stmt.bindLong(6, value.getStarSort());
        stmt.bindLong(7, value.getAnimalShow());
        stmt.bindLong(8, value.getAnimalSort());
        stmt.bindLong(9, value.getKnowShow());
        stmt.bindLong(10, value.getKnowSort());
        stmt.bindLong(11, value.getGiftExchangeShow());
        stmt.bindLong(12, value.getGiftExchangeSort());
        stmt.bindLong(13, value.getGenderShow());
        stmt.bindLong(14, value.getGenderSort());
      }
    };
    this.__updateAdapterOfQYContactAttrEntity = new EntityDeletionOrUpdateAdapter<QYContactAttrEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, code included, is rewritten on the row whose code matches, so code is
        // bound twice: as the new value in slot 1 and as the key in slot 15.
        return "UPDATE OR ABORT `contact_attr_table` SET `code` = ?,`templateCode` = ?,`birthdayShow` = ?,`birthdaySort` = ?,`starShow` = ?,`starSort` = ?,`animalShow` = ?,`animalSort` = ?,`knowShow` = ?,`knowSort` = ?,`giftExchangeShow` = ?,`giftExchangeSort` = ?,`genderShow` = ?,`genderSort` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYContactAttrEntity value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCode());
        }
        if (value.getTemplateCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemplateCode());
        }
        stmt.bindLong(3, value.getBirthdayShow());
        stmt.bindLong(4, value.getBirthdaySort());
        stmt.bindLong(5, value.getStarShow());
        stmt.bindLong(6, value.getStarSort());
        stmt.bindLong(7, value.getAnimalShow());
        stmt.bindLong(8, value.getAnimalSort());
        stmt.bindLong(9, value.getKnowShow());
        stmt.bindLong(10, value.getKnowSort());
        stmt.bindLong(11, value.getGiftExchangeShow());
        stmt.bindLong(12, value.getGiftExchangeSort());
        stmt.bindLong(13, value.getGenderShow());
        stmt.bindLong(14, value.getGenderSort());
        // Slot 15 is the WHERE key; with a null code the condition code = NULL matches no row, so
        // the update changes nothing.
        if (value.getCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCode());
        }
      }
    };
    this.__preparedStmtOfDeleteContactAttr = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_attr_table WHERE templateCode = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertList(List<QYContactAttrEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, so if any insert aborts none of the list is
      // kept; otherwise the ids come back in list order.
      List<Long> _result = __insertionAdapterOfQYContactAttrEntity.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertContactAttr(QYContactAttrEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQYContactAttrEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateContactAttr(QYContactAttrEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; a code that matches no row updates nothing and
      // raises no error.
      __updateAdapterOfQYContactAttrEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContactAttr(String templateCode) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins. Its release in finally comes
    // after endTransaction so the statement goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactAttr.acquire();
    int _argIndex = 1;
    // Every row with this templateCode is deleted; a null templateCode binds NULL, which matches
    // no row.
    if (templateCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, templateCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactAttr.release(_stmt);
    }
  }

  @Override
  public QYContactAttrEntity queryContactAttr(String templateCode) {
    final String _sql = "SELECT * FROM contact_attr_table WHERE templateCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (templateCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTemplateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "templateCode");
      final int _cursorIndexOfBirthdayShow = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayShow");
      final int _cursorIndexOfBirthdaySort = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdaySort");
      final int _cursorIndexOfStarShow = CursorUtil.getColumnIndexOrThrow(_cursor, "starShow");
      final int _cursorIndexOfStarSort = CursorUtil.getColumnIndexOrThrow(_cursor, "starSort");
      final int _cursorIndexOfAnimalShow = CursorUtil.getColumnIndexOrThrow(_cursor, "animalShow");
      final int _cursorIndexOfAnimalSort = CursorUtil.getColumnIndexOrThrow(_cursor, "animalSort");
      final int _cursorIndexOfKnowShow = CursorUtil.getColumnIndexOrThrow(_cursor, "knowShow");
      final int _cursorIndexOfKnowSort = CursorUtil.getColumnIndexOrThrow(_cursor, "knowSort");
      final int _cursorIndexOfGiftExchangeShow = CursorUtil.getColumnIndexOrThrow(_cursor, "giftExchangeShow");
      final int _cursorIndexOfGiftExchangeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "giftExchangeSort");
      final int _cursorIndexOfGenderShow = CursorUtil.getColumnIndexOrThrow(_cursor, "genderShow");
      final int _cursorIndexOfGenderSort = CursorUtil.getColumnIndexOrThrow(_cursor, "genderSort");
      final QYContactAttrEntity _result;
      // Only the first matching row is read; further rows with the same templateCode are ignored,
      // and no rows gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpTemplateCode;
        _tmpTemplateCode = _cursor.getString(_cursorIndexOfTemplateCode);
        final int _tmpBirthdayShow;
        _tmpBirthdayShow = _cursor.getInt(_cursorIndexOfBirthdayShow);
        final int _tmpBirthdaySort;
        _tmpBirthdaySort = _cursor.getInt(_cursorIndexOfBirthdaySort);
        final int _tmpStarShow;
        _tmpStarShow = _cursor.getInt(_cursorIndexOfStarShow);
        final int _tmpStarSort;
        _tmpStarSort = _cursor.getInt(_cursorIndexOfStarSort);
        final int _tmpAnimalShow;
        _tmpAnimalShow = _cursor.getInt(_cursorIndexOfAnimalShow);
        final int _tmpAnimalSort;
        _tmpAnimalSort = _cursor.getInt(_cursorIndexOfAnimalSort);
        final int _tmpKnowShow;
        _tmpKnowShow = _cursor.getInt(_cursorIndexOfKnowShow);
        final int _tmpKnowSort;
        _tmpKnowSort = _cursor.getInt(_cursorIndexOfKnowSort);
        final int _tmpGiftExchangeShow;
        _tmpGiftExchangeShow = _cursor.getInt(_cursorIndexOfGiftExchangeShow);
        final int _tmpGiftExchangeSort;
        _tmpGiftExchangeSort = _cursor.getInt(_cursorIndexOfGiftExchangeSort);
        final int _tmpGenderShow;
        _tmpGenderShow = _cursor.getInt(_cursorIndexOfGenderShow);
        final int _tmpGenderSort;
        _tmpGenderSort = _cursor.getInt(_cursorIndexOfGenderSort);
        // The constructor takes the thirteen non-key values in column order, templateCode first;
        // code is set afterwards.
        _result = new QYContactAttrEntity(_tmpTemplateCode,_tmpBirthdayShow,_tmpBirthdaySort,_tmpStarShow,_tmpStarSort,_tmpAnimalShow,_tmpAnimalSort,_tmpKnowShow,_tmpKnowSort,_tmpGiftExchangeShow,_tmpGiftExchangeSort,_tmpGenderShow,_tmpGenderSort);
        // The isNull check keeps a NULL code as null instead of a long read from the NULL column;
        // for example, a row stored with code NULL comes back with getCode() null.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _result.setCode(null);
        } else {
          _result.setCode(_cursor.getLong(_cursorIndexOfCode));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a null result or a mapping exception, so the cursor is
      // closed and the query returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
