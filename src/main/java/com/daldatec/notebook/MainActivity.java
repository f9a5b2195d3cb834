/*
 * Splash screen: shows activity_main, then one second later reads a stored flag, opens either the
 * guide or the home screen, and closes itself.
 */
package com.daldatec.notebook;

import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.config.MyConstant;
import com.daldatec.notebook.mvp.activity.AppGuideActivity;
import com.daldatec.notebook.mvp.activity.QYHomeActivity;

public class MainActivity extends MVPBaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The 1000 ms delay runs on the UI thread, so the activity starts and finish() happen
        // there. Finishing means Back does not return to this screen.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                SPUtils spUtils = SPUtils.getInstance(MyConstant.SP_NAME);
                // Defaults to true, so when no value is stored, such as on a first launch, the
                // guide is shown.
                boolean showIntroducePage = spUtils.getBoolean(MyConstant.SHOW_INTRODUCE_PAGE, true);
                if (showIntroducePage) {
                    AppGuideActivity.start(MainActivity.this);
                } else {
                    QYHomeActivity.start(MainActivity.this);
                }
                finish();
            }
        }, 1000L);

    }


}
