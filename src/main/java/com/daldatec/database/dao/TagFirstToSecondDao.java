package com.daldatec.database.dao;

import com.daldatec.database.bean.TagFirstToSecond;

/**
 * A first-level tag with its second-level tags.
 */
public interface TagFirstToSecondDao {
    // code of the first-level tag; null when there is no such tag
    TagFirstToSecond getSecondTagList(String code);
}
