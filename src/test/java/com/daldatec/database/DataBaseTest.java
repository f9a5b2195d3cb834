/*
 * Robolectric tests of the database as the app's startup leaves it. Each test reads the seeded
 * template rows or writes through the repository singletons, then checks what comes back,
 * including values that pass through type converters (dates, phone lists, template lists). The
 * @After method closes the database and clears AppDataBase's static INSTANCE, so that the next
 * start opens the file again. The seeding test calls that method in the middle of the test on
 * purpose, to check that a reopened file is not seeded a second time.
 */
package com.daldatec.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.bean.TagFirstToSecond;
import com.daldatec.database.bean.TagSecondToThird;
import com.daldatec.database.db.AppDataBase;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYCallPhoneRecordEntity;
import com.daldatec.database.entity.QYGiftExchangeEntity;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYCallPhoneRecordRepository;
import com.daldatec.database.repository.QYContactAttrRepository;
import com.daldatec.database.repository.QYGiftExchangeRepository;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.database.repository.QYTagFirstToSecondRepository;
import com.daldatec.database.repository.QYTagSecondRepository;
import com.daldatec.database.repository.QYTagSecondToThirdRepository;
import com.daldatec.database.repository.QYTagThirdRepository;
import com.daldatec.notebook.base.QiyuApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The database as the app uses it: opened and seeded by QiyuApplication (created by Robolectric
 * from the manifest), then read and written through the repositories.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {

    // AppDataBase keeps its instance in a static field, which outlives Robolectric's per-test
    // application and files; close it so the next start opens the file again.
    @After
    public void closeDataBase() throws Exception {
        // The database may not have been opened if the test failed early, hence the null check.
        AppDataBase db = AppDataBase.getInstance();
        if (db != null) {
            db.close();
        }
        // INSTANCE is a private static field, so it is reached by reflection; the first argument
        // of set is null because the field is static.
        Field field = AppDataBase.class.getDeclaredField("INSTANCE");
        field.setAccessible(true);
        field.set(null, null);
    }

    private static int count(String table) {
        // The table name is concatenated into the SQL, so only the fixed names below are passed;
        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor cursor = AppDataBase.getInstance().query("SELECT COUNT(*) FROM " + table, null)) {
            // COUNT(*) always returns exactly one row, so moveToFirst needs no check.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * The expected row counts of the seeded template tables; any change to the seed data has to
     * update these numbers.
     */
    private static void assertSeedCounts() {
        assertEquals(6, count("tag_first_table"));
        assertEquals(12, count("tag_second_table"));
        assertEquals(8, count("tag_third_table"));
        assertEquals(3, count("contact_attr_table"));
    }

    @Test
    public void applicationOpensQiyuAndSeedsTemplatesOnce() throws Exception {
        // Robolectric builds the application class named in the manifest, so this cast checks that
        // QiyuApplication is the one in use.
        QiyuApplication app = (QiyuApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, QiyuApplication.getInstance());
        assertEquals("qiyu", AppDataBase.getInstance().getOpenHelper().getDatabaseName());
        assertSeedCounts();
        // First-level template "3" is seeded with five second-level tags, and contact attribute
        // "5" exists.
        assertEquals(5, QYTagFirstToSecondRepository.getInstance().getSecondTagList("3").secondTagList.size());
        assertNotNull(QYContactAttrRepository.getInstance().queryContactAttr("5"));

        // Start again on the same instance, then again after the database was closed (read back
        // from the file): neither seeds a second time.
        app.onCreate();
        assertSeedCounts();
        // Called in the middle of the test to drop the instance, so the second onCreate must open
        // the existing file and find it already seeded.
        closeDataBase();
        app.onCreate();
        assertEquals("qiyu", AppDataBase.getInstance().getOpenHelper().getDatabaseName());
        assertSeedCounts();
    }

    @Test
    public void contactsRoundTripWithConverters() {
        QYAddressBookUserRepository users = QYAddressBookUserRepository.getInstance();
        // A fixed instant, so that the Date read back must be equal to it down to the millisecond.
        Date birthday = new Date(946684800000L);

        QYAddressBookUserEntity zhang = new QYAddressBookUserEntity();
        zhang.setName("张三");
        zhang.setBaseName("张三");
        zhang.setBirthday(birthday);
        // Two phone entries in a set order; the read-back check on index 1 shows that the
        // converter keeps that order.
        zhang.setPhonelist(new ArrayList<>(Arrays.asList(new QYPhoneModel(1, "13800000000"), new QYPhoneModel(1, "010-1234"))));
        zhang.setTemplateList(new ArrayList<>(Collections.singletonList(new QYTagBean(1, "301"))));
        // insertUser returns the generated code that queryUser takes.
        long zhangCode = users.insertUser(zhang);

        // Imported contacts carry no template list.
        QYAddressBookUserEntity li = new QYAddressBookUserEntity();
        li.setName("李四");
        li.setBaseName("李四");
        li.setPhonelist(new ArrayList<>(Collections.singletonList(new QYPhoneModel(1, "13900000000"))));
        // insertList returns the generated ids in input order; one entity gives one id.
        List<Long> ids = users.insertList(Collections.singletonList(li));
        long liCode = ids.get(0);

        QYAddressBookUserEntity readZhang = users.queryUser(zhangCode);
        assertEquals("张三", readZhang.getName());
        assertEquals(birthday, readZhang.getBirthday());
        // knowTime was never set, so it comes back null rather than as a default date.
        assertNull(readZhang.getKnowTime());
        assertEquals(2, readZhang.getPhonelist().size());
        assertEquals("010-1234", readZhang.getPhonelist().get(1).getPhone());
        assertEquals(1, readZhang.getTemplateList().get(0).getType());
        assertEquals("301", readZhang.getTemplateList().get(0).getTemplateCode());

        QYAddressBookUserEntity readLi = users.queryUser(liCode);
        // A template list that was never set reads back as an empty list, not null, so it can be
        // added to at once.
        assertTrue(readLi.getTemplateList().isEmpty());
        readLi.getTemplateList().add(new QYTagBean(2, "301001"));
        readLi.setName("小李");
        // The update writes back the whole entity, including the converted template list, and
        // keeps the phone list that was read earlier.
        users.updateUser(readLi);
        readLi = users.queryUser(liCode);
        assertEquals("小李", readLi.getName());
        assertEquals("301001", readLi.getTemplateList().get(0).getTemplateCode());
        assertEquals("13900000000", readLi.getPhonelist().get(0).getPhone());

        assertEquals(2, users.queryAllUser().size());
        // Of the two contacts, only li is expected from queryProblemUser.
        assertEquals(1, users.queryProblemUser().size());
        assertEquals(liCode, users.queryProblemUser().get(0).getCode());

        // Deletion is done with the entity that was read back; afterwards the code no longer
        // resolves.
        users.deleteUser(readZhang);
        assertNull(users.queryUser(zhangCode));
        assertEquals(1, users.queryAllUser().size());
    }

    @Test
    public void tagsByParentCodeAndShownOrDiy() {
        QYTagFirstRepository first = QYTagFirstRepository.getInstance();
        QYTagSecondRepository second = QYTagSecondRepository.getInstance();
        QYTagThirdRepository third = QYTagThirdRepository.getInstance();

        // Relations are looked up by the parent's code; a tag without children has an empty list.
        TagFirstToSecond social = QYTagFirstToSecondRepository.getInstance().getSecondTagList("3");
        // The relation does not promise an order, so the list is sorted before its first and last
        // codes are checked.
        Collections.sort(social.secondTagList);
        assertEquals("301", social.secondTagList.get(0).getCode());
        assertEquals("305", social.secondTagList.get(4).getCode());
        // Parent "6" exists but has no children, which gives an empty list; compare "diy" at the
        // end, which no longer exists and gives null.
        assertTrue(QYTagFirstToSecondRepository.getInstance().getSecondTagList("6").secondTagList.isEmpty());
        TagSecondToThird classmates = QYTagSecondToThirdRepository.getInstance().getThirdTagList("301");
        assertEquals(5, classmates.thirdTagList.size());
        assertEquals("301", classmates.thirdTagList.get(0).getParent_code());
        assertTrue(QYTagSecondToThirdRepository.getInstance().getThirdTagList("303").thirdTagList.isEmpty());

        // Every seeded template is shown; none is user-made.
        assertEquals(6, first.queryAllShowTag().size());
        assertTrue(first.queryDiyTag().isEmpty());

        // A user-made template with its tags, as CreateTemplateActivity writes it.
        first.insertTag(new QYTagFirstEntity("diy", "我的模板", first.queryAllTag().size(), 1));
        second.insertList(Arrays.asList(new QYTagSecondEntity("diy01", "组一", "diy", 0),
                new QYTagSecondEntity("diy02", "组二", "diy", 1)));
        // The repository hands back the rowid of the last row: 8 seeded rows plus these two.
        assertEquals(Long.valueOf(10), third.insertList(Arrays.asList(new QYTagThirdEntity("diy01001", "甲", "diy01", 0),
                new QYTagThirdEntity("diy01002", "乙", "diy01", 1))));
        List<QYTagFirstEntity> diy = first.queryDiyTag();
        assertEquals(1, diy.size());
        assertEquals(6, diy.get(0).getLocation());
        assertEquals(7, first.queryAllShowTag().size());

        // updateTitle changes only the first-level title; child rows and their parent codes stay
        // the same.
        first.updateTitle("diy", "新名字");
        assertEquals("新名字", first.queryTag("diy").getTitle());
        assertEquals("组一", second.queryTag("diy01").getTitle());
        assertEquals("diy01", third.queryTag("diy01002").getParent_code());

        // Hiding a template (TemplateSortPopupView flips showTemplate) drops it from the shown list.
        diy.get(0).setShowTemplate(1);
        first.updateList(diy);
        // Hidden: the shown count goes back to 6, but queryDiyTag still finds it.
        assertEquals(6, first.queryAllShowTag().size());
        assertEquals(1, first.queryDiyTag().size());

        // Group sort rewrites sort; deletes key on code only.
        List<QYTagSecondEntity> groups = QYTagFirstToSecondRepository.getInstance().getSecondTagList("diy").secondTagList;
        groups.get(0).setSort(5);
        // Updates match rows by code, so the new sort value of 5 is stored for diy01.
        second.updateTagList(groups);
        assertEquals(5, second.queryTag("diy01").getSort());
        // Title, parent and sort are blank here; the row still goes, because only the code is
        // matched.
        third.deleteTagList(Collections.singletonList(new QYTagThirdEntity("diy01001", "", "", 0)));
        assertNull(third.queryTag("diy01001"));
        // Removes every third-level row whose parent is diy01, which here is the diy01002 left
        // over.
        third.deleteTagWithParentId("diy01");
        assertTrue(QYTagSecondToThirdRepository.getInstance().getThirdTagList("diy01").thirdTagList.isEmpty());
        second.deleteTagList(Collections.singletonList(new QYTagSecondEntity("diy02", "", "", 0)));
        second.deleteTagWithParentId("diy");
        assertTrue(QYTagFirstToSecondRepository.getInstance().getSecondTagList("diy").secondTagList.isEmpty());
        first.deleteTag(first.queryTag("diy"));
        assertNull(first.queryTag("diy"));
        // Once the parent is gone the relation query returns null, not an empty list.
        assertNull(QYTagFirstToSecondRepository.getInstance().getSecondTagList("diy"));
    }

    /**
     * Creates one record whose create and happen dates are the same instant; createTime is used to
     * order records by recency.
     */
    private static QYGiftExchangeEntity gift(long userCode, int type, int actionType, int money, long createTime) {
        QYGiftExchangeEntity entity = new QYGiftExchangeEntity();
        entity.setUserCode(userCode);
        entity.setType(type);
        entity.setActionType(actionType);
        entity.setMoney(money);
        entity.setCreateDate(new Date(createTime));
        entity.setHappenDate(new Date(createTime));
        return entity;
    }

    @Test
    public void giftExchangeByTabActionAndContact() {
        QYGiftExchangeRepository gifts = QYGiftExchangeRepository.getInstance();
        // Contact 7 has four records: tab 1 twice (actions 1 and 2, times 1000 and 3000), tab 2
        // once, tab 3 once (money 200, time 4000); contact 8 has one record in tab 1.
        gifts.insertList(Arrays.asList(gift(7, 1, 1, 0, 1000), gift(7, 1, 2, 0, 3000), gift(7, 2, 3, 0, 2000),
                gift(7, 3, 5, 200, 4000), gift(8, 1, 1, 0, 5000)));

        // One tab of one contact, newest first.
        List<QYGiftExchangeEntity> tab1 = gifts.getGiftExchangeList(1, 7L);
        assertEquals(2, tab1.size());
        assertEquals(2, tab1.get(0).getActionType());
        assertEquals(new Date(3000), tab1.get(0).getCreateDate());
        // The three-argument form also filters by action: tab 1 with action 1 gives only the row
        // at 1000; tab 2 with action 4 has nothing yet.
        assertEquals(1, gifts.getGiftExchangeList(1, 1, 7L).size());
        assertEquals(0, gifts.getGiftExchangeList(2, 4, 7L).size());
        assertEquals(4, gifts.getAllList(7L).size());
        // The most recent record is the tab 3 row at 4000, whose money is 200; a contact with no
        // records gives null.
        assertEquals(200, gifts.getRecentlyEntity(7L).getMoney());
        assertNull(gifts.getRecentlyEntity(9L));

        // The only tab 2 row moves from action 3 to 4, so the query for tab 2 with action 4 that
        // was empty above now finds it.
        QYGiftExchangeEntity edited = gifts.getGiftExchangeList(2, 7L).get(0);
        edited.setActionType(4);
        edited.setNote("回礼");
        gifts.updateGiftExchangeList(Collections.singletonList(edited));
        assertEquals("回礼", gifts.getGiftExchangeList(2, 4, 7L).get(0).getNote());

        // Deleting the two tab 1 rows leaves 2 of contact 7's 4; contact 8's row is not touched.
        gifts.deleteRecordList(tab1);
        assertEquals(2, gifts.getAllList(7L).size());
        assertEquals(1, gifts.getAllList(8L).size());
    }

    @Test
    public void callRecordsByContact() {
        QYCallPhoneRecordRepository records = QYCallPhoneRecordRepository.getInstance();
        // A fixed instant used to check that the call date round-trips exactly.
        Date when = new Date(1700000000000L);
        QYCallPhoneRecordEntity first = new QYCallPhoneRecordEntity();
        first.setContactCode(3);
        first.setName("张三");
        first.setPhone("13800000000");
        first.setCallDate(when);
        records.insertCallPhoneRecord(first);
        // This record has no name and no call date, to show how unset fields read back.
        QYCallPhoneRecordEntity other = new QYCallPhoneRecordEntity();
        other.setContactCode(4);
        other.setPhone("13900000000");
        records.insertCallPhoneRecord(other);

        List<QYCallPhoneRecordEntity> forThree = records.queryCallPhoneRecord(3L);
        assertEquals(1, forThree.size());
        assertEquals("张三", forThree.get(0).getName());
        assertEquals(when, forThree.get(0).getCallDate());
        // An unset call date comes back null.
        assertNull(records.queryCallPhoneRecord(4L).get(0).getCallDate());
        assertEquals(2, records.queryAllCallPhoneRecord().size());

        // Deleted with the entity that was read back; contact 3 then has no records.
        records.deleteCallPhoneRecord(forThree.get(0));
        assertTrue(records.queryCallPhoneRecord(3L).isEmpty());
    }
}
