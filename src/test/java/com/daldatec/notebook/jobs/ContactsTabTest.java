/*
 * Drives a returning user's home screen with eight stored contacts through its numbered template
 * tabs, its two letter-grouped lists and the search screen, and checks the shown texts and which
 * activity opens next. The setup stores each contact with the fields the app's add popup fills: a
 * first letter and toneless pinyin for the full name, and the same for a base name with any
 * leading Latin letters removed. The lists and the search sort and match on these fields. launch,
 * texts, tap, touchIndex, next and idle are inherited from AppHost.
 */
package com.daldatec.notebook.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.notebook.AppHost;
import com.daldatec.notebook.R;
import com.daldatec.notebook.mvp.activity.ContactDetailActivity;
import com.daldatec.notebook.mvp.activity.SearchContactActivity;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** Issue 8: the home tab's template strip, the two A-Z lists and the search screen. */
public class ContactsTabTest extends AppHost {

    @Before
    public void contacts() throws Exception {
        returningUser();
        // The names mix plain Chinese, a Latin prefix (Amy张三) and a leading digit (8号), which
        // letter() files under #.
        for (String name : new String[]{"安娜", "Amy张三", "白雪", "陈晨", "丁一", "李四", "王五", "8号"}) {
            addContact(name);
        }
    }

    @Test
    public void templateStripHasOneNumberedTabPerShownTemplate() {
        Activity home = launch();
        // Six seeded templates, no custom one: the empty template (code 6) gets one tab, not two.
        List<String> texts = texts(home);
        // Each tab is found by its visible digit text.
        for (String tab : new String[]{"1", "2", "3", "4", "5", "6"}) {
            assertTrue(tab, texts.contains(tab));
        }
        assertFalse(texts.contains("7"));
        tab(home, "6");
        assertTrue(shows(home, "创建模板"));
    }

    @Test
    public void allContactsTabGroupsByLetterAndIndexScrolls() {
        Activity home = launch();
        List<String> texts = texts(home);
        // Takes the five texts from the A header onward: the two A rows, then the B header and its
        // row.
        assertEquals(List.of("A", "安娜", "Amy张三", "B", "白雪"), texts.subList(texts.indexOf("A"), texts.indexOf("A") + 5));
        // Touching W on the side index scrolls the list, so the A group leaves the screen, as the
        // missing 安娜 shows.
        touchIndex(home, "W");
        texts = texts(home);
        assertFalse(texts.contains("安娜"));
        // 8号 comes last, under #, after the W group.
        assertEquals(List.of("W", "王五", "#", "8号"), texts.subList(texts.indexOf("W"), texts.indexOf("W") + 4));
        tapRow(home, "W");   // a letter header ignores taps
        // next() gives null when no activity was started.
        assertNull(next());
        tap(home, "王五");
        Activity detail = next();
        assertTrue(detail instanceof ContactDetailActivity);
        assertTrue(shows(detail, "王五"));
    }

    @Test
    public void cleanedNamesTabGroupsByCleanedLetter() {
        Activity home = launch();
        // Tab 2 groups by base name and base first letter instead of the full name.
        tab(home, "2");
        touchIndex(home, "W");
        assertFalse(shows(home, "安娜"));
        List<String> texts = texts(home);
        // "Amy张三" is listed as 张三 under Z, not under the A of its full name.
        assertEquals(List.of("W", "王五", "Z", "张三", "#", "8号"), texts.subList(texts.indexOf("W"), texts.indexOf("W") + 6));
        tapRow(home, "Z");
        assertNull(next());
        tap(home, "张三");
        assertTrue(next() instanceof ContactDetailActivity);
    }

    @Test
    public void searchByCharactersOrPinyinAndDropsDeletedContact() {
        Activity home = launch();
        tap(home, "搜索联系人");
        Activity search = next();
        assertTrue(search instanceof SearchContactActivity);
        EditText query = search.findViewById(R.id.search_et);
        query.setText("张");
        idle();
        assertTrue(shows(search, "张三"));
        query.setText("wang");
        idle();
        assertTrue(shows(search, "王五"));
        assertFalse(shows(search, "张三"));
        query.setText("");   // an empty query lists nobody
        idle();
        assertFalse(shows(search, "王五"));
        query.setText("zhang");
        idle();
        tap(search, "张三");
        Activity detail = next();
        tap(detail, "编辑");
        Activity edit = next();
        tap(edit.findViewById(R.id.delete_contact));
        tap(edit, "删除联系人");   // the confirm button of the popup
        idle();
        assertFalse(shows(search, "张三"));
    }

    /** Stores a contact with the fields AddContactPopupView.clickCommit fills. */
    private static void addContact(String name) throws Exception {
        QYAddressBookUserEntity user = new QYAddressBookUserEntity();
        user.setName(name);
        user.setNameFirstLetter(letter(name));
        // Toneless pinyin with no separator, trimmed; 王五 gives wangwu.
        user.setPinyinName(PinyinHelper.convertToPinyinString(name, "", PinyinFormat.WITHOUT_TONE).trim());
        // Removes a leading run of Latin letters: Amy张三 becomes 张三. A name made only of Latin
        // letters would become empty, so the full name is kept instead.
        String base = name.replaceAll("^[a-zA-Z]+", "");
        user.setBaseName(base.isEmpty() ? name : base);
        user.setBaseNameFirstLetter(letter(user.getBaseName()));
        user.setBasePinyinName(PinyinHelper.convertToPinyinString(user.getBaseName(), "", PinyinFormat.WITHOUT_TONE).trim());
        user.setPhonelist(Collections.singletonList(new QYPhoneModel(1, "13800000000")));
        QYAddressBookUserRepository.getInstance().insertUser(user);
    }

    private static String letter(String name) throws Exception {
        // Uppercases the first letter of the short pinyin, so 王五 gives W; 8号 gives something that
        // is not a letter, which falls back to #.
        String letter = PinyinHelper.getShortPinyin(name).substring(0, 1).toUpperCase();
        return letter.matches("[a-zA-Z]+") ? letter : "#";
    }

    private static void tapRow(Activity activity, String text) {
        // Looks for the text only inside the shown recycler_view, so the letter header in the list
        // is tapped and not the same letter on the side index.
        tap(find(shownById(activity.getWindow().getDecorView(), R.id.recycler_view), text));
    }
}
