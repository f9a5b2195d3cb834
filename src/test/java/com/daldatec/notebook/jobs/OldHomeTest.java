/*
 * Each test runs the app's own start as a returning user, then opens HomeActivity by an explicit
 * intent and drives it by tapping labelled views, as oldHome() arranges. Results are checked three
 * ways: the class of the activity started next, the text shown on a screen, and the rows read back
 * from QYAddressBookUserRepository. The import test takes its contacts from the fake contacts
 * provider of ImportContactsTest and uses that class's dialog check and wait helper.
 */
package com.daldatec.notebook.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.EditText;

import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.notebook.AppHost;
import com.daldatec.notebook.R;
import com.daldatec.notebook.mvp.activity.CreateTemplateActivity;
import com.daldatec.notebook.mvp.activity.EditTemplateActivity;
import com.daldatec.notebook.mvp.activity.HomeActivity;
import com.daldatec.notebook.mvp.activity.ManagerTemplateActivity;
import com.daldatec.notebook.mvp.activity.SearchContactActivity;
import com.daldatec.notebook.mvp.activity.TemplateIntroduceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** Issue 15: the older home screen (J41), opened by its intent, and the template introduction (J43). */
public class OldHomeTest extends AppHost {

    /** The app's own start has run; the older home is then opened by its intent, as the system would. */
    private HomeActivity oldHome() {
        returningUser();
        Activity home = launch();
        // The activity from launch() only serves as the context of the explicit intent; every test
        // drives the screen this returns.
        return start(HomeActivity.class, new Intent(home, HomeActivity.class));
    }

    @Test
    public void templateMenuOpensCreateEditAndManage() {
        HomeActivity old = oldHome();
        tap(old, "模板");
        tap(old, "新增模板");
        assertEquals(CreateTemplateActivity.class, next().getClass());
        // The 模板 menu is opened again before each choice, and the last check confirms that
        // choosing 管理模板 leaves the menu closed.
        tap(old, "模板");
        tap(old, "编辑模板");
        assertEquals(EditTemplateActivity.class, next().getClass());
        tap(old, "模板");
        tap(old, "管理模板");
        assertEquals(ManagerTemplateActivity.class, next().getClass());
        assertFalse(shows(old, "管理模板"));
    }

    @Test
    @Config(qualifiers = "h1000dp")   // the edit screen's delete button shows without scrolling
    public void addedContactIsListed() {
        HomeActivity old = oldHome();
        tap(old, "+ 联系人");
        ((EditText) old.findViewById(R.id.name_et)).setText("王五");
        // The number is typed after 添加电话 is tapped, and 完成 comes last, since the checks that
        // follow expect both name and number stored.
        tap(old, "添加电话");
        ((EditText) old.findViewById(R.id.phone_et)).setText("13800000000");
        tap(old, "完成");
        assertTrue(shows(old, "王五"));
        // Both get(0) calls assume the new contact is the only stored one and that its number is
        // first on its list.
        assertEquals("13800000000", QYAddressBookUserRepository.getInstance().queryAllUser().get(0).getPhonelist().get(0).getPhone());

        // Deleted again, the only contact leaves the list.
        tap(old, "王五");
        // The name opens a screen whose 编辑 leads to the edit screen; each next() is expected to
        // give the screen the previous tap opened.
        tap(next(), "编辑");
        Activity edit = next();
        tap(edit, "删除联系人");
        // The contact is expected gone from the older home's list only after this second tap on
        // the same label.
        tap(edit, "删除联系人");
        assertFalse(shows(old, "王五"));
    }

    @Test
    public void searchFindsAStoredContact() {
        QYAddressBookUserEntity user = new QYAddressBookUserEntity();
        user.setName("王五");
        user.setNameFirstLetter("W");
        user.setPinyinName("wangwu");
        user.setBaseName("王五");
        user.setBaseNameFirstLetter("W");
        user.setBasePinyinName("wangwu");
        user.setPhonelist(Collections.singletonList(new QYPhoneModel(1, "13800000000")));
        // It is stored before the home opens, so the contact is already in the repository when the
        // screens load their lists.
        QYAddressBookUserRepository.getInstance().insertUser(user);
        HomeActivity old = oldHome();
        tap(old, "搜索联系人");
        Activity search = next();
        assertEquals(SearchContactActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.search_et)).setText("wang");
        idle();
        assertTrue(shows(search, "王五"));
    }

    /** Nothing on this screen calls syncContact (the empty list's sync button asks a parent fragment it lacks). */
    @Test
    public void importStripsLeadingLettersWithoutReview() throws Exception {
        // Each row holds a name, a null and a number; Amy张三 begins with Latin letters and 李四 does
        // not, so the two rows cover both cases.
        ImportContactsTest.PhoneBook.contacts = new String[][]{{"Amy张三", null, "13800138000"}, {"李四", null, "13900139000"}};
        Robolectric.setupContentProvider(ImportContactsTest.PhoneBook.class, ContactsContract.AUTHORITY);
        // The contacts and accounts permissions are granted up front so the import can read the
        // provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        HomeActivity old = oldHome();
        old.syncContact();
        // Checked before the looper runs, which hands the worker's result back and dismisses it.
        assertTrue(ImportContactsTest.isUp(old.getWindow().getDecorView(), ImportContactsTest.LOADING));
        ImportContactsTest.awaitImport(old);
        assertTrue(shows(old, "Amy张三"));
        // The shown name keeps its letters, and no 同步结果 summary is left on screen.
        assertFalse(shows(old, "同步结果"));
        List<QYAddressBookUserEntity> users = QYAddressBookUserRepository.getInstance().queryAllUser();
        assertEquals(2, users.size());
        for (QYAddressBookUserEntity stored : users) {
            // The base name drops the leading letters: Amy张三 is stored with base name 张三, while 李四
            // keeps 李四.
            assertEquals(stored.getName().equals("Amy张三") ? "张三" : "李四", stored.getBaseName());
        }
    }

    @Test
    public void templateIntroductionOpens() {
        HomeActivity old = oldHome();
        TemplateIntroduceActivity.start(old);
        Activity introduce = next();
        assertEquals(TemplateIntroduceActivity.class, introduce.getClass());
        assertTrue(shows(introduce, "什么是模版"));
    }
}
