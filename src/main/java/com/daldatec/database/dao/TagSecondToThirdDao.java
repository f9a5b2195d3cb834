package com.daldatec.database.dao;

import com.daldatec.database.bean.TagSecondToThird;

/**
 * A second-level tag with its third-level tags.
 */
public interface TagSecondToThirdDao {
    // code of the second-level tag; null when there is no such tag
    TagSecondToThird getThirdTagList(String code);
}
