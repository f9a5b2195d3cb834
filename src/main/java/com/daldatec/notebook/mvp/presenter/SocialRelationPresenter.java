/*
 * Ties an ISocialRelationView to BasePresenter; the single constructor forwards the view to the
 * base class without adding any behaviour.
 */
package com.daldatec.notebook.mvp.presenter;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.mvp.iview.ISocialRelationView;

/**
 * 朋友关系页
 */
public class SocialRelationPresenter extends BasePresenter<ISocialRelationView> {
    public SocialRelationPresenter(ISocialRelationView view) {
        super(view);
    }
}
