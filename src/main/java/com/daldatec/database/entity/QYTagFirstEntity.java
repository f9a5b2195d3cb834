/*
 * Room entity for tag_first_table: a top-level tag with a title, a position, a kind and a
 * visibility flag. Its code is what second-level tags point to through parent_code, and lists of
 * these tags sort by location.
 */
package com.daldatec.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A first-level tag (a template). Natural order is by location.
 */
@Entity(tableName = "tag_first_table")
public class QYTagFirstEntity implements Comparable<QYTagFirstEntity> {
    /**
     * Chosen by the caller rather than generated, and second-level tags reference it by value. Two
     * first-level tags cannot share a code.
     */
    @PrimaryKey
    @NonNull
    private String code;
    private String title;
    //排列位置
    private int location;
    //0: 系统模板, 1: 自定义模板
    private int type;
    //0: 显示, 1: 隐藏
    private int showTemplate;

    /**
     * Room builds rows through this constructor. showTemplate is not a parameter, so it stays 0
     * until setShowTemplate runs, which is how the DAO fills it.
     */
    public QYTagFirstEntity(@NonNull String code, String title, int location, int type) {
        this.code = code;
        this.title = title;
        this.location = location;
        this.type = type;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public void setCode(@NonNull String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShowTemplate() {
        return showTemplate;
    }

    public void setShowTemplate(int showTemplate) {
        this.showTemplate = showTemplate;
    }

    @Override
    public int compareTo(QYTagFirstEntity o) {
        // Integer.compare cannot overflow the way subtracting the two ints could. Locations 3 and
        // 5 give -1, so location 3 sorts first, and equal locations give 0.
        return Integer.compare(location, o.location);
    }
}
