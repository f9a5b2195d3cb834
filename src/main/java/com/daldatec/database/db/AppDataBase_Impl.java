/*
 * Defines the concrete database behind AppDataBase, built on Room, for seven tables: three tag
 * levels, address-book users, gift exchanges, contact display attributes and call records. Room
 * calls createOpenHelper once to build the SQLite helper. Its delegate creates, drops or validates
 * the tables and records the schema's identity hash when the file is opened.
 * createInvalidationTracker gives Room the table names whose changes it watches, and
 * clearAllTables empties every table in one transaction. Each DAO accessor builds its DAO on first
 * use and then returns that same instance, bound to this database.
 */
package com.daldatec.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.daldatec.database.dao.QYAddressBookUserDao;
import com.daldatec.database.dao.QYAddressBookUserDao_Impl;
import com.daldatec.database.dao.QYCallPhoneRecordDao;
import com.daldatec.database.dao.QYCallPhoneRecordDao_Impl;
import com.daldatec.database.dao.QYContactAttrDao;
import com.daldatec.database.dao.QYContactAttrDao_Impl;
import com.daldatec.database.dao.QYGiftExchangeDao;
import com.daldatec.database.dao.QYGiftExchangeDao_Impl;
import com.daldatec.database.dao.QYTagFirstDao;
import com.daldatec.database.dao.QYTagFirstDao_Impl;
import com.daldatec.database.dao.QYTagSecondDao;
import com.daldatec.database.dao.QYTagSecondDao_Impl;
import com.daldatec.database.dao.QYTagThirdDao;
import com.daldatec.database.dao.QYTagThirdDao_Impl;
import com.daldatec.database.dao.TagFirstToSecondDao;
import com.daldatec.database.dao.TagFirstToSecondDao_Impl;
import com.daldatec.database.dao.TagSecondToThirdDao;
import com.daldatec.database.dao.TagSecondToThirdDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of AppDataBase. Every table named here must appear in four places that are
 * kept by hand: the CREATE statements, the DROP statements, the validation maps and the
 * invalidation tracker's name list. A table missing from any one of them either fails validation
 * or is never reported to observers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field is volatile so the double-checked locking in its accessor works. A thread that
  // reads a non-null value without taking the lock sees a fully constructed DAO.
  private volatile QYTagFirstDao _qYTagFirstDao;

  private volatile QYTagSecondDao _qYTagSecondDao;

  private volatile QYTagThirdDao _qYTagThirdDao;

  private volatile TagFirstToSecondDao _tagFirstToSecondDao;

  private volatile TagSecondToThirdDao _tagSecondToThirdDao;

  private volatile QYAddressBookUserDao _qYAddressBookUserDao;

  private volatile QYGiftExchangeDao _qYGiftExchangeDao;

  private volatile QYContactAttrDao _qYContactAttrDao;

  private volatile QYCallPhoneRecordDao _qYCallPhoneRecordDao;

  // Builds the SQLite open helper. Nothing touches the file here: the callback built below runs
  // only when the helper first opens a readable or writable database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. The open helper compares it with the
    // file's stored version to choose between creating, migrating or opening as-is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only for a brand-new database file. The IF NOT EXISTS clauses also make a repeat call
      // after dropAllTables harmless. Column types, nullability and primary keys must stay
      // identical to the maps in onValidateSchema, or the first open after creation fails
      // validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag_first_table` (`code` TEXT NOT NULL, `title` TEXT, `location` INTEGER NOT NULL, `type` INTEGER NOT NULL, `showTemplate` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag_second_table` (`code` TEXT NOT NULL, `title` TEXT, `parent_code` TEXT NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // Non-unique index for looking up second-level tags by parent_code. No foreign key ties
        // parent_code to tag_first_table, so the database never rejects orphan codes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_second_table_parent_code` ON `tag_second_table` (`parent_code`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag_third_table` (`code` TEXT NOT NULL, `title` TEXT, `parent_code` TEXT NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_third_table_parent_code` ON `tag_third_table` (`parent_code`)");
        // code is an AUTOINCREMENT key, so SQLite never reuses a deleted user's code. Most other
        // columns may hold NULL; gender, mark, giftExchangeId and giftExchangeActionType may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address_book_user_table` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `baseName` TEXT, `baseNameFirstLetter` TEXT, `basePinyinName` TEXT, `pinyinName` TEXT, `nameFirstLetter` TEXT, `birthday` INTEGER, `knowTime` INTEGER, `gender` INTEGER NOT NULL, `avatar` TEXT, `mark` INTEGER NOT NULL, `introducerName` TEXT, `note` TEXT, `giftExchangeId` INTEGER NOT NULL, `giftExchangeActionType` INTEGER NOT NULL, `phonelist` TEXT, `templateList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gift_exchange_table` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userCode` INTEGER, `type` INTEGER NOT NULL, `happenDate` INTEGER, `createDate` INTEGER, `actionType` INTEGER NOT NULL, `money` INTEGER NOT NULL, `note` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_attr_table` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateCode` TEXT, `birthdayShow` INTEGER NOT NULL, `birthdaySort` INTEGER NOT NULL, `starShow` INTEGER NOT NULL, `starSort` INTEGER NOT NULL, `animalShow` INTEGER NOT NULL, `animalSort` INTEGER NOT NULL, `knowShow` INTEGER NOT NULL, `knowSort` INTEGER NOT NULL, `giftExchangeShow` INTEGER NOT NULL, `giftExchangeSort` INTEGER NOT NULL, `genderShow` INTEGER NOT NULL, `genderSort` INTEGER NOT NULL)");
        // This table keys on id rather than code. contactCode is NOT NULL, but nothing links it to
        // address_book_user_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `call_phone_record_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactCode` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `callDate` INTEGER)");
        // Room reads room_master_table on each open to check that the file's schema hash matches
        // the hash this class was built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, even if creation runs
        // again. The quoted hash must equal the first hash string passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f52a280df6182016372177610a828c9d')");
      }

      // Used when a destructive migration is allowed. It drops all seven tables and then tells
      // each registered callback. The room_master_table row is left in place and is overwritten
      // when createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tag_first_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tag_second_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tag_third_table`");
        _db.execSQL("DROP TABLE IF EXISTS `address_book_user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `gift_exchange_table`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_attr_table`");
        _db.execSQL("DROP TABLE IF EXISTS `call_phone_record_table`");
        // mCallbacks is null when the builder registered no callbacks, so every callback loop
        // checks for null first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file. It only forwards to the registered callbacks,
      // in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. mDatabase must be set before the invalidation tracker is initialised,
      // because the tracker sets up its bookkeeping on this connection. User callbacks run last,
      // so they see a fully initialised database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration steps. Full-text-search sync triggers are dropped so that
      // migrations can alter tables freely. onPostMigrate is empty because this schema declares no
      // FTS tables to rebuild them for.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema this class expects with the one actually in the file. For each table
      // it builds a TableInfo from the hand-written maps and reads the live one with
      // TableInfo.read. It returns at the first mismatch, checking tables in the order listed, and
      // gives a message with the expected and found descriptions. It returns success only after
      // all seven tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, 5 here.
        final HashMap<String, TableInfo.Column> _columnsTagFirstTable = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key, default
        // value and origin. code is (TEXT, true, 1): not null and the first and only primary-key
        // column. title below is (false, 0): nullable and not part of the key.
        _columnsTagFirstTable.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagFirstTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagFirstTable.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagFirstTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagFirstTable.put("showTemplate", new TableInfo.Column("showTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because tag_first_table has no FOREIGN KEY clauses. Foreign keys and indices are
        // part of TableInfo equality, so adding one in SQL without adding it here fails
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagFirstTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagFirstTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagFirstTable = new TableInfo("tag_first_table", _columnsTagFirstTable, _foreignKeysTagFirstTable, _indicesTagFirstTable);
        final TableInfo _existingTagFirstTable = TableInfo.read(_db, "tag_first_table");
        // On a mismatch, for example a nullable location column, the open helper gets a failed
        // result. It then reports the message instead of opening a database whose layout differs
        // from what the DAOs expect.
        if (! _infoTagFirstTable.equals(_existingTagFirstTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tag_first_table(com.daldatec.database.entity.QYTagFirstEntity).\n"
                  + " Expected:\n" + _infoTagFirstTable + "\n"
                  + " Found:\n" + _existingTagFirstTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTagSecondTable = new HashMap<String, TableInfo.Column>(4);
        _columnsTagSecondTable.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagSecondTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagSecondTable.put("parent_code", new TableInfo.Column("parent_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagSecondTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagSecondTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagSecondTable = new HashSet<TableInfo.Index>(1);
        // Must match the CREATE INDEX statement exactly: same name, unique flag false, and column
        // list ["parent_code"].
        _indicesTagSecondTable.add(new TableInfo.Index("index_tag_second_table_parent_code", false, Arrays.asList("parent_code")));
        final TableInfo _infoTagSecondTable = new TableInfo("tag_second_table", _columnsTagSecondTable, _foreignKeysTagSecondTable, _indicesTagSecondTable);
        final TableInfo _existingTagSecondTable = TableInfo.read(_db, "tag_second_table");
        if (! _infoTagSecondTable.equals(_existingTagSecondTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tag_second_table(com.daldatec.database.entity.QYTagSecondEntity).\n"
                  + " Expected:\n" + _infoTagSecondTable + "\n"
                  + " Found:\n" + _existingTagSecondTable);
        }
        // tag_third_table has the same shape as tag_second_table, including its parent_code index,
        // so it is checked the same way.
        final HashMap<String, TableInfo.Column> _columnsTagThirdTable = new HashMap<String, TableInfo.Column>(4);
        _columnsTagThirdTable.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagThirdTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagThirdTable.put("parent_code", new TableInfo.Column("parent_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagThirdTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagThirdTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagThirdTable = new HashSet<TableInfo.Index>(1);
        _indicesTagThirdTable.add(new TableInfo.Index("index_tag_third_table_parent_code", false, Arrays.asList("parent_code")));
        final TableInfo _infoTagThirdTable = new TableInfo("tag_third_table", _columnsTagThirdTable, _foreignKeysTagThirdTable, _indicesTagThirdTable);
        final TableInfo _existingTagThirdTable = TableInfo.read(_db, "tag_third_table");
        if (! _infoTagThirdTable.equals(_existingTagThirdTable)) {
          return new RoomOpenHelper.ValidationResult(false, "tag_third_table(com.daldatec.database.entity.QYTagThirdEntity).\n"
                  + " Expected:\n" + _infoTagThirdTable + "\n"
                  + " Found:\n" + _existingTagThirdTable);
        }
        // Eighteen columns. Only the key and the four NOT NULL integer columns carry true for NOT
        // NULL; every other column here may hold NULL.
        final HashMap<String, TableInfo.Column> _columnsAddressBookUserTable = new HashMap<String, TableInfo.Column>(18);
        // INTEGER with primary-key position 1. AUTOINCREMENT is not part of this description.
        _columnsAddressBookUserTable.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("baseName", new TableInfo.Column("baseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("baseNameFirstLetter", new TableInfo.Column("baseNameFirstLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("basePinyinName", new TableInfo.Column("basePinyinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("pinyinName", new TableInfo.Column("pinyinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("nameFirstLetter", new TableInfo.Column("nameFirstLetter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("knowTime", new TableInfo.Column("knowTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("mark", new TableInfo.Column("mark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("introducerName", new TableInfo.Column("introducerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("giftExchangeId", new TableInfo.Column("giftExchangeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("giftExchangeActionType", new TableInfo.Column("giftExchangeActionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("phonelist", new TableInfo.Column("phonelist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressBookUserTable.put("templateList", new TableInfo.Column("templateList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressBookUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressBookUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressBookUserTable = new TableInfo("address_book_user_table", _columnsAddressBookUserTable, _foreignKeysAddressBookUserTable, _indicesAddressBookUserTable);
        final TableInfo _existingAddressBookUserTable = TableInfo.read(_db, "address_book_user_table");
        if (! _infoAddressBookUserTable.equals(_existingAddressBookUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "address_book_user_table(com.daldatec.database.entity.QYAddressBookUserEntity).\n"
                  + " Expected:\n" + _infoAddressBookUserTable + "\n"
                  + " Found:\n" + _existingAddressBookUserTable);
        }
        // Eight columns. userCode, happenDate and createDate are nullable integers, while type,
        // actionType and money must be present.
        final HashMap<String, TableInfo.Column> _columnsGiftExchangeTable = new HashMap<String, TableInfo.Column>(8);
        _columnsGiftExchangeTable.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftExchangeTable.put("userCode", new TableInfo.Column("userCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftExchangeTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftExchangeTable.put("happenDate", new TableInfo.Column("happenDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftExchangeTable.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftExchangeTable.put("actionType", new TableInfo.Column("actionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftExchangeTable.put("money", new TableInfo.Column("money", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftExchangeTable.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftExchangeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftExchangeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftExchangeTable = new TableInfo("gift_exchange_table", _columnsGiftExchangeTable, _foreignKeysGiftExchangeTable, _indicesGiftExchangeTable);
        final TableInfo _existingGiftExchangeTable = TableInfo.read(_db, "gift_exchange_table");
        if (! _infoGiftExchangeTable.equals(_existingGiftExchangeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "gift_exchange_table(com.daldatec.database.entity.QYGiftExchangeEntity).\n"
                  + " Expected:\n" + _infoGiftExchangeTable + "\n"
                  + " Found:\n" + _existingGiftExchangeTable);
        }
        // Fourteen columns: the key, a nullable templateCode and twelve NOT NULL integer columns,
        // paired as Show and Sort values.
        final HashMap<String, TableInfo.Column> _columnsContactAttrTable = new HashMap<String, TableInfo.Column>(14);
        _columnsContactAttrTable.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("templateCode", new TableInfo.Column("templateCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("birthdayShow", new TableInfo.Column("birthdayShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("birthdaySort", new TableInfo.Column("birthdaySort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("starShow", new TableInfo.Column("starShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("starSort", new TableInfo.Column("starSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("animalShow", new TableInfo.Column("animalShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("animalSort", new TableInfo.Column("animalSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("knowShow", new TableInfo.Column("knowShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("knowSort", new TableInfo.Column("knowSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("giftExchangeShow", new TableInfo.Column("giftExchangeShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("giftExchangeSort", new TableInfo.Column("giftExchangeSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("genderShow", new TableInfo.Column("genderShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactAttrTable.put("genderSort", new TableInfo.Column("genderSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactAttrTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactAttrTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactAttrTable = new TableInfo("contact_attr_table", _columnsContactAttrTable, _foreignKeysContactAttrTable, _indicesContactAttrTable);
        final TableInfo _existingContactAttrTable = TableInfo.read(_db, "contact_attr_table");
        if (! _infoContactAttrTable.equals(_existingContactAttrTable)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_attr_table(com.daldatec.database.entity.QYContactAttrEntity).\n"
                  + " Expected:\n" + _infoContactAttrTable + "\n"
                  + " Found:\n" + _existingContactAttrTable);
        }
        // Five columns. The key here is id, with primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsCallPhoneRecordTable = new HashMap<String, TableInfo.Column>(5);
        _columnsCallPhoneRecordTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallPhoneRecordTable.put("contactCode", new TableInfo.Column("contactCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallPhoneRecordTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallPhoneRecordTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallPhoneRecordTable.put("callDate", new TableInfo.Column("callDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallPhoneRecordTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallPhoneRecordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallPhoneRecordTable = new TableInfo("call_phone_record_table", _columnsCallPhoneRecordTable, _foreignKeysCallPhoneRecordTable, _indicesCallPhoneRecordTable);
        final TableInfo _existingCallPhoneRecordTable = TableInfo.read(_db, "call_phone_record_table");
        if (! _infoCallPhoneRecordTable.equals(_existingCallPhoneRecordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "call_phone_record_table(com.daldatec.database.entity.QYCallPhoneRecordEntity).\n"
                  + " Expected:\n" + _infoCallPhoneRecordTable + "\n"
                  + " Found:\n" + _existingCallPhoneRecordTable);
        }
        // Reached only when all seven tables matched, so the open helper proceeds with this file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f52a280df6182016372177610a828c9d", "c407c9c0c24a3882741c2af738639ffb");
    // The database name comes from the builder configuration. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The helper factory comes from the configuration, so a custom SQLite implementation can be
    // plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room's change notification covers exactly the seven tables named here. Both maps are empty
  // because the schema has no FTS shadow tables and no views. A table added to the schema but left
  // off this list would never wake its observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tag_first_table","tag_second_table","tag_third_table","address_book_user_table","gift_exchange_table","contact_attr_table","call_phone_record_table");
  }

  // Empties all seven tables but keeps their structure. assertNotMainThread throws when called on
  // the main thread, unless main-thread queries were allowed when the database was built.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the database wrapper, not the raw connection, so the
      // invalidation tracker is synced first. Observers of these tables are refreshed after the
      // transaction ends.
      super.beginTransaction();
      // No foreign keys link these tables, so the DELETE order does not matter.
      _db.execSQL("DELETE FROM `tag_first_table`");
      _db.execSQL("DELETE FROM `tag_second_table`");
      _db.execSQL("DELETE FROM `tag_third_table`");
      _db.execSQL("DELETE FROM `address_book_user_table`");
      _db.execSQL("DELETE FROM `gift_exchange_table`");
      _db.execSQL("DELETE FROM `contact_attr_table`");
      _db.execSQL("DELETE FROM `call_phone_record_table`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back, so the tables
      // are either all emptied or all left unchanged.
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed before the checkpoint and vacuum
      // are attempted.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies committed changes into the main file. The result
      // cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller already holds an outer transaction, the
      // vacuum is skipped and freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The fast path reads the volatile field without locking. A thread
  // that finds it null locks this database and checks again, so two threads racing the first call
  // still share one QYTagFirstDao_Impl.
  @Override
  public QYTagFirstDao mQYTagFirstDao() {
    if (_qYTagFirstDao != null) {
      return _qYTagFirstDao;
    } else {
      synchronized(this) {
        if(_qYTagFirstDao == null) {
          _qYTagFirstDao = new QYTagFirstDao_Impl(this);
        }
        return _qYTagFirstDao;
      }
    }
  }

  // Same lazy, lock-guarded creation for the second-level tag DAO. Once set, the field is never
  // reassigned.
  @Override
  public QYTagSecondDao mQYTagSecondDao() {
    if (_qYTagSecondDao != null) {
      return _qYTagSecondDao;
    } else {
      synchronized(this) {
        if(_qYTagSecondDao == null) {
          _qYTagSecondDao = new QYTagSecondDao_Impl(this);
        }
        return _qYTagSecondDao;
      }
    }
  }

  // Same pattern for the third-level tag DAO. The lock is this database object, which all
  // accessors share.
  @Override
  public QYTagThirdDao mQYTagThirdDao() {
    if (_qYTagThirdDao != null) {
      return _qYTagThirdDao;
    } else {
      synchronized(this) {
        if(_qYTagThirdDao == null) {
          _qYTagThirdDao = new QYTagThirdDao_Impl(this);
        }
        return _qYTagThirdDao;
      }
    }
  }

  // Returns the single TagFirstToSecondDao_Impl, creating it under the shared lock only on first
  // use.
  @Override
  public TagFirstToSecondDao mTagFirstToSecondDao() {
    if (_tagFirstToSecondDao != null) {
      return _tagFirstToSecondDao;
    } else {
      synchronized(this) {
        if(_tagFirstToSecondDao == null) {
          _tagFirstToSecondDao = new TagFirstToSecondDao_Impl(this);
        }
        return _tagFirstToSecondDao;
      }
    }
  }

  // Returns the single TagSecondToThirdDao_Impl, creating it under the shared lock only on first
  // use.
  @Override
  public TagSecondToThirdDao mTagSecondToThirdDao() {
    if (_tagSecondToThirdDao != null) {
      return _tagSecondToThirdDao;
    } else {
      synchronized(this) {
        if(_tagSecondToThirdDao == null) {
          _tagSecondToThirdDao = new TagSecondToThirdDao_Impl(this);
        }
        return _tagSecondToThirdDao;
      }
    }
  }

  // Returns the address-book user DAO, built once and bound to this database instance.
  @Override
  public QYAddressBookUserDao mQYAddressBookUserDao() {
    if (_qYAddressBookUserDao != null) {
      return _qYAddressBookUserDao;
    } else {
      synchronized(this) {
        if(_qYAddressBookUserDao == null) {
          _qYAddressBookUserDao = new QYAddressBookUserDao_Impl(this);
        }
        return _qYAddressBookUserDao;
      }
    }
  }

  // Returns the gift-exchange DAO, built once under the shared lock.
  @Override
  public QYGiftExchangeDao mQYGiftExchangeDao() {
    if (_qYGiftExchangeDao != null) {
      return _qYGiftExchangeDao;
    } else {
      synchronized(this) {
        if(_qYGiftExchangeDao == null) {
          _qYGiftExchangeDao = new QYGiftExchangeDao_Impl(this);
        }
        return _qYGiftExchangeDao;
      }
    }
  }

  // Returns the contact-attribute DAO, built once under the shared lock.
  @Override
  public QYContactAttrDao mQYContactAttrDao() {
    if (_qYContactAttrDao != null) {
      return _qYContactAttrDao;
    } else {
      synchronized(this) {
        if(_qYContactAttrDao == null) {
          _qYContactAttrDao = new QYContactAttrDao_Impl(this);
        }
        return _qYContactAttrDao;
      }
    }
  }

  // Returns the call-record DAO. As with the other accessors, the second null check inside the
  // lock stops a racing thread from replacing an instance another thread already stored.
  @Override
  public QYCallPhoneRecordDao mQYCallPhoneRecordDao() {
    if (_qYCallPhoneRecordDao != null) {
      return _qYCallPhoneRecordDao;
    } else {
      synchronized(this) {
        if(_qYCallPhoneRecordDao == null) {
          _qYCallPhoneRecordDao = new QYCallPhoneRecordDao_Impl(this);
        }
        return _qYCallPhoneRecordDao;
      }
    }
  }
}
