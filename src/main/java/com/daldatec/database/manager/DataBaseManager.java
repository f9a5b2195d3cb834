/*
 * Opens the database for one user and then points every repository singleton at it.
 */
package com.daldatec.database.manager;

import android.content.Context;

import com.daldatec.database.db.AppDataBase;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYCallPhoneRecordRepository;
import com.daldatec.database.repository.QYContactAttrRepository;
import com.daldatec.database.repository.QYGiftExchangeRepository;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.database.repository.QYTagFirstToSecondRepository;
import com.daldatec.database.repository.QYTagSecondRepository;
import com.daldatec.database.repository.QYTagSecondToThirdRepository;
import com.daldatec.database.repository.QYTagThirdRepository;

public final class DataBaseManager {

    /**
     * The database must be opened first, because each init reads AppDataBase.getInstance(), which
     * is null before that, and would throw a NullPointerException. The inits only read the shared
     * database, so their order among themselves is free. A second call with another userName
     * re-runs every init against the database from the first call.
     */
    public static void getDataBase(Context context,String userName) {
        AppDataBase.getDatabase(context, userName);
        QYTagFirstRepository.getInstance().init();
        QYTagSecondRepository.getInstance().init();
        QYTagThirdRepository.getInstance().init();
        QYTagFirstToSecondRepository.getInstance().init();
        QYTagSecondToThirdRepository.getInstance().init();
        QYAddressBookUserRepository.getInstance().init();
        QYGiftExchangeRepository.getInstance().init();
        QYContactAttrRepository.getInstance().init();
        QYCallPhoneRecordRepository.getInstance().init();
    }
}
