/*
 * Runs the app's main screen: three tab fragments in a pager, selected from a bottom bar, plus a
 * first-launch consent popup and a five-step guide overlay. onCreate calls initViews, which builds
 * the tabs and then either calls showGuide at once (consent already stored) or first shows the
 * consent popup. Agreeing stores the consent flag and calls showGuide, and disagreeing ends the
 * process. showGuide offers the guide while the SHOW_GUIDE preference is true. The overlay, next
 * and previous handlers step through it by calling showGuideView, which keeps the current step in
 * guideIndex. Each of the start, skip-confirm and decline paths writes SHOW_GUIDE false, so the
 * guide is offered only until one of them runs.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.daldatec.notebook.R;
import com.daldatec.notebook.adapter.BaseFragmentPagerAdapter;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.config.MyConstant;
import com.daldatec.notebook.databinding.ActivityQyHomeBinding;
import com.daldatec.notebook.event.SwitchTemplateIndexEvent;
import com.daldatec.notebook.mvp.fragment.HomeTabFragment;
import com.daldatec.notebook.mvp.fragment.RecordTabFragment;
import com.daldatec.notebook.mvp.fragment.SettingTabFragment;
import com.daldatec.notebook.mvp.iview.IQYHomeView;
import com.daldatec.notebook.mvp.presenter.QYHomePresenter;
import com.daldatec.notebook.ui.AgreeProtocolPopupView;
import com.daldatec.notebook.ui.dialog.CommonDialog;
import com.daldatec.notebook.utils.FastClickUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QYHomeActivity extends MVPBaseActivity<QYHomePresenter> implements IQYHomeView {

    /**
     * Set in onCreate before initViews runs, and every click handler below reaches its views
     * through it.
     */
    ActivityQyHomeBinding binding;
    private BaseFragmentPagerAdapter pagerAdapter;
    /**
     * Insertion order fixes the page indexes that clickTabIndex uses: 0 home, 1 record, 2 setting.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Current guide step, 0 to 4, written only by showGuideView. The overlay, next and previous
     * handlers read it to work out the step to show.
     */
    int guideIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQyHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(R.id.cover_top_view);
        initViews();
    }

    private void initViews() {
        fragmentList.add(HomeTabFragment.newInstance());
        fragmentList.add(RecordTabFragment.newInstance());
        fragmentList.add(SettingTabFragment.newInstance());
        pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        // The limit equals the page count (3), so the pager keeps every page within that distance
        // around the current one.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setNoScroll(true);

        // Page 0 is shown first, so only its icon starts selected.
        binding.homeIv.setSelected(true);

        // 添加监听事件
        binding.homeLl.setOnClickListener(v -> {
            clickTabIndex(0);
        });
        binding.recordLl.setOnClickListener(v -> {
            clickTabIndex(1);
        });
        binding.settingLl.setOnClickListener(v -> {
            clickTabIndex(2);
        });

        // Defaults to false, so a first launch with no stored preference shows the consent popup.
        boolean isAgreedProtocol = SPUtils.getInstance(MyConstant.SP_NAME).getBoolean(MyConstant.AGREE_APP_PROTOCOL, false);
        if (isAgreedProtocol) {
            showGuide();
        } else {
            AgreeProtocolPopupView popupView = new AgreeProtocolPopupView(this);
            popupView.setOnAgreeProtocolListener(new AgreeProtocolPopupView.OnAgreeProtocolListener() {
                @Override
                public void clickUserService() {
                    CommonWebActivity.start(QYHomeActivity.this, "http://h5.notebook.example/#/agreement?code=200001");
                }

                @Override
                public void clickPrivacyPolicy() {
                    CommonWebActivity.start(QYHomeActivity.this, "http://h5.notebook.example/#/agreement?code=200002");
                }

                @Override
                public void clickAgree() {
                    // Stored before showGuide runs, so the next launch takes the other branch and
                    // skips the popup.
                    SPUtils.getInstance(MyConstant.SP_NAME).put(MyConstant.AGREE_APP_PROTOCOL, true);
                    popupView.dismiss();
                    showGuide();
                }

                @Override
                public void clickDisAgree() {
                    popupView.dismiss();
                    // Without consent the process is ended rather than just closing the popup.
                    System.exit(0);
                }
            });
            // Back press and outside touches are both turned off, so the popup closes only through
            // its agree or disagree callbacks.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .isTouchThrough(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .hasBlurBg(true)
                    .asCustom(popupView)
                    .show();
        }
    }

    private void showGuide() {
        // Defaults to true: the guide is offered until one of the paths below stores false.
        boolean showGuide = SPUtils.getInstance(MyConstant.SP_NAME).getBoolean(MyConstant.SHOW_GUIDE, true);
        if (showGuide) {
            CommonDialog.show(this, "新手引导", "立即完成新手引导", "去完成", "跳过", new CommonDialog.TwoButtonDialogListener() {
                @Override
                public void commitClick(BasePopupView popupView) {
                    popupView.dismiss();
                    binding.coverView.setVisibility(View.VISIBLE);
                    binding.coverView.setOnClickListener(v -> {
                        // Taps that FastClickUtils reports as fast within 600 ms are dropped, so a
                        // quick double tap does not advance two steps.
                        if (FastClickUtils.isFastClick(600)) {
                            return;
                        }
                        // showGuideView sets guideIndex, and past the last step it leaves it there.
                        showGuideView(guideIndex + 1);
                    });
                    // The first step is shown as soon as the overlay appears. This also resets
                    // guideIndex to 0 before the step buttons are wired.
                    showGuideView(0);
                    binding.stepLl.setOnClickListener(v -> {
                        // stepLl is hidden on step 4 and previousText is hidden on step 0. So
                        // these handlers keep guideIndex within 0 to 4.
                        guideIndex++;
                        showGuideView(guideIndex);
                    });
                    binding.previousText.setOnClickListener(v -> {
                        guideIndex--;
                        showGuideView(guideIndex);
                    });
                    // startUse is visible only on the last step. It closes the overlay and stores
                    // false so the guide is not offered again.
                    binding.startUse.setOnClickListener(v -> {
                        binding.coverView.setVisibility(View.GONE);
                        SPUtils.getInstance(MyConstant.SP_NAME).put(MyConstant.SHOW_GUIDE, false);
                    });
                    // A second dialog confirms the skip. Confirming hides the overlay and stores
                    // false, and cancelling leaves the guide on its current step.
                    binding.ignoreIcon.setOnClickListener(v -> {
                        CommonDialog.show(QYHomeActivity.this, "跳过引导",
                                "后续，可在【设置】【模版介绍】继续 了解模版内容",
                                "确定", "取消",
                                new CommonDialog.TwoButtonDialogListener() {
                                    @Override
                                    public void commitClick(BasePopupView popupView) {
                                        popupView.dismiss();
                                        binding.coverView.setVisibility(View.GONE);
                                        SPUtils.getInstance(MyConstant.SP_NAME).put(MyConstant.SHOW_GUIDE, false);
                                    }

                                    @Override
                                    public void cancelClick(BasePopupView popupView) {
                                        popupView.dismiss();
                                    }
                                });
                    });
                }

                @Override
                public void cancelClick(BasePopupView popupView) {
                    // Declining the offer also stores false, so the guide is offered at most once
                    // until the preference is reset.
                    popupView.dismiss();
                    binding.coverView.setVisibility(View.GONE);
                    SPUtils.getInstance(MyConstant.SP_NAME).put(MyConstant.SHOW_GUIDE, false);
                }
            });
        } else {
            // With the guide already done, the overlay is hidden in case the layout shows it by
            // default.
            binding.coverView.setVisibility(View.GONE);
        }
    }

    /**
     * First resets all three tabs to grey and unselected, then highlights only the one at index.
     * For example, index 1 selects recordIv and colours recordTv with colorPrimary. An index
     * outside 0 to 2 still moves the pager but leaves no tab highlighted.
     */
    private void clickTabIndex(int index) {
        binding.viewPager.setCurrentItem(index, false);
        binding.homeIv.setSelected(false);
        binding.homeTv.setTextColor(ContextCompat.getColor(this, R.color.tab_text_grey));
        binding.recordIv.setSelected(false);
        binding.recordTv.setTextColor(ContextCompat.getColor(this, R.color.tab_text_grey));
        binding.settingIv.setSelected(false);
        binding.settingTv.setTextColor(ContextCompat.getColor(this, R.color.tab_text_grey));
        if (index == 0) {
            binding.homeIv.setSelected(true);
            binding.homeTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else if (index == 1) {
            binding.recordIv.setSelected(true);
            binding.recordTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else if (index == 2) {
            binding.settingIv.setSelected(true);
            binding.settingTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    /**
     * Indexes above 4 return before guideIndex is touched. So an overlay tap on step 4 (asking for
     * 5) leaves the last step on screen. Otherwise every step view is hidden and then only the
     * current one is shown.
     */
    final void showGuideView(int index) {
        if (index > 4) {
            return;
        }
        guideIndex = index;
        binding.iconNewGuide.setVisibility(View.GONE);
        binding.stepOne.setVisibility(View.GONE);
        binding.stepTwo.setVisibility(View.GONE);
        binding.stepThree.setVisibility(View.GONE);
        binding.stepFourTop.setVisibility(View.GONE);
        binding.stepFourBottom.setVisibility(View.GONE);
        binding.stepFive.setVisibility(View.GONE);
        // The counter is 1-based: index 2 shows "3/5".
        binding.stepText.setText((guideIndex + 1) + "/5");
        switch (guideIndex) {
            case 0:
                binding.iconNewGuide.setVisibility(View.VISIBLE);
                binding.stepOne.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.stepTwo.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.stepThree.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.stepFourTop.setVisibility(View.VISIBLE);
                binding.stepFourBottom.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.stepFive.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Step 0 hides previous, step 4 swaps next for startUse, and the middle steps show both
        // arrows. Steps 0 to 2 post template index 0, and steps 3 and 4 post 2.
        if (guideIndex == 0) {
            binding.previousText.setVisibility(View.GONE);
            binding.stepLl.setVisibility(View.VISIBLE);
            binding.startUse.setVisibility(View.GONE);
            EventBus.getDefault().post(new SwitchTemplateIndexEvent(0));
        } else if (guideIndex == 4) {
            EventBus.getDefault().post(new SwitchTemplateIndexEvent(2));
            binding.previousText.setVisibility(View.VISIBLE);
            binding.stepLl.setVisibility(View.GONE);
            binding.startUse.setVisibility(View.VISIBLE);
        } else {
            if (guideIndex == 3) {
                EventBus.getDefault().post(new SwitchTemplateIndexEvent(2));
            } else {
                EventBus.getDefault().post(new SwitchTemplateIndexEvent(0));
            }
            binding.previousText.setVisibility(View.VISIBLE);
            binding.stepLl.setVisibility(View.VISIBLE);
            binding.startUse.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, QYHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected QYHomePresenter createPresenter() {
        return new QYHomePresenter(this);
    }
}
