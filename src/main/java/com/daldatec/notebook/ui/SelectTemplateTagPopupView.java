/*
 * Shows a two-pane bottom sheet for picking a tag: the left list holds second-level tags and the
 * right list holds the third-level tags mapped from the selected left tag's code. leftPosition and
 * rightPosition are shared by the click listeners and both adapters, which compare each row's
 * position against them to highlight it. On commit the listener receives option 1 with the
 * second-level code when no right item is chosen, or option 2 with the chosen third-level code.
 * The popup does not close itself on commit.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectTemplateTagPopupView extends BottomPopupView {
    private OnSelectTemplateTagListener onSelectTemplateTagListener;
    private TextView cancelText, commitText;
    private RecyclerView leftRecyclerView, rightRecyclerView;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    private List<QYTagSecondEntity> secondTagList;
    private Map<String, List<QYTagThirdEntity>> secondToThirdMap;

    public SelectTemplateTagPopupView(@NonNull Context context, List<QYTagSecondEntity> secondTagList, Map<String, List<QYTagThirdEntity>> secondToThirdMap) {
        super(context);
        this.secondTagList = secondTagList;
        this.secondToThirdMap = secondToThirdMap;
    }

    public void setOnSelectTemplateTagListener(OnSelectTemplateTagListener onSelectTemplateTagListener) {
        this.onSelectTemplateTagListener = onSelectTemplateTagListener;
    }

    /**
     * Index into secondTagList, starting at the first tag.
     */
    private int leftPosition = 0;
    /**
     * Index into rightList; -1 means no third-level tag is chosen.
     */
    private int rightPosition = -1;

    /**
     * RightAdapter is built on this same list, so it is refilled in place rather than replaced.
     */
    private List<QYTagThirdEntity> rightList = new ArrayList<>();

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews() {
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.finish_text);
        leftRecyclerView = findViewById(R.id.left_recycler_view);
        rightRecyclerView = findViewById(R.id.right_recycler_view);

        cancelText.setOnClickListener(view -> dismiss());
        commitText.setOnClickListener(view -> {
            if (onSelectTemplateTagListener != null) {
                // Example: with the left tag at index 2 chosen and nothing tapped on the right,
                // commit sends option 1 and the second-level code at index 2.
                if (rightPosition == -1) {
                    onSelectTemplateTagListener.clickCommit(1, secondTagList.get(leftPosition).getCode());
                } else {
                    onSelectTemplateTagListener.clickCommit(2, rightList.get(rightPosition).getCode());
                }
            }
        });

        // secondTagList must be non-empty and the map must hold a list for the first tag's code,
        // since addAll throws on null.
        rightList.addAll(secondToThirdMap.get(secondTagList.get(0).getCode()));
        leftAdapter = new LeftAdapter(secondTagList);
        rightAdapter = new RightAdapter(rightList);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //在RecyclerView的适配器中为空时匹配一个空的View
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.gift_exchange_view_empty, null);
        rightAdapter.setEmptyView(emptyView);

        leftRecyclerView.setAdapter(leftAdapter);
        rightRecyclerView.setAdapter(rightAdapter);

        // Tapping a different left tag clears the right choice and loads that tag's third-level
        // list. Tapping the current tag again changes nothing, so the right choice is kept.
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (leftPosition != position) {
                    leftPosition = position;
                    rightPosition = -1;
                    rightList.clear();
                    rightList.addAll(secondToThirdMap.get(secondTagList.get(leftPosition).getCode()));
                    // Both adapters are fully redrawn: the left one to move the highlight, the
                    // right one to show the new list.
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                }
            }
        });

        // Moves the right highlight; repeating a tap on the chosen row does not unselect it.
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (rightPosition != position) {
                    rightPosition = position;
                    rightAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected int getPopupHeight() {
        // Leaves an 80dp gap above the sheet.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_select_template_tag;
    }

    public interface OnSelectTemplateTagListener {
        void clickCommit(int option, String code);//option:1、表示左侧二级标签的code。2、表示右侧三级标签的code
    }

    /**
     * The selected row gets primary-colored text on a white background; other rows get black text
     * on a grey background.
     */
    public class LeftAdapter extends BaseQuickAdapter<QYTagSecondEntity, BaseViewHolder> {
        public LeftAdapter(@Nullable List<QYTagSecondEntity> data) {
            super(R.layout.item_template_tag_left, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, @Nullable QYTagSecondEntity item) {
            if (getItemPosition(item) == leftPosition) {
                helper.setTextColor(R.id.title_text, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                helper.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.white));
            } else {
                helper.setTextColor(R.id.title_text, ContextCompat.getColor(getContext(), R.color.text_black));
                helper.setBackgroundColor(R.id.root_view, Color.parseColor("#F0F1F2"));
            }
            helper.setText(R.id.title_text, item.getTitle());
        }
    }

    /**
     * Only the text color marks the selected row here; the background is left unchanged.
     */
    public class RightAdapter extends BaseQuickAdapter<QYTagThirdEntity, BaseViewHolder> {
        public RightAdapter(@Nullable List<QYTagThirdEntity> data) {
            super(R.layout.item_template_tag_right, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, @Nullable QYTagThirdEntity item) {
            helper.setText(R.id.title_text, item.getTitle());

            if (getItemPosition(item) == rightPosition) {
                helper.setTextColor(R.id.title_text, ContextCompat.getColor(getContext(), R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.title_text, ContextCompat.getColor(getContext(), R.color.text_black));
            }
        }
    }
}
