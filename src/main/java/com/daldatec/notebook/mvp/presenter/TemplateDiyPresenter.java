/*
 * Pairs an ITemplateDiyView with BasePresenter; its constructor forwards the view to the base
 * class and adds no logic.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.ITemplateDiyView;

/**
 * 模板diy
 */
public class TemplateDiyPresenter extends BasePresenter<ITemplateDiyView> {
    public TemplateDiyPresenter(ITemplateDiyView view) {
        super(view);
    }
}
