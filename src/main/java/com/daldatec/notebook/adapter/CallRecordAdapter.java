/*
 * Call history list with two row kinds. A phone list row draws each number as a tag in a flow
 * layout. A day section row holds a title and a nested list of that day's calls. On every bind the
 * outer adapter builds a fresh inner TagAdapter or RecordAdapter from the CallRecordMultiBean's
 * data.
 */
package com.daldatec.notebook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.database.entity.QYCallPhoneRecordEntity;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.CallRecordMultiBean;
import com.daldatec.notebook.ui.flowlayout.FlowLayout;
import com.daldatec.notebook.ui.flowlayout.TagAdapter;
import com.daldatec.notebook.ui.flowlayout.TagFlowLayout;

import java.util.List;

public class CallRecordAdapter extends BaseMultiItemQuickAdapter<CallRecordMultiBean, BaseViewHolder> {

    public CallRecordAdapter(List<CallRecordMultiBean> data) {
        super(data);
        // Type 0 is the phone list row and type 1 is the day section; convert treats every type
        // other than 0 as a section.
        addItemType(0, R.layout.item_call_record_phone_list);
        addItemType(1, R.layout.item_call_record_section);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CallRecordMultiBean item) {
        if (item.getItemType() == 0) {
            TagFlowLayout phoneLayout = helper.getView(R.id.phone_layout);
            // A new TagAdapter is built from item.getPhoneList() on each bind, so a recycled row
            // never keeps another item's numbers.
            TagAdapter phoneLayoutAdapter = new TagAdapter<String>(item.getPhoneList()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // phoneLayout is passed only for layout params; false leaves adding the view
                    // to the flow layout.
                    LinearLayout tagView = (LinearLayout) LayoutInflater.from(getContext())
                            .inflate(R.layout.item_contact_info_phone, phoneLayout, false);
                    TextView phoneText = tagView.findViewById(R.id.phone_text);
                    phoneText.setText(s);
                    return tagView;
                }
            };
            phoneLayout.setAdapter(phoneLayoutAdapter);
        } else {
            helper.setText(R.id.day_text,item.getTitle());

            // The nested RecyclerView gets a fresh adapter and LinearLayoutManager on every bind,
            // replacing any left over from a recycled row.
            RecordAdapter recordAdapter = new RecordAdapter(item.getRecordList());
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(recordAdapter);
        }
    }

    public class RecordAdapter extends BaseQuickAdapter<QYCallPhoneRecordEntity, BaseViewHolder> {

        public RecordAdapter(List<QYCallPhoneRecordEntity> recordList) {
            super(R.layout.item_call_record_section_list, recordList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, QYCallPhoneRecordEntity recordData) {

            // Records with no call date get an empty time text.
            if (recordData.getCallDate() != null) {
                // The time is formatted in 24-hour HH:mm and prefixed with the morning or
                // afternoon label chosen by TimeUtils.isAm. A call at 14:05 shows the afternoon
                // label followed by 14:05.
                if (TimeUtils.isAm(recordData.getCallDate())) {
                    holder.setText(R.id.time_text,"上午 "
                            + TimeUtils.date2String(recordData.getCallDate(),"HH:mm"));

                } else {
                    holder.setText(R.id.time_text,"下午 "
                            + TimeUtils.date2String(recordData.getCallDate(),"HH:mm"));
                }
            } else {
                holder.setText(R.id.time_text, "");
            }
        }
    }

}
