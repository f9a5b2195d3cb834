/*
 * Tests exercise one template's contact list on the home screen: rows under group headers, the
 * column header and its settings popups, the swipe actions on a row, calls and sorting. Most tests
 * call start(), which stores fixed contacts through seed(), launches as a returning user and opens
 * tab 3; the others store their own contacts with contact() and save(). Each check reads back
 * either the visible list, through rows(), row() and span(), or the repositories the screens write
 * to. The helpers find views by their text and climb parents to the row or popup that holds them,
 * and they feed touch sequences with idle() between steps so the app's handlers run.
 */
package com.daldatec.notebook.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYContactAttrEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYCallPhoneRecordRepository;
import com.daldatec.database.repository.QYContactAttrRepository;
import com.daldatec.database.repository.QYTagFirstToSecondRepository;
import com.daldatec.notebook.AppHost;
import com.daldatec.notebook.R;
import com.daldatec.notebook.mvp.activity.ContactDetailActivity;
import com.daldatec.notebook.ui.SwipeMenuLayout;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Issue 11: a template's contacts tab (the seeded 社会关系 template is tab 3) and what its rows offer. */
@Config(qualifiers = "h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, so a squeezed row shows
public class TemplateTabTest extends AppHost {

    @Test
    public void contactsByGroupWithColumnsIndexAndDetail() throws Exception {
        Activity home = start();
        // Contacts without a template list, such as 赵六, are absent, and within 同学 the names run
        // chen, zhang, zhou, which is pinyin order.
        assertEquals(Arrays.asList("同学", "陈七", "张三", "周九", "初中", "李四", "朋友", "王五"), rows(home));
        List<String> texts = texts(home);
        // After the template name, the header lists 联系人 and then one title per column.
        assertEquals(Arrays.asList("社会关系模版", "联系人", "生日", "星座", "生肖", "相识", "人情"),
                texts.subList(texts.indexOf("社会关系模版"), texts.indexOf("社会关系模版") + 7));
        // 张三's 相识 value counts years from the seeded know time's year, so the expected text is
        // computed from the current year.
        int years = Calendar.getInstance().get(Calendar.YEAR) - 2015;
        // The number is masked to its first three and last two digits (13800001111 gives 138**11),
        // the birthday shows month and day on two lines, and gender 2 is expected as 男.
        assertEquals(Arrays.asList("张三", "138**11", "03\n07", "双鱼", "马", years + "年", "男"),
                texts.subList(texts.indexOf("张三"), texts.indexOf("张三") + 7));
        // 陈七 has no birthday and no know time, so all four derived columns show a slash; gender 1
        // is expected as 女.
        assertEquals(Arrays.asList("陈七", "135**77", "/", "/", "/", "/", "女"),
                texts.subList(texts.indexOf("陈七"), texts.indexOf("陈七") + 7));
        // At the default width a row shows its name and number whole, each column under its title,
        // and a group's 排序 is left of the side index.
        View zhang = row(home, "张三");
        for (int id : new int[]{R.id.name_text, R.id.phone_text}) {
            TextView text = zhang.findViewById(id);
            assertEquals(1, text.getLineCount());
            // A single line whose width is at least the painted text's width means the text is
            // neither cut nor wrapped.
            assertTrue(text.getWidth() >= text.getPaint().measureText(text.getText().toString()));
        }
        View titles = shownById(home.getWindow().getDecorView(), R.id.tag_ll);
        for (int id : new int[]{R.id.one_rl, R.id.two_rl, R.id.three_rl, R.id.four_rl, R.id.five_rl, R.id.six_rl}) {
            // Each column of the row must start and end where its header title does.
            assertArrayEquals(span(titles.findViewById(id)), span(zhang.findViewById(id)));
        }
        View sort = ((View) find(shownById(home.getWindow().getDecorView(), R.id.recycler_view), "同学").getParent()).findViewById(R.id.sort_btn);
        // The 同学 header's sort button must end at or before the point where the index view begins.
        assertTrue(span(sort)[1] <= span(shownById(home.getWindow().getDecorView(), R.id.index_view))[0]);

        // Touching 朋友 on the side index scrolls the list so that 王五 shows and the 同学 rows do not.
        touchIndex(home, "朋友");
        assertFalse(shows(home, "陈七"));
        assertTrue(shows(home, "王五"));

        tap(home, "王五");
        Activity detail = next();
        assertTrue(detail instanceof ContactDetailActivity);
        assertTrue(shows(detail, "王五"));

        // 娱乐 holds nobody: its groups are offered as chips.
        tab(home, "4");
        assertTrue(shows(home, "该模板下还没有联系人，可以把联系人加入以下分组"));
        assertTrue(shows(home, "娱乐") && shows(home, "吃饭") && shows(home, "找对象"));
    }

    @Test
    public void putUngroupedContactsIntoSubGroupOrGroupWithSearch() throws Exception {
        // These three have no template list, and nothing is seeded, so tab 3 shows its groups as
        // chips.
        save(contact("赵六", "13500005555"));
        save(contact("钱九", "13400004444"));
        save(contact("孙八", "13300003333"));
        returningUser();
        Activity home = launch();
        tab(home, "3");
        assertTrue(shows(home, "同学") && shows(home, "小学") && shows(home, "朋友"));
        tap(home, "选择联系人");
        ((EditText) home.getWindow().getDecorView().findViewById(R.id.search_et)).setText("qian");
        idle();
        assertFalse(shows(home, "赵六"));
        tick(home, "钱九");
        tap(home, "选择分组");
        tap(home, "初中");
        tap(home, "完成");
        // Joining 初中 makes its header show under 同学, and 钱九 gets code 301002, the same code that
        // places the seeded 李四 under 初中.
        assertEquals(Arrays.asList("同学", "初中", "钱九"), rows(home));
        assertEquals("301002", stored("钱九").getTemplateList().get(0).getTemplateCode());

        tab(home, "4");
        tap(home, "添加联系人到分组");
        tick(home, "赵六");
        tick(home, "孙八");
        tap(home, "选择分组");
        tap(home, "吃饭");
        tap(home, "完成");
        // Picking the group 吃饭 in tab 4 lists both contacts under it, sun before zhao, and stores
        // type 1 on each.
        assertEquals(Arrays.asList("吃饭", "孙八", "赵六"), rows(home));
        assertEquals(1, stored("赵六").getTemplateList().get(0).getType());
    }

    @Test
    public void swipeRowAndRemoveContactFromTemplate() throws Exception {
        Activity home = start();
        assertFalse(shows(home, "移除"));
        // 移除 is not shown until the row is swiped open.
        swipeLeft(row(home, "张三"));
        tap(home, "移除");
        assertEquals(Arrays.asList("同学", "陈七", "周九", "初中", "李四", "朋友", "王五"), rows(home));
        // Removal takes 张三 out of the list and also empties his stored template list.
        assertTrue(stored("张三").getTemplateList().isEmpty());
    }

    @Test
    public void removeContactsAfterScrollingThenScrollBack() throws Exception {
        // Six more contacts with 张三's tag, all sorting before chen, make the list long enough to
        // scroll.
        for (String name : new String[]{"安一", "白二", "丁四", "冯五", "高六", "何七"}) {
            save(contact(name, "13100001111", new QYTagBean(1, "301")));
        }
        Activity home = start();
        RecyclerView list = (RecyclerView) shownById(home.getWindow().getDecorView(), R.id.recycler_view);
        // Scrolled far past the end, the list rests on its last rows, where 王五 and 李四 are.
        list.scrollBy(0, 100000);
        idle();
        // The last groups' only contacts leave: the rows end with 同学's.
        swipeLeft(row(home, "王五"));
        tap(home, "移除");
        swipeLeft(row(home, "李四"));
        tap(home, "移除");
        list.scrollBy(0, -100000);
        idle();
        assertEquals(Arrays.asList("同学", "安一", "白二"), rows(home).subList(0, 3));
        // Ten items remain: the 同学 header and its nine contacts, which are the six added plus 陈七,
        // 张三 and 周九.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void markContactWithShape() throws Exception {
        Activity home = start();
        View mark = row(home, "张三").findViewById(R.id.small_mark);
        // The mark stays hidden until a shape is chosen.
        assertFalse(mark.isShown());
        swipeLeft(row(home, "张三"));
        tap(home, "标注");
        tap(home, "星形");
        // The row is looked up again after marking, since the list may have bound the contact to
        // another view.
        mark = row(home, "张三").findViewById(R.id.small_mark);
        assertTrue(mark.isShown());
        assertEquals(R.mipmap.icon_small_blue_star, shadowOf(((ImageView) mark).getDrawable()).getCreatedFromResId());
        assertEquals(2, stored("张三").getMark());
    }

    @Test
    public void callOneNumberAtOnceOrPickOneAndSeeTheRecords() throws Exception {
        // Granting CALL_PHONE first lets the taps start calls without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity home = start();
        // 张三 has one number, so tapping it starts the call at once.
        tap(home, "138**11");
        assertCalled("13800001111");
        tap(home, "139**22");
        // 李四 has two numbers, so a list opens showing each in 3-4-4 groups, and picking the second
        // calls it.
        assertTrue(shows(home, "139 0000 2222"));
        tap(home, "137 0000 3333");
        assertCalled("13700003333");
        // Each call leaves one record, and the 记录 tab lists both names.
        assertEquals(2, QYCallPhoneRecordRepository.getInstance().queryAllCallPhoneRecord().size());
        tap(home, "记录");
        assertTrue(shows(home, "张三") && shows(home, "李四"));
    }

    @Test
    public void refusedCallPermissionGivesToast() throws Exception {
        Activity home = start();
        tap(home, "138**11");
        tap(home, "授予");
        // Without the grant, 授予 leads to the permission request, which answerPermission(false)
        // refuses.
        answerPermission(false);
        assertTrue(ShadowToast.showedCustomToast("需要使用您的拨打电话权限，请在“权限管理”中开启，否则将无法使用！", android.R.id.message));
        // A refused permission must leave no call record.
        assertTrue(QYCallPhoneRecordRepository.getInstance().queryAllCallPhoneRecord().isEmpty());
    }

    @Test
    public void sortOneGroupByBirthdayNameKnowTimeAndGender() throws Exception {
        Activity home = start();
        sortFirstGroup(home, R.id.birthday_down);
        // 周九, with the older birthday, is expected before 张三, 陈七 without a birthday comes last,
        // and 初中 is still fifth, so only 同学 is reordered.
        assertEquals(Arrays.asList("同学", "周九", "张三", "陈七", "初中"), rows(home).subList(0, 5));
        sortFirstGroup(home, R.id.normal_text);
        assertEquals(Arrays.asList("陈七", "周九", "张三"), rows(home).subList(1, 4));
        sortFirstGroup(home, R.id.know_top);
        // 张三, with the later know time, comes before 周九, and 陈七, who has no know time, comes last.
        assertEquals(Arrays.asList("张三", "周九", "陈七"), rows(home).subList(1, 4));
        sortFirstGroup(home, R.id.gender_down);
        // 陈七, with gender 1, comes first; 张三 and 周九 share gender 2 and keep the order the 相识 sort
        // left them in.
        assertEquals(Arrays.asList("陈七", "张三", "周九"), rows(home).subList(1, 4));
    }

    @Test
    public void showHideAndOrderColumnsSavedPerTemplate() throws Exception {
        Activity home = start();
        tap(shownById(home.getWindow().getDecorView(), R.id.tag_ll).findViewById(R.id.more_btn));
        tap(home, "属性排序");
        // Tapping 星座's show toggle hides that column, and dragging 生日 past 男女 moves it to the end.
        tap(popupRow(home, "星座").findViewById(R.id.show_text));
        assertTrue(shows(home, "不展示"));
        drag(popupRow(home, "生日"), popupRow(home, "男女"));
        tap(home, "完成");
        List<String> texts = texts(home);
        // Afterwards 星座 is gone and 生日 is the last title, directly followed by the first group
        // header 同学; each row changes in the same way.
        assertEquals(Arrays.asList("联系人", "生肖", "相识", "人情", "生日", "同学"),
                texts.subList(texts.indexOf("联系人"), texts.indexOf("联系人") + 6));
        int years = Calendar.getInstance().get(Calendar.YEAR) - 2015;
        assertEquals(Arrays.asList("张三", "138**11", "马", years + "年", "男", "03\n07"),
                texts.subList(texts.indexOf("张三"), texts.indexOf("张三") + 6));
        // Column settings are stored per template key: 3 holds the change, while 4 still shows 星座.
        QYContactAttrEntity saved = QYContactAttrRepository.getInstance().queryContactAttr("3");
        assertEquals(5, saved.getBirthdaySort());
        assertEquals(0, saved.getStarShow());
        assertEquals(1, QYContactAttrRepository.getInstance().queryContactAttr("4").getStarShow());
    }

    @Test
    public void reorderGroupsSavedAndShown() throws Exception {
        Activity home = start();
        tap(shownById(home.getWindow().getDecorView(), R.id.tag_ll).findViewById(R.id.more_btn));
        tap(home, "分组排序");
        drag(popupRow(home, "同学"), popupRow(home, "朋友"));
        tap(home, "完成");
        assertEquals(Arrays.asList("朋友", "王五", "同学", "陈七", "张三", "周九", "初中", "李四"), rows(home));
        List<String> saved = new ArrayList<>();
        List<QYTagSecondEntity> groups = QYTagFirstToSecondRepository.getInstance().getSecondTagList("3").secondTagList;
        // The groups are sorted by the entity's own ordering so the stored order can be compared,
        // with 同学 now after 朋友.
        Collections.sort(groups);
        for (QYTagSecondEntity group : groups) {
            saved.add(group.getTitle());
        }
        assertEquals(Arrays.asList("同事", "前同事", "家人", "朋友", "同学"), saved);

        // An empty template's chips follow the new order too.
        tab(home, "4");
        tap(shownById(home.getWindow().getDecorView(), R.id.tag_ll).findViewById(R.id.more_btn));
        tap(home, "分组排序");
        drag(popupRow(home, "娱乐"), popupRow(home, "找对象"));
        tap(home, "完成");
        List<String> texts = texts(home);
        // The chips start right after the empty-template note, so the three texts that follow it
        // are compared.
        int chips = texts.indexOf("该模板下还没有联系人，可以把联系人加入以下分组") + 1;
        assertEquals(Arrays.asList("吃饭", "找对象", "娱乐"), texts.subList(chips, chips + 3));
    }

    private Activity start() throws Exception {
        // Seeding comes before the launch so the list loads these contacts.
        seed();
        returningUser();
        Activity home = launch();
        tab(home, "3");
        return home;
    }

    /** Contacts stored as the app stores them: their template groups listed on the contact. */
    private static void seed() throws Exception {
        // Three contacts share one tag and differ in birthday, know time and gender for the sort
        // and column checks; 李四 has two numbers, and 赵六 has no tag at all.
        QYAddressBookUserEntity zhang = contact("张三", "13800001111", new QYTagBean(1, "301"));
        zhang.setBirthday(TimeUtils.string2Date("1990-03-07", "yyyy-MM-dd"));
        zhang.setKnowTime(TimeUtils.string2Date("2015-06-01", "yyyy-MM-dd"));
        zhang.setGender(2);
        save(zhang);
        QYAddressBookUserEntity zhou = contact("周九", "13600009999", new QYTagBean(1, "301"));
        zhou.setBirthday(TimeUtils.string2Date("1985-05-05", "yyyy-MM-dd"));
        zhou.setKnowTime(TimeUtils.string2Date("2010-01-01", "yyyy-MM-dd"));
        zhou.setGender(2);
        save(zhou);
        QYAddressBookUserEntity chen = contact("陈七", "13500007777", new QYTagBean(1, "301"));
        chen.setGender(1);
        save(chen);
        save(contact("李四", "13900002222,13700003333", new QYTagBean(2, "301002")));
        save(contact("王五", "13600004444", new QYTagBean(1, "305")));
        save(contact("赵六", "13500005555"));
    }

    private static QYAddressBookUserEntity contact(String name, String phones, QYTagBean... tags) throws Exception {
        QYAddressBookUserEntity user = new QYAddressBookUserEntity();
        // The letter is the first letter of the short pinyin, upper-cased, and the pinyin is the
        // toneless full spelling with no separator, so 王五 gives W and wangwu.
        String letter = PinyinHelper.getShortPinyin(name).substring(0, 1).toUpperCase();
        String pinyin = PinyinHelper.convertToPinyinString(name, "", PinyinFormat.WITHOUT_TONE).trim();
        user.setName(name);
        user.setBaseName(name);
        user.setNameFirstLetter(letter);
        user.setBaseNameFirstLetter(letter);
        user.setPinyinName(pinyin);
        user.setBasePinyinName(pinyin);
        List<QYPhoneModel> phoneList = new ArrayList<>();
        // A comma-separated phones string gives one phone entry per number, each with type 1.
        for (String phone : phones.split(",")) {
            phoneList.add(new QYPhoneModel(1, phone));
        }
        user.setPhonelist(phoneList);
        // A contact added in the app has no template list until it joins a group.
        if (tags.length > 0) {
            user.setTemplateList(new ArrayList<>(Arrays.asList(tags)));
        }
        return user;
    }

    private static void save(QYAddressBookUserEntity user) {
        QYAddressBookUserRepository.getInstance().insertUser(user);
    }

    private static QYAddressBookUserEntity stored(String name) {
        // The first stored contact with exactly this name is returned; if there is none, the
        // assertion failure names it.
        for (QYAddressBookUserEntity user : QYAddressBookUserRepository.getInstance().queryAllUser()) {
            if (name.equals(user.getName())) {
                return user;
            }
        }
        throw new AssertionError(name);
    }

    /** Group headers and contact names of the shown template list, top to bottom. */
    private static List<String> rows(Activity home) {
        List<String> out = new ArrayList<>();
        collect(shownById(home.getWindow().getDecorView(), R.id.recycler_view), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views not on screen are skipped together with their children, so only what is visible
        // gets listed.
        if (!onScreen(view)) {
            return;
        }
        // Group titles and contact names are read in child order, which for the vertical list is
        // top-to-bottom order.
        if (view.getId() == R.id.title_text || view.getId() == R.id.name_text) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row (a swipe layout) that shows this contact in the template list. */
    private static View row(Activity home, String name) {
        View view = find(shownById(home.getWindow().getDecorView(), R.id.recycler_view), name);
        // The loop climbs from the name text to its swipe layout; if nothing wraps it, the cast of
        // the root's non-View parent fails.
        while (!(view instanceof SwipeMenuLayout)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Ticks a contact in the select-contact popup. */
    private static void tick(Activity home, String name) {
        // The check button sits in the name text's grandparent.
        tap(((View) find(home, name).getParent().getParent()).findViewById(R.id.check_btn));
    }

    /** A row of the shown popup's list (popups are drawn above the page, so found first). */
    private static View popupRow(Activity home, String title) {
        View view = find(home, title);
        // The loop climbs to the list's direct child, the unit the list moves when it is dragged.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Long-presses a row of a sortable list and drags it down past another row. */
    private static void drag(View item, View onto) {
        RecyclerView list = (RecyclerView) item.getParent();
        float x = item.getWidth() / 2f;
        float from = item.getTop() + item.getHeight() / 2f;
        // Dragged down, a row swaps with the one below once its bottom passes that row's bottom.
        float to = onto.getBottom();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Holding a second after the down event lets the list see a long press and start the drag.
        idle(Duration.ofMillis(1000));
        for (int i = 1; i <= 10; i++) {
            // The moves come in ten equal steps: from 150 to 400 they reach 175, 200 and so on up
            // to 400, 20 ms apart.
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            idle(Duration.ofMillis(20));
        }
        // Five more moves at the target, 50 ms apart, give the list time to finish its swaps
        // before release.
        for (int i = 0; i < 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, to, 0));
            idle(Duration.ofMillis(50));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        // Half a second after release lets the reorder settle.
        idle(Duration.ofMillis(500));
    }

    /** Opens the sort popup of the first group's header and picks an order. */
    private static void sortFirstGroup(Activity home, int order) {
        View header = (View) find(shownById(home.getWindow().getDecorView(), R.id.recycler_view), "同学").getParent();
        View anchor = header.findViewById(R.id.sort_btn);
        tap(anchor);
        // The menu opens under 排序, its arrow pointing at it, and stays inside the screen.
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // The popup is taken to be the decor view's last child, the one added most recently.
        ViewGroup popup = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        int[] arrow = span(popup.findViewById(R.id.top_arrow));
        int[] menu = span(popup.getChildAt(0));
        // middle is the centre of 排序 on screen; the arrow's span must contain it, and the menu's
        // span must fit between 0 and the decor width.
        int middle = (span(anchor)[0] + span(anchor)[1]) / 2;
        assertTrue(arrow[0] <= middle && middle <= arrow[1]);
        assertTrue(menu[0] >= 0 && menu[1] <= decor.getWidth());
        tap(popup.findViewById(order));
        // Half a second lets the reordered list settle before rows() reads it.
        idle(Duration.ofMillis(500));
    }

    /** Left and right edges of a view on the screen. */
    private static int[] span(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Only the horizontal span is returned: the left edge and the left edge plus the width.
        return new int[]{at[0], at[0] + view.getWidth()};
    }

    private static void assertCalled(String phone) {
        // The next started activity must be a call intent whose data is tel: followed by this
        // number.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals("tel:" + phone, intent.getDataString());
    }
}
