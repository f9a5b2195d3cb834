/*
 * Bottom popup that lets the user reorder contact attribute rows by long-press drag and toggle
 * each row's visibility, then writes the result into a contact attribute entity and saves it. The
 * list passed in is both the adapter's data and the list the move listener reorders, so drags and
 * toggles change the caller's beans in place. Cancel dismisses without touching the entity, but
 * the beans keep any changes already made. On finish, each bean's list position becomes its sort
 * value, and its type picks which entity fields get that sort and a 1/0 show flag. The entity then
 * goes to the repository update, and after that the listener is notified.
 */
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
import com.daldatec.database.entity.QYContactAttrEntity;
import com.daldatec.database.repository.QYContactAttrRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.ContactAttrBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TagSortPopupView extends BottomPopupView {

    /**
     * Keeps references to the caller's list and entity; both are changed later rather than copied.
     */
    public TagSortPopupView(@NonNull Context context, List<ContactAttrBean> beanList, QYContactAttrEntity entity) {
        super(context);
        contactAttrList = beanList;
        attrEntity = entity;
    }

    private TextView cancelText;
    private TextView commitText;
    private SwipeRecyclerView recyclerView;
    /**
     * The constructor replaces this initial list with the one passed in before any view uses it.
     */
    private List<ContactAttrBean> contactAttrList = new ArrayList<>();
    private SortAdapter adapter;
    private OnTagSortListener onTagSortListener;
    private QYContactAttrEntity attrEntity;

    public void setOnTagSortListener(OnTagSortListener onTagSortListener) {
        this.onTagSortListener = onTagSortListener;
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
        cancelText.setOnClickListener(view -> {
            dismiss();
        });
        commitText.setOnClickListener(view -> {
            clickFinish();
        });
        adapter = new SortAdapter(contactAttrList);
        // Clicks on show_text reach the child-click listener below only for ids registered here.
        adapter.addChildClickViewIds(R.id.show_text);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.show_text) {
                    // Flips visibility on the bean itself and redraws only that row, so convert
                    // shows the new label.
                    contactAttrList.get(position).setShow(!contactAttrList.get(position).isShow());
                    adapter.notifyItemChanged(position);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A long press starts a drag; moving over another row calls onItemMove with both holders.
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                final int fromPosition = srcHolder.getLayoutPosition();
                final int toPosition = targetHolder.getLayoutPosition();
                // Swapping keeps the list in step with the screen: dragging row 0 onto row 1 turns
                // [a, b, c] into [b, a, c].
                Collections.swap(contactAttrList, fromPosition, toPosition);
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不想换位置。
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        });

    }

    private void clickFinish() {
        // Sort values are the final list indices, so with order [gender, birthday] gender gets 0
        // and birthday 1.
        for (int i = 0; i < contactAttrList.size(); i++) {
            contactAttrList.get(i).setSort(i);
        }
        for (int i = 0; i < contactAttrList.size(); i++) {
            ContactAttrBean attrBean = contactAttrList.get(i);
            attrBean.setSort(i);

            // A type outside 0 to 5 matches no case, so that bean updates no entity field.
            switch (attrBean.getType()) {
                case 0:
                    attrEntity.setBirthdaySort(attrBean.getSort());
                    // The entity stores visibility as an int, 1 for shown and 0 for hidden, here
                    // and in each case below.
                    attrEntity.setBirthdayShow(attrBean.isShow() ? 1 : 0);
                    break;
                case 1:
                    attrEntity.setStarSort(attrBean.getSort());
                    attrEntity.setStarShow(attrBean.isShow() ? 1 : 0);
                    break;
                case 2:
                    attrEntity.setAnimalSort(attrBean.getSort());
                    attrEntity.setAnimalShow(attrBean.isShow() ? 1 : 0);
                    break;
                case 3:
                    attrEntity.setKnowSort(attrBean.getSort());
                    attrEntity.setKnowShow(attrBean.isShow() ? 1 : 0);
                    break;
                case 4:
                    attrEntity.setGiftExchangeSort(attrBean.getSort());
                    attrEntity.setGiftExchangeShow(attrBean.isShow() ? 1 : 0);
                    break;
                case 5:
                    attrEntity.setGenderSort(attrBean.getSort());
                    attrEntity.setGenderShow(attrBean.isShow() ? 1 : 0);
                    break;
            }
        }
        // The save comes before the listener runs, and the popup is not dismissed here; that is
        // left to the listener.
        QYContactAttrRepository.getInstance().updateContactAttr(attrEntity);
        if (onTagSortListener != null) onTagSortListener.clickFinish();
    }

    public interface OnTagSortListener {
        void clickFinish();
    }


    public class SortAdapter extends BaseQuickAdapter<ContactAttrBean, BaseViewHolder> {

        public SortAdapter(List<ContactAttrBean> data) {
            super(R.layout.item_tag_edit_sort, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ContactAttrBean item) {
            helper.setText(R.id.title_text, item.getTitle());
            // The label follows the isShow flag that the child-click listener toggles.
            helper.setText(R.id.show_text, item.isShow() ? "展示" : "不展示");
        }
    }


    @Override
    protected int getPopupHeight() {
        // Leaves an 80 dp gap above the popup: on a 2340 px tall screen at density 3 the popup is
        // 2340 − 240 = 2100 px tall.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_tag_sort;
    }
}
