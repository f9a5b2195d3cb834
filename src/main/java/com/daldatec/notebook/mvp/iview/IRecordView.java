/*
 * Empty view contract extending BaseView, declaring no methods of its own.
 */
package com.daldatec.notebook.mvp.iview;

import com.daldatec.notebook.base.BaseView;

public interface IRecordView extends BaseView {

}
