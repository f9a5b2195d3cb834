/*
 * Shows one contact's call history. A header view holds the avatar or name letter, the name and a
 * back button; below it come a type 0 item with the contact's phone numbers, then one type 1 item
 * per day of calls. The contact code arrives through start as an intent extra. initViews reads the
 * contact and its records from the repositories, sorts the records newest first, groups them by
 * day into dataList and refreshes the adapter once at the end. PaddingDecoration reads dataList to
 * find the last row.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.daldatec.database.bean.QYPhoneModel;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYCallPhoneRecordEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYCallPhoneRecordRepository;
import com.daldatec.image_loader.app.ImageLoaderManager;
import com.daldatec.notebook.R;
import com.daldatec.notebook.adapter.CallRecordAdapter;
import com.daldatec.notebook.base.BasePresenter;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.databinding.ActivityCallPhoneRecordDetailBinding;
import com.daldatec.notebook.entity.CallRecordMultiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CallPhoneRecordDetailActivity extends MVPBaseActivity {

    private ActivityCallPhoneRecordDetailBinding binding;
    private CallRecordAdapter recordAdapter;
    private List<CallRecordMultiBean> dataList = new ArrayList<>();
    /**
     * Read from the intent in onCreate; it is 0 when the extra is absent.
     */
    private Long contactCode;

    private static final String CONTACT_CODE = "contact_code";
    /**
     * Day keys in yyyyMMdd form that already have a group; filled while grouping in initViews.
     */
    private Set<String> titleSet = new HashSet<>();

    private View headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallPhoneRecordDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true, 1).init();
        contactCode = getIntent().getLongExtra(CONTACT_CODE, 0L);
        initViews();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void initViews() {
        recordAdapter = new CallRecordAdapter(dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(recordAdapter);
        binding.recyclerView.addItemDecoration(new PaddingDecoration());

        headView = LayoutInflater.from(this).inflate(R.layout.call_record_head_view, null);
        // Keeps the header visible even when the adapter has no items.
        recordAdapter.setHeaderWithEmptyEnable(true);
        recordAdapter.setHeaderView(headView);

        QYAddressBookUserEntity userEntity = QYAddressBookUserRepository.getInstance().queryUser(contactCode);
        // Without an avatar, the header shows the name's first letter in place of the image. Both
        // branches toggle the two views, so only one is visible.
        if (StringUtils.isEmpty(userEntity.getAvatar())) {
            headView.findViewById(R.id.head_icon).setVisibility(View.GONE);
            headView.findViewById(R.id.last_name_text).setVisibility(View.VISIBLE);
            ((TextView) headView.findViewById(R.id.last_name_text)).setText(userEntity.getBaseNameFirstLetter());
        } else {
            headView.findViewById(R.id.head_icon).setVisibility(View.VISIBLE);
            headView.findViewById(R.id.last_name_text).setVisibility(View.GONE);
            ImageLoaderManager.getInstance().displayCircleImageForView(headView.findViewById(R.id.head_icon), userEntity.getAvatar());
        }
        ((TextView) headView.findViewById(R.id.name_text)).setText(userEntity.getBaseName());
        headView.findViewById(R.id.back_btn).setOnClickListener(v -> {
            finish();
        });

        // Only the number strings are kept for the type 0 item.
        List<String> phoneList = new ArrayList<>();
        for (QYPhoneModel phoneModel : userEntity.getPhonelist()) {
            phoneList.add(phoneModel.getPhone());
        }

        // This item is added first, so it sits directly under the header at adapter position 1.
        CallRecordMultiBean contactHeadMultiBean = new CallRecordMultiBean(0);
        contactHeadMultiBean.setPhoneList(phoneList);
        dataList.add(contactHeadMultiBean);

        List<QYCallPhoneRecordEntity> recordList = QYCallPhoneRecordRepository.getInstance().queryCallPhoneRecord(contactCode);
        Collections.sort(recordList, new Comparator<QYCallPhoneRecordEntity>() {
            @Override
            public int compare(QYCallPhoneRecordEntity left, QYCallPhoneRecordEntity right) {
                // right is compared with left, so the order is newest call first.
                return right.getCallDate().compareTo(left.getCallDate());
            }
        });
        List<QYCallPhoneRecordEntity> dayRecordList = new ArrayList<>();
        String dateStr;
        // Example: two calls today and one on an earlier day become two type 1 items. The first is
        // 今天 with both of today's records, then comes that day's MM月dd日 label with one record.
        for (QYCallPhoneRecordEntity entity : recordList) {
            // The label is 今天 for today and month-day text otherwise. It is only displayed; the
            // grouping uses the day key below.
            if (TimeUtils.isToday(entity.getCallDate())) {
                dateStr = "今天";
            } else {
                dateStr = TimeUtils.date2String(entity.getCallDate(), "MM月dd日");
            }
            // Records of one day come one after another after the sort, so a known day is added
            // to dayRecordList, the list of the group opened last. The label has no year, so the
            // day is keyed with its year.
            String day = TimeUtils.date2String(entity.getCallDate(), "yyyyMMdd");
            if (titleSet.contains(day)) {
                dayRecordList.add(entity);
            } else {
                // A new day starts a type 1 group with its own list; titleSet stops the day from
                // being used twice.
                CallRecordMultiBean recordMultiBean = new CallRecordMultiBean(1);
                dayRecordList = new ArrayList<>();
                dayRecordList.add(entity);
                recordMultiBean.setTitle(dateStr);
                recordMultiBean.setRecordList(dayRecordList);
                dataList.add(recordMultiBean);
                titleSet.add(day);
            }
        }

        // One refresh after all items are in dataList, which the adapter received at construction.
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Passes the contact code as an extra that onCreate reads back with getLongExtra.
     */
    public static void start(Context context, Long contactCode) {
        Intent intent = new Intent(context, CallPhoneRecordDetailActivity.class);
        intent.putExtra(CONTACT_CODE, contactCode);
        context.startActivity(intent);
    }

    /**
     * Adds spacing around every row except the header.
     */
    public class PaddingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Adapter positions count the header as 0, so data items run from 1 to
            // dataList.size(). For example, with the head item and two day groups, dataList.size()
            // is 3, so position 3 is the last row.
            int position = parent.getChildAdapterPosition(view);
            if (position != 0) {
                outRect.left = SizeUtils.dp2px(8);
                outRect.right = SizeUtils.dp2px(8);
                outRect.top = SizeUtils.dp2px(16);
                // Only the last row gets the extra 40dp bottom space.
                if (position == dataList.size()) {
                    outRect.bottom = SizeUtils.dp2px(40);
                }
            }
        }
    }

}
