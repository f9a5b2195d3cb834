/*
 * Marker interface extending BaseView; it adds no members beyond that.
 */
package com.daldatec.notebook.mvp.iview;

import com.daldatec.notebook.base.BaseView;

public interface ITemplateContactView extends BaseView {

}
