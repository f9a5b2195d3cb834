/*
 * Room converts Date fields to and from long columns through these two static methods. A Date at
 * exactly epoch zero is stored as 0, so it reads back as null.
 */
package com.daldatec.database.converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its epoch milliseconds. A null Date is stored as 0 and 0 reads back as null,
 * because the DAOs bind and read these columns as plain longs.
 */
public class DateConverter {

    @TypeConverter
    public static long converterDate(Date date) {
        return date == null ? 0 : date.getTime();
    }

    @TypeConverter
    public static Date revertDate(long value) {
        return value == 0 ? null : new Date(value);
    }
}
