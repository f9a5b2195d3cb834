/*
 * Base fragment that creates its presenter of type P in onCreate or on the first getP call, and
 * detaches and clears it in onDestroy. Errors go through CommonToast, and plain messages appear as
 * a long system toast that replaces the previous one; the loading and finish hooks do nothing.
 * Navigation and logout first check that the fragment is attached to an activity. Helpers build
 * empty-state views, a centered error toast and a status bar spacer.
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

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.daldatec.notebook.R;
import com.daldatec.notebook.common.toast.CommonToast;

/**
 * fragment基类
 */
public abstract class MVPBaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public P mPresenter;

    /**
     * 在获取presenter的时候，防止忘记创建相应的presenter，放空
     * （如果创建的子类使用的时候发现p时空的，首先务必检查你的泛型对应上没有，创建的p有没有返回对）
     */
    protected synchronized P getP() {
        // The lock on the fragment makes concurrent callers share one createPresenter result;
        // after onDestroy clears the field, the next call creates a new presenter.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips creation when getP already built the presenter earlier, so only one instance
        // exists.
        if (mPresenter == null)
            mPresenter = createPresenter();
    }

    public void setStatusBarHeight(int id) {
        // Uses the view with this id as the status bar spacer and requests dark status bar text.
        ImmersionBar.with(this)
                .statusBarView(id)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mPresenter) {
            // Disposes the presenter's subscriptions so no callback reaches a destroyed fragment.
            this.mPresenter.detachView();
            this.mPresenter = null;
        }
    }

    @Override
    public void onFinish() {

    }


    @Override
    public void showError(String msg) {
        CommonToast.showError(getActivity(), msg);
    }

    @Override
    public void showToast(String msg) {
        // ObjectUtils.isEmpty is true for null, so the first call skips the cancel; later calls
        // cancel whatever toast the field holds, including one shown by toastErrorMessage.
        if (!ObjectUtils.isEmpty(toast)) {
            toast.cancel();
        }
        //先取消当前toast，再显示一个新的toast
        toast = Toast.makeText(getContext(), msg, Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void logout() {
        // getActivity returns null when the fragment is detached, and then logout does nothing.
        if (getActivity() != null) {
            ActivityUtils.finishAllActivities();
        }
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
     * 跳转页面
     *
     * @param clz
     */
    protected void launchActivity(Class<? extends Activity> clz) {
        // Without an attached activity there is no context for the Intent, so the launch is
        // skipped.
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), clz);
        startActivity(intent);
    }

    /**
     * 跳转页面，参数暂未传递
     *
     * @param clz
     * @param args 参数
     */
    protected void launchActivity(Class<? extends Activity> clz, Pair<String, Object>... args) {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), clz);
        startActivity(intent);
    }

    private Toast toast;
    /**
     * Inflated once on first use and reused; each toast call only swaps its text.
     */
    private View toastView;

    private void toastMessage(String msg) {
        if (toastView == null) {
            toastView = getLayoutInflater().inflate(R.layout.toast_normal_style, null);
        }
        TextView textView = toastView.findViewById(R.id.tv_title_toast);
        textView.setText(msg);
        toast = new Toast(getActivity());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    public void toastErrorMessage(String msg) {
        if (toastView == null) {
            toastView = getLayoutInflater().inflate(R.layout.toast_error_style, null);
        }
        TextView textView = toastView.findViewById(R.id.tv_title_toast);
        textView.setText(msg);
        // Storing this toast in the shared field lets the next showToast cancel it.
        toast = new Toast(getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();

    }

    /**
     * 设置空的view
     *
     * @param emptyText
     * @return
     */
    public View setEmptyView(String emptyText) {
        View view = View.inflate(getContext(), R.layout.view_empty, null);
        // A null parent gives the inflated view no layout params, so it is sized explicitly to
        // fill its container.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = view.findViewById(R.id.noData);
        textView.setText(emptyText);
        return view;
    }

    /**
     * 设置空的view 带图标
     *
     * @param emptyText
     * @param resourceId
     * @return
     */
    public View setEmptyView(String emptyText, int resourceId) {
        View view = View.inflate(getActivity(), R.layout.view_empty, null);
        TextView textView = view.findViewById(R.id.noData);
        textView.setText(emptyText);
        ImageView imageView = view.findViewById(R.id.empty_icon);
        // Only the image is set; the icon's visibility stays as the layout declares it.
        imageView.setImageResource(resourceId);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }


}
