/*
 * Room database over seven entity tables, opened once per process and kept in a static field.
 * getDatabase builds it on the first call and uses userName as the database file name; every later
 * call returns that same instance, even when given a different userName. getInstance only reads
 * the field, so it returns null until getDatabase has run, and the repositories must be
 * initialised after that. Room generates the subclass that implements the DAO accessors below.
 */
package com.daldatec.database.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.daldatec.database.dao.QYAddressBookUserDao;
import com.daldatec.database.dao.QYCallPhoneRecordDao;
import com.daldatec.database.dao.QYContactAttrDao;
import com.daldatec.database.dao.QYGiftExchangeDao;
import com.daldatec.database.dao.QYTagFirstDao;
import com.daldatec.database.dao.QYTagSecondDao;
import com.daldatec.database.dao.QYTagThirdDao;
import com.daldatec.database.dao.TagFirstToSecondDao;
import com.daldatec.database.dao.TagSecondToThirdDao;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYCallPhoneRecordEntity;
import com.daldatec.database.entity.QYContactAttrEntity;
import com.daldatec.database.entity.QYGiftExchangeEntity;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;

/**
 * These entity classes define the schema; changing their columns needs a version bump and a
 * migration, or Room fails when it opens an existing file.
 */
@Database(entities = {
        QYAddressBookUserEntity.class,
        QYTagFirstEntity.class,
        QYTagSecondEntity.class,
        QYTagThirdEntity.class,
        QYGiftExchangeEntity.class,
        QYContactAttrEntity.class,
        QYCallPhoneRecordEntity.class,
}, version = 1)
@TypeConverters(DataConverter.class)
public abstract class AppDataBase extends RoomDatabase {

    // volatile so that a thread that skips the lock in getDatabase sees a fully built instance.
    private static volatile AppDataBase INSTANCE;

    public static AppDataBase getDatabase(final Context context, String userName) {
        if (INSTANCE == null) {
            synchronized (AppDataBase.class) {
                // Checked again inside the lock because another thread may have built the database
                // while this one waited.
                if (INSTANCE == null) {
                    // Main-thread queries are allowed, so repository calls block the calling
                    // thread. Multi-instance invalidation makes other processes that open the same
                    // file refresh their observed queries.
                    INSTANCE = Room
                            .databaseBuilder(context.getApplicationContext(),
                                    AppDataBase.class, userName)
                            .allowMainThreadQueries()//允许主线程查询
                            .enableMultiInstanceInvalidation()//多进程同步
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public static AppDataBase getInstance() {
        return INSTANCE;
    }

    public abstract QYAddressBookUserDao mQYAddressBookUserDao();

    public abstract QYTagFirstDao mQYTagFirstDao();

    public abstract QYTagSecondDao mQYTagSecondDao();

    public abstract QYTagThirdDao mQYTagThirdDao();

    public abstract QYGiftExchangeDao mQYGiftExchangeDao();

    public abstract QYContactAttrDao mQYContactAttrDao();

    public abstract QYCallPhoneRecordDao mQYCallPhoneRecordDao();

    public abstract TagFirstToSecondDao mTagFirstToSecondDao();

    public abstract TagSecondToThirdDao mTagSecondToThirdDao();


}
