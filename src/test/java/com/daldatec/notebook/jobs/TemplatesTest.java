/*
 * These tests drive the custom template screens through taps and typed text, then check the screen
 * text, the toasts, which activity opens next, and the rows left in the tag repositories. Each
 * test seeds its data through the repositories before it launches the home screen. The data forms
 * a tree: a template row, group rows that point to the template code, and subgroup rows that point
 * to a group code. The contacts hold QYTagBean entries whose codes are read back with tags(). The
 * groups(), subGroups() and tags() helpers turn the stored rows into plain title or code lists, so
 * the assertions compare against literal lists.
 */
package com.daldatec.notebook.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYContactAttrEntity;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYContactAttrRepository;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.database.repository.QYTagFirstToSecondRepository;
import com.daldatec.database.repository.QYTagSecondRepository;
import com.daldatec.database.repository.QYTagSecondToThirdRepository;
import com.daldatec.database.repository.QYTagThirdRepository;
import com.daldatec.notebook.AppHost;
import com.daldatec.notebook.R;
import com.daldatec.notebook.mvp.activity.CreateTemplateActivity;
import com.daldatec.notebook.mvp.activity.EditTemplateActivity;
import com.daldatec.notebook.mvp.activity.ManagerTemplateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Settings: custom templates (create, edit, sort and show, delete) and the information pages. */
public class TemplatesTest extends AppHost {

    @Test
    public void createTemplate() {
        returningUser();
        Activity home = launch();
        tap(home, "设置");
        tap(home, "新增模板");
        Activity create = next();
        // 完成 is checked twice before any tag exists: first with an empty title, then with a title
        // but no tag.
        tap(create, "完成");
        assertTrue(shows(create, "请输入备注名称"));
        ((EditText) create.findViewById(R.id.title_et)).setText("同乡会");
        tap(create, "完成");
        assertTrue(shows(create, "请至少定义一个标签"));
        tap(create, "自定义");
        // An empty entry shows 请输入内容 and leaves the popup open, so the next enter() types into the
        // same popup.
        enter(create, "");
        assertTrue(shows(create, "请输入内容"));
        enter(create, "临时");
        // 重置 confirmed with 确定 clears the edits, so the 临时 tag disappears and the title has to be
        // typed again.
        tap(create, "重置");
        tap(create, "确定");
        assertFalse(shows(create, "临时"));
        ((EditText) create.findViewById(R.id.title_et)).setText("同乡会");
        tap(create, "自定义");
        enter(create, "老乡");
        // Tapping an existing tag opens the input again and renames the tag, so 老乡 becomes 同学, the
        // only group stored at the end.
        tap(create, "老乡");
        enter(create, "同学");
        // 添加标签 adds subgroups under the group just renamed; 广东 is deleted straight away, so only
        // 湖南 is left to rename.
        tap(create, "添加标签");
        enter(create, "湖南");
        tap(create, "添加标签");
        enter(create, "广东");
        tapIn(create, "广东", R.id.delete_btn);
        tap(create, "湖南");
        // 湖南长沙市区 has six characters and only the first five, 湖南长沙市, are kept.
        enter(create, "湖南长沙市区");
        assertTrue(shows(create, "湖南长沙市")); // a rename keeps the 5-character limit
        // The group 同事 is added and then deleted, so the saved template ends up with a single
        // group.
        tap(create, "自定义");
        enter(create, "同事");
        tapIn(create, "同事", R.id.delete_btn);
        assertFalse(shows(create, "同事"));
        // Backing out with unsaved edits first shows a reminder, and 取消 keeps the screen open so
        // the save below can still run.
        tap(create.findViewById(R.id.left_layout));
        assertTrue(shows(create, "退出提醒"));
        tap(create, "取消");
        assertFalse(create.isFinishing());
        tap(create, "完成");
        assertEquals("新增模板成功", toast());
        assertTrue(create.isFinishing());
        tap(home, "通讯录");
        assertTrue(shows(home, "同乡会"));
        assertTrue(shows(home, "6"));
        assertFalse(shows(home, "7"));
        // The stored rows match the edits on screen: the renamed group 同学 and its one surviving
        // subgroup, cut to five characters.
        QYTagFirstEntity made = QYTagFirstRepository.getInstance().queryDiyTag().get(0);
        assertEquals(Collections.singletonList("同学"), groups(made.getCode()));
        String group = QYTagFirstToSecondRepository.getInstance().getSecondTagList(made.getCode()).secondTagList.get(0).getCode();
        assertEquals(Collections.singletonList("湖南长沙市"), subGroups(group));
    }

