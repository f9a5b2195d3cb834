/*
 * Shows a full-screen bottom sheet that lists address-book contacts under first-letter header
 * rows, lets the user tick contacts and filter them by text, and attaches a chosen tag to every
 * ticked contact. The constructor copies the given users into userList, which stays the master
 * list. initViews sorts it and builds dataList, and each search rebuilds dataList from a filtered
 * copy; tick state lives on the shared user entities themselves. The tag button opens
 * SelectTemplateTagPopupView, whose commit callback adds a QYTagBean to each ticked, visible
 * contact's entity taken from the listener's map, saves those entities through the repository, and
 * then notifies the listener.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.stuxuhai.jpinyin.ChineseHelper;
import com.hjq.shape.view.ShapeButton;
import com.daldatec.database.bean.QYTagBean;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYTagSecondEntity;
import com.daldatec.database.entity.QYTagThirdEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.adapter.SelectContactAdapter;
import com.daldatec.notebook.entity.TemplateContactMultiBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectContactPopupView extends BottomPopupView {
    private AppCompatImageView backImage, deleteBtn;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SelectContactAdapter adapter;
    /**
     * Rows for the adapter: type 0 is a header carrying a letter, type 1 is a contact. The adapter
     * is built on this same list, so clearing and refilling it followed by a notify call updates
     * the screen.
     */
    private List<TemplateContactMultiBean> dataList = new ArrayList<>();
    /**
     * Holds one letter per dataList row, kept index-aligned with it, which is why a header and its
     * first contact each add the letter.
     */
    private final List<String> firstWordList = new ArrayList<>();
    private EditText searchEt;
    private ShapeButton selectGroupBtn, cancelBtn;
    private LinearLayout actionLL;

    private List<QYTagSecondEntity> secondTagList;
    private Map<String, List<QYTagThirdEntity>> secondToThirdMap;

    private OnSelectContactListener onSelectContactListener;
    /**
     * Master list: searches always filter from it, so contacts hidden by a search keep their
     * entity and tick state.
     */
    private List<QYAddressBookUserEntity> userList = new ArrayList<>();

    /**
     * getUserMap must return the entities to change, keyed by user code. updateToCallback runs
     * after they are saved.
     */
    public interface OnSelectContactListener {
        Map<Long, QYAddressBookUserEntity> getUserMap();

        void updateToCallback();
    }

    /**
     * addAll copies only references, so sorting userList does not reorder the caller's list, but
     * ticks set here are visible on the caller's entities.
     */
    public SelectContactPopupView(@NonNull Context context, List<QYAddressBookUserEntity> sourceList,
                                  List<QYTagSecondEntity> secondTagList, Map<String, List<QYTagThirdEntity>> secondToThirdMap) {
        super(context);
        this.secondTagList = secondTagList;
        this.secondToThirdMap = secondToThirdMap;
        userList.addAll(sourceList);
    }

    public void setOnSelectContactListener(OnSelectContactListener onSelectContactListener) {
        this.onSelectContactListener = onSelectContactListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews() {
        backImage = findViewById(R.id.go_back);
        recyclerView = findViewById(R.id.recycler_view);
        actionLL = findViewById(R.id.action_ll);
        cancelBtn = findViewById(R.id.cancel_select);
        deleteBtn = findViewById(R.id.delete_btn);
        selectGroupBtn = findViewById(R.id.select_group);
        searchEt = findViewById(R.id.search_et);

        // Unticks every contact before closing, so no selection stays on the shared entities.
        backImage.setOnClickListener(view -> {
            cancelAll();
            dismiss();
        });
        cancelBtn.setOnClickListener(view -> {
            // Every listed contact, also those a search hides, is unticked.
            for (QYAddressBookUserEntity user : userList) {
                user.setSelected(false);
            }
            adapter.notifyDataSetChanged();
            showCommitBtn();
        });

        // Setting empty text fires the TextWatcher below, which calls search("") and restores the
        // full list.
        deleteBtn.setOnClickListener(view -> {
            searchEt.setText("");
            adapter.notifyDataSetChanged();
            deleteBtn.setVisibility(View.INVISIBLE);
            KeyboardUtils.hideSoftInput(this);
        });

        selectGroupBtn.setOnClickListener(view -> showSelectTagPopupView());

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new PaddingDecoration());

        adapter = new SelectContactAdapter(dataList);
        adapter.addChildClickViewIds(R.id.check_btn);
        // position indexes dataList directly, because the adapter shows that same list. The toggle
        // flips the entity's flag, and then the action bar visibility is recomputed.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.check_btn) {
                    dataList.get(position).getUserEntity().setSelected(!dataList.get(position).getUserEntity().isSelected());
                    adapter.notifyItemChanged(position);
                    showCommitBtn();
                }
            }
        });

        //在RecyclerView的适配器中为空时匹配一个空的View
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.gift_exchange_view_empty, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        // Contacts whose letter is "#" sort last; the others are ordered by string comparison of
        // their letter. The sort is stable, so contacts with the same letter keep their source
        // order. Example: letters C, #, A become A, C, #.
        Collections.sort(userList, new Comparator<QYAddressBookUserEntity>() {
            @Override
            public int compare(QYAddressBookUserEntity o1, QYAddressBookUserEntity o2) {
                if (o1.getBaseNameFirstLetter().equals("#") && !o2.getBaseNameFirstLetter().equals("#")) {
                    return 1;
                } else if (!o1.getBaseNameFirstLetter().equals("#") && o2.getBaseNameFirstLetter().equals("#")) {
                    return -1;
                } else {
                    return o1.getBaseNameFirstLetter().compareTo(o2.getBaseNameFirstLetter());//从小到大
                }
            }
        });

        // The first contact of each letter is preceded by a header row. Example: sorted letters A,
        // A, B give rows [A header, A contact, A contact, B header, B contact] and firstWordList
        // [A, A, A, B, B].
        dataList.clear();
        firstWordList.clear();
        Set<String> firstWordSet = new HashSet<>();
        for (QYAddressBookUserEntity user : userList) {//遍历，一个数据类型为TemplateContactMultiBean类型的集合数据源dataList，其中type=0为首字母，type=1为联系人

            if (firstWordSet.contains(user.getBaseNameFirstLetter())) {//其包含了
                dataList.add(new TemplateContactMultiBean(1, user));
                firstWordList.add(user.getBaseNameFirstLetter());
            } else {//还未包含
                dataList.add(new TemplateContactMultiBean(0, user.getBaseNameFirstLetter()));
                dataList.add(new TemplateContactMultiBean(1, user));
                firstWordList.add(user.getBaseNameFirstLetter());
                firstWordList.add(user.getBaseNameFirstLetter());
                firstWordSet.add(user.getBaseNameFirstLetter());
            }
        }
        adapter.notifyDataSetChanged();

        // Every text change toggles the clear button and re-filters, so the list tracks each
        // keystroke.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s)) {
                    deleteBtn.setVisibility(View.INVISIBLE);
                } else {
                    deleteBtn.setVisibility(View.VISIBLE);
                }
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Rebuilds dataList from userList, keeping only the contacts that match searchStr; an empty
     * query keeps all of them.
     */
    private void search(String searchStr) {
        List<QYAddressBookUserEntity> tempList = new ArrayList<>();
        if (StringUtils.isEmpty(searchStr)) {
            tempList.addAll(userList);
        } else {
            // Each character of a Chinese-containing query must occur somewhere in the name, in
            // any order and not necessarily adjacent, so a two-character query matches any name
            // holding both characters.
            if (ChineseHelper.containsChinese(searchStr)) {//包含有中文
                for (QYAddressBookUserEntity user : userList) {
                    boolean isContain = true;
                    for (char c : searchStr.toCharArray()) {
                        if (!user.getName().contains(c + "")) {
                            isContain = false;
                            break;
                        }
                    }
                    if (isContain) {
                        tempList.add(user);
                    }
                }
            } else {//没有中文
                for (QYAddressBookUserEntity user : userList) {
                    // Otherwise the whole query must be a substring of the pinyin name;
                    // String.contains is case-sensitive.
                    if (user.getPinyinName().contains(searchStr)) {
                        tempList.add(user);
                    }
                }
            }
        }

        // Same ordering as in initViews, so filtered groups appear in the same sequence as the
        // full list.
        Collections.sort(tempList, new Comparator<QYAddressBookUserEntity>() {
            @Override
            public int compare(QYAddressBookUserEntity o1, QYAddressBookUserEntity o2) {
                if (o1.getBaseNameFirstLetter().equals("#") && !o2.getBaseNameFirstLetter().equals("#")) {
                    return 1;
                } else if (!o1.getBaseNameFirstLetter().equals("#") && o2.getBaseNameFirstLetter().equals("#")) {
                    return -1;
                } else {
                    return o1.getBaseNameFirstLetter().compareTo(o2.getBaseNameFirstLetter());//从小到大
                }
            }
        });
        // Same grouping as in initViews: a header row is emitted again for each letter that
        // survives the filter.
        dataList.clear();
        firstWordList.clear();
        Set<String> firstWordSet = new HashSet<>();
        for (QYAddressBookUserEntity user : tempList) {//遍历，一个数据类型为TemplateContactMultiBean类型的集合数据源dataList，其中type=0为首字母，type=1为联系人

            if (firstWordSet.contains(user.getBaseNameFirstLetter())) {//其包含了
                dataList.add(new TemplateContactMultiBean(1, user));
                firstWordList.add(user.getBaseNameFirstLetter());
            } else {//还未包含
                dataList.add(new TemplateContactMultiBean(0, user.getBaseNameFirstLetter()));
                dataList.add(new TemplateContactMultiBean(1, user));
                firstWordList.add(user.getBaseNameFirstLetter());
                firstWordList.add(user.getBaseNameFirstLetter());
                firstWordSet.add(user.getBaseNameFirstLetter());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the tag picker; its commit handler applies the chosen tag to the ticked contacts and
     * then closes both popups.
     */
    private void showSelectTagPopupView() {
        SelectTemplateTagPopupView popupView = new SelectTemplateTagPopupView(getContext(), secondTagList, secondToThirdMap);
        popupView.setOnSelectTemplateTagListener(new SelectTemplateTagPopupView.OnSelectTemplateTagListener() {
            @Override
            public void clickCommit(int tagOption, String code) {
                popupView.dismiss();

                List<QYAddressBookUserEntity> changedList = new ArrayList<>();
                // Stays an empty map when no listener is set.
                Map<Long, QYAddressBookUserEntity> addressBookUserEntityMap = new HashMap<>();
                if (onSelectContactListener != null) {
                    addressBookUserEntityMap = onSelectContactListener.getUserMap();
                }

                // Only rows currently in dataList are tagged, so ticked contacts hidden by an
                // active search are skipped. Each selected user's code must be a key in the
                // listener's map. tagOption is 1 for a second-level code and 2 for a third-level
                // code.
                for (TemplateContactMultiBean bean : dataList) {
                    if (bean.getType() == 1 && bean.getUserEntity().isSelected()) {
                        QYAddressBookUserEntity addressBookUserEntity = addressBookUserEntityMap.get(bean.getUserEntity().getCode());
                        addressBookUserEntity.getTemplateList().add(new QYTagBean(tagOption, code));
                        changedList.add(addressBookUserEntity);
                    }
                }
                // The repository is called only when at least one contact was tagged.
                if (!CollectionUtils.isEmpty(changedList)) {
                    QYAddressBookUserRepository.getInstance().updateUserList(changedList);
                }
                if (onSelectContactListener != null) {
                    onSelectContactListener.updateToCallback();
                }

                // Clears all ticks after saving, so the shared entities leave the popup
                // unselected.
                cancelAll();
                dismiss();
            }
        });
        // isDestroyOnDismiss means a fresh picker is built on each tap, which is why it is
        // constructed inside this method.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(false)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }

    /**
     * Scans the visible rows only. The action bar is shown if at least one listed contact is
     * ticked and is set to GONE otherwise.
     */
    private void showCommitBtn() {
        boolean isSelected = false;
        for (TemplateContactMultiBean bean : dataList) {
            if (bean.getItemType() == 1 && bean.getUserEntity().isSelected()) {
                isSelected = true;
                break;
            }
        }
        actionLL.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears flags on the master list without notifying the adapter; both callers dismiss right
     * after.
     */
    private void cancelAll() {
        for (QYAddressBookUserEntity user : userList) {
            user.setSelected(false);
        }
    }

    /**
     * Adds a 100dp inset below the last row only; every other row gets no extra offset.
     */
    public class PaddingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int itemPosition = parent.getChildAdapterPosition(view);

            if (itemPosition == dataList.size() - 1) {
                outRect.bottom = SizeUtils.dp2px(100);
            }
        }
    }

    @Override
    protected int getPopupHeight() {
        // Fills the full screen height.
        return ScreenUtils.getScreenHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_select_contact;
    }
}
