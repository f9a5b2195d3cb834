/*
 * Tests importing the phone's contacts through the permission prompt, the choice about removing
 * marks before names, the loading text, and the review of names whose base name differs. Setup
 * registers PhoneBook as the provider for the contacts authority and fills its static contact
 * table. Each test then taps 同步通讯录 and 授予, answers the permission, makes a choice, and waits until
 * the loading text disappears. Stored contacts are read back from the repository. PhoneBook keeps
 * every cursor it returned, so the first test can check that each one was closed.
 */
package com.daldatec.notebook.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.notebook.AppHost;
import com.daldatec.notebook.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Issue 10: importing the phone's contacts (J12) and reviewing the names that changed (J13). */
public class ImportContactsTest extends AppHost {

    /**
     * While this text is shown, the import has not yet handed back its result.
     */
    static final String LOADING = "正在导入...";

    @Test
    public void importStoresEveryContactWithNameAndNumber() throws Exception {
        // 王五 has no number and the fourth entry has no name, so neither is expected to be stored;
        // spaces and dashes are dropped from numbers.
        phoneBook(new String[]{"张三", "老同学", "138-0013 8000"},
                new String[]{"李四", null, "13900139000", "010 6666 8888"},
                new String[]{"王五", "没有号码"},
                new String[]{null, null, "13700137000"});
        returningUser();
        Activity home = launch();

        tap(home, "同步通讯录");
        assertTrue(shows(home, "授权提示"));
        assertTrue(shows(home, "为了正常使用该功能，需要您授予以下权限：\n通讯录：用于导入手机通讯录中的联系人"));
        tap(home, "授予");
        answerPermission(true);
        assertTrue(shows(home, "是否剔除通讯录好友名称前的标注"));
        // Uses press rather than tap so the main looper does not run and the loading text is still
        // up for the next check.
        press(home, "取消");
        assertTrue(isUp(home.getWindow().getDecorView(), LOADING));
        awaitImport(home);

        Map<String, List<String>> stored = new HashMap<>();
        for (QYAddressBookUserEntity user : QYAddressBookUserRepository.getInstance().queryAllUser()) {
            List<String> phones = new ArrayList<>();
            for (QYPhoneModel phone : user.getPhonelist()) {
                phones.add(phone.getPhone());
            }
            stored.put(user.getName(), phones);
        }
        Map<String, List<String>> expected = new HashMap<>();
        expected.put("张三", Arrays.asList("13800138000"));
        expected.put("李四", Arrays.asList("13900139000", "01066668888"));
        assertEquals(expected, stored);
        assertTrue(shows(home, "张三"));
        assertEquals(9, PhoneBook.cursors.size());   // the contact list, then a phone and a note query each
        for (Cursor cursor : PhoneBook.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void refusedPermissionAndEmptyPhoneBookGiveToasts() throws Exception {
        // An empty phone book.
        phoneBook();
        returningUser();
        Activity home = launch();

        tap(home, "同步通讯录");
        tap(home, "授予");
        // Refusing shows a toast and skips the name-mark question.
        answerPermission(false);
        assertTrue(ShadowToast.showedCustomToast("需要使用您的通讯录权限，请在“权限管理”中开启，否则将无法使用！", android.R.id.message));
        assertFalse(shows(home, "是否剔除通讯录好友名称前的标注"));

        tap(home, "同步通讯录");
        tap(home, "授予");
        answerPermission(true);
        // Here the marks are removed, unlike the 取消 in the first test.
        tap(home, "确定");
        awaitImport(home);
        assertTrue(ShadowToast.showedCustomToast("通讯录暂无联系人", android.R.id.message));
        assertTrue(QYAddressBookUserRepository.getInstance().queryAllUser().isEmpty());
    }

    @Test
    @Config(qualifiers = "h780dp")
    public void reviewRestoresTheTickedNames() throws Exception {
        phoneBook(new String[]{"A张三", null, "13800138000"},
                new String[]{"★李四", null, "13900139000"},
                new String[]{"Ab王五", null, "13700137000"},
                new String[]{"赵六", null, "13600136000"});
        returningUser();
        Activity home = launch();
        tap(home, "同步通讯录");
        tap(home, "授予");
        answerPermission(true);
        tap(home, "确定");
        awaitImport(home);

        assertTrue(shows(home, "总共同步：4条"));
        // Three names change once their marks are removed; 赵六 has none.
        assertTrue(shows(home, "差异数据：3条"));
        List<String> texts = texts(home);
        // The review list sits between 一键勾选 and 还原: the A group holds A张三 and Ab王五, the # group
        // holds ★李四, and each name is followed by its form after removal.
        assertEquals(Arrays.asList("A", "A张三", "剔除后：张三", "Ab王五", "剔除后：王五", "#", "★李四", "剔除后：李四"),
                texts.subList(texts.indexOf("一键勾选") + 1, texts.indexOf("还原")));

        // Pressing 还原 with nothing ticked keeps the result screen and changes no name, so A张三
        // still has the base name 张三.
        tap(home, "还原");
        assertTrue(shows(home, "同步结果"));
        assertEquals("张三", baseNames().get("A张三"));

        tap(home, "一键勾选");
        assertTrue(shows(home, "一键取消勾选"));
        // Climbs two parents from the name to its row to reach the check box. Unticking one of
        // three turns the button back to 一键勾选.
        tap(((View) find(home, "★李四").getParent().getParent()).findViewById(R.id.check_btn));
        assertTrue(shows(home, "一键勾选"));
        // Restores the two ticked names: A张三 and Ab王五 get their full name back as base name, and
        // ★李四 keeps 李四.
        tap(home, "还原");

        assertFalse(shows(home, "同步结果"));
        Map<String, String> expected = new HashMap<>();
        expected.put("A张三", "A张三");
        expected.put("★李四", "李四");
        expected.put("Ab王五", "Ab王五");
        expected.put("赵六", "赵六");
        assertEquals(expected, baseNames());
    }

    private static Map<String, String> baseNames() {
        Map<String, String> names = new HashMap<>();
        for (QYAddressBookUserEntity user : QYAddressBookUserRepository.getInstance().queryAllUser()) {
            names.put(user.getName(), user.getBaseName());
        }
        return names;
    }

    /** Fills the phone book: each contact is {name, note, phone...}. */
    private static void phoneBook(String[]... contacts) {
        // The table is set and the cursor list cleared before registration, so every query and
        // count belongs to this test.
        PhoneBook.contacts = contacts;
        PhoneBook.cursors.clear();
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
    }

    /** Whether a shown view has that text, before a layout pass has given it a size. */
    static boolean isUp(View view, String text) {
        // contentEquals compares against any CharSequence; isShown checks visibility without
        // needing a measured size.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (isUp(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps without running the main looper, so the import has not handed back its result yet. */
    private static void press(Activity activity, String text) {
        View target = find(activity, text);
        // Climbs to the nearest clickable ancestor, since the text view itself may not take
        // clicks.
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** The import runs on ThreadUtils' worker thread: waits (bounded) until its result reaches the screen. */
    static void awaitImport(Activity home) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, and idles the main looper
        // each time so the worker's posted result can reach the screen.
        for (int i = 0; i < 500 && isUp(home.getWindow().getDecorView(), LOADING); i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(isUp(home.getWindow().getDecorView(), LOADING));
    }

    /**
     * The phone's contacts: answers the three queries ContactUtils.getContactList makes, and keeps
     * the cursors it hands out.
     */
    public static class PhoneBook extends ContentProvider {
        static String[][] contacts = {};
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every cursor is kept, whatever the URI, so its closing can be checked afterwards.
            Cursor cursor = answer(uri, projection, selection, selectionArgs);
            cursors.add(cursor);
            return cursor;
        }

        private Cursor answer(Uri uri, String[] projection, String selection, String[] selectionArgs) {
            // Contact ids are the table index plus one, so id 1 is contacts[0].
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
                for (int i = 0; i < contacts.length; i++) {
                    cursor.addRow(new Object[]{i + 1, contacts[i][0]});
                }
                return cursor;
            }
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                // selection is "contact_id=<id>"
                String[] contact = contacts[Integer.parseInt(selection.substring("contact_id=".length())) - 1];
                MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                for (int i = 2; i < contact.length; i++) {
                    cursor.addRow(new Object[]{contact[i]});
                }
                return cursor;
            }
            // Data rows of the note kind, for the contact id in selectionArgs
            MatrixCursor cursor = new MatrixCursor(projection);
            String note = contacts[Integer.parseInt(selectionArgs[0]) - 1][1];
            // A note row is added only when the selection asks for the note kind and the entry has
            // a note.
            if (selection.contains(ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE) && note != null) {
                cursor.addRow(new Object[]{selectionArgs[0], note});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        /**
         * Only queries are served; getType, insert, delete and update change nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
