/*
 * Shows the parent HomeTabFragment's address-book users grouped by getNameFirstLetter, with a side
 * letter index for jumping to a group. updateList turns the sorted users into dataList, where each
 * letter's header row (type 0) comes before its user rows (type 1). It also fills firstWordList
 * with one letter per row, so a letter's first index is its header row. initViews builds the
 * adapter, then sets hasCreated and pulls the parent's current userList; before that, updateList
 * returns without effect, and tapping a user row opens its contact detail.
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
import com.daldatec.notebook.adapter.RootContactAdapter;
import com.daldatec.notebook.base.MVPBaseFragment;
import com.daldatec.notebook.databinding.FragmentRootContactBinding;
import com.daldatec.notebook.entity.RootContactMultiBean;
import com.daldatec.notebook.mvp.activity.ContactDetailActivity;
import com.daldatec.notebook.mvp.iview.IRootContactView;
import com.daldatec.notebook.mvp.presenter.RootContactPresenter;
import com.daldatec.notebook.ui.MIndexRecyclerView;
import com.daldatec.notebook.ui.letter_index_view.IndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RootContactFragment extends MVPBaseFragment<RootContactPresenter> implements IRootContactView {
    private FragmentRootContactBinding binding;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter holds this list object, so updates clear and refill it instead of assigning a
     * new one.
     */
    private List<RootContactMultiBean> dataList = new ArrayList<>();
    private RootContactAdapter adapter;
    /**
     * Parallel to dataList: entry i is the letter of row i, which lets indexOf find a group's
     * header row.
     */
    private final List<String> firstWordList = new ArrayList<>();
    /**
     * Guards updateList until initViews has created the adapter and can reach the binding's views.
     */
    private boolean hasCreated = false;

    public static RootContactFragment newInstance() {
        return new RootContactFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RootContactPresenter createPresenter() {
        return new RootContactPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRootContactBinding.inflate(getLayoutInflater());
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
        // Sorting works on this copy, so the caller's list is never reordered. The stable sort
        // keeps users with equal letters in their given order. "#" goes after every other letter,
        // and the rest order by String.compareTo.
        tempList.addAll(userList);
        //先排序
        Collections.sort(tempList, new Comparator<QYAddressBookUserEntity>() {
            @Override
            public int compare(QYAddressBookUserEntity left, QYAddressBookUserEntity right) {
                //"#" 排到最后
                if (left.getNameFirstLetter().equals("#") && !right.getNameFirstLetter().equals("#")) {
                    return 1;
                } else if (!left.getNameFirstLetter().equals("#") && right.getNameFirstLetter().equals("#")) {
                    return -1;
                } else {
                    return left.getNameFirstLetter().compareTo(right.getNameFirstLetter());
                }
            }
        });

        // Worked example: letters C, #, C sort to C, C, #. dataList becomes header C, user, user,
        // header #, user, and firstWordList becomes C, C, C, #, #, so indexOf("#") is 3.
        dataList.clear();
        firstWordList.clear();
        Set<String> firstWordSet = new HashSet<>();
        for (QYAddressBookUserEntity user : tempList) {
            if (firstWordSet.contains(user.getNameFirstLetter())) {
                dataList.add(new RootContactMultiBean(1, user));
                firstWordList.add(user.getNameFirstLetter());
            } else {
                // The header is written first, then the user, and both get a firstWordList entry,
                // keeping the two lists the same length.
                dataList.add(new RootContactMultiBean(0, user.getNameFirstLetter()));
                dataList.add(new RootContactMultiBean(1, user));
                firstWordList.add(user.getNameFirstLetter());
                firstWordList.add(user.getNameFirstLetter());
                firstWordSet.add(user.getNameFirstLetter());//记录已出现的首字母，用于判断是否需要插入分组头
            }
        }
        // Distinct letters only, upper-cased for the index; the sort below is needed because
        // HashSet iteration has no set order.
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

        binding.indexView.setData(indexList);

        // Redraws every row, as dataList was rebuilt from scratch.
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs once per created view; hasCreated is set before the first updateList call so that call
     * is not skipped.
     */
    private void initViews() {
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new RootContactAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_home_contact, null);
        // The empty layout's sync button asks the parent HomeTabFragment to fetch contacts again,
        // when that parent exists.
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
                // Header rows have no user, so the click is ignored unless the row is type 1.
                RootContactMultiBean rootContactMultiBean = dataList.get(position);
                if (rootContactMultiBean.getType() == 1){
                    ContactDetailActivity.start(getContext(), rootContactMultiBean.getUserEntity().getCode());
                }
            }
        });
        binding.recyclerView.addItemDecoration(new PaddingDecoration());
        HomeTabFragment homeTabFragment = (HomeTabFragment) getParentFragment();
        hasCreated = true;
        if (homeTabFragment != null)
            updateList(homeTabFragment.userList);
        // Scrolls so the touched letter's header row sits at the top of the list.
        binding.indexView.setOnIndexTouchedListener(new MIndexRecyclerView.OnIndexTouchedListener() {
            @Override
            public void onTouched(int position, String data, float x, float y) {
                //滚动RecyclerView到所选字母索引位置
                layoutManager.scrollToPositionWithOffset(getFirstWordListPosition(data), 0);
            }
        });
    }

    /**
     * Returns the header row for a touched index letter, or 0 for IndexView.words[0]. The stored
     * letters are upper-case; an absent letter gives -1.
     */
    int getFirstWordListPosition(String word) {
        if (word.equals(IndexView.words[0]))
            return 0;
        String upperWord = word.toUpperCase();
        // The lookup is exact against the upper-cased word, so a letter stored in lower case would
        // not match.
        if (firstWordList.contains(upperWord))
            return firstWordList.indexOf(upperWord);
        return -1;
    }


    /**
     * Gives a 40dp bottom offset only to the row at the last dataList index; other rows keep zero
     * offsets.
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
