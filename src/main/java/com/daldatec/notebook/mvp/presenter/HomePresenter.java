/*
 * Gives an IHomeView its BasePresenter; the constructor just forwards the view to the base class.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.IHomeView;

/**
 * 首页
 */
public class HomePresenter extends BasePresenter<IHomeView> {
    public  HomePresenter(IHomeView view) {
        super(view);
    }
}
