/*
 * Connects an ISearchContactView to BasePresenter; the constructor hands the view to the base
 * class and adds no logic.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.ISearchContactView;

/**
 * 搜索联系人
 */
public class SearchContactPresenter extends BasePresenter<ISearchContactView> {
    public SearchContactPresenter(ISearchContactView view) {
        super(view);
    }
}
