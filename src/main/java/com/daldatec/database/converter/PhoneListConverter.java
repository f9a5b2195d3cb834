/*
 * Room calls these static methods to turn a List<QYPhoneModel> into JSON text on write and back
 * into a list on read. A new Gson instance is created on every call.
 */
package com.daldatec.database.converter;

import androidx.room.TypeConverter;

import com.daldatec.database.bean.QYPhoneModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a contact's phone list as one JSON text column.
 */
public class PhoneListConverter {

    // A null list is stored as NULL.
    @TypeConverter
    public static String converterList(List<QYPhoneModel> list) {
        return list == null ? null : new Gson().toJson(list);
    }

    // NULL or empty text reads back as an empty, mutable list.
    @TypeConverter
    public static List<QYPhoneModel> revertList(String json) {
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // The ArrayList TypeToken keeps the element type, so Gson builds QYPhoneModel objects
        // rather than maps. An empty list, stored as [], also reads back as an empty list.
        return new Gson().fromJson(json, new TypeToken<ArrayList<QYPhoneModel>>() {
        }.getType());
    }
}
