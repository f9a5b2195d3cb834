/*
 * Ties an IContactDetailView to BasePresenter; the constructor only passes the view up and adds no
 * behaviour of its own.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.IContactDetailView;

/**
 * 联系人详情
 */
public class ContactDetailPresenter extends BasePresenter<IContactDetailView> {
    public  ContactDetailPresenter(IContactDetailView view) {
        super(view);
    }
}
