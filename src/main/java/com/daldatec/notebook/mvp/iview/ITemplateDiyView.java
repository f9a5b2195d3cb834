/*
 * Empty BaseView contract that TemplateDiyFragment implements and hands to its presenter.
 */
package com.daldatec.notebook.mvp.iview;

import com.daldatec.notebook.base.BaseView;

public interface ITemplateDiyView extends BaseView {

}
