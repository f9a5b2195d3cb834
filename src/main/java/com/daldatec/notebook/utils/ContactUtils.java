/*
 * Reads the device's contacts into MyContact objects and masks phone strings. For each row of the
 * contacts table, getContactList runs a phone query and a note query keyed by that row's ID, fills
 * the contact, then closes both inner cursors before moving on; the outer cursor is closed once
 * every row is read. phoneToStar stands alone and keeps a few leading and trailing characters
 * around a run of stars.
 */
package com.daldatec.notebook.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * andoird 读取联系人信息方法
 */
public class ContactUtils {

    /**
     * Issues two extra queries per contact, so cost grows with the number of contacts; no sort
     * order is passed, so the list follows the provider's default order.
     */
    public static List<MyContact> getContactList(Context context) throws JSONException {

        List<MyContact> contactList = new ArrayList<MyContact>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {
            MyContact contact = new MyContact();
            int index_id = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            String id = "";
            if (index_id != -1) {
                id = cursor.getString(index_id);
                contact.setContactId(id);
            }
            int index_name = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            if (index_name != -1) {
                String name = cursor.getString(index_name);
                contact.setName(name);
            }

            // The contact ID is joined straight into the selection text to pick this contact's
            // phone rows.
            Cursor phoneCursor = resolver.query(CommonDataKinds.Phone.CONTENT_URI, null, "contact_id=" + id, null, null);
            while (phoneCursor.moveToNext()) {
                int index_phone_number = phoneCursor.getColumnIndex(CommonDataKinds.Phone.NUMBER);
                String phoneNumber = phoneCursor.getString(index_phone_number);
                // Dashes and spaces are stripped, so "1-23 4" becomes "1234".
                phoneNumber = phoneNumber.replace("-", "");
                phoneNumber = phoneNumber.replace(" ", "");
                // The phone list is created only when a number is found, so a contact with no
                // numbers keeps a null phone list rather than an empty one.
                if (contact.getPhones() == null) {
                    contact.setPhones(new ArrayList<String>());
                }
                contact.getPhones().add(phoneNumber);
            }
            Cursor noteCursor = resolver.query(ContactsContract.Data.CONTENT_URI,     new String[]{ContactsContract.CommonDataKinds.Note._ID,ContactsContract.CommonDataKinds.Note.NOTE},  ContactsContract.CommonDataKinds.Note.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE + "'",new String[]{id},null );
            // Only the first note row is read; any further note rows for the same contact are
            // ignored.
            if (noteCursor.moveToFirst()){
                String note = noteCursor.getString( noteCursor.getColumnIndex( ContactsContract.CommonDataKinds.Note.NOTE ) );
                contact.setNote( note );
            }
            noteCursor.close();
            contactList.add(contact);
            phoneCursor.close();
        }
        cursor.close();
        return contactList;
    }

    /**
     * Keeps up to three leading and two trailing characters: "13812345678" becomes "138**78". A
     * null input fails on length(), and an empty string falls to the default branch, where
     * substring throws StringIndexOutOfBoundsException.
     */
    public static String phoneToStar(String phone) {
        int len = phone.length();
        switch (len) {
            case 1:
                return "*";
            case 2:
                return phone.substring(0, 1) + "*";
            case 3:
                return phone.substring(0, 1) + "*" + phone.substring(2, 3);
            case 4:
                return phone.substring(0, 1) + "**" + phone.substring(3, 4);
            case 5:
                // "12345" becomes "123**5", so the result here is one character longer than the
                // input.
                return phone.substring(0, 3) + "**" + phone.substring(4, 5);
            default:
                return phone.substring(0, 3) + "**" + phone.substring(len - 2, len);
        }
    }
}
