/*
 * Room result shape holding an embedded first-level row and every tag_second_table row whose
 * parent_code equals that row's code. Room fills the list through the relation.
 */
package com.daldatec.database.bean;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;

import java.util.List;

/**
 * A first-level tag with its second-level tags (children by parent_code).
 */
public class TagFirstToSecond {
    @Embedded
    public QYTagFirstEntity tagFirst;

    @Relation(parentColumn = "code", entityColumn = "parent_code")
    public List<QYTagSecondEntity> secondTagList;
}
