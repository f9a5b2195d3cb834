/*
 * Tests a contact's gift-exchange records: the history popup opened from the contact's row in
 * template tab 3, its per-type tabs with count and sum, its filter, the edit popup, and the same
 * records on the detail and edit screens. Setup stores 张三 with one phone and one tag, then two
 * records for each of types 1, 2 and 3, created a second apart so their order is fixed. It then
 * stores the newest record's id and action on the user. Assertions read count_text and
 * sum_money_text through assertTotal, and check the repositories for what was saved.
 */
package com.daldatec.notebook.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.daldatec.notebook.ui.GiftExchangePopupView;
import com.daldatec.notebook.ui.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Issue 12: a contact's 人情 records - the history with totals and filter, and editing them.
 */
@Config(qualifiers = "h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftExchangeTest extends AppHost {

    /**
     * The code insertUser returned for 张三; gift() reads it, so it must be set before any record is
     * inserted.
     */
    private long code;

    /** 张三 in 社会关系/朋友 with two records per tab; the newest (随礼金) leaves the row's 人情 icon off. */
    @Before
    public void records() {
        returningUser();
        QYAddressBookUserEntity user = new QYAddressBookUserEntity();
        user.setName("张三");
        user.setBaseName("张三");
        user.setNameFirstLetter("Z");
        user.setBaseNameFirstLetter("Z");
        user.setPinyinName("zhangsan");
        user.setBasePinyinName("zhangsan");
        List<QYPhoneModel> phones = new ArrayList<>();
        phones.add(new QYPhoneModel(1, "13800000001"));
        user.setPhonelist(phones);
        List<QYTagBean> tags = new ArrayList<>();
        tags.add(new QYTagBean(1, "305"));
        user.setTemplateList(tags);
        code = QYAddressBookUserRepository.getInstance().insertUser(user);
        // Creation times run from now-6000 to now-1000 ms, so 份子钱 is always the newest record.
        long now = System.currentTimeMillis();
        gift(1, 1, 300, "请吃饭", now - 6000);
        gift(1, 2, 200, "做客", now - 5000);
        gift(2, 3, 1500, "茶叶", now - 4000);
        gift(2, 4, 100, "水果", now - 3000);
        gift(3, 6, 800, "红包", now - 2000);
        // The code is set on the entity so updateUser rewrites the stored row with the newest
        // record's id and action 5.
        user.setCode(code);
        user.setGiftExchangeId(gift(3, 5, 600, "份子钱", now - 1000));
        user.setGiftExchangeActionType(5);
        QYAddressBookUserRepository.getInstance().updateUser(user);
    }

    @Test
    public void historyTabsTotalsAndFilterFromRowAndDetailPage() {
        Activity home = openTemplate();
        // Tapping the row's gift cell opens the history popup on the first type's tab.
        tap(giftCell(home));
        assertTrue(shows(home, "编辑"));
        assertTotal(home, "合计：共2次", "¥100");   // 东道主 300 out, 去做客 200 in
        assertTrue(shows(home, "东道主") && shows(home, "去做客") && shows(home, "请吃饭"));
        tap(home, "礼物");
        // Amounts of 1000 or more are shown in K: 1500 and 100 differ by 1400, shown as 1.40K.
        assertTotal(home, "合计：共2次", "1.40K");
        assertTrue(shows(home, "收") && shows(home, "1.50K") && shows(home, "水果"));
        tap(home, "礼金");
        assertTotal(home, "合计：共2次", "¥200");
        tap(home, "筛选");
        tap(home, "收礼金");
        // The filter keeps only the 800 红包 record, so the count drops to one and 份子钱 is hidden.
        assertTotal(home, "合计：共1次", "¥800");
        assertFalse(shows(home, "份子钱"));
        tap(home, "关闭");

        tap(home, "张三");
        Activity detail = next();
        assertTrue(detail instanceof ContactDetailActivity);
        // The detail page counts all six records across the three types.
        assertTrue(shows(detail, "6次"));
        tap(detail, "人情往来");
        assertTotal(detail, "合计：共2次", "¥100");
        assertNull(shownById(detail.getWindow().getDecorView(), R.id.edit_text));   // read-only here
    }

    @Test
    public void addEditDeleteFromHistoryPopupAndRowIconFollowsNewest() {
        Activity home = openTemplate();
        assertFalse(giftCell(home).findViewById(R.id.five_image).isSelected());
        tap(giftCell(home));
        tap(home, "编辑");
        // The new blank record goes to the top: afterwards row 0 is the new record, row 1 做客 and
        // row 2 请吃饭.
        tap(editRow(home, 2).findViewById(R.id.add_record));   // below 做客 and 请吃饭
        // Opens the action wheel for the new record and selects its value 1; the stored action
        // type checked below becomes 2.
        tap(editRow(home, 0).findViewById(R.id.get_back_text));
        ((NumberPicker) shownById(home.getWindow().getDecorView(), R.id.sex_wheel)).setValue(1);
        tap(home, "确定");
        // The third column of the date wheel is set to 1, which the next assertion shows is the
        // first of the current month.
        tap(editRow(home, 0).findViewById(R.id.date_text));
        ((NumberPicker) ((ViewGroup) shownById(home.getWindow().getDecorView(), R.id.ymd_layout)).getChildAt(2)).setValue(1);
        tap(home, "确定");
        String firstOfMonth = new SimpleDateFormat("yyyy年MM月01日").format(new Date());
        assertEquals(firstOfMonth, text(editRow(home, 0), R.id.date_text));
        setText(editRow(home, 0), R.id.money_et, "88");
        setText(editRow(home, 0), R.id.note_et, "生日宴");
        setText(editRow(home, 1), R.id.money_et, "2百");   // 做客: not a number, stays 200
        setText(editRow(home, 2), R.id.money_et, "");      // 请吃饭: empty counts 0
        tap(home, "礼物");
        // In the 礼物 tab, row 0 is 水果, the newer of the two gift records.
        tap(editRow(home, 0).findViewById(R.id.remove_btn));   // 水果
        tap(home, "完成");

        assertFalse(shows(home, "编辑人情往来"));
        assertTotal(home, "合计：共3次", "¥288");   // 去做客 88 and 200 in, 东道主 0
        assertTrue(shows(home, "生日宴") && shows(home, "88"));
        tap(home, "礼物");
        assertTotal(home, "合计：共1次", "1.50K");
        assertFalse(shows(home, "水果"));
        // Still six records stored: one added and one removed.
        assertEquals(6, QYGiftExchangeRepository.getInstance().getAllList(code).size());
        // The added record is now the newest, so the user's stored action type follows it and the
        // row icon turns on.
        assertEquals(2, QYAddressBookUserRepository.getInstance().queryUser(code).getGiftExchangeActionType());
        idle(Duration.ofMillis(500));   // the row's change animation
        assertTrue(giftCell(home).findViewById(R.id.five_image).isSelected());

        // The tab's last record removed, its column titles go with it.
        assertTrue(shows(home, "日期"));
        tap(home, "编辑");
        tap(home, "礼物");
        tap(editRow(home, 0).findViewById(R.id.remove_btn));
        tap(home, "完成");
        // With no records left, the count and sum fall to zero.
        assertTotal(home, "合计：共0次", "¥0");
        assertFalse(shows(home, "日期"));
    }

    @Test
    public void addAndDeleteFromEditScreenSavedOnFinish() {
        Activity home = openTemplate();
        tap(home, "张三");
        Activity detail = next();
        tap(detail, "编辑");
        Activity edit = next();
        View scroll = edit.findViewById(R.id.gift_exchange_ll);
        // Climbs from the section to the NestedScrollView that holds it.
        while (!(scroll instanceof NestedScrollView)) {
            scroll = (View) scroll.getParent();
        }
        scroll.scrollTo(0, 100000);   // the user scrolls to the bottom
        idle();
        tap(edit, "人情往来");
        tap(edit, "礼金");
        // As in the popup, the new record becomes row 0 of the 礼金 tab.
        tap(editRow(edit, 2).findViewById(R.id.add_record));
        setText(editRow(edit, 0), R.id.money_et, "66");
        tap(editRow(edit, 1).findViewById(R.id.remove_btn));   // 份子钱
        // Removing row 1 shifts 红包 up into row 1, so the same tap removes it next.
        tap(editRow(edit, 1).findViewById(R.id.remove_btn));   // 红包
        tap(edit, "完成");
        assertTrue(shows(edit, "5次"));   // 1 added + 4 kept
        assertEquals(6, QYGiftExchangeRepository.getInstance().getAllList(code).size());   // not saved yet
        // The second 完成 saves the edits and closes the edit screen.
        tap(edit, "完成");
        assertTrue(edit.isFinishing());
        assertTrue(shows(detail, "5次"));
        tap(detail, "人情往来");
        tap(detail, "礼金");
        // Only the added 66 record is left in 礼金.
        assertTotal(detail, "合计：共1次", "¥66");
        assertFalse(shows(detail, "红包") || shows(detail, "份子钱"));
    }

    private long gift(int type, int action, int money, String note, long created) {
        QYGiftExchangeEntity entity = new QYGiftExchangeEntity();
        entity.setUserCode(code);
        entity.setType(type);
        entity.setActionType(action);
        entity.setMoney(money);
        entity.setNote(note);
        // The happen date is 400 days (86400000 ms each) before creation, so it never equals the
        // creation time.
        entity.setHappenDate(new Date(created - 86400000L * 400));
        entity.setCreateDate(new Date(created));
        return QYGiftExchangeRepository.getInstance().insertGiftExchange(entity);
    }

    /** Launches and shows the 社会关系 template (tab 3). */
    private Activity openTemplate() {
        Activity home = launch();
        tab(home, "3");
        return home;
    }

    /** The 人情 column of 张三's row. */
    private static View giftCell(Activity activity) {
        // Climbs from the name text to its SwipeMenuLayout row, then takes that row's five_rl
        // cell.
        View row = find(activity, "张三");
        while (!(row instanceof SwipeMenuLayout)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.five_rl);
    }

    /** Row {@code index} of the edit popup's list. */
    private static View editRow(Activity activity, int index) {
        View sheet = find(activity, "编辑人情往来");
        while (!(sheet instanceof GiftExchangePopupView)) {
            sheet = (View) sheet.getParent();
        }
        // getChildAt counts laid-out children from the top of the list, so the index is a visible
        // row and not an adapter position.
        return ((RecyclerView) sheet.findViewById(R.id.recycler_view)).getChildAt(index);
    }

    private static void setText(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
        // Idles so the app handles the text change before the next step.
        idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertTotal(Activity activity, String count, String sum) {
        View decor = activity.getWindow().getDecorView();
        // shownById only matches a shown view carrying the id, so the numbers come from the screen
        // or popup that is currently up.
        assertEquals(count, ((TextView) shownById(decor, R.id.count_text)).getText().toString());
        assertEquals(sum, ((TextView) shownById(decor, R.id.sum_money_text)).getText().toString());
    }
}
