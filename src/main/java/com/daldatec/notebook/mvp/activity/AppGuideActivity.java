/*
 * Shows a three-page intro banner that the user swipes by hand. The user leaves it either through
 * the skip text or through the start button on the last page. Both exits store false under
 * SHOW_INTRODUCE_PAGE in the SP_NAME preferences, open QYHomeActivity and finish this activity.
 * The page listener hides the skip text on the last page, so only the start button remains there.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.daldatec.notebook.R;
import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.config.MyConstant;
import com.daldatec.notebook.databinding.ActivityAppGuideBinding;
import com.daldatec.notebook.entity.AppIntroduceBean;

import java.util.ArrayList;
import java.util.List;

public class AppGuideActivity extends MVPBaseActivity {
    private ActivityAppGuideBinding binding;

    private List<AppIntroduceBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true, 1).init();

        initViews();

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used here; the guide reads no data beyond the fixed pages built in
        // initViews.
        return null;
    }

    private void initViews() {
        // The order of these adds is the page order, and the last one added is the page that gets
        // the start button.
        dataList.add(new AppIntroduceBean(R.mipmap.icon_introduce_one, "好友合理归类", "系统模版 合理分配"));
        dataList.add(new AppIntroduceBean(R.mipmap.icon_introduce_two, "个性定义模版", "灵活创建  一键勾选"));
        dataList.add(new AppIntroduceBean(R.mipmap.icon_introduce_three, "标签一目了然", "独立属性 关系更深"));
        binding.jumpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three steps as the start button below: the flag is stored before
                // QYHomeActivity starts, and finish removes the guide from the back stack.
                SPUtils.getInstance(MyConstant.SP_NAME).put(MyConstant.SHOW_INTRODUCE_PAGE, false);
                QYHomeActivity.start(AppGuideActivity.this);
                finish();
            }
        });
        BGABanner.Adapter adapter = new BGABanner.Adapter<View, AppIntroduceBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, AppIntroduceBean model, int position) {
                ((AppCompatImageView) itemView.findViewById(R.id.cover_image)).setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), model.getResId()));
                ((TextView) itemView.findViewById(R.id.title_text)).setText(model.getTitle());
                ((TextView) itemView.findViewById(R.id.desc_text)).setText(model.getDesc());
                // With three pages, only position 2 shows the start button. The other pages set it
                // INVISIBLE rather than GONE, so the item layout keeps its space.
                if (position == dataList.size() - 1) {
                    itemView.findViewById(R.id.start_use).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.start_use).setOnClickListener(v -> {
                        SPUtils.getInstance(MyConstant.SP_NAME).put(MyConstant.SHOW_INTRODUCE_PAGE, false);
                        QYHomeActivity.start(AppGuideActivity.this);
                        finish();
                    });
                } else {
                    itemView.findViewById(R.id.start_use).setVisibility(View.INVISIBLE);
                }
            }
        };
        binding.banner.setAdapter(adapter);
        // Auto play is off, so pages change only on swipes.
        binding.banner.setAutoPlayAble(false);
        binding.banner.setData(R.layout.item_banner_introduce, dataList, null);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same last-page test as in fillBannerItem. Position 2 hides the skip text, and
                // any earlier page shows it again when the user swipes back.
                if (position == (dataList.size() - 1)) {
                    binding.jumpText.setVisibility(View.GONE);
                } else {
                    binding.jumpText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Starts the guide with no extras; everything it shows is built in initViews.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppGuideActivity.class);
        context.startActivity(intent);
    }
}