    @Test
    public void createEntriesAndLimit() {
        returningUser();
        Activity home = launch();
        // Each entry point is tried while no custom template exists, and next() is checked only by
        // the type of activity it opens.
        tap(home, "模板");
        assertTrue(next() instanceof CreateTemplateActivity);
        tab(home, "6");
        tap(home, "创建模板");
        assertTrue(next() instanceof CreateTemplateActivity);
        View more = shownById(home.getWindow().getDecorView(), R.id.more_btn); // ⋯ beside "+ 联系人"
        // The more menu is opened again before each of its entries, because each entry needs the
        // menu to be open.
        tap(more);
        tap(home, "新增模板");
        assertTrue(next() instanceof CreateTemplateActivity);
        tap(more);
        tap(home, "编辑模板");
        assertTrue(next() instanceof EditTemplateActivity);
        tap(more);
        tap(home, "管理模板");
        assertTrue(next() instanceof ManagerTemplateActivity);
        // Ten templates are seeded directly, with codes t0 to t9 at locations 6 to 15 (6 + i),
        // which reaches the limit.
        for (int i = 0; i < 10; i++) {
            template("t" + i, "模板" + i, 6 + i);
        }
        // The three create entries are tried again, with 设置 only opening the menu; each gives the
        // limit toast and none opens an activity, so the toast count is 3 and next() is null.
        tap(home, "创建模板");
        tap(home, "模板");
        tap(home, "设置");
        tap(home, "新增模板");
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("模板已达上限", toast());
        assertNull(next());
    }

    @Test
    public void editTemplates() {
        // Template a has groups a1 (with subgroup a11) and a2, and template b has only b1; 张三
        // carries tags in a plus code 301, which belongs to no seeded template, and 李四 carries
        // only b1.
        template("a", "家乡", 6);
        group("a1", "亲戚", "a");
        sub("a11", "表亲", "a1");
        group("a2", "邻居", "a");
        template("b", "球友", 7);
        group("b1", "篮球", "b");
        long zhang = contact("张三", new QYTagBean(1, "a2"), new QYTagBean(2, "a11"), new QYTagBean(1, "301"));
        long li = contact("李四", new QYTagBean(1, "b1"));
        returningUser();
        Activity home = launch();
        tap(home, "设置");
        tap(home, "编辑模板");
        Activity edit = next();
        // Tapping a template title switches which of the two seeded templates is being edited.
        tap(edit, "家乡");
        assertFalse(shows(edit, "社会关系模版")); // built-in templates are not offered
        tap(edit, "球友");
        // b has a single group, so deleting it is refused with a toast and b1 survives, as the
        // final assertions show.
        tapIn(edit, "篮球", R.id.delete_btn);
        assertEquals("请至少保留一个标签", toast());
        ((EditText) edit.findViewById(R.id.title_et)).setText("球队");
        tap(edit, "自定义");
        enter(edit, "足球");
        tap(edit, "球友");
        tap(edit, "家乡");
        // 重置 brings back the deleted 邻居, which is then deleted a second time, yet the edits to 球友
        // survive because its new title and 足球 are still saved.
        tapIn(edit, "邻居", R.id.delete_btn);
        tap(edit, "重置");
        tap(edit, "确定");
        assertTrue(shows(edit, "邻居"));
        tapIn(edit, "邻居", R.id.delete_btn);
        // 亲戚 is selected so that its subgroup 表亲 can be swapped for 堂亲.
        tap(edit, "亲戚");
        tapIn(edit, "表亲", R.id.delete_btn);
        tap(edit, "添加标签");
        enter(edit, "堂亲");
        tap(edit, "完成"); // new rows in the first of two templates: inserted once
        assertEquals("编辑模板成功", toast());
        assertTrue(edit.isFinishing());
        // In the saved result, b has its new title and its groups in sorted order, and a keeps
        // only 亲戚 with a single 堂亲 subgroup.
        assertEquals("球队", QYTagFirstRepository.getInstance().queryTag("b").getTitle());
        assertEquals(Arrays.asList("篮球", "足球"), groups("b"));
        assertEquals(Collections.singletonList("亲戚"), groups("a"));
        assertEquals(Collections.singletonList("堂亲"), subGroups("a1"));
        // Deleting a2 and a11 also removes those codes from 张三's tags, leaving 301; 李四 keeps b1
        // because the 篮球 group survived.
        assertEquals(Collections.singletonList("301"), tags(zhang));
        assertEquals(Collections.singletonList("b1"), tags(li));
    }

