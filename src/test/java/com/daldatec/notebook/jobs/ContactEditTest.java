/*
 * Every test stores contacts through the repository first, then launches as a returning user and
 * works the screens by tapping visible texts. Results are checked three ways: through toasts,
 * through visible texts, and through entities re-read from storage. The zhang, li and wang fields
 * are filled only by several(), which each test calls first. They keep the codes that stored()
 * queries again. editScreen reaches the edit activity through tab 1 and the detail page. cell
 * finds a view inside one contact's row of a RecyclerView list.
 */
package com.daldatec.notebook.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYGiftExchangeEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYGiftExchangeRepository;
import com.daldatec.notebook.AppHost;
import com.daldatec.notebook.R;
import com.daldatec.notebook.mvp.activity.ContactDetailActivity;
import com.daldatec.notebook.mvp.activity.EditContactInfoActivity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adding, viewing, editing and deleting a contact, and its photo, birthday, know time and gender,
 * each run from the launcher as a user would, on a tall screen of the default width.
 */
@Config(qualifiers = "h1000dp")
public class ContactEditTest extends AppHost {

    private QYAddressBookUserEntity zhang, li, wang;

    /** Three contacts: 张三 (社会关系/朋友), 李四 (同学 小学, 娱乐), 王五 (no group). */
    private void several() {
        zhang = contact("张三", "Z", "13800000001", new QYTagBean(1, "305"));
        li = contact("李四", "L", "13800000002", new QYTagBean(2, "301001"), new QYTagBean(1, "401"));
        wang = contact("王五", "W", "13800000003");
    }

    private static QYAddressBookUserEntity contact(String name, String letter, String phone, QYTagBean... tags) {
        QYAddressBookUserEntity user = new QYAddressBookUserEntity();
        user.setName(name);
        user.setBaseName(name);
        user.setNameFirstLetter(letter);
        user.setBaseNameFirstLetter(letter);
        user.setPhonelist(new ArrayList<>(Arrays.asList(new QYPhoneModel(1, phone))));
        user.setTemplateList(new ArrayList<>(Arrays.asList(tags)));
        // The code is set from insertUser's result, so the later updateUser and queryUser calls
        // address the same row.
        user.setCode(QYAddressBookUserRepository.getInstance().insertUser(user));
        return user;
    }

