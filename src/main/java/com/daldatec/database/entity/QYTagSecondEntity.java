/*
 * Room entity for tag_second_table: a mid-level tag that points to its first-level parent by
 * parent_code and is read as children by that parent's DAO. Lists of these tags sort by sort
 * within one parent.
 */
package com.daldatec.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A second-level tag, a child of the tag whose code is parent_code. Natural order is by sort.
 */
@Entity(tableName = "tag_second_table", indices = {@Index("parent_code")})
public class QYTagSecondEntity implements Comparable<QYTagSecondEntity> {
    // A caller-chosen key; third-level tags point to it through their parent_code.
    @PrimaryKey
    @NonNull
    private String code;
    private String title;
    // Every second-level tag must have a parent. This is the column the child query filters on,
    // and the index makes that filter fast.
    @NonNull
    private String parent_code;
    //同一父标签下的排序
    private int sort;

    // Room reads all four columns through this constructor, so no setter is needed after a row is
    // loaded.
    public QYTagSecondEntity(@NonNull String code, String title, @NonNull String parent_code, int sort) {
        this.code = code;
        this.title = title;
        this.parent_code = parent_code;
        this.sort = sort;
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

    @NonNull
    public String getParent_code() {
        return parent_code;
    }

    public void setParent_code(@NonNull String parent_code) {
        this.parent_code = parent_code;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int compareTo(QYTagSecondEntity o) {
        // Compares sort values only. Sorts 2 and 7 give -1, so sort 2 comes first, and tags from
        // different parents with equal sort compare as 0.
        return Integer.compare(sort, o.sort);
    }
}
