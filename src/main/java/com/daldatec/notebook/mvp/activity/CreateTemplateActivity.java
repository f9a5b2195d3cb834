/*
 * Screen for building a new three-level tag template: a title typed by the user, a left list of
 * groups, and a flow layout of tags on the right for the selected group. Both panes read from
 * leftTagList, whose entry 0 is a fixed add-group row, and leftIndex picks the group whose tagList
 * backs the right pane, with 0 meaning no group. The add and rename popups, deletes and resets all
 * change leftTagList and then refresh or rebuild the adapters. On finish the list becomes first-,
 * second- and third-level entities, which are saved through the repositories with one contact
 * attribute record, and a CreateTemplateEvent is posted before the screen closes.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.database.entity.QYContactAttrEntity;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.database.repository.QYContactAttrRepository;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.database.repository.QYTagSecondRepository;
import com.daldatec.database.repository.QYTagThirdRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.common.toast.ToastUtil;
import com.daldatec.notebook.databinding.ActivityCreateTemplateBinding;
import com.daldatec.notebook.entity.NewSecondTagBean;
import com.daldatec.notebook.entity.NewThirdTagBean;
import com.daldatec.notebook.event.CreateTemplateEvent;
import com.daldatec.notebook.mvp.iview.ICreateTemplateView;
import com.daldatec.notebook.mvp.presenter.CreateTemplatePresenter;
import com.daldatec.notebook.ui.SingleInputPopupView;
import com.daldatec.notebook.ui.dialog.CommonDialog;
import com.daldatec.notebook.ui.flowlayout.FlowLayout;
import com.daldatec.notebook.ui.flowlayout.TagAdapter;
import com.daldatec.notebook.ui.flowlayout.TagFlowLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class CreateTemplateActivity extends MVPBaseActivity<CreateTemplatePresenter> implements ICreateTemplateView  {

    private ActivityCreateTemplateBinding binding;

    /**
     * Entry 0 is the add-group placeholder, added in initView and again after a reset, so size 1
     * means the user has defined no group yet.
     */
    private List<NewSecondTagBean> leftTagList = new ArrayList<>();
    private LeftAdapter leftAdapter;
    private TagAdapter<NewThirdTagBean> rightAdapter;
    /**
     * Index of the selected group in leftTagList, and 0 while nothing is selected;
     * initRightAdapter and the tag add, edit and delete handlers all read from this group's
     * tagList.
     */
    private int leftIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setStatusBarHeight(R.id.top_view);

        initView();
    }

    private void initView() {
        // 返回
        binding.titleBar.setLeftLayoutClickListener(v -> {
            KeyboardUtils.hideSoftInput(CreateTemplateActivity.this);

            String title = binding.titleEt.getText().toString().trim();
            // The exit dialog is skipped only when nothing was entered: no group beyond the
            // placeholder and a blank title.
            if (leftTagList.size() == 1 && StringUtils.isEmpty(title)) {
                finish();
                return;
            }

            CommonDialog.show(CreateTemplateActivity.this, "退出提醒", "是否退出当前模板新增", "确定", "取消",
                    new CommonDialog.TwoButtonDialogListener() {
                        @Override
                        public void commitClick(BasePopupView pop) {
                            pop.dismiss();
                            finish();
                        }

                        @Override
                        public void cancelClick(BasePopupView pop) {
                            pop.dismiss();
                        }
                    });
        });

        // 完成
        binding.titleBar.setRightLayoutClickListener(v -> clickFinish());

        // 重置
        binding.resetLl.setOnClickListener(v -> {
            CommonDialog.show(CreateTemplateActivity.this, "重置提醒", "是否重置当前模板编辑", "确定", "取消",
                    new CommonDialog.TwoButtonDialogListener() {
                        @Override
                        public void commitClick(BasePopupView pop) {
                            pop.dismiss();
                            resetEdit();
                        }

                        @Override
                        public void cancelClick(BasePopupView pop) {
                            pop.dismiss();
                        }
                    });

        });

        // The placeholder must be added before the adapter is built, because the item click,
        // rendering and save code all treat position 0 as the add row.
        leftTagList.add(new NewSecondTagBean(0, "自定义"));

        leftAdapter = new LeftAdapter(leftTagList);
        binding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.leftRecyclerView.setAdapter(leftAdapter);


        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Row 0 always opens the add-group popup, a tap on another row selects it and
                // rebuilds the right pane, and a second tap on the selected row opens the rename
                // popup.
                if (position == 0) {
                    showTagPopupView(0);
                } else if (position != leftIndex) {
                    // 未选中的就选中
                    leftIndex = position;
                    leftAdapter.notifyDataSetChanged();
                    initRightAdapter();
                } else {
                    // 选中的就修改
                    showEditTagPopupView(0, position);
                }
            }
        });

        leftAdapter.addChildClickViewIds(R.id.delete_btn);
        leftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.delete_btn) {
                    // The delete button is visible only on the selected non-placeholder row, so
                    // position equals leftIndex here.
                    leftTagList.remove(position);

                    // The previous row becomes selected, but if that is the placeholder while
                    // groups remain, the first real group is chosen instead. For example, [add, A,
                    // B] with A selected becomes [add, B]; leftIndex drops to 0 and is raised to
                    // 1, so B is selected. Deleting the only group leaves leftIndex at 0 and an
                    // empty right pane.
                    leftIndex = leftIndex - 1;
                    if (leftIndex == 0 && leftTagList.size() > 1) {
                        leftIndex++;
                    }
                    leftAdapter.notifyDataSetChanged();
                    initRightAdapter();
                }
            }
        });

        initRightAdapter();
    }

    /**
     * 重置
     */
    private void resetEdit() {
        binding.titleEt.setText("");
        leftTagList.clear();
        // 添加分组
        leftTagList.add(new NewSecondTagBean(0, "自定义"));

        leftIndex = 0;

        leftAdapter.notifyDataSetChanged();

        initRightAdapter();
    }

    private void initRightAdapter() {
        // The selected group's tagList is passed itself, not a copy, so later adds and removes on
        // leftTagList.get(leftIndex).tagList show up after notifyDataChanged. Index 0 gets a fresh
        // empty list, so no tags are shown.
        List<NewThirdTagBean> rightList = leftIndex == 0 ? new ArrayList<>() : leftTagList.get(leftIndex).tagList;

        rightAdapter = new TagAdapter<NewThirdTagBean>(rightList) {
            @Override
            public View getView(FlowLayout parent, int position, NewThirdTagBean itemTagFlowBean) {
                RelativeLayout item = (RelativeLayout) LayoutInflater.from(CreateTemplateActivity.this).inflate(R.layout.item_template_third_tag, binding.tagLayout, false);
                TextView titleText = item.findViewById(R.id.title_text);

                titleText.setText(itemTagFlowBean.getTitle());

                // The first tag of each group is rendered as the add tile, with no delete button.
                // The save loop likewise skips it.
                if (position == 0) {
                    item.findViewById(R.id.add_icon).setVisibility(View.VISIBLE);
                    item.findViewById(R.id.delete_btn).setVisibility(View.GONE);
                } else {
                    item.findViewById(R.id.add_icon).setVisibility(View.GONE);
                    item.findViewById(R.id.delete_btn).setVisibility(View.VISIBLE);
                }

                // The position is the one captured when this view was built. notifyDataChanged
                // redraws every tile, so the remaining tiles get their new positions.
                item.findViewById(R.id.delete_btn).setOnClickListener(v -> {
                    leftTagList.get(leftIndex).tagList.remove(position);
                    rightAdapter.notifyDataChanged();
                });

                return item;
            }
        };
        binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Tile 0 adds a tag to the selected group, and any other tile opens the rename
                // popup for that tag.
                if (position == 0) {
                    showTagPopupView(1);
                } else {
                    showEditTagPopupView(1, position);
                }

                // Returning false leaves the click for the flow layout's own handling; this
                // listener does not consume it.
                return false;
            }
        });

        binding.tagLayout.setAdapter(rightAdapter);
    }


    private void clickFinish() {
        String title = binding.titleEt.getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            ToastUtil.NormalToast(this, "请输入备注名称");
            return;
        }

        // Size 1 means only the placeholder is present, so there is no group to save.
        if (leftTagList.size() == 1) {
            ToastUtil.NormalToast(this, "请至少定义一个标签");
            return;
        }

        // The random id becomes the parent key of every second-level entity below, and the contact
        // attribute record uses it through firstTag.getCode().
        String firstTagId = UUID.randomUUID().toString();
        // The new template is sorted after all existing first-level tags: with 3 already stored,
        // it gets sort 3.
        int firstSort = QYTagFirstRepository.getInstance().queryAllTag().size();
        QYTagFirstEntity firstTag = new QYTagFirstEntity(
                firstTagId, title, firstSort, 1
        );

        List<QYTagSecondEntity> secondList = new ArrayList<>();
        List<QYTagThirdEntity> thirdList = new ArrayList<>();

        // The loop starts at 1 to skip the placeholder, so sort values start at 0: group i is
        // stored with sort i - 1.
        for (int i = 1; i < leftTagList.size(); i++) {
            NewSecondTagBean newSecondTagBean = leftTagList.get(i);

            QYTagSecondEntity newSecondTag = new QYTagSecondEntity(
                    newSecondTagBean.getCode(), newSecondTagBean.getTitle(), firstTagId, i - 1
            );

            // Tags from index 1 on are saved with sort j - 1, under the group's own code. A group
            // holding only its first entry contributes no third-level rows.
            if (newSecondTagBean.tagList.size() > 1) {
                for (int j = 1; j < newSecondTagBean.tagList.size(); j++) {
                    NewThirdTagBean newThirdTagBean = newSecondTagBean.tagList.get(j);

                    QYTagThirdEntity thirdTag = new QYTagThirdEntity(
                            newThirdTagBean.getCode(), newThirdTagBean.getTitle(), newSecondTagBean.getCode(), j - 1
                    );
                    thirdList.add(thirdTag);
                }
            }

            secondList.add(newSecondTag);
        }

        // Parents are inserted before children: first the template, then its groups, then tags
        // only when at least one exists.
        QYTagFirstRepository.getInstance().insertTag(firstTag);
        QYTagSecondRepository.getInstance().insertList(secondList);
        if (!CollectionUtils.isEmpty(thirdList)) {
            QYTagThirdRepository.getInstance().insertList(thirdList);
        }

        // This links a contact attribute record to the new template by its code. The other
        // arguments are fixed values.
        QYContactAttrEntity qyContactAttrEntity = new QYContactAttrEntity(firstTag.getCode(), 1, 0, 1, 1, 1, 2, 1, 3,
                1, 4, 1, 5);
        QYContactAttrRepository.getInstance().insertContactAttr(qyContactAttrEntity);

        ToastUtils.showLong("新增模板成功");

        // The event is posted only after every insert above has run, so any subscriber that
        // reloads template data sees the new rows.
        EventBus.getDefault().post(new CreateTemplateEvent());

        finish();
    }


    @Override
    protected CreateTemplatePresenter createPresenter() {
        return new CreateTemplatePresenter(this);
    }


    /**
     * 页面跳转
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CreateTemplateActivity.class);
        context.startActivity(starter);
    }

    /**
     * 添加标签
     */
    private void showTagPopupView(int type) {
        // A type of 0 adds a group to the left list, and any other value adds a tag to the
        // selected group. The dialog is given 5 together with its hint text.
        SingleInputPopupView popupView = new SingleInputPopupView(this, "自定义",
                "仅限5个字", 5);
        popupView.setOnSingleInputListener(new SingleInputPopupView.OnSingleInputListener() {
            @Override
            public void clickCommit(SingleInputPopupView singleInputPopupView, String value) {
                popupView.dismiss();
                if (type == 0) {
                    leftTagList.add(new NewSecondTagBean(1, value));
                    // The new group becomes selected, and the right pane is rebuilt around its
                    // tagList.
                    leftIndex = leftTagList.size() - 1;

                    leftAdapter.notifyDataSetChanged();

                    initRightAdapter();
                } else {
                    // The tag is added to the list the right adapter already holds, so a redraw is
                    // enough and no rebuild is needed.
                    leftTagList.get(leftIndex).tagList.add(new NewThirdTagBean(value));
                    rightAdapter.notifyDataChanged();
                }
            }
        });

        // The popup is destroyed on dismiss, so each call builds a new SingleInputPopupView.
        new XPopup.Builder(this)
                .isViewMode(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(popupView).show();
    }

    /**
     * 编辑标签的弹窗
     */
    private void showEditTagPopupView(int type, int position) {
        // The current title fills the input. A type of 0 reads the group at position, and any
        // other type reads the tag at position within the selected group.
        String oldTitle = "";
        if (type == 0) {
            oldTitle = leftTagList.get(position).getTitle();
        } else {
            oldTitle = leftTagList.get(leftIndex).tagList.get(position).getTitle();
        }

        SingleInputPopupView popupView = new SingleInputPopupView(this, "自定义",
                "仅限5个字", oldTitle, 5);
        popupView.setOnSingleInputListener(new SingleInputPopupView.OnSingleInputListener() {
            @Override
            public void clickCommit(SingleInputPopupView singleInputPopupView, String value) {
                popupView.dismiss();
                if (type == 0) {
                    leftTagList.get(position).setTitle(value);
                    // Only the title changed, so only that row is redrawn.
                    leftAdapter.notifyItemChanged(position);
                } else {
                    leftTagList.get(leftIndex).tagList.get(position).setTitle(value);
                    // The right pane is rebuilt whole because the flow layout has no per-item
                    // refresh.
                    rightAdapter.notifyDataChanged();
                }
            }
        });

        new XPopup.Builder(this)
                .isViewMode(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(popupView).show();
    }


    /**
     * Renders the group list. Row 0 always shows the add icon and never the delete button, and the
     * selected row gets a white background with blue text and icon tint, while other rows get a
     * light grey background with grey tint.
     */
    public class LeftAdapter extends BaseQuickAdapter<NewSecondTagBean, BaseViewHolder> {
        public LeftAdapter(List<NewSecondTagBean> data) {
            super(R.layout.item_template_add_tag, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, NewSecondTagBean data) {
            holder.setText(R.id.title_text, data.getTitle());

            // The position is looked up from the data object instead of being passed in, and that
            // lookup is compared with leftIndex to choose the highlight.
            int position = getItemPosition(data);
            if (position == 0) {
                holder.setVisible(R.id.delete_btn, false);
                holder.setVisible(R.id.add_icon, true);

                if (position == leftIndex) {
                    holder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.white));
                    ((AppCompatImageView) holder.getView(R.id.add_icon)).setColorFilter(ContextCompat.getColor(getContext(), R.color.text_blue), PorterDuff.Mode.SRC_IN);
                    ((TextView) holder.getView(R.id.title_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
                } else {
                    holder.setBackgroundColor(R.id.root_view, Color.parseColor("#F7F7F7"));
                    ((AppCompatImageView) holder.getView(R.id.add_icon)).setColorFilter(ContextCompat.getColor(getContext(), R.color.text_grey), PorterDuff.Mode.SRC_IN);
                    ((TextView) holder.getView(R.id.title_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey));
                }
            } else {
                // Group rows hide the add icon but still get its tint set, so the add icon is
                // always given a color before it could be shown again.
                holder.setVisible(R.id.add_icon, false);
                if (position == leftIndex) {
                    // The delete button appears only on the selected group, so a delete always
                    // removes the group that is currently selected.
                    holder.setVisible(R.id.delete_btn, true);

                    holder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.white));
                    ((AppCompatImageView) holder.getView(R.id.add_icon)).setColorFilter(ContextCompat.getColor(getContext(), R.color.text_blue), PorterDuff.Mode.SRC_IN);
                    ((TextView) holder.getView(R.id.title_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
                } else {
                    holder.setVisible(R.id.delete_btn, false);

                    holder.setBackgroundColor(R.id.root_view, Color.parseColor("#F7F7F7"));
                    ((AppCompatImageView) holder.getView(R.id.add_icon)).setColorFilter(ContextCompat.getColor(getContext(), R.color.text_grey), PorterDuff.Mode.SRC_IN);
                    ((TextView) holder.getView(R.id.title_text)).setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey));
                }
            }
        }
    }

}