    @Test
    public void noTemplateToEdit() {
        // No custom template is seeded here, so 编辑模板 offers to create one instead, and 确定 opens
        // the create screen.
        returningUser();
        Activity home = launch();
        tap(home, "设置");
        tap(home, "编辑模板");
        assertTrue(shows(home, "您还没有可供编辑的模板，是否添加？"));
        tap(home, "确定");
        assertTrue(next() instanceof CreateTemplateActivity);
    }

    @Test
    public void sortAndShowTemplates() {
        template("a", "家乡", 6);
        template("b", "球友", 7);
        template("c", "同事圈", 8);
        returningUser();
        Activity home = launch();
        tap(home, "设置");
        tap(home, "管理模板");
        Activity manager = next();
        tap(manager, "模板排序");
        // Dragging row 0 onto row 1 swaps the first two templates, so the tab checks at the end
        // find 球友 first and 家乡 second.
        drag(manager.findViewById(R.id.recycler_view), 0, 1);
        // The show toggle on the 同事圈 row switches that template to hidden.
        tapIn(manager, "同事圈", R.id.show_text);
        assertTrue(shows(manager, "隐藏"));
        tap(manager, "完成");
        // After 完成, the hidden state is stored as a showTemplate value of 1, and the contacts page
        // no longer shows 同事圈's 8.
        assertEquals(1, QYTagFirstRepository.getInstance().queryTag("c").getShowTemplate());
        tap(home, "通讯录");
        assertFalse(shows(home, "8"));
        tab(home, "6");
        assertTrue(shows(home, "球友"));
        tab(home, "7");
        assertTrue(shows(home, "家乡"));
    }

    @Test
    public void deleteTemplate() {
        template("a", "家乡", 6);
        group("a1", "亲戚", "a");
        sub("a11", "表亲", "a1");
        // 张三 has one tag inside template a and one outside it (301), while 李四 has only a subgroup
        // tag inside it.
        long zhang = contact("张三", new QYTagBean(1, "a1"), new QYTagBean(1, "301"));
        long li = contact("李四", new QYTagBean(2, "a11"));
        returningUser();
        Activity home = launch();
        tab(home, "6");
        assertTrue(shows(home, "家乡"));
        tap(home, "设置");
        tap(home, "管理模板");
        Activity manager = next();
        tap(manager, "删除模板");
        tapIn(manager, "家乡", R.id.delete_text);
        // Confirming the warning removes the template, its group and subgroup rows, its contact
        // attribute row and every contact tag that points into it.
        assertTrue(shows(manager, "模板内的数据会清空"));
        tap(manager, "确定");
        assertFalse(shows(manager, "家乡"));
        assertNull(QYTagFirstRepository.getInstance().queryTag("a"));
        assertNull(QYTagSecondRepository.getInstance().queryTag("a1"));
        assertNull(QYTagThirdRepository.getInstance().queryTag("a11"));
        assertNull(QYContactAttrRepository.getInstance().queryContactAttr("a"));
        assertEquals(Collections.singletonList("301"), tags(zhang));
        assertEquals(Collections.emptyList(), tags(li));
        tap(home, "通讯录");
        assertFalse(shows(home, "家乡"));
        // With no custom template left, the contacts page offers 创建模板 again.
        assertTrue(shows(home, "创建模板"));
    }

