/*
 * Binds an ITemplateContactView to BasePresenter; the constructor only forwards the view, and no
 * other code is defined here.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.ITemplateContactView;

/**
 * 模板中的联系人
 */
public class TemplateContactPresenter extends BasePresenter<ITemplateContactView> {
    public TemplateContactPresenter(ITemplateContactView view) {
        super(view);
    }
}
