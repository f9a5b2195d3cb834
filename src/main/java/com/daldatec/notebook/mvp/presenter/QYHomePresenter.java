/*
 * Pairs an IQYHomeView with BasePresenter; the constructor forwards the view to the base class and
 * adds nothing else.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.IQYHomeView;

/**
 * 通讯录
 */
public class QYHomePresenter extends BasePresenter<IQYHomeView> {
    public QYHomePresenter(IQYHomeView view) {
        super(view);
    }
}
