/*
 * Connects an IEditContactView to BasePresenter; its constructor hands the view to the base class
 * and nothing more is defined.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.IEditContactView;

/**
 * 编辑联系人
 */
public class EditContactPresenter extends BasePresenter<IEditContactView> {
    public  EditContactPresenter(IEditContactView view) {
        super(view);
    }

}
