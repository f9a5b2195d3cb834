/*
 * Wraps an IEditTemplateView in BasePresenter; the constructor forwards the view to the base class
 * and adds no logic.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.IEditTemplateView;

/**
 * 编辑模板
 */
public class EditTemplatePresenter extends BasePresenter<IEditTemplateView> {
    public EditTemplatePresenter(IEditTemplateView view) {
        super(view);
    }
}
