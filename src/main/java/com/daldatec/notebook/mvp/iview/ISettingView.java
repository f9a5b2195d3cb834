/*
 * Empty BaseView contract that SettingTabFragment implements and hands to SettingPresenter.
 */
package com.daldatec.notebook.mvp.iview;

import com.daldatec.notebook.base.BaseView;

public interface ISettingView extends BaseView {

}