    @Test
    public void informationPages() throws Exception {
        // Both flags are written before launch(), and the consent text is then expected on the
        // home screen.
        putFlag("show_introduce_page", false);
        putFlag("show_guide", false);
        Activity home = launch();
        TextView consent = (TextView) find(home, "为了更好的保障您的合法权益，请您阅读并同意《用户服务协议》和《隐私政策》");
        // The two spans come in text order: index 0 opens the agreement page with code 200001 and
        // index 1 the page with code 200002.
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.length(), ClickableSpan.class);
        links[0].onClick(consent);
        page("http://h5.notebook.example/#/agreement?code=200001", "closePage");
        links[1].onClick(consent);
        page("http://h5.notebook.example/#/agreement?code=200002", "backPage");
        tap(home, "同意");
        tap(home, "设置");
        tap(home, "模版介绍");
        page("http://h5.notebook.example/#/templete-introduce", "closePage");
        // The scroll is applied to the grandparent of about_ll before the taps on 关于我们 and 意见反馈.
        View about = home.findViewById(R.id.about_ll);
        ((View) about.getParent().getParent()).scrollTo(0, about.getBottom()); // swipe the settings up
        idle();
        tap(home, "关于我们");
        page("http://h5.notebook.example/#/about", "backPage");
        tap(home, "意见反馈");
        // The feedback page's closePage takes two String arguments, so page() looks for the
        // two-String overload.
        page("http://h5.notebook.example/#/setting/feedback", "closePage", "", "");
    }

    /** Checks the opened page's URL, then lets the page's script close it through the bridge. */
    private void page(String url, String call, String... args) throws Exception {
        Activity web = next();
        WebView view = web.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // This is the object registered under the name AndroidModules, which the page's script
        // calls.
        Object bridge = shadowOf(view).getJavascriptInterface("AndroidModules");
        // Every parameter type is String, one per argument, so getMethod picks the overload by its
        // number of arguments; no arguments finds closePage() and two find closePage(String,
        // String).
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method method = bridge.getClass().getMethod(call, types);
        // On Android 4.2 and later, page script can reach only methods marked
        // @JavascriptInterface, so the annotation is checked before the call.
        assertTrue(method.isAnnotationPresent(JavascriptInterface.class));
        // The cast passes args as the varargs array itself rather than as a single element.
        method.invoke(bridge, (Object[]) args);
        assertTrue(web.isFinishing());
    }

    /** Types into the open input popup and confirms. */
    private static void enter(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.input_et)).setText(text);
        tap(activity, "确定");
    }

    /** Taps the view with that id in the row that shows the text. */
    private static void tapIn(Activity activity, String text, int id) {
        View row = find(activity, text);
        // The loop climbs from the text view one parent at a time until an ancestor holds a view
        // with that id, so the nearest row's own button is found rather than a button in another
        // row.
        View button = null;
        while (button == null) {
            row = (View) row.getParent();
            button = row.findViewById(id);
        }
        tap(button);
    }

    /** Long-presses the row at {@code from} and drags it down over the row at {@code to}. */
    private static void drag(RecyclerView list, int from, int to) {
        View start = list.getLayoutManager().findViewByPosition(from);
        View end = list.getLayoutManager().findViewByPosition(to);
        // The touch starts at the centre of the start row, in the list's coordinates.
        float x = start.getWidth() / 2f;
        float y = start.getTop() + start.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The press is held for 1000 ms before any move so that it counts as a long press.
        idle(Duration.ofMillis(1000));
        float target = end.getBottom();
        // Moves go down 10 px per event from the centre of the start row; for example, a centre at
        // 50 and a target bottom at 200 give moves at 50, 60 and so on up to 200. Because the drag
        // only goes down, from must be above to.
        for (float step = y; step <= target; step += 10) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, step, 0));
            idle();
        }
        // The release lands exactly on the target's bottom edge, even when the 10 px steps stopped
        // short of it.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, target, 0));
        idle(Duration.ofMillis(500));
    }

    /**
     * Seeds a template row and its contact attribute row under the same code; deleteTemplate
     * expects both to be gone after deletion.
     */
    private static void template(String code, String title, int location) {
        QYTagFirstRepository.getInstance().insertTag(new QYTagFirstEntity(code, title, location, 1));
        QYContactAttrRepository.getInstance().insertContactAttr(new QYContactAttrEntity(code, 1, 0, 1, 1, 1, 2, 1, 3, 1, 4, 1, 5));
    }

    /**
     * Inserts one group row whose parent is the given template code.
     */
    private static void group(String code, String title, String template) {
        QYTagSecondRepository.getInstance().insertList(Collections.singletonList(new QYTagSecondEntity(code, title, template, 0)));
    }

    /**
     * Inserts one subgroup row whose parent is the given group code.
     */
    private static void sub(String code, String title, String group) {
        QYTagThirdRepository.getInstance().insertList(Collections.singletonList(new QYTagThirdEntity(code, title, group, 0)));
    }

    /**
     * Every seeded contact gets the same letters, pinyin and phone number, and only the name and
     * the tags differ. The tags go into an ArrayList so the list can grow, unlike Arrays.asList.
     * The returned id is what tags() reads back.
     */
    private static long contact(String name, QYTagBean... tags) {
        QYAddressBookUserEntity user = new QYAddressBookUserEntity();
        user.setName(name);
        user.setBaseName(name);
        user.setNameFirstLetter("Z");
        user.setBaseNameFirstLetter("Z");
        user.setPinyinName("zhang");
        user.setBasePinyinName("zhang");
        user.setPhonelist(Collections.singletonList(new QYPhoneModel(1, "13800000000")));
        user.setTemplateList(new ArrayList<>(Arrays.asList(tags)));
        return QYAddressBookUserRepository.getInstance().insertUser(user);
    }

    /**
     * Sorts the list in the entities' natural order before taking the titles, so the result does
     * not depend on query order; editTemplates relies on this for [篮球, 足球].
     */
    private static List<String> groups(String template) {
        List<QYTagSecondEntity> list = QYTagFirstToSecondRepository.getInstance().getSecondTagList(template).secondTagList;
        Collections.sort(list);
        List<String> titles = new ArrayList<>();
        for (QYTagSecondEntity entity : list) {
            titles.add(entity.getTitle());
        }
        return titles;
    }

    /**
     * Unlike groups(), keeps the repository's order, which is enough for the one-element lists
     * checked.
     */
    private static List<String> subGroups(String group) {
        List<String> titles = new ArrayList<>();
        for (QYTagThirdEntity entity : QYTagSecondToThirdRepository.getInstance().getThirdTagList(group).thirdTagList) {
            titles.add(entity.getTitle());
        }
        return titles;
    }

    /**
     * Collects getTemplateCode() from each tag on the stored contact; tags whose template rows
     * were deleted are expected to be missing from this list.
     */
    private static List<String> tags(long user) {
        List<String> codes = new ArrayList<>();
        for (QYTagBean tag : QYAddressBookUserRepository.getInstance().queryUser(user).getTemplateList()) {
            codes.add(tag.getTemplateCode());
        }
        return codes;
    }
}
