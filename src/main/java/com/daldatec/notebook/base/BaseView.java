/*
 * Callbacks a presenter's view implements for loading state, messages, finishing and logout.
 */
package com.daldatec.notebook.base;

public interface BaseView {

    void showLoading();

    void dismissLoading();

    void onFinish();

    void showError(String msg);

    void showToast(String msg);

    void logout();


}
