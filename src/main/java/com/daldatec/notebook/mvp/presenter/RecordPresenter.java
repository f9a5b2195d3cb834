/*
 * Attaches an IRecordView to BasePresenter; its constructor only passes the view to the base
 * class, with no extra logic.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.IRecordView;

/**
 * 通话记录
 */
public class RecordPresenter extends BasePresenter<IRecordView> {
    public RecordPresenter(IRecordView view) {
        super(view);
    }
}
