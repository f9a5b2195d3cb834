/*
 * Binds an IRootContactView to BasePresenter; the constructor forwards the view and the class
 * defines no further behaviour.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.IRootContactView;

/**
 * 联系人根目录
 */
public class RootContactPresenter extends BasePresenter<IRootContactView> {
    public RootContactPresenter(IRootContactView view) {
        super(view);
    }
}
