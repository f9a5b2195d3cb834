/*
 * Gives an ISettingView its BasePresenter; the constructor passes the view up and the class adds
 * nothing else.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.ISettingView;

/**
 * 设置
 */
public class SettingPresenter extends BasePresenter<ISettingView> {
    public SettingPresenter(ISettingView view) {
        super(view);
    }
}
