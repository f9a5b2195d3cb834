/*
 * Settings tab whose rows start the template create, edit and manage activities, or open web pages
 * in CommonWebActivity. The view binding is inflated in onCreateView, and onViewCreated then calls
 * initViews to wire every click listener. That order matters because the listeners are set through
 * the binding. Template actions first query the custom tags in QYTagFirstRepository. Creation is
 * capped at ten tags. Editing or managing with no tags stored shows a dialog offering to create
 * one instead.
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
import com.daldatec.notebook.databinding.FragmentSettingTabBinding;
import com.daldatec.notebook.mvp.activity.CommonWebActivity;
import com.daldatec.notebook.mvp.activity.CreateTemplateActivity;
import com.daldatec.notebook.mvp.activity.EditTemplateActivity;
import com.daldatec.notebook.mvp.activity.ManagerTemplateActivity;
import com.daldatec.notebook.mvp.iview.ISettingView;
import com.daldatec.notebook.mvp.presenter.SettingPresenter;
import com.daldatec.notebook.ui.dialog.CommonDialog;
import com.lxj.xpopup.core.BasePopupView;

public class SettingTabFragment extends MVPBaseFragment<SettingPresenter> implements ISettingView {

    /**
     * Assigned in onCreateView and null before that, so no listener can be wired earlier than
     * onViewCreated.
     */
    private FragmentSettingTabBinding binding;

    /**
     * Factory with no arguments; the fragment reads nothing from an arguments bundle.
     */
    public static SettingTabFragment newInstance() {
        return new SettingTabFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned binding, so every view touched in initViews already
        // exists.
        initViews();
    }

    private void initViews() {
        // The tag count is queried on each click, so a deleted template frees a slot at once. With
        // 9 stored tags the create screen opens; with 10 or more a long toast says the template
        // limit is reached.
        binding.addTemplateLl.setOnClickListener(v -> {
            //查询已添加的模板，数量达到10个提示已达上限
            if (QYTagFirstRepository.getInstance().queryDiyTag().size() >= 10) {
                ToastUtils.showLong("模板已达上限");
            } else {
                CreateTemplateActivity.start(getContext());
            }
        });

        binding.editTemplateLl.setOnClickListener(v -> {
            editTemplate();
        });

        binding.managerTemplateLl.setOnClickListener(v ->{
            manageTemplate();
        });

        binding.introduceLl.setOnClickListener(v -> {
            // The introduce, about and feedback rows all open the same web activity and differ
            // only in the page address passed.
            CommonWebActivity.start(getContext(), "http://h5.notebook.example/#/templete-introduce");
        });

        binding.aboutLl.setOnClickListener(v -> {
            CommonWebActivity.start(getContext(), "http://h5.notebook.example/#/about");
        });

        binding.feedbackLl.setOnClickListener(v -> {
            CommonWebActivity.start(getContext(), "http://h5.notebook.example/#/setting/feedback");
        });
    }

    /**
     * When no custom tag is stored, asks whether to create one instead of opening the editor with
     * nothing to edit. Otherwise it goes straight to the edit screen.
     */
    private void editTemplate(){
        if (QYTagFirstRepository.getInstance().queryDiyTag().isEmpty()){
            CommonDialog.show(getContext(), "新增模板", "您还没有可供编辑的模板，是否添加？",
                    "确定", "取消", new CommonDialog.TwoButtonDialogListener() {
                        @Override
                        public void commitClick(BasePopupView basePopupView) {
                            // Each button closes the popup itself. Confirm then opens the create
                            // screen with no limit check, since a count of zero is below ten.
                            basePopupView.dismiss();
                            CreateTemplateActivity.start(getContext());
                        }

                        @Override
                        public void cancelClick(BasePopupView basePopupView) {
                            basePopupView.dismiss();
                        }
                    });
        }else {
            EditTemplateActivity.start(getContext());
        }
    }

    /**
     * Same empty check and dialog as editTemplate; only the screen opened when templates exist
     * differs.
     */
    private void manageTemplate(){
        if (QYTagFirstRepository.getInstance().queryDiyTag().isEmpty()){
            CommonDialog.show(getContext(), "新增模板", "您还没有可供编辑的模板，是否添加？",
                    "确定", "取消", new CommonDialog.TwoButtonDialogListener() {
                        @Override
                        public void commitClick(BasePopupView basePopupView) {
                            basePopupView.dismiss();
                            CreateTemplateActivity.start(getContext());
                        }

                        @Override
                        public void cancelClick(BasePopupView basePopupView) {
                            basePopupView.dismiss();
                        }
                    });
        }else {
            ManagerTemplateActivity.start(getContext());
        }
    }

    @Override
    protected SettingPresenter createPresenter() {
        // Hands the fragment to the presenter as its ISettingView.
        return new SettingPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and no parent; the root is returned for the
        // framework to attach.
        binding = FragmentSettingTabBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
