/*
 * Shows an attached popup that lists phone numbers. The constructor makes a display copy of the
 * list in which 11-character numbers are split into 3-4-4 groups. The adapter shows that copy. A
 * tap gives the listener the raw number from the original list at the same position. The first row
 * is styled apart from the others.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 电话列表
 */
public class PhoneListPopupView extends AttachPopupView {

    /**
     * Raw numbers, which the click listener passes on.
     */
    private List<String> phoneList = new ArrayList<>();
    /**
     * Display strings, kept index for index with phoneList.
     */
    private List<String> showPhoneList = new ArrayList<>();

    private OnPhoneListListener onPhoneListListener;

    public void setOnPhoneListListener(OnPhoneListListener onPhoneListListener) {
        this.onPhoneListListener = onPhoneListListener;
    }

    /**
     * With this constructor both lists stay empty, so the popup shows no rows.
     */
    public PhoneListPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * The list and each of its entries must be non-null, since every entry's length is read. The
     * list is stored as given, not copied.
     */
    public PhoneListPopupView(@NonNull Context context, List<String> phoneList) {
        super(context);
        this.phoneList = phoneList;

        showPhoneList.clear();

        for(String phone:this.phoneList){
            if(phone.length() == 11){
                // For example, "12345678901" is shown as "123 4567 8901"; numbers of any other
                // length are shown unchanged.
                showPhoneList.add(phone.substring(0,3) + " " + phone.substring(3,7) + " " + phone.substring(7,11));
            }else{
                showPhoneList.add(phone);
            }
        }
    }

    private RecyclerView recyclerView;
    private PhoneAdapter phoneAdapter;

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews(){
        recyclerView = findViewById(R.id.recycler_view);
        phoneAdapter = new PhoneAdapter(showPhoneList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(phoneAdapter);

        phoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if(onPhoneListListener != null){
                    // The position indexes both lists the same way, so the listener gets the
                    // unformatted number that matches the tapped row.
                    onPhoneListListener.clickPhone(phoneList.get(position));
                }
            }
        });
    }

    public class PhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        public PhoneAdapter(@Nullable List<String> data) {
            super(R.layout.item_phone_list_cell, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String phone) {
            // The row whose item is found at position 0 hides its top line and uses the primary
            // color; every other row shows the line and uses black text.
            if(getItemPosition(phone) == 0){
                baseViewHolder.getView(R.id.top_line).setVisibility(View.INVISIBLE);
                baseViewHolder.setTextColor(R.id.phone_text, ContextCompat.getColor(getContext(),R.color.colorPrimary));
            }else{
                baseViewHolder.getView(R.id.top_line).setVisibility(View.VISIBLE);
                baseViewHolder.setTextColor(R.id.phone_text, ContextCompat.getColor(getContext(),R.color.text_black));
            }

            ((TextView)(baseViewHolder.getView(R.id.phone_text))).setText(phone);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_phone_list;
    }

    public interface OnPhoneListListener{
        void clickPhone(String phone);
    }
}
