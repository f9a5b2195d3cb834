/*
 * Empty BaseView contract that SocialRelationFragment implements and hands to its presenter.
 */
package com.daldatec.notebook.mvp.iview;

import com.daldatec.notebook.base.BaseView;

public interface ISocialRelationView extends BaseView {

}
