/*
 * Base RxJava observer that ties each request to a BaseView. The loading dialog opens on subscribe
 * and closes on error or completion, and results go to onSuccess, onFailure and onFinish. Errors
 * are sorted by type: a 401 RestException logs the user out, the null-data code counts as success,
 * and other RestExceptions pass their own message. An HttpException or any other error yields a
 * fixed message.
 */
package com.daldatec.notebook.base.net;

import android.util.Log;

import com.daldatec.notebook.base.BaseView;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    private final BaseView mvpView;
    private final boolean isLoginVerify;

    /**
     * mvpView must be non-null, because onStart, onError and onComplete call it without a check.
     */
    public BaseObserver(BaseView mvpView) {
        isLoginVerify = true;
        this.mvpView = mvpView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        //显示dialog
        mvpView.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        mvpView.dismissLoading();
        Log.d("mdd", "出错了 = " + e.getMessage());
        //隐藏dialog
        hideLoadDialog();

        e.printStackTrace();

        if (e instanceof RestException) {
            RestException restException = ((RestException) e);
            if (restException.getErrCode() == 401) {
                tokenLose();
            } else if (restException.getErrCode() == ErrorTransformer.NULL_DATA_CODE) { // 错误码101按成功处理，结果为null
                Log.d("mdd", "走erro");
                // Subclasses must therefore accept a null argument in onSuccess.
                onSuccess(null);
            } else {
                Failure(e.getMessage());
            }
        } else if (e instanceof HttpException) {
            Log.d("mdd", "走网络链接失败了");
            Failure("网络连接失败！");
        } else {
            Failure("网络访问出错，请稍后再试");
        }
        // Paths through Failure have already run Finish once, so onFinish has to tolerate being
        // called again.
        Finish();

    }

    /**
     * 表示登录信息过期
     */
    protected void tokenLose() {
        if (mvpView != null) {
            mvpView.logout();
        }
    }

    @Override
    public void onNext(T t) {
        // An exception thrown by onSuccess ends up in the final else branch of onError, so the
        // user sees the generic error message and the app does not crash.
        try {
            onSuccess(t);
        } catch (Exception e) { //如果调用失败，则调用错误方法 ，防止onSuccess代码出错时不回调错误
            onError(e);
        } finally {
            Finish();
        }
    }

    @Override
    public void onComplete() {
        Finish();
        //隐藏dialog
        hideLoadDialog();
    }

    public void Failure(String msg) {
        try {
            onFailure(msg);
        } catch (Exception ignored) {
        } finally {
            Finish();
        }
    }

    public void Finish() {
        try {
            onFinish();
        } catch (Exception ignored) {
        }
    }

    protected abstract void onFailure(String msg);

    protected abstract void onFinish();

    protected abstract void onSuccess(T t);

    private void hideLoadDialog() {
        //隐藏dialog
        mvpView.dismissLoading();
    }


}
