/*
 * Room entity for one address-book contact row. It keeps an edited name beside a base name, each
 * with its own pinyin and first-letter column, plus dates, two lists stored as single columns, and
 * gift-exchange fields. Every persisted field is private, so Room reads and writes it through the
 * matching getter and setter. Any rename must keep each field and its accessor pair in step.
 */
package com.daldatec.database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.db.DataConverter;

import org.jetbrains.annotations.NotNull;

import java.util.Date;
import java.util.List;

@Entity(tableName = "address_book_user_table")
public class QYAddressBookUserEntity {
    /**
     * The key is a primitive long, so Room treats 0 as unset. Inserting an entity whose code is 0
     * gets a generated key, while a non-zero code is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @NotNull
    private long code;

    //修改后的联系人姓名
    private String name;
    //基础的联系人姓名
    private String baseName;
    //生日
    private Date birthday;
    //认识时间
    private Date knowTime;
    /**
     * Room has no column type for Date or List, so these fields and the two Date fields above go
     * through DataConverter. This field-level annotation repeats the converter already registered
     * on the whole database.
     */
    @TypeConverters(DataConverter.class)
    private List<QYPhoneModel> phonelist;
    @TypeConverters(DataConverter.class)
    private List<QYTagBean> templateList;

    /**
     * Stored as-is; the class places no limit on which ints mark and gender hold.
     */
    private int mark;
    private int gender;
    /**
     * Nothing here keeps the first-letter and pinyin columns in step with name and baseName.
     * Callers must set them again whenever they change a name.
     */
    private String baseNameFirstLetter;
    private String nameFirstLetter;
    //修改后的联系人姓名的全拼
    private String pinyinName;
    //基础的联系人姓名的全拼
    private String basePinyinName;
    //头像
    private String avatar;
    //介绍人
    private String introducerName;
    private String note;
    @Ignore
    private boolean selected = false;
    /**
     * A plain column with no foreign key declared, so deleting a gift-exchange row leaves this
     * value as it is.
     */
    private long giftExchangeId;
    //标识本次赠送礼品还是接受礼品
    private int giftExchangeActionType;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getBaseNameFirstLetter() {
        return baseNameFirstLetter;
    }

    public void setBaseNameFirstLetter(String baseNameFirstLetter) {
        this.baseNameFirstLetter = baseNameFirstLetter;
    }

    public String getBasePinyinName() {
        return basePinyinName;
    }

    public void setBasePinyinName(String basePinyinName) {
        this.basePinyinName = basePinyinName;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public String getNameFirstLetter() {
        return nameFirstLetter;
    }

    public void setNameFirstLetter(String nameFirstLetter) {
        this.nameFirstLetter = nameFirstLetter;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Date getKnowTime() {
        return knowTime;
    }

    public void setKnowTime(Date knowTime) {
        this.knowTime = knowTime;
    }


    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<QYPhoneModel> getPhonelist() {
        return phonelist;
    }

    public void setPhonelist(List<QYPhoneModel> phonelist) {
        this.phonelist = phonelist;
    }

    public List<QYTagBean> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<QYTagBean> templateList) {
        this.templateList = templateList;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public String getIntroducerName() {
        return introducerName;
    }

    public void setIntroducerName(String introducerName) {
        this.introducerName = introducerName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getGiftExchangeId() {
        return giftExchangeId;
    }

    public void setGiftExchangeId(long giftExchangeId) {
        this.giftExchangeId = giftExchangeId;
    }

    public int getGiftExchangeActionType() {
        return giftExchangeActionType;
    }

    public void setGiftExchangeActionType(int giftExchangeActionType) {
        this.giftExchangeActionType = giftExchangeActionType;
    }
}
