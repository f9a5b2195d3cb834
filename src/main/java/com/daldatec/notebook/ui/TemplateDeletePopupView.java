/*
 * Shows a bottom sheet that lists first-level template tags, each with a delete button, and
 * deletes a confirmed template along with everything filed under it. A tap on delete opens a
 * confirm dialog. Confirming runs a cascade: it collects the codes of the second- and third-level
 * tags under the chosen tag and deletes those tag rows level by level. It then strips matching
 * template entries from every address-book user, deletes contact attributes keyed by the
 * first-level code, removes the item from the shared list and posts a DeleteTemplateEvent on the
 * default EventBus.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.bean.TagFirstToSecond;
import com.daldatec.database.bean.TagSecondToThird;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYTagFirstEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYContactAttrRepository;
import com.daldatec.database.repository.QYTagFirstRepository;
import com.daldatec.database.repository.QYTagFirstToSecondRepository;
import com.daldatec.database.repository.QYTagSecondRepository;
import com.daldatec.database.repository.QYTagSecondToThirdRepository;
import com.daldatec.database.repository.QYTagThirdRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.event.DeleteTemplateEvent;
import com.daldatec.notebook.ui.dialog.CommonDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TemplateDeletePopupView extends BottomPopupView {

    private TextView cancelText;
    private RecyclerView recyclerView;
    /**
     * Only receives cancel taps. Deletions are not reported through it.
     */
    private OnTemplateDeleteListener onTemplateDeleteListener;

    /**
     * The caller's list, stored by reference and also handed to the adapter. Because
     * deleteTemplate removes entries from it, the caller's list shrinks as well.
     */
    private List<QYTagFirstEntity> dataList;

    private DeleteAdapter adapter;

    public void setOnTemplateDeleteListener(OnTemplateDeleteListener onTemplateDeleteListener) {
        this.onTemplateDeleteListener = onTemplateDeleteListener;
    }

    /**
     * Keeps the given list without copying it, so this popup and its caller share one list object.
     */
    public TemplateDeletePopupView(@NonNull Context context, List<QYTagFirstEntity> list) {
        super(context);
        this.dataList = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Views are looked up here rather than in the constructor because they exist only once the
        // popup has inflated the layout from getImplLayoutId.
        initViews();
    }

    private void initViews() {
        cancelText = findViewById(R.id.cancel_text);
        recyclerView = findViewById(R.id.recycler_view);

        // The cancel tap only notifies the listener. The popup does not dismiss itself, so the
        // listener has to close it.
        cancelText.setOnClickListener(v -> {
            if (onTemplateDeleteListener != null) {
                onTemplateDeleteListener.clickCancel();
            }
        });

        adapter = new DeleteAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Child clicks reach the listener only for view ids registered this way. Without this
        // call, taps on delete_text would be ignored.
        adapter.addChildClickViewIds(R.id.delete_text);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_text) {
                    // The position indexes dataList directly. This holds because the adapter
                    // displays that same list in the same order.
                    showDeletePopupView(dataList.get(position));
                }
            }
        });
    }

    /**
     * The dismiss button only closes the dialog. Confirm closes it first and then runs the
     * deletion.
     */
    private void showDeletePopupView(QYTagFirstEntity tagFirstEntity) {
        CommonDialog.show(getContext(), "删除提示", "模板内的数据会清空", "确定", "取消",
                new CommonDialog.TwoButtonDialogListener() {
            @Override
            public void commitClick(BasePopupView dialog) {
                dialog.dismiss();
                deleteTemplate(tagFirstEntity);
            }

            @Override
            public void cancelClick(BasePopupView dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The deletion order is: load users, walk second-level tags (deleting each one's third-level
     * tags), delete the second-level tags, delete the first-level tag, clean users, then delete
     * contact attributes. For example, one first-level tag with 2 second-level tags of 3
     * third-level tags each gives 2 second codes and 6 third codes, and the third-level delete
     * runs twice.
     */
    private void deleteTemplate(QYTagFirstEntity tagFirstEntity) {
        // All users are loaded up front so their template entries can be filtered in memory and
        // written back with a single updateUserList call.
        List<QYAddressBookUserEntity> allUserList = QYAddressBookUserRepository.getInstance().queryAllUser();
        List<String> secondCodeList = new ArrayList<>();
        List<String> thirdCodeList = new ArrayList<>();

        TagFirstToSecond tagFirstToSecond = QYTagFirstToSecondRepository.getInstance().getSecondTagList(tagFirstEntity.getCode());
        for (QYTagSecondEntity secondEntity : tagFirstToSecond.secondTagList){
            secondCodeList.add(secondEntity.getCode());
            // Third-level tags are fetched per second-level code and their codes recorded before
            // they are deleted, because the user cleanup below needs those codes afterwards.
            TagSecondToThird tagSecondToThird = QYTagSecondToThirdRepository.getInstance().getThirdTagList(secondEntity.getCode());
            for (QYTagThirdEntity thirdEntity : tagSecondToThird.thirdTagList){
                thirdCodeList.add(thirdEntity.getCode());
            }
            QYTagThirdRepository.getInstance().deleteTagList(tagSecondToThird.thirdTagList);
        }
        // Second-level rows are removed only after the loop has finished reading each one's
        // children.
        QYTagSecondRepository.getInstance().deleteTagList(tagFirstToSecond.secondTagList);
        QYTagFirstRepository.getInstance().deleteTag(tagFirstEntity);

        for (QYAddressBookUserEntity user : allUserList) {
            List<QYTagBean> templateList = user.getTemplateList();
            // CollectionUtils.isEmpty is true for both null and empty lists, so users without
            // templates are skipped.
            if (!CollectionUtils.isEmpty(templateList)) {
                // An explicit Iterator is used so entries can be removed during traversal without
                // a ConcurrentModificationException.
                Iterator<QYTagBean> iterator = templateList.iterator();
                while (iterator.hasNext()) {
                    QYTagBean tagBean = iterator.next();
                    // An entry goes if its template code is in either collected list. For example,
                    // with second codes [a] and third codes [b, c], entries a, c and d leave only
                    // d.
                    if (secondCodeList.contains(tagBean.getTemplateCode()) || thirdCodeList.contains(tagBean.getTemplateCode())) {
                        iterator.remove();
                    }
                }
            }
        }
        // Every loaded user is written back, whether or not its list changed.
        QYAddressBookUserRepository.getInstance().updateUserList(allUserList);
        QYContactAttrRepository.getInstance().deleteContactAttr(tagFirstEntity.getCode());

        // The same list backs the adapter, so this removal plus a full refresh updates the visible
        // rows.
        dataList.remove(tagFirstEntity);
        adapter.notifyDataSetChanged();

        EventBus.getDefault().post(new DeleteTemplateEvent());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_template_delete;
    }

    @Override
    protected int getPopupHeight() {
        // The height is the screen height minus 80 dp converted to pixels. For example, a 2000 px
        // screen at density 3 gives 2000 − 240 = 1760 px.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }


    public class DeleteAdapter extends BaseQuickAdapter<QYTagFirstEntity, BaseViewHolder> {

        public DeleteAdapter(List<QYTagFirstEntity> dataList) {
            super(R.layout.item_template_edit_delete, dataList);
        }

        @Override
        protected void convert(BaseViewHolder holder, QYTagFirstEntity item) {
            // Concatenating with "" passes a string rather than a number, so the text overload of
            // setText is the one used.
            holder.setText(R.id.index_text, "" + item.getLocation());
            holder.setText(R.id.title_text, item.getTitle());
        }
    }

    public interface OnTemplateDeleteListener {

        void clickCancel();

    }

}
