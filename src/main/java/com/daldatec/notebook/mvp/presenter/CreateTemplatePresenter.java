/*
 * Binds an ICreateTemplateView to BasePresenter; the only code is a constructor that forwards the
 * view to the base class.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.ICreateTemplateView;

/**
 * 新建模板
 */
public class CreateTemplatePresenter extends BasePresenter<ICreateTemplateView> {
    public CreateTemplatePresenter(ICreateTemplateView view) {
        super(view);
    }
}
