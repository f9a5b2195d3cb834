/*
 * Opens the URL passed to start in a WebView with JavaScript, zoom, DOM storage and geolocation
 * turned on. It closes itself from three places: the title bar's left button, and the closePage
 * and backPage methods that page scripts call on the AndroidModules object. The URL is read in
 * onCreate before initWebSettings loads it.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.databinding.ActivityCommonWebBinding;

public class CommonWebActivity extends MVPBaseActivity {

    private static final String TARGET_URL = "target_url";
    private ActivityCommonWebBinding binding;

    private String targetUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommonWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getStringExtra returns null when the extra is absent, replacing the empty default.
        targetUrl = getIntent().getStringExtra(TARGET_URL);

        initViews();

        initWebSettings();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    private void initWebSettings() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//允许js执行
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);//允许文件访问
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setSupportZoom(true);// 支持缩放

        webSettings.setBuiltInZoomControls(true);// 设置支持缩放按钮
        webSettings.setUseWideViewPort(true); // 自适应屏幕
        webSettings.setSupportMultipleWindows(true);//多窗口
        webSettings.setAppCacheEnabled(true);//设置可以应用缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);//允许地理位置
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭缓存

        // The bridge is added before loadUrl, so the first page load already sees AndroidModules.
        binding.webView.addJavascriptInterface(new ForJs(), "AndroidModules");

        binding.webView.loadUrl(targetUrl);
    }

    private void initViews() {

        binding.titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * The URL extra is the only input this activity takes.
     */
    public static void start(Context context, String targetUrl) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(TARGET_URL, targetUrl);
        context.startActivity(intent);
    }

    /**
     * WebView calls these methods on a background thread, not the main thread, and each of them
     * just calls finish. The two-argument closePage ignores both arguments.
     */
    public class ForJs {
        @JavascriptInterface
        public void closePage() {//关闭网页
            finish();
        }

        @JavascriptInterface
        public void closePage(String param, String value) {//关闭网页

            finish();
        }

        @JavascriptInterface
        public void backPage() {//关闭网页
            finish();
        }
    }


}
