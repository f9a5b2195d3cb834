/*
 * Shows one button that opens CreateTemplateActivity, unless ten or more custom tags are already
 * stored. In that case a long toast reports the limit instead. The binding is inflated in
 * onCreateView and the click listener is wired in onViewCreated. The presenter is built with the
 * fragment as its ITemplateDiyView.
 */
package com.daldatec.notebook.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.notebook.base.MVPBaseFragment;
import com.daldatec.notebook.databinding.FragmentTemplateDiyBinding;
import com.daldatec.notebook.mvp.activity.CreateTemplateActivity;
import com.daldatec.notebook.mvp.iview.ITemplateDiyView;
import com.daldatec.notebook.mvp.presenter.TemplateDiyPresenter;

public class TemplateDiyFragment extends MVPBaseFragment<TemplateDiyPresenter> implements ITemplateDiyView {

    private FragmentTemplateDiyBinding binding;

    public static TemplateDiyFragment newInstance() {
        return new TemplateDiyFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected TemplateDiyPresenter createPresenter() {
        return new TemplateDiyPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        // Counts the stored custom tags on every click. At 9 the create screen opens; at 10 or
        // more the toast appears, the same rule as the settings tab's add row.
        binding.diyTemplate.setOnClickListener(v -> {
            //查询已添加的模板，数量达到10个提示已达上限
            if (QYTagFirstRepository.getInstance().queryDiyTag().size() >= 10) {
                ToastUtils.showLong("模板已达上限");
            }else{
                CreateTemplateActivity.start(getContext());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned here so that initViews, called later from onViewCreated, finds the button.
        binding = FragmentTemplateDiyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
