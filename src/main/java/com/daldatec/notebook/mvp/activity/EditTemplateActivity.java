/*
 * Lets the user edit their own three-level tag templates: a template holds second-level tags shown
 * in the left list, and each of those holds third-level tags shown in the right flow layout.
 * initTemplateData copies the stored templates into in-memory beans kept per template index, plus
 * a JSON snapshot of each for reset. The UI edits only that memory, while the codes of stored tags
 * the user removes are collected in per-template delete lists. Only clickFinish writes back: it
 * inserts new tags with computed sort values, deletes the collected codes from the tag tables and
 * from every address-book user's template list, posts UpdateTemplateEvent and closes.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.bean.TagFirstToSecond;
import com.daldatec.database.bean.TagSecondToThird;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.database.repository.QYTagFirstToSecondRepository;
import com.daldatec.database.repository.QYTagSecondRepository;
import com.daldatec.database.repository.QYTagSecondToThirdRepository;
import com.daldatec.database.repository.QYTagThirdRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.databinding.ActivityEditTemplateBinding;
import com.daldatec.notebook.entity.NewFirstTagBean;
import com.daldatec.notebook.entity.NewSecondTagBean;
import com.daldatec.notebook.entity.NewThirdTagBean;
import com.daldatec.notebook.event.UpdateTemplateEvent;
import com.daldatec.notebook.mvp.iview.IEditTemplateView;
import com.daldatec.notebook.mvp.presenter.EditTemplatePresenter;
import com.daldatec.notebook.ui.SingleInputPopupView;
import com.daldatec.notebook.ui.TemplateListPopupView;
import com.daldatec.notebook.ui.dialog.CommonDialog;
import com.daldatec.notebook.ui.flowlayout.FlowLayout;
import com.daldatec.notebook.ui.flowlayout.TagAdapter;
import com.daldatec.notebook.ui.flowlayout.TagFlowLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑模板页面
 */
public class EditTemplateActivity extends MVPBaseActivity<EditTemplatePresenter> implements IEditTemplateView {

