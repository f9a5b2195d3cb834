/*
 * Shows the address-book users from the parent HomeTabFragment as a list grouped by
 * getBaseNameFirstLetter, with a side letter index that scrolls the list. updateList rebuilds two
 * parallel lists. dataList holds header rows (type 0) and user rows (type 1) for the adapter.
 * firstWordList holds each row's letter, so a touched letter can be turned into a row position.
 * initViews must run first: it builds the adapter over dataList and only then lets updateList run,
 * and tapping a user row opens its detail screen by user code.
 */
package com.daldatec.notebook.mvp.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.notebook.R;
import com.daldatec.notebook.adapter.PhoneContactAdapter;
import com.daldatec.notebook.base.MVPBaseFragment;
import com.daldatec.notebook.databinding.FragmentPhoneContactBinding;
import com.daldatec.notebook.entity.PhoneContactMultiBean;
import com.daldatec.notebook.mvp.activity.ContactDetailActivity;
import com.daldatec.notebook.mvp.iview.IPhoneContactView;
import com.daldatec.notebook.mvp.presenter.PhoneContactPresenter;
import com.daldatec.notebook.ui.MIndexRecyclerView;
import com.daldatec.notebook.ui.letter_index_view.IndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PhoneContactFragment extends MVPBaseFragment<PhoneContactPresenter> implements IPhoneContactView {
    private FragmentPhoneContactBinding binding;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter is built over this exact list object, so updates clear and refill it in place
     * instead of assigning a new list.
     */
    private List<PhoneContactMultiBean> dataList = new ArrayList<>();
    private PhoneContactAdapter adapter;
    /**
     * Holds one entry per row of dataList, in the same order, giving that row's letter; indexOf on
     * it yields the first row of a letter, which is that letter's header.
     */
    private final List<String> firstWordList = new ArrayList<>();
    /**
     * Set by initViews once binding and adapter exist; until then updateList returns at once,
     * because it needs both.
     */
    private boolean hasCreated = false;

    public static PhoneContactFragment newInstance() {
        return new PhoneContactFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PhoneContactPresenter createPresenter() {
        return new PhoneContactPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so initViews and updateList can reach recyclerView and indexView
        // through it.
        binding = FragmentPhoneContactBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void updateList(List<QYAddressBookUserEntity> userList) {
        if (!hasCreated) return;
        List<QYAddressBookUserEntity> tempList = new ArrayList<>();
        // Sorting a copy leaves the caller's list order untouched. Collections.sort is stable, so
        // users sharing a letter keep their input order. Other letters order by String.compareTo,
        // with "#" after all of them.
        tempList.addAll(userList);
        //先排序
        Collections.sort(tempList, new Comparator<QYAddressBookUserEntity>() {
            @Override
            public int compare(QYAddressBookUserEntity left, QYAddressBookUserEntity right) {
                //"#" 排到最后
                if (left.getBaseNameFirstLetter().equals("#") && !right.getBaseNameFirstLetter().equals("#")) {
                    return 1;
                } else if (!left.getBaseNameFirstLetter().equals("#") && right.getBaseNameFirstLetter().equals("#")) {
                    return -1;
                } else {
                    return left.getBaseNameFirstLetter().compareTo(right.getBaseNameFirstLetter());
                }
            }
        });

        // Worked example: sorted letters A, A, B, # give seven rows in dataList: header A, user,
        // user, header B, user, header #, user. firstWordList becomes A, A, A, B, B, #, #, so
        // indexOf("B") is 3, the B header.
        dataList.clear();
        firstWordList.clear();
        Set<String> firstWordSet = new HashSet<>();
        for (QYAddressBookUserEntity user : tempList) {
            if (firstWordSet.contains(user.getBaseNameFirstLetter())) {
                dataList.add(new PhoneContactMultiBean(1, user));
                firstWordList.add(user.getBaseNameFirstLetter());
            } else {
                // A first-seen letter adds a header row before the user, so firstWordList also
                // takes two entries here to stay aligned with dataList.
                dataList.add(new PhoneContactMultiBean(0, user.getBaseNameFirstLetter()));
                dataList.add(new PhoneContactMultiBean(1, user));
                firstWordList.add(user.getBaseNameFirstLetter());
                firstWordList.add(user.getBaseNameFirstLetter());
                firstWordSet.add(user.getBaseNameFirstLetter());//记录已出现的首字母，用于判断是否需要插入分组头
            }
        }
        // The index shows each distinct letter once, upper-cased; HashSet iteration has no set
        // order, so the list is sorted below with "#" last.
        List<String> indexList = new ArrayList<>();
        for (String word : firstWordSet) {
            indexList.add(word.toUpperCase());
        }

        Collections.sort(indexList, new Comparator<String>() {
            @Override
            public int compare(String left, String right) {
                //"#" 排到最后
                if (left.equals("#") && !right.equals("#")) {
                    return 1;
                } else if (!left.equals("#") && right.equals("#")) {
                    return -1;
                } else {
                    return left.compareTo(right);
                }
            }
        });

        // The index view and the list are refreshed together, so the letters offered match the
        // rows now in dataList.
        binding.indexView.setData(indexList);

        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the list, empty view, decoration and index listener for the current view, then sets
     * hasCreated and does the first fill from the parent's userList.
     */
    private void initViews() {
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new PhoneContactAdapter(dataList);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_home_contact, null);
        // The empty view's sync button asks the parent HomeTabFragment to fetch contacts; nothing
        // happens when there is no parent fragment.
        emptyView.findViewById(R.id.sync_btn).setOnClickListener(v -> {
            HomeTabFragment homeTabFragment = (HomeTabFragment) getParentFragment();
            if (homeTabFragment != null) {
                homeTabFragment.getContacts();
            }
        });
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Header rows carry only a letter, so only user rows (type 1) open
                // ContactDetailActivity with the user's code.
                PhoneContactMultiBean phoneContactMultiBean = dataList.get(position);
                if (phoneContactMultiBean.getType() == 1) {
                    ContactDetailActivity.start(getContext(), phoneContactMultiBean.getUserEntity().getCode());
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new PaddingDecoration());
        HomeTabFragment homeTabFragment = (HomeTabFragment) getParentFragment();
        // Must be true before the call below, or updateList would return at once and the list
        // would stay empty until the next update.
        hasCreated = true;
        if (homeTabFragment != null)
            updateList(homeTabFragment.userList);
        // A touched letter is turned into a row by getFirstWordListPosition and scrolled to the
        // top with offset 0.
        binding.indexView.setOnIndexTouchedListener(new MIndexRecyclerView.OnIndexTouchedListener() {
            @Override
            public void onTouched(int position, String data, float x, float y) {
                //滚动RecyclerView到所选字母索引位置
                layoutManager.scrollToPositionWithOffset(getFirstWordListPosition(data), 0);
            }
        });
    }

    /**
     * Maps a touched index letter to the row of its group header. IndexView.words[0] goes to the
     * top. The stored getBaseNameFirstLetter values are upper-case; an absent letter gives -1.
     */
    int getFirstWordListPosition(String word) {
        if (word.equals(IndexView.words[0]))
            return 0;
        String upperWord = word.toUpperCase();
        // The match is exact, so a stored letter in another case is not found.
        if (firstWordList.contains(upperWord))
            return firstWordList.indexOf(upperWord);
        return -1;
    }


    /**
     * Adds 40dp below the row whose adapter position is the last index of dataList; every other
     * row keeps the default zero offsets.
     */
    public class PaddingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (parent.getChildAdapterPosition(view) == dataList.size() - 1) {//如果是最后一个，则有底部间距
                outRect.bottom = SizeUtils.dp2px(40);
            }
        }
    }
}
