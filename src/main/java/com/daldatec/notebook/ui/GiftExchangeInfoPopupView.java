/*
 * Shows one contact's gift-exchange records in a bottom popup with three tabs, loaded from the
 * repository as categories 1, 2 and 3 for `userCode`. `initViews` fills three backing lists and
 * starts the adapter on the first one. A tab click swaps the adapter to another list, and
 * `currentIndex` picks which list `calcData` counts and totals for the footer. The edit popup
 * saves adds, deletions and changes; `updateInfo` then reloads every list, stores the newest
 * record's code and action type on the contact, and posts an update event. The sort popup refills
 * only the current tab's list, filtered by action type.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldatec.database.entity.QYAddressBookUserEntity;
import com.daldatec.database.entity.QYGiftExchangeEntity;
import com.daldatec.database.repository.QYAddressBookUserRepository;
import com.daldatec.database.repository.QYGiftExchangeRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.event.UserInfoUpdateEvent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftExchangeInfoPopupView extends BottomPopupView {

    private TextView cancelText;
    private TextView editText;
    private TextView sortText;
    private TextView oneIndex;
    private TextView twoIndex;
    private TextView threeIndex;
    private LinearLayout tabLL;
    private View line;
    private RecyclerView recyclerView;
    private TextView countText;
    private TextView sumMoneyText;

    private GiftExchangeAdapter adapter;

    //控制是否显示编辑按钮，进行编辑操作
    private boolean showEdit = false;

    /**
     * Backing lists for tabs 0, 1 and 2, holding categories 1, 2 and 3. Reloads clear and refill
     * these same list objects and then notify the adapter; they do not replace them.
     */
    private List<QYGiftExchangeEntity> firstList = new ArrayList<>();
    private List<QYGiftExchangeEntity> secondList = new ArrayList<>();
    private List<QYGiftExchangeEntity> thirdList = new ArrayList<>();

    /**
     * Index of the tab on screen, 0 to 2. It picks the list that sort reloads and `calcData` sums,
     * and it is passed to the sort popup.
     */
    private int currentIndex = 0;

    /**
     * Contact whose records are shown. It is passed to every repository query and to the edit
     * popup.
     */
    private Long userCode;

    /**
     * This constructor leaves `showEdit` false, so the edit button stays hidden.
     */
    public GiftExchangeInfoPopupView(Context context, Long userCode) {
        super(context);
        this.userCode = userCode;
    }

    public GiftExchangeInfoPopupView(Context context, boolean showEdit, Long userCode) {
        super(context);
        this.showEdit = showEdit;
        this.userCode = userCode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs after `super.onCreate()`, which inflates the layout from `getImplLayoutId`, so the
        // `findViewById` calls can find the views.
        initViews();
    }

    private void initViews() {
        cancelText = findViewById(R.id.cancel_text);
        editText = findViewById(R.id.edit_text);
        sortText = findViewById(R.id.sort_text);
        oneIndex = findViewById(R.id.one_index);
        twoIndex = findViewById(R.id.two_index);
        threeIndex = findViewById(R.id.three_index);
        tabLL = findViewById(R.id.tab_ll);
        line = findViewById(R.id.line);
        recyclerView = findViewById(R.id.recycler_view);
        countText = findViewById(R.id.count_text);
        sumMoneyText = findViewById(R.id.sum_money_text);

        if (showEdit) {
            editText.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(View.GONE);
        }

        // Tab 0 starts highlighted to match `currentIndex` 0. The other tabs keep their layout
        // look until `clickIndex` recolours all three.
        oneIndex.setSelected(true);
        oneIndex.setTextColor(Color.parseColor("#4A6DFF"));
        oneIndex.setOnClickListener(v -> {
            clickIndex(0);
        });
        twoIndex.setOnClickListener(v -> {
            clickIndex(1);
        });
        threeIndex.setOnClickListener(v -> {
            clickIndex(2);
        });
        cancelText.setOnClickListener(v -> {
            dismiss();
        });
        editText.setOnClickListener(v -> {
            showGiftExchangePopupView();
        });
        sortText.setOnClickListener(v -> {
            showSortPopupView(v);
        });

        // Each category is read once here. After this, only `updateInfo` or the sort callback
        // reload the lists.
        firstList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(1, userCode));

        secondList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(2, userCode));

        thirdList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(3, userCode));

        adapter = new GiftExchangeAdapter(firstList);
        // The adapter shows this view when the current list is empty; it is inflated with no
        // parent.
        View emptyV = LayoutInflater.from(getContext()).inflate(R.layout.gift_exchange_view_empty, null);
        adapter.setEmptyView(emptyV);
        // `PaddingDecoration` reads `adapter`, which was assigned just above, before any layout
        // pass.
        recyclerView.addItemDecoration(new PaddingDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // With no records in the first tab, the titles row and divider are hidden, leaving only
        // the empty view.
        if (firstList.isEmpty()) {
            tabLL.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tabLL.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }

        calcData();
    }

    /**
     * 显示编辑弹窗
     */
    private void showGiftExchangePopupView() {
        // Opens the edit popup for the same contact and applies its result when the user finishes.
        GiftExchangePopupView popupView = new GiftExchangePopupView(getContext(), userCode);
        popupView.setOnGiftExchangeListener(new GiftExchangePopupView.OnGiftExchangeListener() {
            @Override
            public void clickFinish(List<QYGiftExchangeEntity> addList,
                                    List<QYGiftExchangeEntity> delList,
                                    List<QYGiftExchangeEntity> changeList) {

                popupView.dismiss();
                // Writes run in the order insert, delete, update. Each is skipped when its list is
                // null or empty, so a finish with no edits still reaches `updateInfo`.
                if (!CollectionUtils.isEmpty(addList)) {
                    QYGiftExchangeRepository.getInstance().insertList(addList);
                }

                if (!CollectionUtils.isEmpty(delList)) {
                    QYGiftExchangeRepository.getInstance().deleteRecordList(delList);
                }

                if (!CollectionUtils.isEmpty(changeList)) {
                    QYGiftExchangeRepository.getInstance().updateGiftExchangeList(changeList);
                }
                // Reloads from the repository so the lists show the saved state, not the edit
                // popup's copies.
                updateInfo();
            }
        });
        // `isDestroyOnDismiss` makes each click build a fresh edit popup rather than reusing the
        // old one.
        new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .enableDrag(false)
                .isViewMode(true)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }

    /**
     * 点击tab切换数据，同时更新tab字体颜色
     *
     * @param index 索引0,第一个tab
     */
    private void clickIndex(int index) {
        // Clicking the tab already open does nothing: no recolouring, reload or recount.
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        // Array order must match the indices 0, 1 and 2 that the tab listeners pass in.
        TextView[] textViews = new TextView[]{oneIndex, twoIndex, threeIndex};
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setSelected(false);
            textViews[i].setTextColor(Color.parseColor("#B0B0B2"));
        }
        textViews[currentIndex].setSelected(true);
        textViews[currentIndex].setTextColor(Color.parseColor("#4A6DFF"));

        // Only swaps in an already loaded list; nothing is read from the repository. A tab keeps
        // any sort filter applied earlier.
        if (currentIndex == 0) {
            adapter.setNewInstance(firstList);
        } else if (currentIndex == 1) {
            adapter.setNewInstance(secondList);
        } else {
            adapter.setNewInstance(thirdList);
        }
        // Same visibility rule as in `initViews`, now applied to the list just swapped in.
        if (adapter.getData().isEmpty()) {
            tabLL.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tabLL.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }

        calcData();
    }

    /**
     * 显示排序弹窗
     */
    private void showSortPopupView(View atView) {
        // The popup gets the current tab index. The chosen sort option comes back as `index` 0, 1
        // or 2 through `clickSortIndex`.
        GiftExchangeSortPopupView popupView = new GiftExchangeSortPopupView(getContext(), currentIndex);
        popupView.setOnGiftExchangeSortListener(new GiftExchangeSortPopupView.OnGiftExchangeSortListener() {
            @Override
            public void clickSortIndex(int index) {
                // Only the current tab's list is refilled; the other tabs keep their content. For
                // example, on tab 1 option 2 loads category 2 limited to action type 3.
                popupView.dismiss();
                if (currentIndex == 0) {
                    firstList.clear();
                    // Index 0 reloads the whole tab. Index 1 and 2 keep only one action type, which
                    // differs per tab: tab 0 uses 1/2, tab 1 uses 4/3 (note the reversed pairing),
                    // tab 2 uses 5/6.
                    if (index == 0) {
                        firstList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(1, userCode));
                    } else {
                        firstList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(1, (index == 1 ? 1 : 2), userCode));
                    }
                    adapter.notifyDataSetChanged();
                } else if (currentIndex == 1) {
                    secondList.clear();
                    if (index == 0) {
                        secondList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(2, userCode));
                    } else {
                        secondList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(2, (index == 1 ? 4 : 3), userCode));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    thirdList.clear();
                    if (index == 0) {
                        thirdList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(3, userCode));
                    } else {
                        thirdList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(3, (index == 1 ? 5 : 6), userCode));
                    }
                    adapter.notifyDataSetChanged();
                }
                // Totals follow the filtered list. The titles row's visibility is not rechecked
                // here, even if the filter leaves the list empty.
                calcData();
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .atView(atView)
                .hasShadowBg(true)
                .isViewMode(true)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_gift_exchange_info;
    }

    @Override
    protected int getPopupHeight() {
        // Popup height is the full screen height minus 80dp.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }

    /**
     * Reloads all three categories unfiltered, which drops any sort filter the user picked on any
     * tab.
     */
    private void updateInfo() {
        firstList.clear();
        firstList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(1, userCode));
        secondList.clear();
        secondList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(2, userCode));
        thirdList.clear();
        thirdList.addAll(QYGiftExchangeRepository.getInstance().getGiftExchangeList(3, userCode));
        adapter.notifyDataSetChanged();
        // As on a tab switch, the titles row and line follow the list now on screen.
        if (adapter.getData().isEmpty()) {
            tabLL.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tabLL.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }

        // The contact stores its most recent record's code and action type, or 0 and 0 when no
        // record is left.
        QYGiftExchangeEntity recentEntity = QYGiftExchangeRepository.getInstance().getRecentlyEntity(userCode);
        QYAddressBookUserEntity userEntity = QYAddressBookUserRepository.getInstance().queryUser(userCode);
        if (recentEntity == null) {
            userEntity.setGiftExchangeId(0L);
            userEntity.setGiftExchangeActionType(0);
        } else {
            userEntity.setGiftExchangeId(recentEntity.getCode());
            userEntity.setGiftExchangeActionType(recentEntity.getActionType());
        }
        QYAddressBookUserRepository.getInstance().updateUser(userEntity);
        // Posts an update event for this contact so other screens subscribed on `EventBus` can
        // refresh.
        EventBus.getDefault().post(new UserInfoUpdateEvent(userCode, 3, -1));

        calcData();
    }

    /**
     * Count is the size of the current tab's list. Money is a signed sum: action types 1, 4 and 5
     * subtract and all others add. Example: a type-4 record of 300 and a type-3 record of 1500
     * give -300 + 1500 = 1200, which shows in red as "1.20K".
     */
    public void calcData() {
        int num = 0;
        int money = 0;
        if (currentIndex == 0) {
            num = firstList.size();
            for (QYGiftExchangeEntity entity : firstList) {
                if (entity.getActionType() == 1 || entity.getActionType() == 4 || entity.getActionType() == 5) {
                    money -= entity.getMoney();
                } else {
                    money += entity.getMoney();
                }
            }
        } else if (currentIndex == 1) {
            num = secondList.size();
            for (QYGiftExchangeEntity entity : secondList) {
                if (entity.getActionType() == 1 || entity.getActionType() == 4 || entity.getActionType() == 5) {
                    money -= entity.getMoney();
                } else {
                    money += entity.getMoney();
                }
            }
        } else {
            num = thirdList.size();
            for (QYGiftExchangeEntity entity : thirdList) {
                if (entity.getActionType() == 1 || entity.getActionType() == 4 || entity.getActionType() == 5) {
                    money -= entity.getMoney();
                } else {
                    money += entity.getMoney();
                }
            }
        }
        countText.setText(String.format("合计：共%d次", num));
        // A negative total is shown in green, and zero or positive in red. Only the absolute value
        // is printed, so the colour alone carries the sign.
        if (money < 0) {
            sumMoneyText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_green));
        } else {
            sumMoneyText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_red));
        }

        int absSum = Math.abs(money);
        // Below 1000 the text is "¥" plus the whole number, for example 999 gives "¥999". From
        // 1000 up it is divided by 1000 to two decimals with "K" and no "¥", for example 1234
        // gives "1.23K".
        if (absSum < 1000) {
            sumMoneyText.setText("¥" + absSum);
        } else {
            String numStr = String.format("%.2fK", absSum / 1000.0f);
            sumMoneyText.setText(numStr);
        }

    }

    /**
     * Adds 50dp of space under the last row of the list now in the adapter; other rows keep the
     * default offsets.
     */
    public class PaddingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition == adapter.getData().size() - 1) {
                outRect.bottom = SizeUtils.dp2px(50);
            }
        }
    }

    /**
     * Binds one record per row: the date split over two lines, a label and colours chosen by
     * action type, the amount, and the note.
     */
    public class GiftExchangeAdapter extends BaseQuickAdapter<QYGiftExchangeEntity, BaseViewHolder> {

        public GiftExchangeAdapter(List<QYGiftExchangeEntity> giftExchangeEntities) {
            super(R.layout.item_gift_exchange_info_list, giftExchangeEntities);
        }

        @Override
        protected void convert(BaseViewHolder holder, QYGiftExchangeEntity entity) {
            holder.setText(R.id.date_text, TimeUtils.date2String(entity.getHappenDate(), "yyyy年\nMM月dd日"));
            // Action types 1 to 5 each have their own label. Any other value, including 6, gets
            // the last label.
            if (entity.getActionType() == 1) {
                holder.setText(R.id.get_back_text, "东道主");
            } else if (entity.getActionType() == 2) {
                holder.setText(R.id.get_back_text, "去做客");
            } else if (entity.getActionType() == 3) {
                holder.setText(R.id.get_back_text, "收");
            } else if (entity.getActionType() == 4) {
                holder.setText(R.id.get_back_text, "送");
            } else if (entity.getActionType() == 5) {
                holder.setText(R.id.get_back_text, "随礼金");
            } else {
                holder.setText(R.id.get_back_text, "收礼金");
            }

            // Uses the same 1/4/5 grouping as `calcData`, so green amounts here are the ones that
            // lower the footer total.
            if (entity.getActionType() == 1 || entity.getActionType() == 4 || entity.getActionType() == 5) {
                holder.setTextColor(R.id.get_back_text, ContextCompat.getColor(getContext(), R.color.text_black));
                holder.setTextColor(R.id.money_text, ContextCompat.getColor(getContext(), R.color.text_green));
            } else {
                holder.setTextColor(R.id.get_back_text, ContextCompat.getColor(getContext(), R.color.text_blue));
                holder.setTextColor(R.id.money_text, ContextCompat.getColor(getContext(), R.color.text_red));
            }

            // Amounts below 1000 show as the plain number without "¥"; larger ones use the same
            // "K" form as the footer, for example 2500 gives "2.50K".
            if (entity.getMoney() < 1000) {
                holder.setText(R.id.money_text, entity.getMoney() + "");
            } else {
                String numStr = String.format("%.2fK", entity.getMoney() / 1000.0f);
                holder.setText(R.id.money_text, numStr);
            }
            // Runs after the amount is set, so a zero amount always ends as empty text.
            if (entity.getMoney() == 0) {
                holder.setText(R.id.money_text, "");
            }
            holder.setText(R.id.note_text, entity.getNote());
        }
    }
}
