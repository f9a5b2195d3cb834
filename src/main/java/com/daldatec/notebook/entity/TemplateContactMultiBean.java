/*
 * One row of a contact list shared by two adapters, which read the type value differently. Each
 * constructor fills only the fields its kind of row needs. Tag headers get their title and code
 * through setters afterwards. showTitle and selected are mutable flags that start false.
 */
package com.daldatec.notebook.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldatec.database.entity.QYAddressBookUserEntity;

/**
 * 模板联系人列表多类型Item数据模型
 * TemplateContactAdapter: 0 second-level tag header, 1 third-level tag header, 2 contact cell,
 * 3 letter header, 4 selectable contact. SelectContactAdapter: 0 letter header, 1 selectable contact.
 */
public class TemplateContactMultiBean implements MultiItemEntity {
    //Item类型
    private int type = 0;
    //标签标题
    private String title;
    //标签code
    private String code;
    private String firstLetter;
    private QYAddressBookUserEntity userEntity;
    private boolean showTitle;
    private boolean selected;

    /**
     * Used for tag header rows. This constructor leaves title, code, firstLetter and userEntity
     * null, so a header needs setTitle and setCode afterwards.
     */
    public TemplateContactMultiBean(int type) {
        this.type = type;
    }

    /**
     * Contact rows. firstLetter stays null here, so a row built this way shows no letter of its
     * own.
     */
    public TemplateContactMultiBean(int type, QYAddressBookUserEntity userEntity) {
        this.type = type;
        this.userEntity = userEntity;
    }

    /**
     * Letter header rows. userEntity stays null, so code that reads a contact must check the type
     * first.
     */
    public TemplateContactMultiBean(int type, String firstLetter) {
        this.type = type;
        this.firstLetter = firstLetter;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    /**
     * Null on header rows.
     */
    public QYAddressBookUserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(QYAddressBookUserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Selection is kept on the row object, not on the contact entity. Rows rebuilt for the same
     * contact therefore start unselected.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
