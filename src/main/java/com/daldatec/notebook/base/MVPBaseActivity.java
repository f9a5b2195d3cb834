/*
 * Base activity that owns one presenter of type P, created in onCreate or on the first getP call
 * and detached and cleared in onDestroy. Its default view callbacks show messages through
 * CommonToast and log out by finishing all activities, while the loading and finish hooks do
 * nothing. Helpers build full-size empty-state views, a centered error toast and a status bar
 * spacer.
 */
package com.daldatec.notebook.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.daldatec.notebook.R;
import com.daldatec.notebook.common.toast.CommonToast;

/**
 * activity基类
 */
public abstract class MVPBaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    public P mPresenter;

    /**
     * 在获取presenter的时候，防止忘记创建相应的presenter，放空
     * （如果创建的子类使用的时候发现p时空的，首先务必检查你的泛型对应上没有，创建的p有没有返回对）
     */
    protected synchronized P getP() {
        // The lock on the activity stops two callers from each running createPresenter; after
        // onDestroy has cleared the field, a call here builds a fresh presenter.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        return mPresenter;
    }

    /**
     * 创建对应的presenter
     */
    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips creation when getP already built a presenter before onCreate, keeping a single
        // instance.
        if (mPresenter == null)
            mPresenter = createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) {
            // Detaching first disposes the presenter's pending subscriptions, so no result reaches
            // this destroyed activity.
            this.mPresenter.detachView();
            this.mPresenter = null;
        }
    }

    private Toast toast;
    /**
     * Inflated once by toastErrorMessage and reused; only its text changes per call.
     */
    private View toastView;

    @Override
    public void onFinish() {

    }


    @Override
    public void showError(String msg) {
        CommonToast.showDefault(this,msg);
    }

    /**
     * 普通显示
     * @param msg
     */
    @Override
    public void showToast(String msg) {
        CommonToast.showDefault(this,msg);
    }

    @Override
    public void logout() {
        // Finishes every activity tracked by the utility library, not only this one.
        ActivityUtils.finishAllActivities();
    }

    /**
     * 弹出加载框
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载框
     */
    @Override
    public void dismissLoading() {

    }

    /**
     * 跳转页面，参数暂未传递
     *
     * @param clz
     */
    protected void launchActivity(Class<? extends Activity> clz, Pair<String, Object>... args) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
    }

    public View setEmptyView(String emptyText) {
        View view = View.inflate(this, R.layout.view_empty, null);
        TextView textView = view.findViewById(R.id.noData);
        textView.setText(emptyText);
        // Inflating with a null parent leaves the view without layout params, so they are set here
        // to fill the container in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public View setEmptyView(String emptyText, int iconId) {
        View view = View.inflate(this, R.layout.view_empty, null);
        TextView textView = view.findViewById(R.id.noData);
        textView.setText(emptyText);
        // The icon variant uses 16 sp text and makes the icon visible.
        textView.setTextSize(16f);
        ImageView iconImageView = view.findViewById(R.id.empty_icon);
        iconImageView.setImageResource(iconId);
        iconImageView.setVisibility(View.VISIBLE);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void toastErrorMessage(String msg) {
        if (toastView == null) {
            toastView = getLayoutInflater().inflate(R.layout.toast_error_style, null);
        }
        TextView textView = toastView.findViewById(R.id.tv_title_toast);
        textView.setText(msg);
        // A new Toast is built on each call around the shared view; earlier toasts are not
        // cancelled.
        toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();

    }

    public void setStatusBarHeight(int id) {
        // Uses the view with this id as a status bar spacer and requests dark status bar text.
        ImmersionBar.with(this)
                .statusBarView(id)
                .statusBarDarkFont(true, 1.0f)
                .init();

    }
}
