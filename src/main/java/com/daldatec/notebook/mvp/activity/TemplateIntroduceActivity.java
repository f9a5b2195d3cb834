/*
 * Shows a template introduction screen. onCreate inflates the view binding, sets it as the content
 * and applies status-bar spacing to top_view. start opens it with no extras.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.daldatec.notebook.R;
import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.databinding.ActivityTemplateIntroduceBinding;

/**
 * Extends the raw MVPBaseActivity type, and createPresenter supplies no presenter object for this
 * screen.
 */
public class TemplateIntroduceActivity extends MVPBaseActivity {

    private static final String INTRODUCE_URL = "http://h5.notebook.example/#/templete-introduce";
    private ActivityTemplateIntroduceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTemplateIntroduceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(R.id.top_view);
        initViews();
    }

    private void initViews() {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TemplateIntroduceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter instance is created here.
        return null;
    }
}
