package com.daldatec.notebook.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom sheet for reordering first-level tags with long-press drag and toggling each tag's show
 * flag. It works on its own list holding the same entity objects as the caller's list. Drags
 * reorder only this list, but show toggles change the shared entities. Finish passes the reordered
 * list to the listener and cancel only notifies it; neither button dismisses the popup here.
 */
public class TemplateSortPopupView extends BottomPopupView {

    private TextView cancelText;
    private TextView commitText;
    private SwipeRecyclerView recyclerView;

    /**
     * This list copies the references from the caller's list. Swaps here leave the caller's order
     * alone, but setShowTemplate changes are visible through both lists.
     */
    private List<QYTagFirstEntity> dataList = new ArrayList<>();

    private OnTemplateSortListener onTemplateSortListener;
    private SortAdapter adapter;

    public TemplateSortPopupView(@NonNull Context context, List<QYTagFirstEntity> list) {
        super(context);
        dataList.addAll(list);
    }

    public void setOnTemplateSortListener(OnTemplateSortListener onTemplateSortListener) {
        this.onTemplateSortListener = onTemplateSortListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews() {
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.finish_text);
        recyclerView = findViewById(R.id.recycler_view);

        cancelText.setOnClickListener(v -> {
            if (onTemplateSortListener != null) {
                onTemplateSortListener.clickCancel();
            }
        });

        commitText.setOnClickListener(v -> {
            if (onTemplateSortListener != null) {
                // Passes this internal list itself, in its current dragged order.
                onTemplateSortListener.clickFinish(dataList);
            }
        });

        adapter = new SortAdapter(dataList);
        // Registers show_text so taps on it reach the child click listener below.
        adapter.addChildClickViewIds(R.id.show_text);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.show_text) {
                    // The toggle maps 0 to 1 and any other value to 0. For example, a stored 2
                    // becomes 0.
                    if (dataList.get(position).getShowTemplate() == 0) {
                        dataList.get(position).setShowTemplate(1);
                    } else {
                        dataList.get(position).setShowTemplate(0);
                    }
                    // Rebinds only this row so convert relabels its show button.
                    adapter.notifyItemChanged(position);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Long-press drag triggers onItemMove for each step a row is dragged across.
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(@NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
                // 此方法在Item拖拽交换位置时被调用。
                // 第一个参数是要切换位置的Item的ViewHolder，
                // 第二个参数是目标位置的Item的ViewHolder。
                Collections.swap(dataList, srcHolder.getLayoutPosition(), targetHolder.getLayoutPosition());

                adapter.notifyItemMoved(srcHolder.getLayoutPosition(), targetHolder.getLayoutPosition());
                // Returning true accepts the move so the drag continues.
                return true;
            }

            @Override
            public void onItemDismiss(@NonNull RecyclerView.ViewHolder srcHolder) {
                // 此方法在Item在侧滑删除时被调用。
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_template_sort;
    }

    @Override
    protected int getPopupHeight() {
        // Same height rule as the delete sheet: the screen height minus 80 dp.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }


    public class SortAdapter extends BaseQuickAdapter<QYTagFirstEntity, BaseViewHolder> {

        public SortAdapter(List<QYTagFirstEntity> dataList) {
            super(R.layout.item_template_edit_sort, dataList);
        }

        @Override
        protected void convert(BaseViewHolder holder, QYTagFirstEntity item) {
            // Shows the stored location rather than the current position, so after a drag the
            // numbers travel with their rows.
            holder.setText(R.id.index_text, "" + item.getLocation());
            holder.setText(R.id.title_text, item.getTitle());

            // A flag of 0 shows the first label and any other value shows the second. The label
            // flips each time the toggle above runs.
            if (item.getShowTemplate() == 0) {
                holder.setText(R.id.show_text, "显示");
            } else {
                holder.setText(R.id.show_text, "隐藏");
            }
        }
    }


    public interface OnTemplateSortListener{

        void clickCancel();

        void clickFinish(List<QYTagFirstEntity> tagFirstEntityList);

    }

}