    private ActivityEditTemplateBinding binding;
    /**
     * One bean per stored template, in sorted order; its index is the topIndex value and the key
     * into every per-template map below.
     */
    private List<NewFirstTagBean> firstTagList = new ArrayList<>();
    /**
     * Second-level tags per template index; element 0 of each list is the "自定义" entry that opens
     * the add popup, and real tags start at index 1.
     */
    private Map<Integer, List<NewSecondTagBean>> secondTagListMap = new HashMap<>();
    /**
     * The current template's list, the same object as secondTagListMap.get(topIndex), so edits
     * through either are shared; resetEdit replaces both together.
     */
    private List<NewSecondTagBean> secondTagList = new ArrayList<>();
    /**
     * Codes of already stored second-level tags removed from each template, applied only in
     * deleteTemplate.
     */
    private Map<Integer, List<String>> secondTagDeleteMap = new HashMap<>();
    /**
     * Same as secondTagDeleteMap for third-level codes, including the children of a removed
     * second-level tag.
     */
    private Map<Integer, List<String>> thirdTagDeleteMap = new HashMap<>();
    /**
     * Aliases of the current template's entries in the two delete maps, repointed whenever
     * topIndex changes.
     */
    private List<String> secondTagDeleteList;
    private List<String> thirdTagDeleteList;
    /**
     * JSON of each template's second-level list as loaded, indexed like firstTagList and read only
     * by resetEdit.
     */
    private List<String> secondTagListBackup = new ArrayList<>();
    /**
     * Title text typed for each template; an empty string leaves the stored title unchanged on
     * save.
     */
    private Map<Integer, String> titleMap = new ArrayMap<>();
    private int topIndex = 0;
    /**
     * Selected row of the left list; 0 selects the add entry and leaves the right side empty.
     */
    private int leftIndex = 0;
    /**
     * Rebuilt by initRightAdapter each time the selection or the current list changes.
     */
    private TagAdapter<NewThirdTagBean> rightAdapter;
    private LeftAdapter leftAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(R.id.top_view);
        // Data must load before initViews, which checks firstTagList to choose between the editor
        // and the create-template prompt.
        initTemplateData();
        initViews();
    }

    private void initTemplateData() {
        List<QYTagFirstEntity> firstEntityList = QYTagFirstRepository.getInstance().queryDiyTag();
        // With no templates all lists and maps stay empty, and initViews shows the create prompt
        // instead of the editor.
        if (CollectionUtils.isEmpty(firstEntityList)) {
            return;
        }
        //按照排序整理模板
        Collections.sort(firstEntityList);
        // Every map below is keyed by the template's position in the sorted list, so key i always
        // matches firstTagList.get(i).
        int firstSort = 0;
        // secondSort is declared outside the template loop, so each template's max sort is the
        // largest second-level sort in that template and in every template before it.
        int secondSort = 0;
        for (QYTagFirstEntity firstEntity : firstEntityList) {
            NewFirstTagBean newFirstTagBean = new NewFirstTagBean(firstEntity.getCode(), firstEntity.getTitle());
            List<NewSecondTagBean> secondTagList = new ArrayList<>();
            secondTagListMap.put(firstSort, secondTagList);
            secondTagDeleteMap.put(firstSort, new ArrayList<>());
            thirdTagDeleteMap.put(firstSort, new ArrayList<>());
            titleMap.put(firstSort, "");
            firstSort++;
            TagFirstToSecond firstToSecond = QYTagFirstToSecondRepository.getInstance().getSecondTagList(firstEntity.getCode());
            // Children are sorted so list order matches stored order; tags added later are
            // appended after them.
            Collections.sort(firstToSecond.secondTagList);
            //增加一个添加的标签
            secondTagList.add(new NewSecondTagBean(0, "自定义"));
            for (QYTagSecondEntity secondEntity : firstToSecond.secondTagList) {
                // Tracks the largest stored sort, which clickFinish adds to each new tag's list
                // index to form its sort value.
                if (secondSort < secondEntity.getSort()) {
                    secondSort = secondEntity.getSort();
                }
                NewSecondTagBean newSecondTagBean = new NewSecondTagBean(1, secondEntity.getCode(), secondEntity.getTitle(), secondEntity.getParent_code());
                //遍历第三层的标签
                TagSecondToThird secondToThird = QYTagSecondToThirdRepository.getInstance().getThirdTagList(secondEntity.getCode());
                // thirdSort restarts for each second-level tag and stays 0 when the tag has no
                // children.
                int thirdSort = 0;
                if (!CollectionUtils.isEmpty(secondToThird.thirdTagList)) {
                    Collections.sort(secondToThird.thirdTagList);
                    for (QYTagThirdEntity thirdEntity : secondToThird.thirdTagList) {
                        if (thirdSort < thirdEntity.getSort()) {
                            thirdSort = thirdEntity.getSort();
                        }
                        NewThirdTagBean newThirdTagBean = new NewThirdTagBean(thirdEntity.getCode(), thirdEntity.getTitle(), thirdEntity.getParent_code());
                        newSecondTagBean.tagList.add(newThirdTagBean);
                    }
                }
                newSecondTagBean.setMaxSort(thirdSort);
                secondTagList.add(newSecondTagBean);
            }
            newFirstTagBean.setMaxSort(secondSort);
            firstTagList.add(newFirstTagBean);
            // Snapshot taken once the list is complete, so a reset restores exactly the loaded
            // tags, add entry included.
            secondTagListBackup.add(JSON.toJSONString(secondTagList));
        }
        //初始化
        secondTagList = secondTagListMap.get(topIndex);
        // Selects the last row: with tags A and B the list is [自定义, A, B], so leftIndex is 2 and
        // B's children show; with no tags it is 0 and the right side is empty.
        leftIndex = secondTagList.size() - 1;
        secondTagDeleteList = secondTagDeleteMap.get(topIndex);
        thirdTagDeleteList = thirdTagDeleteMap.get(topIndex);
    }

    private void initViews() {
        // Leaving without saving discards every edit, since nothing is written until clickFinish;
        // with no templates there is nothing to lose, so it closes at once.
        binding.titleBar.setLeftLayoutClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            if (firstTagList.isEmpty()) {
                finish();
                return;
            }
            CommonDialog.show(this, "退出提醒",
                    "是否退出当前模板编辑", "确定", "取消", new CommonDialog.TwoButtonDialogListener() {
                        @Override
                        public void commitClick(BasePopupView popupView) {
                            popupView.dismiss();
                            finish();
                        }

                        @Override
                        public void cancelClick(BasePopupView popupView) {
                            popupView.dismiss();
                        }
                    });
        });
        // Reset asks first because it throws away the current template's edits.
        binding.resetLl.setOnClickListener(v -> {
            CommonDialog.show(this, "重置提醒",
                    "是否重置当前模板编辑内容", "确定", "取消", new CommonDialog.TwoButtonDialogListener() {
                        @Override
                        public void commitClick(BasePopupView popupView) {
                            popupView.dismiss();
                            resetEdit();
                        }

                        @Override
                        public void cancelClick(BasePopupView popupView) {
                            popupView.dismiss();
                        }
                    });
        });
        binding.titleBar.setRightLayoutClickListener(v -> {
            clickFinish();
        });
        // With no templates the editor is never set up and leftAdapter stays null, which is why
        // the reset, switch and save paths return early on an empty firstTagList.
        if (firstTagList.isEmpty()) {
            CommonDialog.show(this, "模版提示",
                    "暂不可编辑系统提供的模板 是否新增模板", "确认", "取消", new CommonDialog.TwoButtonDialogListener() {
                        @Override
                        public void commitClick(BasePopupView popupView) {
                            popupView.dismiss();
                            CreateTemplateActivity.start(EditTemplateActivity.this);
                        }

                        @Override
                        public void cancelClick(BasePopupView popupView) {
                            popupView.dismiss();
                        }
                    });
            return;
        }
        binding.templateName.setOnClickListener(v -> {
            showTemplateListPopupView(v);
        });
        binding.templateName.setText(firstTagList.get(topIndex).getTitle());
        leftAdapter = new LeftAdapter(secondTagList);
        binding.leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.leftRecyclerView.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Row 0 is the add entry: a tap never selects it and instead opens the input popup
                // for a new second-level tag.
                if (position == 0) {
                    //弹出添加二列标签的聚合
                    showTagPopupView(0);
                    return;
                }
                // Re-tapping the selected row skips a needless rebuild of the right side.
                if (position == leftIndex) {
                    return;
                }
                leftIndex = position;
                leftAdapter.notifyDataSetChanged();
                initRightAdapter();
            }
        });
        leftAdapter.addChildClickViewIds(R.id.delete_btn);
        leftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_btn) {
                    // Two entries means the add entry plus one tag, so the last real tag cannot be
                    // removed.
                    if (secondTagList.size() == 2) {
                        ToastUtils.showLong("请至少保留一个标签");
                        return;
                    }
                    NewSecondTagBean newSecondTagBean = secondTagList.get(position);
                    // Tags added in this session were never stored, so they are only dropped from
                    // memory; stored ones are queued by code.
                    if (!newSecondTagBean.isAdd()) {
                        //非新增的标签需要在这次编辑中删除
                        secondTagDeleteList.add(newSecondTagBean.getCode());
                    }
                    // The removed tag's stored children are queued too, so deleteTemplate removes
                    // them along with it.
                    if (!CollectionUtils.isEmpty(newSecondTagBean.tagList)) {
                        for (NewThirdTagBean newThirdTagBean : newSecondTagBean.tagList) {
                            if (!newThirdTagBean.isAdd()) {
                                thirdTagDeleteList.add(newThirdTagBean.getCode());
                            }
                        }
                    }
                    secondTagList.remove(position);
                    // The delete button shows only on the selected row, so position equals
                    // leftIndex and the selection moves up one. Example: in [自定义, A, B, C] with C
                    // selected, deleting C leaves leftIndex 2 on B; deleting A at 1 gives 0, which
                    // is bumped back to 1 so the tag that moved into slot 1 is selected rather
                    // than the add entry.
                    leftIndex--;
                    if (leftIndex == 0 && secondTagList.size() > 1) {
                        leftIndex++;
                    }
                    // The whole list is redrawn because every row's highlight and delete button
                    // depend on leftIndex, not only the removed row.
                    leftAdapter.notifyDataSetChanged();
                    initRightAdapter();
                }
            }
        });
        initRightAdapter();
    }

    private void showTemplateListPopupView(View view) {
        if (CollectionUtils.isEmpty(firstTagList)) {
            return;
        }
        // The title field is shared by all templates, so its text is saved for the current one
        // before switching and restored for the chosen one.
        titleMap.put(topIndex, binding.titleEt.getText().toString().trim());
        TemplateListPopupView templateListPopupView = new TemplateListPopupView(this, topIndex, firstTagList);
        templateListPopupView.setOnTemplateListListener(new TemplateListPopupView.OnTemplateListListener() {
            @Override
            public void clickIndex(int index) {
                templateListPopupView.dismiss();
                if (topIndex != index) {
                    // Switching repoints secondTagList and the delete-list aliases at the chosen
                    // template's map entries, so the previous template's edits stay in the maps
                    // until save.
                    topIndex = index;
                    secondTagList = secondTagListMap.get(topIndex);
                    // As on load, the last row of the chosen template is selected.
                    leftIndex = secondTagList.size() - 1;
                    leftAdapter.setNewInstance(secondTagList);
                    binding.templateName.setText(firstTagList.get(topIndex).getTitle());
                    binding.titleEt.setText(titleMap.get(topIndex));
                    // Moves the cursor to the end of the restored title.
                    binding.titleEt.setSelection(binding.titleEt.getText().toString().length());
                    secondTagDeleteList = secondTagDeleteMap.get(topIndex);
                    thirdTagDeleteList = thirdTagDeleteMap.get(topIndex);
                    initRightAdapter();
                }
            }
        });
        // The template list opens as a popup anchored to the tapped template name.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .isViewMode(true)
                .offsetY(5)
                .asCustom(templateListPopupView)
                .show();
    }

    private void clickFinish() {
        if (firstTagList.isEmpty()) {
            return;
        }
        String title = binding.titleEt.getText().toString().trim();
        // Stores the field's text so the current template's title is written in the loop with the
        // others.
        titleMap.put(topIndex, title);
        List<QYTagSecondEntity> secondTagAddList = new ArrayList<>();
        List<QYTagThirdEntity> thirdTagAddList = new ArrayList<>();
        for (int i = 0; i < firstTagList.size(); i++) {
            NewFirstTagBean newFirstTagBean = firstTagList.get(i);
            // Empty titles leave the stored title unchanged.
            if (!StringUtils.isEmpty(titleMap.get(i))) {
                QYTagFirstRepository.getInstance().updateTitle(newFirstTagBean.getCode(), titleMap.get(i));
            }
            List<NewSecondTagBean> newSecondTagList = secondTagListMap.get(i);
            //索引 0默认的自定义分区。因此 从1索引开始。
            for (int j = 1; j < newSecondTagList.size(); j++) {
                NewSecondTagBean newSecondTagBean = newSecondTagList.get(j);
                // Only new second-level tags are inserted; stored ones keep their rows. The sort
                // is the template's max sort plus the list index, so with a max sort of 6 a new
                // tag at index 3 gets 9, and new tags follow the stored ones in list order.
                if (newSecondTagBean.isAdd()) {
                    QYTagSecondEntity tagSecondEntity = new QYTagSecondEntity(newSecondTagBean.getCode(), newSecondTagBean.getTitle(), newSecondTagBean.getParentCode(), newFirstTagBean.getMaxSort() + j);
                    secondTagAddList.add(tagSecondEntity);
                }
                // Index 0 of tagList is drawn by initRightAdapter as the add tile, so a
                // one-element list holds no tags and the scan starts at 1.
                if (newSecondTagBean.tagList.size() > 1) {
                    for (int k = 1; k < newSecondTagBean.tagList.size(); k++) {
                        NewThirdTagBean newThirdTagBean = newSecondTagBean.tagList.get(k);
                        if (newThirdTagBean.isAdd()) {
                            // Third-level sort follows the same rule: parent max sort 2 and a new
                            // tag at index 2 gives 4.
                            QYTagThirdEntity tagThirdEntity = new QYTagThirdEntity(newThirdTagBean.getCode(), newThirdTagBean.getTitle(), newThirdTagBean.getParentCode(), newSecondTagBean.getMaxSort() + k);
                            thirdTagAddList.add(tagThirdEntity);
                        }
                    }
                }
            }
        }
        // Inserts are gathered across all templates into one call per table.
        if (!CollectionUtils.isEmpty(secondTagAddList)) {
            QYTagSecondRepository.getInstance().insertList(secondTagAddList);
        }
        if (!CollectionUtils.isEmpty(thirdTagAddList)) {
            QYTagThirdRepository.getInstance().insertList(thirdTagAddList);
        }
        //所有的删除的标签
        deleteTemplate();
        // Posted after every write so listeners see the saved templates.
        EventBus.getDefault().post(new UpdateTemplateEvent());
        ToastUtils.showLong("编辑模板成功");
        // finish() only schedules closing, so the title update below still runs.
        finish();
        // Writes the current template's title again, with the same text already stored in titleMap
        // above.
        if (!StringUtils.isEmpty(title)) {
            QYTagFirstRepository.getInstance().updateTitle(firstTagList.get(topIndex).getCode(), title);
        }
    }

    /**
     * 删除所有需要删除的模板
     */
    private void deleteTemplate() {
        // Users are loaded before any tag is deleted, and all of them are written back at the end,
        // changed or not.
        List<QYAddressBookUserEntity> userList = QYAddressBookUserRepository.getInstance().queryAllUser();
        List<String> secondDeleteList = new ArrayList<>();
        List<String> thirdDeleteList = new ArrayList<>();
        // Delete codes come from every template, not only the one on screen.
        for (int i = 0; i < firstTagList.size(); i++) {
            secondDeleteList.addAll(secondTagDeleteMap.get(i));
            thirdDeleteList.addAll(thirdTagDeleteMap.get(i));
        }
        List<QYTagSecondEntity> secondDeleteEntityList = new ArrayList<>();
        List<QYTagThirdEntity> thirdDeleteEntityList = new ArrayList<>();
        // Entities carry only the code; title and parent code are empty and sort is 0.
        for (String code : secondDeleteList) {
            secondDeleteEntityList.add(new QYTagSecondEntity(code, "", "", 0));
        }
        for (String code : thirdDeleteList) {
            thirdDeleteEntityList.add(new QYTagThirdEntity(code, "", "", 0));
        }
        if (!CollectionUtils.isEmpty(secondDeleteEntityList)) {
            QYTagSecondRepository.getInstance().deleteTagList(secondDeleteEntityList);
        }
        if (!CollectionUtils.isEmpty(thirdDeleteEntityList)) {
            QYTagThirdRepository.getInstance().deleteTagList(thirdDeleteEntityList);
        }

        //将通讯录用户信息里已删除的模板去除
        for (QYAddressBookUserEntity user : userList) {
            List<QYTagBean> templates = user.getTemplateList();
            if (CollectionUtils.isEmpty(templates)) {
                continue;
            }
            // Removing through the iterator drops entries while walking the list without a
            // ConcurrentModificationException.
            Iterator<QYTagBean> iterator = templates.iterator();
            while (iterator.hasNext()) {
                QYTagBean tag = iterator.next();
                // An entry is dropped when its code matches any deleted second- or third-level
                // code; each check is a linear scan of that code list.
                if (secondDeleteList.contains(tag.getTemplateCode()) || thirdDeleteList.contains(tag.getTemplateCode())) {
                    iterator.remove();
                }
            }
        }
        if (!CollectionUtils.isEmpty(userList)) {
            QYAddressBookUserRepository.getInstance().updateUserList(userList);
        }
    }

    /**
     * 重置编辑
     */
    private void resetEdit() {
        // Guards the no-template state, in which leftAdapter was never created.
        if (firstTagList.isEmpty()) {
            return;
        }
        binding.titleEt.setText("");
        titleMap.put(topIndex, "");
        //用备份数据，重置
        String json = secondTagListBackup.get(topIndex);
        // Parsing the snapshot yields new bean objects, so later edits do not touch the snapshot
        // and a reset can be repeated.
        secondTagList = JSON.parseArray(json, NewSecondTagBean.class);
        // The map entry must be replaced too, because clickFinish reads tags from the map, not
        // from secondTagList.
        secondTagListMap.put(topIndex, secondTagList);
        // Clearing the aliases empties this template's entries in the delete maps, undoing its
        // queued deletions.
        secondTagDeleteList.clear();
        thirdTagDeleteList.clear();
        leftIndex = secondTagList.size() - 1;
        leftAdapter.setNewInstance(secondTagList);
        initRightAdapter();
    }

    /**
     * 初始化右边的适配器
     */
    private void initRightAdapter() {
        // The add entry has no children, so row 0 gets an empty list; any other row gets the
        // selected tag's own list, so the adapter edits the model directly.
        List<NewThirdTagBean> tagList = leftIndex == 0 ? new ArrayList<>() : secondTagList.get(leftIndex).tagList;
        // A new adapter is built on each call, bound to the tagList chosen above.
        rightAdapter = new TagAdapter<NewThirdTagBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, NewThirdTagBean tagBean) {
                RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(EditTemplateActivity.this).inflate(R.layout.item_template_third_tag, binding.tagLayout, false);
                TextView titleView = itemView.findViewById(R.id.title_text);
                titleView.setText(tagBean.getTitle());
                // Item 0 is the add tile: it shows the add icon and cannot be deleted.
                if (position == 0) {
                    itemView.findViewById(R.id.add_icon).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.delete_btn).setVisibility(View.GONE);
                } else {
                    itemView.findViewById(R.id.add_icon).setVisibility(View.GONE);
                    itemView.findViewById(R.id.delete_btn).setVisibility(View.VISIBLE);
                }
                itemView.findViewById(R.id.delete_btn).setOnClickListener(v -> {
                    // Stored children are queued for deletion by code; children added this session
                    // are only removed from the list.
                    if (!tagBean.isAdd()) {
                        //非新增的标签需要在这次编辑中删除
                        thirdTagDeleteList.add(tagBean.getCode());
                    }
                    // Removes from the selected tag's list, the same list this adapter was built
                    // on, at the position this view was built for.
                    secondTagList.get(leftIndex).tagList.remove(position);
                    rightAdapter.notifyDataChanged();
                });
                return itemView;
            }
        };
        binding.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only a tap on item 0 acts, opening the popup for a third-level tag.
                if (position == 0) {
                    //弹出添加三列标签的聚合
                    showTagPopupView(1);
                }
                return false;
            }
        });
        binding.tagLayout.setAdapter(rightAdapter);
    }

    /**
     * layer 0 adds a second-level tag to the current template; any other value adds a third-level
     * tag to the selected row.
     */
    private void showTagPopupView(int layer) {
        // The popup caps input at 5 characters.
        SingleInputPopupView inputPopupView = new SingleInputPopupView(this, "自定义", "仅限5个字", 5);
        inputPopupView.setOnSingleInputListener(new SingleInputPopupView.OnSingleInputListener() {
            @Override
            public void clickCommit(SingleInputPopupView view, String title) {
                inputPopupView.dismiss();
                if (layer == 0) {
                    NewSecondTagBean newSecondTagBean = new NewSecondTagBean(1, title);
                    // The parent code is the current template's code, which clickFinish stores
                    // with the new tag.
                    newSecondTagBean.setParentCode(firstTagList.get(topIndex).getCode());
                    secondTagList.add(newSecondTagBean);
                    // The new tag becomes the selected row, so its children can be added right
                    // away.
                    leftIndex = secondTagList.size() - 1;
                    leftAdapter.notifyDataSetChanged();
                    initRightAdapter();
                } else {
                    NewThirdTagBean newThirdTagBean = new NewThirdTagBean(title);
                    // The parent code ties the new child to the selected second-level tag when it
                    // is saved.
                    newThirdTagBean.setParentCode(secondTagList.get(leftIndex).getCode());
                    secondTagList.get(leftIndex).tagList.add(newThirdTagBean);
                    // No new adapter is needed, since the adapter holds this same list.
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
                .asCustom(inputPopupView).show();
    }

    @Override
    protected EditTemplatePresenter createPresenter() {
        return new EditTemplatePresenter(this);
    }

    /**
     * 根据第一列数据源，判断是添加还是删除
     */
    public class LeftAdapter extends BaseQuickAdapter<NewSecondTagBean, BaseViewHolder> {

        public LeftAdapter(List<NewSecondTagBean> data) {
            super(R.layout.item_template_add_tag, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, NewSecondTagBean newSecondTagBean) {
            baseViewHolder.setText(R.id.title_text, newSecondTagBean.getTitle());
            // convert gets no index, so the position is looked up from the item; row 0 is the add
            // entry.
            int position = getItemPosition(newSecondTagBean);
            // The add row never shows a delete button and is highlighted only when leftIndex is 0.
            if (position == 0) {
                //显示添加布局
                baseViewHolder.setVisible(R.id.delete_btn, false);
                baseViewHolder.setVisible(R.id.add_icon, true);
                if (position == leftIndex) {
                    //选中的标签
                    baseViewHolder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.white));
                    AppCompatImageView imageView = baseViewHolder.getView(R.id.add_icon);
                    imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.text_blue), PorterDuff.Mode.SRC_IN);
                    TextView textView = baseViewHolder.getView(R.id.title_text);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
                } else {
                    baseViewHolder.setBackgroundColor(R.id.root_view, Color.parseColor("#F7F7F7"));
                    AppCompatImageView imageView = baseViewHolder.getView(R.id.add_icon);
                    imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.text_grey), PorterDuff.Mode.SRC_IN);
                    TextView textView = baseViewHolder.getView(R.id.title_text);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey));
                }
            } else {
                baseViewHolder.setVisible(R.id.add_icon, false);
                // On tag rows the delete button shows only on the selected row, which is why the
                // delete handler can treat the clicked position as leftIndex.
                if (position == leftIndex) {
                    //选中的标签
                    baseViewHolder.setVisible(R.id.delete_btn, true);
                    baseViewHolder.setBackgroundColor(R.id.root_view, ContextCompat.getColor(getContext(), R.color.white));
                    // add_icon is hidden on tag rows but is still tinted to match the selection
                    // state.
                    AppCompatImageView imageView = baseViewHolder.getView(R.id.add_icon);
                    imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.text_blue), PorterDuff.Mode.SRC_IN);
                    TextView textView = baseViewHolder.getView(R.id.title_text);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
                } else {
                    baseViewHolder.setVisible(R.id.delete_btn, false);
                    baseViewHolder.setBackgroundColor(R.id.root_view, Color.parseColor("#F7F7F7"));
                    AppCompatImageView imageView = baseViewHolder.getView(R.id.add_icon);
                    imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.text_grey), PorterDuff.Mode.SRC_IN);
                    TextView textView = baseViewHolder.getView(R.id.title_text);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey));
                }
            }
        }
    }

    /**
     * Starts the editor without extras; it loads all its data from the repositories itself.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EditTemplateActivity.class);
        context.startActivity(starter);
    }
}
