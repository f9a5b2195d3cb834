/*
 * Stores, changes and reads rows of address_book_user_table for QYAddressBookUserDao on top of a
 * Room database. The constructor builds three statement adapters: insert, delete and update. Each
 * write method runs one of them inside its own transaction on the shared RoomDatabase. The three
 * read methods acquire a pooled query, walk the cursor and copy every column into a fresh
 * QYAddressBookUserEntity, then close the cursor and release the query. Dates go through
 * DateConverter and the phone and template lists go through their converters on the way in and the
 * matching revert calls on the way out, so both directions must agree.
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
import com.daldatec.database.converter.PhoneListConverter;
import com.daldatec.database.converter.TemplateListConverter;
import com.daldatec.database.entity.QYAddressBookUserEntity;

import java.util.ArrayList;
import java.util.List;

public final class QYAddressBookUserDao_Impl implements QYAddressBookUserDao {
  /**
   * Database shared by all adapters and queries; it also owns the transactions that every write
   * method begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full row per entity, with its statement text taken from createQuery and its values
   * filled in by bind.
   */
  private final EntityInsertionAdapter<QYAddressBookUserEntity> __insertionAdapterOfQYAddressBookUserEntity;

  /**
   * Removes rows by code only; no other entity field is read.
   */
  private final EntityDeletionOrUpdateAdapter<QYAddressBookUserEntity> __deletionAdapterOfQYAddressBookUserEntity;

  /**
   * Rewrites every column of the row whose code matches the entity's code.
   */
  private final EntityDeletionOrUpdateAdapter<QYAddressBookUserEntity> __updateAdapterOfQYAddressBookUserEntity;

  public QYAddressBookUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQYAddressBookUserEntity = new EntityInsertionAdapter<QYAddressBookUserEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a code of 0 into NULL, so an entity with code 0 is inserted with a
        // NULL key rather than 0; if code is the table's integer primary key, SQLite then picks
        // the key and insertAndReturnId hands it back. OR ABORT makes a conflicting row, such as a
        // duplicate code, throw instead of being replaced.
        return "INSERT OR ABORT INTO `address_book_user_table` (`code`,`name`,`baseName`,`baseNameFirstLetter`,`basePinyinName`,`pinyinName`,`nameFirstLetter`,`birthday`,`knowTime`,`gender`,`avatar`,`mark`,`introducerName`,`note`,`giftExchangeId`,`giftExchangeActionType`,`phonelist`,`templateList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYAddressBookUserEntity value) {
        // Placeholders are 1-based and follow the column list in createQuery. Index 1 is code, 2
        // is name, and so on up to 18 for templateList, so adding a column means renumbering every
        // bind after it.
        stmt.bindLong(1, value.getCode());
        // Each nullable text field gets an explicit NULL bind because Android's bindString rejects
        // a null value.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getBaseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseName());
        }
        if (value.getBaseNameFirstLetter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseNameFirstLetter());
        }
        if (value.getBasePinyinName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBasePinyinName());
        }
        if (value.getPinyinName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinyinName());
        }
        if (value.getNameFirstLetter() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameFirstLetter());
        }
        // Dates are stored as longs produced by DateConverter. With no NULL branch here, whatever
        // converterDate returns for a missing date is written as a number.
        stmt.bindLong(8, DateConverter.converterDate(value.getBirthday()));
        stmt.bindLong(9, DateConverter.converterDate(value.getKnowTime()));
        // Gender, mark and the two gift exchange fields are bound straight as integers, with no
        // NULL path.
        stmt.bindLong(10, value.getGender());
        if (value.getAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatar());
        }
        stmt.bindLong(12, value.getMark());
        if (value.getIntroducerName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntroducerName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNote());
        }
        stmt.bindLong(15, value.getGiftExchangeId());
        stmt.bindLong(16, value.getGiftExchangeActionType());
        // The phone list is stored as one string; a null from the converter becomes SQL NULL in
        // column 17.
        final String _tmp = PhoneListConverter.converterList(value.getPhonelist());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        // Same treatment for the template list in column 18.
        final String _tmp_1 = TemplateListConverter.converterList(value.getTemplateList());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
      }
    };
    // Delete statement keyed on code alone. An entity whose code matches no row deletes nothing
    // and raises no error.
    this.__deletionAdapterOfQYAddressBookUserEntity = new EntityDeletionOrUpdateAdapter<QYAddressBookUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `address_book_user_table` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYAddressBookUserEntity value) {
        stmt.bindLong(1, value.getCode());
      }
    };
    // Update statement that sets all 18 columns and selects the target row by code.
    this.__updateAdapterOfQYAddressBookUserEntity = new EntityDeletionOrUpdateAdapter<QYAddressBookUserEntity>(__db) {
      @Override
      public String createQuery() {
        // code appears both in SET and in WHERE. Because both get the same value, the key is
        // rewritten to itself. OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `address_book_user_table` SET `code` = ?,`name` = ?,`baseName` = ?,`baseNameFirstLetter` = ?,`basePinyinName` = ?,`pinyinName` = ?,`nameFirstLetter` = ?,`birthday` = ?,`knowTime` = ?,`gender` = ?,`avatar` = ?,`mark` = ?,`introducerName` = ?,`note` = ?,`giftExchangeId` = ?,`giftExchangeActionType` = ?,`phonelist` = ?,`templateList` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QYAddressBookUserEntity value) {
        // Indexes 1 to 18 follow the same order as the insert bind, so the two methods must be
        // kept in step when columns change.
        stmt.bindLong(1, value.getCode());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getBaseName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseName());
        }
        if (value.getBaseNameFirstLetter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseNameFirstLetter());
        }
        if (value.getBasePinyinName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBasePinyinName());
        }
        if (value.getPinyinName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinyinName());
        }
        if (value.getNameFirstLetter() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameFirstLetter());
        }
        stmt.bindLong(8, DateConverter.converterDate(value.getBirthday()));
        stmt.bindLong(9, DateConverter.converterDate(value.getKnowTime()));
        stmt.bindLong(10, value.getGender());
        if (value.getAvatar() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatar());
        }
        stmt.bindLong(12, value.getMark());
        if (value.getIntroducerName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntroducerName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNote());
        }
        stmt.bindLong(15, value.getGiftExchangeId());
        stmt.bindLong(16, value.getGiftExchangeActionType());
        final String _tmp = PhoneListConverter.converterList(value.getPhonelist());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1 = TemplateListConverter.converterList(value.getTemplateList());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // Parameter 19 fills WHERE code = ?. For example, an entity with code 42 updates only the
        // row whose code is 42, and updates nothing if no such row exists.
        stmt.bindLong(19, value.getCode());
      }
    };
  }

  @Override
  public List<Long> insertList(final List<QYAddressBookUserEntity> qyAddressBookUserEntities) {
    // Room check against running this blocking call inside a suspending transaction; it runs
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfQYAddressBookUserEntity.insertAndReturnIdsList(qyAddressBookUserEntities);
      // Only reached when every insert succeeded. If an insert throws, this line is skipped and
      // endTransaction in finally rolls back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertUser(final QYAddressBookUserEntity qyAddressBookUserEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQYAddressBookUserEntity.insertAndReturnId(qyAddressBookUserEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final QYAddressBookUserEntity qyAddressBookUserEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQYAddressBookUserEntity.handle(qyAddressBookUserEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final QYAddressBookUserEntity qyAddressBookUserEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQYAddressBookUserEntity.handle(qyAddressBookUserEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserList(final List<QYAddressBookUserEntity> qyAddressBookUserEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQYAddressBookUserEntity.handleMultiple(qyAddressBookUserEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QYAddressBookUserEntity> queryAllUser() {
    final String _sql = "SELECT * FROM address_book_user_table";
    // Pooled query with zero arguments. It must be released after use, which the finally block
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if the table lacks one of these columns.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "baseName");
      final int _cursorIndexOfBaseNameFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNameFirstLetter");
      final int _cursorIndexOfBasePinyinName = CursorUtil.getColumnIndexOrThrow(_cursor, "basePinyinName");
      final int _cursorIndexOfPinyinName = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyinName");
      final int _cursorIndexOfNameFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFirstLetter");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfKnowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "knowTime");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfIntroducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "introducerName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGiftExchangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftExchangeId");
      final int _cursorIndexOfGiftExchangeActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftExchangeActionType");
      final int _cursorIndexOfPhonelist = CursorUtil.getColumnIndexOrThrow(_cursor, "phonelist");
      final int _cursorIndexOfTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "templateList");
      // The list is sized from the row count so it does not grow while rows are added.
      final List<QYAddressBookUserEntity> _result = new ArrayList<QYAddressBookUserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QYAddressBookUserEntity _item;
        _item = new QYAddressBookUserEntity();
        // Nullable text columns come back as null through getString, which matches the NULL binds
        // done on write.
        _item.setCode(_cursor.getLong(_cursorIndexOfCode));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setBaseName(_cursor.getString(_cursorIndexOfBaseName));
        _item.setBaseNameFirstLetter(_cursor.getString(_cursorIndexOfBaseNameFirstLetter));
        _item.setBasePinyinName(_cursor.getString(_cursorIndexOfBasePinyinName));
        _item.setPinyinName(_cursor.getString(_cursorIndexOfPinyinName));
        _item.setNameFirstLetter(_cursor.getString(_cursorIndexOfNameFirstLetter));
        // Stored longs are turned back into dates by revertDate, which undoes converterDate from
        // the bind methods.
        _item.setBirthday(DateConverter.revertDate(_cursor.getLong(_cursorIndexOfBirthday)));
        _item.setKnowTime(DateConverter.revertDate(_cursor.getLong(_cursorIndexOfKnowTime)));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setMark(_cursor.getInt(_cursorIndexOfMark));
        _item.setIntroducerName(_cursor.getString(_cursorIndexOfIntroducerName));
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        _item.setGiftExchangeId(_cursor.getLong(_cursorIndexOfGiftExchangeId));
        _item.setGiftExchangeActionType(_cursor.getInt(_cursorIndexOfGiftExchangeActionType));
        // The stored strings are parsed back into lists. A NULL column hands null to the revert
        // methods.
        _item.setPhonelist(PhoneListConverter.revertList(_cursor.getString(_cursorIndexOfPhonelist)));
        _item.setTemplateList(TemplateListConverter.revertList(_cursor.getString(_cursorIndexOfTemplateList)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QYAddressBookUserEntity queryUser(final Long qYUserId) {
    final String _sql = "SELECT * FROM address_book_user_table WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (qYUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, qYUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "baseName");
      final int _cursorIndexOfBaseNameFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNameFirstLetter");
      final int _cursorIndexOfBasePinyinName = CursorUtil.getColumnIndexOrThrow(_cursor, "basePinyinName");
      final int _cursorIndexOfPinyinName = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyinName");
      final int _cursorIndexOfNameFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFirstLetter");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfKnowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "knowTime");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfIntroducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "introducerName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGiftExchangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftExchangeId");
      final int _cursorIndexOfGiftExchangeActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftExchangeActionType");
      final int _cursorIndexOfPhonelist = CursorUtil.getColumnIndexOrThrow(_cursor, "phonelist");
      final int _cursorIndexOfTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "templateList");
      final QYAddressBookUserEntity _result;
      // moveToFirst is false when no row matched, which is the only path to a null result. Only
      // the first matching row is read.
      if (_cursor.moveToFirst()) {
        _result = new QYAddressBookUserEntity();
        _result.setCode(_cursor.getLong(_cursorIndexOfCode));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setBaseName(_cursor.getString(_cursorIndexOfBaseName));
        _result.setBaseNameFirstLetter(_cursor.getString(_cursorIndexOfBaseNameFirstLetter));
        _result.setBasePinyinName(_cursor.getString(_cursorIndexOfBasePinyinName));
        _result.setPinyinName(_cursor.getString(_cursorIndexOfPinyinName));
        _result.setNameFirstLetter(_cursor.getString(_cursorIndexOfNameFirstLetter));
        _result.setBirthday(DateConverter.revertDate(_cursor.getLong(_cursorIndexOfBirthday)));
        _result.setKnowTime(DateConverter.revertDate(_cursor.getLong(_cursorIndexOfKnowTime)));
        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setMark(_cursor.getInt(_cursorIndexOfMark));
        _result.setIntroducerName(_cursor.getString(_cursorIndexOfIntroducerName));
        _result.setNote(_cursor.getString(_cursorIndexOfNote));
        _result.setGiftExchangeId(_cursor.getLong(_cursorIndexOfGiftExchangeId));
        _result.setGiftExchangeActionType(_cursor.getInt(_cursorIndexOfGiftExchangeActionType));
        _result.setPhonelist(PhoneListConverter.revertList(_cursor.getString(_cursorIndexOfPhonelist)));
        _result.setTemplateList(TemplateListConverter.revertList(_cursor.getString(_cursorIndexOfTemplateList)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QYAddressBookUserEntity> queryProblemUser() {
    final String _sql = "SELECT * FROM address_book_user_table WHERE name != baseName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBaseName = CursorUtil.getColumnIndexOrThrow(_cursor, "baseName");
      final int _cursorIndexOfBaseNameFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "baseNameFirstLetter");
      final int _cursorIndexOfBasePinyinName = CursorUtil.getColumnIndexOrThrow(_cursor, "basePinyinName");
      final int _cursorIndexOfPinyinName = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyinName");
      final int _cursorIndexOfNameFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFirstLetter");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfKnowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "knowTime");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfIntroducerName = CursorUtil.getColumnIndexOrThrow(_cursor, "introducerName");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfGiftExchangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftExchangeId");
      final int _cursorIndexOfGiftExchangeActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "giftExchangeActionType");
      final int _cursorIndexOfPhonelist = CursorUtil.getColumnIndexOrThrow(_cursor, "phonelist");
      final int _cursorIndexOfTemplateList = CursorUtil.getColumnIndexOrThrow(_cursor, "templateList");
      // Maps each row exactly as queryAllUser does, so a new column needs the same setter added in
      // all three read methods.
      final List<QYAddressBookUserEntity> _result = new ArrayList<QYAddressBookUserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QYAddressBookUserEntity _item;
        _item = new QYAddressBookUserEntity();
        _item.setCode(_cursor.getLong(_cursorIndexOfCode));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setBaseName(_cursor.getString(_cursorIndexOfBaseName));
        _item.setBaseNameFirstLetter(_cursor.getString(_cursorIndexOfBaseNameFirstLetter));
        _item.setBasePinyinName(_cursor.getString(_cursorIndexOfBasePinyinName));
        _item.setPinyinName(_cursor.getString(_cursorIndexOfPinyinName));
        _item.setNameFirstLetter(_cursor.getString(_cursorIndexOfNameFirstLetter));
        _item.setBirthday(DateConverter.revertDate(_cursor.getLong(_cursorIndexOfBirthday)));
        _item.setKnowTime(DateConverter.revertDate(_cursor.getLong(_cursorIndexOfKnowTime)));
        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setMark(_cursor.getInt(_cursorIndexOfMark));
        _item.setIntroducerName(_cursor.getString(_cursorIndexOfIntroducerName));
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        _item.setGiftExchangeId(_cursor.getLong(_cursorIndexOfGiftExchangeId));
        _item.setGiftExchangeActionType(_cursor.getInt(_cursorIndexOfGiftExchangeActionType));
        _item.setPhonelist(PhoneListConverter.revertList(_cursor.getString(_cursorIndexOfPhonelist)));
        _item.setTemplateList(TemplateListConverter.revertList(_cursor.getString(_cursorIndexOfTemplateList)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
