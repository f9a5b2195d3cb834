/*
 * Runs the contact search screen. Each edit of the search field calls search, which matches the
 * query against cacheList and rebuilds dataList, the list the adapter shows. The activity stays
 * registered on the default EventBus from onCreate to onDestroy, so updateContactList can swap in
 * a fresh cacheList and rerun the current query. Tapping a result opens ContactDetailActivity with
 * that contact's code.
 */
package com.daldatec.notebook.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.stuxuhai.jpinyin.ChineseHelper;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.adapter.SearchResultAdapter;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.databinding.ActivitySearchContactBinding;
import com.daldatec.notebook.entity.SearchContactMultiBean;
import com.daldatec.notebook.event.ContactListUpdateEvent;
import com.daldatec.notebook.mvp.iview.ISearchContactView;
import com.daldatec.notebook.mvp.presenter.SearchContactPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Filters contacts in memory, from the list loaded in onCreate. Reloads it and re-runs the current
 * query when a ContactListUpdateEvent arrives.
 */
public class SearchContactActivity extends MVPBaseActivity<SearchContactPresenter> implements ISearchContactView {

    private ActivitySearchContactBinding binding;
    private SearchResultAdapter resultAdapter;

    /**
     * This is the same list object passed to SearchResultAdapter, so it is only cleared and
     * refilled, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<SearchContactMultiBean> dataList = new ArrayList<>();
    /**
     * The full contact list. It is replaced by a new repository query rather than edited in place.
     */
    private List<QYAddressBookUserEntity> cacheList = new ArrayList<>();
    /**
     * Scratch list of matches, cleared at the start of each search.
     */
    private List<QYAddressBookUserEntity> resultList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarHeight(R.id.top_view);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The update event reloads this list.
        cacheList = QYAddressBookUserRepository.getInstance().queryAllUser();
        initViews();
    }

    private void initViews() {
        // Setting empty text also fires the watcher, which runs search on the empty string. The
        // lines after it additionally hide the button and the keyboard.
        binding.deleteBtn.setOnClickListener(v -> {
            binding.searchEt.setText("");
            dataList.clear();
            resultAdapter.notifyDataSetChanged();
            binding.deleteBtn.setVisibility(View.INVISIBLE);
            KeyboardUtils.hideSoftInput(this);
        });

        binding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field has text.
                if (StringUtils.isEmpty(s)) {
                    binding.deleteBtn.setVisibility(View.INVISIBLE);
                } else {
                    binding.deleteBtn.setVisibility(View.VISIBLE);
                }
                // Runs on every keystroke with the raw text. updateContactList trims its query,
                // but this path does not.
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.cancelBtn.setOnClickListener(v -> finish());

        resultAdapter = new SearchResultAdapter(dataList);
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes dataList, the same list the adapter displays.
                ContactDetailActivity.start(SearchContactActivity.this,
                        dataList.get(position).getData().getCode());
            }
        });
        LayoutInflater inflater = LayoutInflater.from(this);
        View emptyView = inflater.inflate(R.layout.search_empty_view, null);
        resultAdapter.setEmptyView(emptyView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(resultAdapter);
    }

    /**
     * An empty query leaves no results. A query with any Chinese character needs every one of its
     * characters somewhere in the name, in any order: "明李" matches "李明". Each character is checked
     * separately, so a repeated character needs only one match. In that path any Latin letters
     * must also appear in the name itself. Any other query must be a contiguous, case-sensitive
     * substring of getPinyinName.
     */
    private void search(String str) {
        resultList.clear();
        if (!StringUtils.isEmpty(str)) {
            boolean containChinese = ChineseHelper.containsChinese(str);
            if (containChinese) {//搜索汉字
                for (QYAddressBookUserEntity entity : cacheList) {
                    boolean contains = true;
                    for (char c : str.toCharArray()) {
                        if (!entity.getName().contains(c + "")) {
                            contains = false;
                            break;
                        }
                    }
                    if (contains) {
                        resultList.add(entity);
                    }
                }
            } else {//搜索拼音
                for (QYAddressBookUserEntity entity : cacheList) {
                    if (entity.getPinyinName().contains(str)) {
                        resultList.add(entity);
                    }
                }
            }
        }
        dataList.clear();
        for (QYAddressBookUserEntity entity : resultList) {
            // Each match is wrapped with item type 1 for the multi-type adapter.
            dataList.add(new SearchContactMultiBean(1, entity));
        }
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    protected SearchContactPresenter createPresenter() {
        return new SearchContactPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void updateContactList(ContactListUpdateEvent event) {
        // Reads the current query before reloading, so the results stay filtered after the contact
        // list changes.
        String str = binding.searchEt.getText().toString().trim();
        cacheList = QYAddressBookUserRepository.getInstance().queryAllUser();
        search(str);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchContactActivity.class);
        context.startActivity(intent);
    }
}
