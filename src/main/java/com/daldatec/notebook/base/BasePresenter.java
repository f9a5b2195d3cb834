/*
 * Gives a presenter a reference to its view and a lazily created CompositeDisposable. addSubscribe
 * registers an observer there, runs the request on an IO thread and delivers results on the
 * Android main thread. detachView drops the view and disposes every registered observer, so it
 * should be the last call a presenter receives.
 */
package com.daldatec.notebook.base;

import com.daldatec.notebook.base.model.HttpResult;
import com.daldatec.notebook.base.net.BaseObserver;
import com.daldatec.notebook.base.net.ErrorTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V> {
    /**
     * 每页条数
     */
    public Integer pageSize = 20;
    public V mvpView;
    /**
     * Created on first use by getCompositeDisposable and never recreated, so once onUnSubscribe
     * has disposed it, RxJava disposes any observer added later at once.
     */
    protected CompositeDisposable mCompositeDisposable;
    public BasePresenter(V baseView) {
        this.mvpView = baseView;
    }

    /**
     * 解绑View
     */
    public void detachView() {
        mvpView = null;
        onUnSubscribe();
    }

    /**
     * 取消订阅
     */
    public void onUnSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();// 取消所有正在执行的订阅
        }
    }

    /**
     * 添加订阅事件
     */
    public <T> void addSubscribe(Observable<HttpResult<T>> observable, BaseObserver subscriber) {
        // Registering before subscribing means a detach while the request is running still
        // disposes this observer.
        getCompositeDisposable().add(subscriber);
        observable.subscribeOn(Schedulers.io())
                .compose(ErrorTransformer.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * 获取CompositeDisposable
     */
    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }
}
