/*
 * Bottom popup that lists contacts whose data differ after a sync, grouped under letter headers,
 * and lets the user tick contacts and commit them. onCreate wires the views first, then
 * dealContact sorts the given list and fills dataList, the same list object the adapter holds.
 * checkSelectStatus counts the ticked contact rows and recolors the commit button and the
 * select-all label; it runs after every tick change. Committing copies each ticked contact's
 * current name, initial and pinyin into its base fields, saves them through the repository and
 * notifies the listener.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.shape.view.ShapeTextView;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.adapter.DealContactAdapter;
import com.daldatec.notebook.entity.DealContactMultiBean;
import com.daldatec.notebook.ui.dialog.CommonDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DealSyncResultPopupView extends BottomPopupView {

    public interface OnDealSyncResultListener {
        void clickCommit();
    }

    private OnDealSyncResultListener onDealSyncResultListener;

    public void setOnDealSyncResultListener(OnDealSyncResultListener onDealSyncResultListener) {
        this.onDealSyncResultListener = onDealSyncResultListener;
    }

    private TextView cancelAllSelectText;
    private TextView cancelText, totalCountText, problemCountText;
    /**
     * Count of all synced contacts, shown in the header; it stays zero when the popup is built
     * with a constructor that does not take it.
     */
    private int contactCount = 0;
    private RecyclerView recyclerView;
    private ShapeTextView backupBtn;
    private DealContactAdapter adapter;
    /**
     * Contacts that differ; dealContact sorts this list in place, so the order of the caller's
     * list changes too.
     */
    private List<QYAddressBookUserEntity> contactList;

    /**
     * Flat adapter rows: type 0 is a letter header with no contact, and type 1 wraps one contact
     * and carries its selected flag.
     */
    private List<DealContactMultiBean> dataList = new ArrayList<>();

    public DealSyncResultPopupView(@NonNull Context context) {
        super(context);
    }

    public DealSyncResultPopupView(@NonNull Context context, int contactCount, List<QYAddressBookUserEntity> contactList) {
        super(context);
        this.contactList = contactList;
        this.contactCount = contactCount;
    }

    public DealSyncResultPopupView(@NonNull Context context, List<QYAddressBookUserEntity> contactList) {
        super(context);
        this.contactList = contactList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        dealContact();
    }

    private void dealContact() {
        // Puts "#" initials after all other initials and otherwise orders by String.compareTo, so
        // initials ["#","B","A"] become ["A","B","#"]; contacts with equal initials keep their
        // relative order because Collections.sort is stable.
        Collections.sort(contactList, new Comparator<QYAddressBookUserEntity>() {
            @Override
            public int compare(QYAddressBookUserEntity o1, QYAddressBookUserEntity o2) {
                if (o1.getNameFirstLetter().equals("#") && !o2.getNameFirstLetter().equals("#")) {
                    return 1;  // o1 is greater, placed after o2
                } else if (!o1.getNameFirstLetter().equals("#") && o2.getNameFirstLetter().equals("#")) {
                    return -1; // o1 is smaller, placed before o2
                } else {
                    return o1.getNameFirstLetter().compareTo(o2.getNameFirstLetter()); // Compare normally if both or neither are '#'
                }
            }
        });
        dataList.clear();
        // Group by first letter: a section header (type 0) before the first contact (type 1) of each letter
        Set<String> sortSet = new HashSet<>();
        // Sorting made equal initials adjacent, and the set remembers which initials already have
        // a header, so each initial gets one header. Example: initials A, A, B give rows header A,
        // contact, contact, header B, contact.
        for (QYAddressBookUserEntity userEntity : contactList) {
            if (sortSet.contains(userEntity.getNameFirstLetter())) {
                dataList.add(new DealContactMultiBean(1, userEntity.getNameFirstLetter(), userEntity));
            } else {
                dataList.add(new DealContactMultiBean(0, userEntity.getNameFirstLetter(), null));
                dataList.add(new DealContactMultiBean(1, userEntity.getNameFirstLetter(), userEntity));
                sortSet.add(userEntity.getNameFirstLetter());
            }
        }
    }

    private void initViews() {
        cancelText = findViewById(R.id.cancel_text);
        cancelAllSelectText = findViewById(R.id.cancel_select_all);
        totalCountText = findViewById(R.id.total_count_text);
        problemCountText = findViewById(R.id.problem_count_text);
        recyclerView = findViewById(R.id.recycler_view);
        backupBtn = findViewById(R.id.backup_text);

        // The total uses contactCount, while the difference count is the size of contactList.
        totalCountText.setText(String.format("总共同步：%d条", contactCount));
        problemCountText.setText(String.format("差异数据：%d条", contactList.size()));


        adapter = new DealContactAdapter(dataList);
        // Only the check button is registered for child clicks, so the listener below fires just
        // for that view.
        adapter.addChildClickViewIds(R.id.check_btn);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes dataList directly, which matches the adapter's rows because the
                // adapter wraps that same list.
                DealContactMultiBean dealContactMultiBean = dataList.get(position);
                if (view.getId() == R.id.check_btn) {
                    dealContactMultiBean.setSelected(!dealContactMultiBean.isSelected());
                    adapter.notifyItemChanged(position);
                    checkSelectStatus();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        cancelText.setOnClickListener((v) -> dismiss());
        cancelAllSelectText.setOnClickListener((v) -> {
            // checkSelectStatus returns true only when the ticked count equals the contact count,
            // so this clears every tick in that case and otherwise ticks every contact row,
            // including when some are already ticked.
            if (checkSelectStatus()) { //勾选了，全部取消
                for (DealContactMultiBean data : dataList) {
                    if (data.getItemType() == 1) {
                        data.setSelected(false);
                    }
                }
            } else {
                for (DealContactMultiBean data : dataList) {
                    if (data.getItemType() == 1) {
                        data.setSelected(true);
                    }
                }
            }
            // A full refresh is used because any contact row may have changed; the
            // checkSelectStatus call after it brings the label and button color in line.
            adapter.notifyDataSetChanged();
            checkSelectStatus();
        });

        backupBtn.setOnClickListener((v) -> {
            // Collects only ticked contact rows; with none ticked the tap returns early, with no
            // save and no callback.
            List<QYAddressBookUserEntity> needUpdateList = new ArrayList<>();
            for (DealContactMultiBean data : dataList) {
                if (data.getItemType() == 1 && data.isSelected()) {
                    needUpdateList.add(data.getUserEntity());
                }
            }
            if (needUpdateList.isEmpty()) {
                return;
            }
            // Copying the current values into the base fields before saving makes base and current
            // values equal in the saved records.
            for (QYAddressBookUserEntity userEntity : needUpdateList) {
                userEntity.setBaseName(userEntity.getName());
                userEntity.setBaseNameFirstLetter(userEntity.getNameFirstLetter());
                userEntity.setBasePinyinName(userEntity.getPinyinName());
            }
            QYAddressBookUserRepository.getInstance().updateUserList(needUpdateList);
            // This handler does not dismiss the popup itself.
            if (onDealSyncResultListener != null) {
                onDealSyncResultListener.clickCommit();
            }
        });
        checkSelectStatus();
    }

    /**
     * Returns whether the ticked contact count equals the size of contactList. The button is grey
     * with none ticked and primary-colored otherwise, and the label shows the cancel-all text only
     * when all are ticked. With an empty contactList the first branch applies, yet the method
     * returns true because 0 equals 0.
     */
    private boolean checkSelectStatus() {
        int selectCount = 0;
        for (DealContactMultiBean data : dataList) {
            if (data.getItemType() == 1 && data.isSelected()) {
                selectCount++;
            }
        }
        if (selectCount == 0) {
            backupBtn.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(), R.color.bg_grey)).intoBackground();

            cancelAllSelectText.setText("一键勾选");
        } else if (selectCount == contactList.size()) {
            backupBtn.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(), R.color.colorPrimary)).intoBackground();

            cancelAllSelectText.setText("一键取消勾选");
        } else {
            backupBtn.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(), R.color.colorPrimary)).intoBackground();

            cancelAllSelectText.setText("一键勾选");
        }
        return selectCount == contactList.size();
    }

    private void showCommitPopupView() {
        CommonDialog.show(getContext(),
                "确定还原", "确定全部剔除标准",
                "确定", "取消", new CommonDialog.TwoButtonDialogListener() {
                    @Override
                    public void commitClick(BasePopupView basePopupView) {
                        basePopupView.dismiss();

                    }

                    @Override
                    public void cancelClick(BasePopupView basePopupView) {
                        basePopupView.dismiss();
                    }
                });
    }


    @Override
    protected int getPopupHeight() {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_deal_sync_result;
    }


}
