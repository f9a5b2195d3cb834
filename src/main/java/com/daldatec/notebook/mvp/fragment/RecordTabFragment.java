/*
 * Lists the stored call records, newest call first, and keeps that list in step with the database.
 * initViews and updateListEvent both reload all records from QYCallPhoneRecordRepository into
 * recordList, sort them by call date and refresh RecordAdapter, which shares recordList. The
 * fragment registers with EventBus when its view is created and unregisters in onDestroy, so a
 * CallPhoneRecordUpdateEvent posted in between triggers a reload. Deleting a row removes the
 * record from the repository and from recordList. Tapping a row opens the detail screen for the
 * record's contact code.
 */
package com.daldatec.notebook.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.daldatec.database.entity.QYCallPhoneRecordEntity;
import com.daldatec.database.repository.QYCallPhoneRecordRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.base.MVPBaseFragment;
import com.daldatec.notebook.databinding.FragmentRecordTabBinding;
import com.daldatec.notebook.event.CallPhoneRecordUpdateEvent;
import com.daldatec.notebook.mvp.activity.CallPhoneRecordDetailActivity;
import com.daldatec.notebook.mvp.iview.IRecordView;
import com.daldatec.notebook.mvp.presenter.RecordPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecordTabFragment extends MVPBaseFragment<RecordPresenter> implements IRecordView {
    private FragmentRecordTabBinding binding;

    /**
     * Shared with recordAdapter and always cleared and refilled in place, never reassigned, so the
     * adapter keeps seeing the current records.
     */
    private List<QYCallPhoneRecordEntity> recordList = new ArrayList<>();

    private RecordAdapter recordAdapter;


    public static RecordTabFragment newInstance() {
        return new RecordTabFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRecordTabBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses topView as the status-bar placeholder and switches the status-bar icons to a dark
        // color.
        ImmersionBar.with(this)
                .statusBarView(binding.topView)
                .statusBarDarkFont(true, 1.0f)
                .init();

        // The check stops a later onViewCreated on the same fragment from registering twice, since
        // unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
    }


    private void initViews() {
        recordAdapter = new RecordAdapter(recordList);
        // Only delete_text is registered for child clicks, so the listener below fires for that
        // view alone.
        recordAdapter.addChildClickViewIds(R.id.delete_text);
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                QYCallPhoneRecordEntity record = recordList.get(position);
                if (view.getId() == R.id.delete_text) {
                    // The record is removed from storage first, then from recordList at the same
                    // position, and the whole list is redrawn.
                    QYCallPhoneRecordRepository.getInstance().deleteCallPhoneRecord(record);
                    recordList.remove(position);
                    recordAdapter.notifyDataSetChanged();
                }
            }
        });

        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                QYCallPhoneRecordEntity record = recordList.get(position);
                // The detail screen is opened by the record's contact code, not by the record
                // itself.
                CallPhoneRecordDetailActivity.start(getContext(), record.getContactCode());
            }
        });
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.gift_exchange_view_empty, null);
        recordAdapter.setEmptyView(emptyView);
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.call_phone_record_head_view, null);
        recordAdapter.setHeaderView(headView);
        // Keeps the head view shown above the empty view when there are no records, instead of
        // hiding it with the list.
        recordAdapter.setHeaderWithEmptyEnable(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(recordAdapter);

        List<QYCallPhoneRecordEntity> tempList = QYCallPhoneRecordRepository.getInstance().queryAllCallPhoneRecord();
        // A recreated view runs this again on the same list, so it is emptied first.
        recordList.clear();
        recordList.addAll(tempList);
        // Comparing right against left reverses the order, giving the latest call date
        // first. Records without a call date go last.
        Collections.sort(recordList, new Comparator<QYCallPhoneRecordEntity>() {
            @Override
            public int compare(QYCallPhoneRecordEntity left, QYCallPhoneRecordEntity right) {
                // Worked example: for a left call at 10:00 and a right call at 12:00,
                // right.compareTo(left) is positive, so left sorts after right. With left null and
                // right set, Boolean.compare(true, false) is 1, so the null record goes later.
                if (left.getCallDate() == null || right.getCallDate() == null) {
                    return Boolean.compare(left.getCallDate() == null, right.getCallDate() == null);
                }
                return right.getCallDate().compareTo(left.getCallDate());
            }
        });
        // Redraws after the sort, so the first screen already shows the sorted order.
        recordAdapter.notifyDataSetChanged();
    }


    /**
     * EventBus calls this for each CallPhoneRecordUpdateEvent while the fragment is registered. It
     * repeats the initViews reload and sort, so both paths give the same order, and needs
     * recordAdapter to exist.
     */
    @Subscribe
    public void updateListEvent(CallPhoneRecordUpdateEvent event) {
        List<QYCallPhoneRecordEntity> tempList = QYCallPhoneRecordRepository.getInstance().queryAllCallPhoneRecord();
        recordList.clear();
        recordList.addAll(tempList);
        Collections.sort(recordList, new Comparator<QYCallPhoneRecordEntity>() {
            @Override
            public int compare(QYCallPhoneRecordEntity left, QYCallPhoneRecordEntity right) {
                if (left.getCallDate() == null || right.getCallDate() == null) {
                    return Boolean.compare(left.getCallDate() == null, right.getCallDate() == null);
                }
                return right.getCallDate().compareTo(left.getCallDate());
            }
        });
        // The whole list is redrawn, as any number of records may have been added, removed or
        // re-dated.
        recordAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from the first onViewCreated until here, across any view destruction
        // in between.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Binds item_call_phone_record rows over the list passed in, which here is the fragment's
     * recordList, so list edits show after a notify call.
     */
    public class RecordAdapter extends BaseQuickAdapter<QYCallPhoneRecordEntity, BaseViewHolder> {

        public RecordAdapter(List<QYCallPhoneRecordEntity> data) {
            super(R.layout.item_call_phone_record, data);
        }

        /**
         * Time column: a call today shows 上午 or 下午 plus 24-hour HH:mm, so a 14:30 call reads "下午
         * 14:30". An earlier day of this year shows "MM月dd日", and older years add the year. A null
         * call date leaves the time text empty.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, QYCallPhoneRecordEntity item) {
            baseViewHolder.setText(R.id.name_text, item.getName());
            if (item.getCallDate() != null) {
                if (TimeUtils.isToday(item.getCallDate())) {
                    if (TimeUtils.isAm(item.getCallDate())) {
                        baseViewHolder.setText(R.id.time_text, "上午 " + TimeUtils.date2String(item.getCallDate(), "HH:mm"));
                    } else {
                        baseViewHolder.setText(R.id.time_text, "下午 " + TimeUtils.date2String(item.getCallDate(), "HH:mm"));
                    }
                } else {
                    // Only the years are compared, so any earlier date of the current year shows
                    // without the year, while a call from last December shows with it.
                    DateEntity callDate = DateEntity.target(item.getCallDate());
                    DateEntity today = DateEntity.today();
                    if (callDate.getYear() == today.getYear()) {
                        baseViewHolder.setText(R.id.time_text, TimeUtils.date2String(item.getCallDate(), "MM月dd日"));
                    } else {
                        baseViewHolder.setText(R.id.time_text, TimeUtils.date2String(item.getCallDate(), "yyyy年MM月dd日"));
                    }
                }
            } else {
                baseViewHolder.setText(R.id.time_text, "");
            }
        }

    }
}
