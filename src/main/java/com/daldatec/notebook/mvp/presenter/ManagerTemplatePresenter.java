/*
 * Binds an IManagerTemplateView to BasePresenter; the single constructor passes the view up and no
 * other behaviour is added here.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.IManagerTemplateView;

/**
 * 模板管理
 */
public class ManagerTemplatePresenter extends BasePresenter<IManagerTemplateView> {
    public ManagerTemplatePresenter(IManagerTemplateView view) {
        super(view);
    }
}
