/*
 * Room result shape holding an embedded second-level row and every tag_third_table row whose
 * parent_code equals that row's code. Room fills the list through the relation.
 */
package com.daldatec.database.bean;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;

import java.util.List;

/**
 * A second-level tag with its third-level tags (children by parent_code).
 */
public class TagSecondToThird {
    @Embedded
    public QYTagSecondEntity tagSecond;

    @Relation(parentColumn = "code", entityColumn = "parent_code")
    public List<QYTagThirdEntity> thirdTagList;
}
