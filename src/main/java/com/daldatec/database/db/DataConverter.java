package com.daldatec.database.db;

/**
 * Named by the @TypeConverters annotations only. The DAO implementations call
 * converter.DateConverter, converter.PhoneListConverter and converter.TemplateListConverter
 * directly, so this class has no members.
 */
public class DataConverter {
}
