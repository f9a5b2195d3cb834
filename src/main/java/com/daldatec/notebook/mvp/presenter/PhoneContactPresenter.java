/*
 * Links an IPhoneContactView to BasePresenter; the constructor only forwards the view, so any
 * behaviour comes from the base class.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.IPhoneContactView;

/**
 * 手机联系人
 */
public class PhoneContactPresenter extends BasePresenter<IPhoneContactView> {
    public  PhoneContactPresenter(IPhoneContactView view) {
        super(view);
    }
}
