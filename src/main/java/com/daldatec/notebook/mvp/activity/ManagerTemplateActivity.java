/*
 * Screen for managing user-defined template tags, loaded once at start-up into a sorted list that
 * both the sort popup and the delete popup receive. Finishing a sort renumbers the tags from
 * location 6 upward, saves them through the repository, replaces the local list and then posts
 * SortTemplateEvent. The title bar's left layout and its right action both close the screen.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.databinding.ActivityManagerTemplateBinding;
import com.daldatec.notebook.event.SortTemplateEvent;
import com.daldatec.notebook.mvp.iview.IManagerTemplateView;
import com.daldatec.notebook.mvp.presenter.ManagerTemplatePresenter;
import com.daldatec.notebook.ui.TemplateDeletePopupView;
import com.daldatec.notebook.ui.TemplateSortPopupView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagerTemplateActivity extends MVPBaseActivity<ManagerTemplatePresenter> implements IManagerTemplateView {

    private ActivityManagerTemplateBinding binding;

    /**
     * Holds only the tags from queryDiyTag, in Collections.sort order; it stays empty when the
     * query returns nothing.
     */
    private List<QYTagFirstEntity> tagFirstList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManagerTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarHeight(R.id.top_view);

        initViews();

    }

    private void initViews() {

        binding.titleBar.setLeftLayoutClickListener(v -> finish());
        // The right action also just finishes; sorting is saved only from the sort popup.
        binding.titleBar.setOnRightClickListener(v -> finish());

        binding.sortLl.setOnClickListener(v -> showSortPopupView());
        binding.deleteLl.setOnClickListener(v -> showDeletePopupView());

        List<QYTagFirstEntity> diyTagList = QYTagFirstRepository.getInstance().queryDiyTag();
        if (!CollectionUtils.isEmpty(diyTagList)){
            tagFirstList.addAll(diyTagList);
            Collections.sort(tagFirstList);
        }
    }



    private void showSortPopupView() {
        TemplateSortPopupView popupView = new TemplateSortPopupView(this, tagFirstList);
        popupView.setOnTemplateSortListener(new TemplateSortPopupView.OnTemplateSortListener() {
            @Override
            public void clickCancel() {
                popupView.dismiss();
            }

            @Override
            public void clickFinish(List<QYTagFirstEntity> tagFirstEntityList) {
                popupView.dismiss();
                // Locations follow the popup's returned order, starting at 6: three tags get 6, 7
                // and 8.
                for (int i = 0; i < tagFirstEntityList.size(); i++) {
                    // 自定义模版的位置从6开始
                    tagFirstEntityList.get(i).setLocation(i+6);
                }
                // Saved before the event is posted, so any subscriber that queries the repository
                // sees the new order.
                QYTagFirstRepository.getInstance().updateList(tagFirstEntityList);

                tagFirstList.clear();
                // The local list takes the new order, so the next sort popup opens in it.
                tagFirstList.addAll(tagFirstEntityList);

                // 通知模版排序已更新
                EventBus.getDefault().post(new SortTemplateEvent());

            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }

    /**
     * Only cancel is handled here, which just dismisses the popup; unlike the sort popup, this one
     * can be dragged.
     */
    private void showDeletePopupView() {
        TemplateDeletePopupView popupView = new TemplateDeletePopupView(this,tagFirstList);
        popupView.setOnTemplateDeleteListener(new TemplateDeletePopupView.OnTemplateDeleteListener() {
            @Override
            public void clickCancel() {
                popupView.dismiss();
            }


        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(true)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }



    @Override
    protected ManagerTemplatePresenter createPresenter() {
        return new ManagerTemplatePresenter(this);
    }

    public static void start(Context from){
        Intent intent = new Intent(from, ManagerTemplateActivity.class);
        from.startActivity(intent);
    }
}
