/*
 * Seeds three contacts and four call records straight into the repositories before each test. It
 * then opens the records tab as a returning user and reads the visible texts. Dates are computed
 * from the current time, and expected labels are built with the same helpers (clock, format) the
 * assertions compare against. This keeps the tests independent of the day they run on. The tests
 * cover the list order, swipe-to-delete, a new call reloading the list, an undated record after
 * the view is rebuilt, and one contact's history grouped by day.
 */
package com.daldatec.notebook.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYCallPhoneRecordEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYCallPhoneRecordRepository;
import com.daldatec.notebook.AppHost;
import com.daldatec.notebook.R;
import com.daldatec.notebook.mvp.activity.CallPhoneRecordDetailActivity;
import com.daldatec.notebook.mvp.fragment.RecordTabFragment;
import com.daldatec.notebook.ui.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Issue 13: the records tab - the call list and one contact's call history. Calls are dated from
 * now: today, another day of this year and a day two years back (morning and evening).
 */
@Config(qualifiers = "h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallRecordsTest extends AppHost {

    private final Date now = new Date();
    private Date thisYear;
    private Date older;
    private long zhang;

    @Before
    public void calls() {
        returningUser();
        zhang = contact("张三", "Z", "13800000001", "13800000002");
        long li = contact("李四", "L", "13900000001");
        contact("王五", "W", "13700000001");
        Calendar day = Calendar.getInstance();
        // thisYear is yesterday, but on 1 January it becomes tomorrow (2 January), so it always
        // stays in the current year.
        day.add(Calendar.DAY_OF_YEAR, day.get(Calendar.DAY_OF_YEAR) == 1 ? 1 : -1);
        thisYear = day.getTime();
        // older is two years before thisYear at 20:30. The same calendar is then moved to 09:15
        // for a second call on that day.
        day.add(Calendar.YEAR, -2);
        day.set(Calendar.HOUR_OF_DAY, 20);
        day.set(Calendar.MINUTE, 30);
        older = day.getTime();
        day.set(Calendar.HOUR_OF_DAY, 9);
        day.set(Calendar.MINUTE, 15);
        // The calls are inserted out of display order, so the expected order can only come from
        // sorting by date.
        call(zhang, "13800000002", older);
        call(li, "13900000001", thisYear);
        call(zhang, "13800000001", now);
        call(zhang, "13800000001", day.getTime());
    }

    @Test
    public void listNewestFirstSwipeToDeleteAndReloadOnCall() {
        // Granted before launch so that tapping 王五's number later in the test dials under the
        // granted permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity home = launch();
        tap(home, "记录");
        // A call from today is labelled with its clock time, a call from another day this year
        // with month and day, and an older call with the full date.
        List<String> today = List.of("张三", clock(now));
        List<String> day = List.of("李四", format("MM月dd日", thisYear));
        // On 1 January the other day of this year is tomorrow.
        List<String> expected = new ArrayList<>(thisYear.before(now) ? today : day);
        // Whichever of today and thisYear is newer goes first, so on 1 January the 李四 row comes
        // before today's 张三 row.
        expected.addAll(thisYear.before(now) ? day : today);
        String oldDay = format("yyyy年MM月dd日", older);
        expected.addAll(List.of("张三", oldDay, "张三", oldDay));
        assertEquals(expected, records(home));

        swipeLeft(row(home, "李四"));
        tap(home, "删除");
        assertFalse(shows(home, "李四"));
        // Four seeded calls minus the deleted one leaves 3, which shows the delete reached storage
        // and not just the list.
        assertEquals(3, QYCallPhoneRecordRepository.getInstance().queryAllCallPhoneRecord().size());

        tap(home, "通讯录");
        tap(home, "3");
        frames(home);
        tap(row(home, "王五").findViewById(R.id.phone_ll));   // one number: dialled at once
        tap(home, "记录");
        assertEquals("王五", records(home).get(0));
        // The new record's time comes from the real clock, so only its shape is checked: 上午 or 下午,
        // then HH:mm.
        assertTrue(records(home).get(1).matches("[上下]午 \\d\\d:\\d\\d"));
    }

    @Test
    public void undatedRecordLastAndListedOnceWhenTheViewIsMadeAgain() {
        // A record with a null call date, added on top of the four seeded ones.
        call(zhang, "13800000001", null);
        FragmentActivity home = (FragmentActivity) launch();
        tap(home, "记录");
        Fragment tab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecordTabFragment) {
                tab = fragment;
            }
        }
        // Detaching and re-attaching destroys and recreates the fragment's view, which is the case
        // in which the list must not be appended a second time.
        home.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        idle();
        List<String> records = records(home);
        // 4 dated rows × (name + time) + 1 name = 9. A repeated load would give more.
        assertEquals(9, records.size());   // four dated rows with their times, then the undated one
        assertEquals("张三", records.get(8));
    }

    @Test
    public void oneContactsCallsGroupedByDay() {
        // The same day a year earlier, with another day in between, has a group of its own.
        Calendar day = Calendar.getInstance();
        // between is six months before older, at 10:00. That places it between older's day and the
        // same day one year earlier.
        day.setTime(older);
        day.add(Calendar.MONTH, -6);
        day.set(Calendar.HOUR_OF_DAY, 10);
        day.set(Calendar.MINUTE, 0);
        Date between = day.getTime();
        call(zhang, "13800000002", between);
        day.setTime(older);
        day.add(Calendar.YEAR, -1);
        day.set(Calendar.HOUR_OF_DAY, 18);
        // Only the hour changes, so the year-earlier call keeps older's minute. For example, 20:30
        // becomes 18:30 that day.
        call(zhang, "13800000002", day.getTime());
        Activity home = launch();
        tap(home, "记录");
        tap(home, "张三");
        Activity history = next();
        assertTrue(history instanceof CallPhoneRecordDetailActivity);
        // The same MM月dd日 label appears twice because the grouping is by full date. The 20:30 and
        // 09:15 calls share one group with the newest first, while the year-earlier 18:30 call
        // gets a group of its own below between.
        assertEquals(List.of("Z", "张三", "电话", "13800000001", "13800000002",
                "今天", clock(now), "已拨打",
                format("MM月dd日", older), "下午 20:30", "已拨打", "上午 09:15", "已拨打",
                format("MM月dd日", between), "上午 10:00", "已拨打",
                format("MM月dd日", older), "下午 18:30", "已拨打"), texts(history));
    }

    private static long contact(String name, String letter, String... phones) {
        QYAddressBookUserEntity user = new QYAddressBookUserEntity();
        user.setName(name);
        user.setBaseName(name);
        user.setNameFirstLetter(letter);
        user.setBaseNameFirstLetter(letter);
        List<QYPhoneModel> phoneList = new ArrayList<>();
        for (String phone : phones) {
            phoneList.add(new QYPhoneModel(1, phone));
        }
        user.setPhonelist(phoneList);
        List<QYTagBean> tags = new ArrayList<>();
        tags.add(new QYTagBean(1, "305"));   // 社会关系 / 朋友
        user.setTemplateList(tags);
        // The id returned by insertUser is used as the contact code of the call records.
        return QYAddressBookUserRepository.getInstance().insertUser(user);
    }

    /** Stored as TemplateContactFragment.callPhone stores a call. */
    private static void call(long code, String phone, Date date) {
        QYCallPhoneRecordEntity record = new QYCallPhoneRecordEntity();
        record.setContactCode(code);
        record.setPhone(phone);
        // The name is copied from the stored contact, so a call can only be added for a contact
        // already inserted.
        record.setName(QYAddressBookUserRepository.getInstance().queryUser(code).getBaseName());
        record.setCallDate(date);
        QYCallPhoneRecordRepository.getInstance().insertCallPhoneRecord(record);
    }

    private static String clock(Date date) {
        // Hours are compared as two-digit strings. For example, "09" is less than "12", giving 上午
        // 09:15, while "20" gives 下午 20:30. The hour stays in 24-hour form.
        return (format("HH", date).compareTo("12") < 0 ? "上午 " : "下午 ") + format("HH:mm", date);
    }

    private static String format(String pattern, Date date) {
        // Uses the default locale, the same as every expected label in this class.
        return new SimpleDateFormat(pattern).format(date);
    }

    /** The names and times of the list, top to bottom. */
    private static List<String> records(Activity activity) {
        List<String> texts = texts(activity);
        // The list sits between the "通话记录" header and the "通讯录" tab label. subList excludes its
        // end index, so neither label is part of the result.
        return texts.subList(texts.indexOf("通话记录") + 1, texts.indexOf("通讯录"));
    }

    private static View row(Activity activity, String name) {
        View row = find(activity, name);
        // Climbs from the name's text to the SwipeMenuLayout that holds it, because the swipe and
        // its 删除 button belong to that row.
        while (!(row instanceof SwipeMenuLayout)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
