/*
 * Shows a bottom sheet where the second-level tags of one template can be put in a new order by
 * long-press dragging. onCreate builds the list once: it loads the tags for templateCode, sorts
 * them by their stored sort value and binds them to SortAdapter. Each drag step swaps entries in
 * tagList and moves the matching row, so tagList always holds the on-screen order. Tapping finish
 * writes each tag's list position back as its sort value, saves the whole list through the
 * repository and then calls the listener. Cancel only dismisses, so nothing is saved.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.repository.QYTagFirstToSecondRepository;
import com.daldatec.database.repository.QYTagSecondRepository;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 跟进分组排序
 */
public class GroupSortPopupView extends BottomPopupView {

    /**
     * Key passed to the repository to choose which template's tags are loaded; it is fixed at
     * construction.
     */
    private String templateCode;
    private SwipeRecyclerView recyclerView;
    private TextView cancelText;
    private TextView commitText;

    private SortAdapter adapter;
    public GroupSortPopupView(@NonNull Context context,String templateCode) {
        super(context);
        this.templateCode = templateCode;
    }

    /**
     * Backing list for both the adapter and the drag handler; its order is the order that
     * clickFinish saves.
     */
    private List<QYTagSecondEntity> tagList = new ArrayList<>();

    private OnGroupSortListener onGroupSortListener;

    public void setOnGroupSortListener(OnGroupSortListener onGroupSortListener) {
        this.onGroupSortListener = onGroupSortListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews(){
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.finish_text);
        recyclerView = findViewById(R.id.recycler_view);

        cancelText.setOnClickListener(view -> {
            dismiss();
        });
        commitText.setOnClickListener(view -> {
            clickFinish();
        });

        // Fills the list once per onCreate from the template's second-level tag list.
        tagList.addAll(QYTagFirstToSecondRepository.getInstance().getSecondTagList(templateCode).secondTagList);

        // Sorts in ascending order of getSort(). Collections.sort is stable, so tags that share a
        // sort value keep the order the repository returned.
        Collections.sort(tagList, new Comparator<QYTagSecondEntity>() {
            @Override
            public int compare(QYTagSecondEntity o1, QYTagSecondEntity o2) {
                if(o1.getSort() > o2.getSort()){
                    return 1;
                }else if(o1.getSort() == o2.getSort()){
                    return 0;
                }else{
                    return -1;
                }
            }
        });
        adapter = new SortAdapter(tagList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Long-press dragging is the only way to reorder here; swiping is not enabled, which is
        // why onItemDismiss has an empty body.
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Layout positions are the row indexes as currently drawn, which match tagList
                // indexes because every move is applied to both.
                int from = srcHolder.getLayoutPosition();
                int to = targetHolder.getLayoutPosition();

                // The data is changed before the adapter is notified, so a rebind at the new index
                // reads the moved tag. For example, dragging row 2 onto row 1 swaps tagList[1] and
                // tagList[2].
                Collections.swap(tagList, from, to);
                adapter.notifyItemMoved(from,to);

                // Returning true tells the drag helper the move was accepted, so the drag can go
                // on past this row.
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        });
    }

    private void clickFinish(){

        // Turns the displayed order into dense sort values. If the rows read C, A, B, they get 0,
        // 1 and 2, whatever values they had before.
        for (int i = 0; i < tagList.size(); i++) {
            tagList.get(i).setSort(i);
        }
        // The whole list is saved before the listener runs, so a listener that reloads the data
        // sees the new order. The popup does not dismiss itself here.
        QYTagSecondRepository.getInstance().updateTagList(tagList);
        if(onGroupSortListener != null){
            onGroupSortListener.clickFinish();
        }

    }

    public interface OnGroupSortListener{
        void clickFinish();
    }

    public class SortAdapter extends BaseQuickAdapter<QYTagSecondEntity, BaseViewHolder>{

        /**
         * Uses the item_group_edit_sort row layout; convert only fills in the tag's title.
         */
        public SortAdapter(@Nullable List<QYTagSecondEntity> data) {
            super(R.layout.item_group_edit_sort, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, QYTagSecondEntity qyTagSecondEntity) {
            baseViewHolder.setText(R.id.title_text,qyTagSecondEntity.getTitle());
        }
    }

    @Override
    protected int getPopupHeight() {
        // Screen height minus 80dp. For example, a 2000px screen at density 3 gives 2000 − 240 =
        // 1760px.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_group_sort;
    }
}