    private static QYAddressBookUserEntity stored(QYAddressBookUserEntity user) {
        // Reads a fresh copy from storage, so the assertions see what the screens saved and not
        // the test's in-memory entity.
        return QYAddressBookUserRepository.getInstance().queryUser(user.getCode());
    }

    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight and can be compared with a
        // stored date. For example, date(1999, 2, 10) is 10 Feb 1999 00:00. The month is reduced
        // by 1 because Calendar months start at 0.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.getWindow().getDecorView().findViewById(id)).setText(text);
    }

    /** The view with that id in the row of the contact named {@code name}. */
    private static View cell(Activity activity, String name, int id) {
        View view = find(activity, name);
        // Stops at the RecyclerView's direct child, which is the contact's row, so findViewById
        // cannot pick the same id from another row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** Home → the contact in tab 1 → its detail page → 编辑: the edit screen. */
    private Activity editScreen(Activity home, String name) {
        tab(home, "1");
        tap(home, name);
        Activity detail = next();
        tap(detail, "编辑");
        return next();
    }

    @Test
    public void addContact() {
        several();
        returningUser();
        Activity home = launch();
        tap(home, "+ 联系人");
        tap(home, "完成");
        // The checks run in order: the name first, then the phone number.
        assertEquals("请输入姓名", toast());
        type(home, R.id.name_et, "Ann王芳");
        tap(home, "完成");
        assertEquals("请添加电话号码", toast());
        tap(home, "添加电话");
        tap(home, "完成");
        // A count of 3 proves a fresh toast was shown, not the earlier one still being read.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("请添加电话号码", toast()); // a blank row is no number
        type(home, R.id.phone_et, "13900000009");
        // A second, blank row is added here. The saved contact still has one number, which shows
        // blank rows are dropped.
        tap(home, "添加电话");
        tap(home, "请选择生日");
        tap(home, "1");
        tap(home, "确定");
        Calendar today = Calendar.getInstance();
        // Day 1 of the month the picker opened on is expected as the current month, with month and
        // day not zero-padded.
        String birthday = String.format("%d年%d月1日", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        assertTrue(shows(home, birthday));
        tap(home, "完成");
        frames(home);

        assertFalse(shows(home, "新建联系人"));
        assertTrue(shows(home, "Ann王芳"));
        assertTrue(shows(home, "A"));
        tab(home, "2");
        assertTrue(shows(home, "王芳"));
        // Index 3 is the contact added after the three from several(), relying on queryAllUser
        // returning users in insertion order.
        QYAddressBookUserEntity added = QYAddressBookUserRepository.getInstance().queryAllUser().get(3);
        assertEquals(1, added.getPhonelist().size());
        assertEquals("13900000009", added.getPhonelist().get(0).getPhone());
        assertEquals(date(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1), added.getBirthday());
    }

    @Test
    public void contactPhoto() throws Exception {
        several();
        returningUser();
        Activity home = launch();
        tap(home, "王五");
        Activity detail = next();
        assertTrue(shows(detail, "W"));
        tap(detail, "编辑");
        Activity edit = next();
        ImageView headIcon = edit.findViewById(R.id.head_icon);
        // Kept so the change of picture can be checked by identity.
        Drawable before = headIcon.getDrawable();
        tap(edit, "更换头像");
        tap(edit, "取消");
        assertFalse(shows(edit, "从相册选择"));
        tap(edit, "更换头像");
        // Permissions are granted before 授予 is tapped, so the request they answer succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(edit, "授予");
        tap(edit, "从相册选择");
        // The album is the picker's own screen: it answers through the listener the app gave it.
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A real 40×40 PNG gives the app a file to copy, and its length is compared with the
            // copy later.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getAbsolutePath());
        // Calls the listener the app registered with the picker directly, passing one item whose
        // real path is the file above.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        assertNotSame(before, headIcon.getDrawable());
        tap(edit, "完成");

        assertEquals("编辑成功", toast());
        File copy = new File(stored(wang).getAvatar());
        // The avatar is copied into an avatar folder under the external cache directory, and the
        // copy must have the same length as the picked file.
        assertEquals(new File(edit.getExternalCacheDir(), "avatar"), copy.getParentFile());
        assertEquals(picked.length(), copy.length());
        assertTrue(detail.findViewById(R.id.head_icon).isShown());
        // After saving, the detail page shows the photo instead of the initial letter.
        assertFalse(shows(detail, "W"));
    }

    @Test
    public void birthday() {
        several();
        zhang.setBirthday(date(2000, 2, 5));
        QYAddressBookUserRepository.getInstance().updateUser(zhang);
        returningUser();
        Activity home = launch();
        tab(home, "3");
        tap(cell(home, "张三", R.id.one_rl));
        assertTrue(shows(home, "2000年02月05日"));
        assertTrue(shows(home, "农历正月初一"));
        tap(home, "点击修改生日");
        // Day 20 of the same month gives 20 Feb 2000. The list cell then shows "02\n20", with
        // Pisces (双鱼) and the 2000 zodiac animal (龙).
        tap(home, "20");
        tap(home, "确定");
        frames(home);
        assertEquals("02\n20", ((TextView) cell(home, "张三", R.id.one_text)).getText().toString());
        assertTrue(shows(home, "双鱼"));
        assertTrue(shows(home, "龙"));

        Activity edit = editScreen(home, "张三");
        assertTrue(shows(edit, "2000年2月20日"));
        tap(edit.findViewById(R.id.birthday_ll));
        tap(edit.findViewById(R.id.previous_year));
        tap(edit, "确定");
        // After switching to the previous year no day is selected, so confirming is refused until
        // a day is tapped.
        assertEquals("请选择一个日期", toast());
        tap(edit, "10");
        tap(edit, "确定");
        // The month stays February, so day 10 of the previous year is 1999年2月10日, under Aquarius
        // (水瓶座).
        assertTrue(shows(edit, "1999年2月10日"));
        assertTrue(shows(edit, "星座：水瓶座"));
        assertTrue(shows(edit, "生肖：兔"));
        tap(edit, "完成");
        assertEquals(date(1999, 2, 10), stored(zhang).getBirthday());
    }

    @Test
    public void knowTime() {
        several();
        returningUser();
        Activity home = launch();
        tab(home, "3");
        tap(cell(home, "张三", R.id.four_rl));
        tap(home, "请选择时间");
        // Confirming without picking a date takes today, shown with zero-padded month and day.
        tap(home, "确定");
        String today = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date());
        assertTrue(shows(home, today));
        type(home, R.id.introducer_et, "李四");
        type(home, R.id.note_et, "大学同学");
        tap(home, "完成");
        frames(home);
        // A know time in the current year is shown in the list as 今年.
        assertTrue(shows(home, "今年"));
        tap(cell(home, "张三", R.id.four_rl));
        assertTrue(shows(home, today));
        tap(home, "点击修改相识信息");
        assertEquals("李四", ((EditText) home.findViewById(R.id.introducer_et)).getText().toString());
        tap(home, "取消");
        // The note saved by the first 完成 stays stored after the reopened dialog is cancelled.
        assertEquals("大学同学", stored(zhang).getNote());

        // From the edit screen, committed without a date: the date stays unset.
        Activity edit = editScreen(home, "王五");
        tap(edit, "相识");
        type(edit, R.id.introducer_et, "张三");
        tap(edit, "完成");
        assertFalse(shows(edit, "相识信息"));
        assertTrue(shows(edit, "选择时间"));
        tap(edit, "完成");
        assertEquals("编辑成功", toast());
        assertNull(stored(wang).getKnowTime());
        assertEquals("张三", stored(wang).getIntroducerName());
    }

    @Test
    public void gender() {
        several();
        returningUser();
        Activity home = launch();
        tab(home, "3");
        tap(cell(home, "张三", R.id.six_rl));
        ((WheelView) home.findViewById(R.id.sex_wheel)).setValue(1);
        tap(home, "确定");
        assertFalse(shows(home, "选择性别"));
        assertEquals(2, stored(zhang).getGender());

        Activity edit = editScreen(home, "张三");
        assertTrue(shows(edit, "男"));
        tap(edit.findViewById(R.id.add_gender));
        assertTrue(shows(edit, "选择性别"));
        tap(edit.findViewById(R.id.gender_ll));
        tap(edit, "确定");
        assertTrue(shows(edit, "女"));
        tap(edit, "完成");
        assertEquals(1, stored(zhang).getGender());
        tab(home, "3");
        assertEquals("女", ((TextView) cell(home, "张三", R.id.six_text)).getText().toString());
    }

    @Test
    public void contactDetail() {
        several();
        li.setPhonelist(new ArrayList<>(Arrays.asList(new QYPhoneModel(1, "13800000002"), new QYPhoneModel(1, "02088886666"))));
        li.setBirthday(date(2000, 2, 5));
        li.setGender(1);
        li.setKnowTime(date(2015, 9, 1));
        li.setIntroducerName("王五");
        li.setNote("大学同学");
        QYAddressBookUserRepository.getInstance().updateUser(li);
        // Two gift exchanges for 李四 appear on the detail page as 2次.
        for (int i = 0; i < 2; i++) {
            QYGiftExchangeEntity gift = new QYGiftExchangeEntity();
            gift.setUserCode(li.getCode());
            QYGiftExchangeRepository.getInstance().insertGiftExchange(gift);
        }
        returningUser();
        Activity home = launch();
        tap(home, "L");
        // Tapping the index letter starts no activity.
        assertNull(next());
        tap(home, "李四");
        Activity detail = next();

        assertTrue(detail instanceof ContactDetailActivity);
        List<String> texts = texts(detail);
        for (String text : new String[]{"李四", "13800000002", "02088886666", "生日：2/5", "星座：水瓶", "生肖：龙", "性别：女",
                "社会关系模版", "同学 小学", "娱乐模版", "娱乐", "2015年9月1日", "王五", "大学同学", "2次"}) {
            // The failure message lists every visible text, so a missing label can be seen with
            // its neighbours.
            assertTrue(text + " in " + texts, texts.contains(text));
        }

        // The introducer and note edited from here show on return.
        tap(detail, "编辑");
        Activity edit = next();
        tap(edit, "相识");
        type(edit, R.id.introducer_et, "张三");
        type(edit, R.id.note_et, "同事");
        tap(edit, "完成");
        // The first 完成 closes the know-info panel, and the second saves the edit screen.
        tap(edit, "完成");
        texts = texts(detail);
        assertTrue(texts.toString(), texts.contains("张三") && texts.contains("同事") && !texts.contains("大学同学"));
    }

    @Test
    public void editContact() {
        several();
        returningUser();
        Activity home = launch();
        Activity edit = editScreen(home, "李四");
        assertTrue(edit instanceof EditContactInfoActivity);
        type(edit, R.id.name_et, "李思");
        tap(edit.findViewById(R.id.add_phone));
        frames(edit);
        RecyclerView phones = edit.findViewById(R.id.phone_recycler_view);
        ((EditText) phones.getChildAt(1).findViewById(R.id.phone_et)).setText("13900000002");
        tap(edit.findViewById(R.id.add_group));
        tap(edit, "完成");
        frames(edit);
        // The group picker adds 人情模版 with 借钱. The next attempt has no group left and shows the
        // toast.
        assertTrue(shows(edit, "人情模版"));
        assertTrue(shows(edit, "借钱"));
        tap(edit.findViewById(R.id.add_group));
        assertEquals("暂无更多分组", toast());
        tap(edit, "完成");

        assertEquals("编辑成功", toast());
        assertTrue(edit.isFinishing());
        QYAddressBookUserEntity saved = stored(li);
        assertEquals("李思", saved.getBaseName());
        assertEquals(2, saved.getPhonelist().size());
        // The two seeded groups plus the added one give 3. The saved phone list holds the seeded
        // number and the new one.
        assertEquals(3, saved.getTemplateList().size());
        tab(home, "2");
        assertTrue(shows(home, "李思"));

        // A Latin name keeps its first word and files under its letter.
        edit = editScreen(home, "王五");
        type(edit, R.id.name_et, "Tom Lee");
        tap(edit, "完成");
        assertEquals("Tom Lee", stored(wang).getBaseName());
        assertEquals("T", stored(wang).getBaseNameFirstLetter());
    }

    @Test
    public void deleteContact() {
        several();
        returningUser();
        Activity home = launch();
        Activity edit = editScreen(home, "张三");
        tap(edit, "删除联系人");
        // Cancelling the confirm dialog leaves the edit screen open.
        tap(edit, "取消");
        assertFalse(edit.isFinishing());
        tap(edit, "删除联系人");
        // The confirm button in the dialog carries the same label as the button that opened it, so
        // the second tap confirms.
        tap(edit, "删除联系人");
        assertEquals("删除成功", toast());
        assertTrue(edit.isFinishing());
        frames(home);
        assertFalse(shows(home, "张三"));
        assertTrue(shows(home, "李四"));

        // Deleting the last contacts empties the lists.
        for (String name : new String[]{"李四", "王五"}) {
            edit = editScreen(home, name);
            tap(edit, "删除联系人");
            tap(edit, "删除联系人");
            frames(home);
        }
        assertFalse(shows(home, "王五"));
        // Once the last contact is deleted, the home list shows its empty-state text.
        assertTrue(shows(home, "通讯录暂无联系人"));
    }
}
