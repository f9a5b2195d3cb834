/*
 * Edits a user's gift-exchange records in a bottom sheet with three tabs. Each tab has its own
 * list of rows, loaded from QYGiftExchangeRepository with record type 1, 2 or 3 and ended by a
 * grey row. One adapter shows the open tab's list. Taps on a row open date or label pickers, add a
 * blank row or drop one. Typed money and notes go straight into the row's entity. Nothing is
 * stored here: clickFinish sorts the record rows into new and changed lists and hands them, with
 * the dropped stored records, to OnGiftExchangeListener.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.daldatec.database.entity.QYGiftExchangeEntity;
import com.daldatec.database.repository.QYGiftExchangeRepository;
import com.daldatec.notebook.R;
import com.daldatec.notebook.entity.GiftExchangeMultiBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GiftExchangePopupView extends BottomPopupView {

    private TextView cancelText,commitText;
    private TextView oneIndex,twoIndex,threeIndex,typeTitleText;
    private RecyclerView recyclerView;
    private GiftExchangeAdapter adapter;

    /**
     * One list per tab, indexed by currentIndex 0, 1 and 2. The adapter is handed these same list
     * objects, so a position from a click callback indexes the open tab's list directly.
     */
    private List<GiftExchangeMultiBean> firstList = new ArrayList<>();
    private List<GiftExchangeMultiBean> secondList = new ArrayList<>();
    private List<GiftExchangeMultiBean> thirdList = new ArrayList<>();

    /**
     * Only records with a non-zero code are queued here when the user drops them, and on finish
     * this list is passed as the delete list.
     */
    private List<QYGiftExchangeEntity> removeList = new ArrayList<>();

    /**
     * The open tab, from 0 to 2. Rows belonging to it have record type currentIndex + 1, and the
     * text watchers use that to ignore rows of other tabs.
     */
    private int currentIndex = 0;

    private OnGiftExchangeListener onGiftExchangeListener;

    /**
     * Owner whose records are loaded and who is stamped on every blank row added here.
     */
    private Long userCode;

    public void setOnGiftExchangeListener(OnGiftExchangeListener onGiftExchangeListener) {
        this.onGiftExchangeListener = onGiftExchangeListener;
    }

    public GiftExchangePopupView(Context context,Long userCode) {
        super(context);
        this.userCode = userCode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    /**
     * The first tab starts selected, so its highlight and title are set here to match currentIndex
     * 0, and the adapter starts on firstList.
     */
    private void initViews(){
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.finish_text);
        oneIndex = findViewById(R.id.one_index);
        twoIndex = findViewById(R.id.two_index);
        threeIndex = findViewById(R.id.three_index);
        typeTitleText = findViewById(R.id.type_title_text);
        oneIndex.setSelected(true);
        oneIndex.setTextColor(Color.parseColor("#4A6DFF"));
        typeTitleText.setText("东道主/去做客");
        oneIndex.setOnClickListener((v)->clickIndex(0));
        twoIndex.setOnClickListener((v)->clickIndex(1));
        threeIndex.setOnClickListener((v)->clickIndex(2));
        recyclerView = findViewById(R.id.recycler_view);
        // Cancel only dismisses, so edits already written into the entities are never reported to
        // the listener.
        cancelText.setOnClickListener(v->dismiss());
        commitText.setOnClickListener(v->clickFinish());

        // item type 1 is a record row, item type 0 is the trailing grey row
        List<QYGiftExchangeEntity> oneList = QYGiftExchangeRepository.getInstance().getGiftExchangeList(1,userCode);
        for(QYGiftExchangeEntity entity : oneList){
            firstList.add(new GiftExchangeMultiBean(1,0,entity));
        }
        firstList.add(new GiftExchangeMultiBean(0,0,null));
        List<QYGiftExchangeEntity> twoList = QYGiftExchangeRepository.getInstance().getGiftExchangeList(2,userCode);
        for(QYGiftExchangeEntity entity : twoList){
            secondList.add(new GiftExchangeMultiBean(1,1,entity));
        }
        secondList.add(new GiftExchangeMultiBean(0,1,null));
        List<QYGiftExchangeEntity> threeList = QYGiftExchangeRepository.getInstance().getGiftExchangeList(3,userCode);
        for(QYGiftExchangeEntity entity : threeList){
            thirdList.add(new GiftExchangeMultiBean(1,2,entity));
        }
        thirdList.add(new GiftExchangeMultiBean(0,2,null));
        adapter = new GiftExchangeAdapter(firstList);
        // Only taps on these four child views reach the callback below.
        adapter.addChildClickViewIds(R.id.add_record,R.id.remove_btn,R.id.date_text,R.id.get_back_text);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The keyboard is hidden first so that a picker or a changed list does not open
                // under it.
                KeyboardUtils.hideSoftInput(GiftExchangePopupView.this);
                switch (view.getId()){
                    case R.id.add_record:
                        addEmptyRecord();
                        break;
                    case R.id.date_text:
                        showYMDPopupView(position);
                        break;
                    case R.id.get_back_text:
                        showTypePopupView(position);
                        break;
                    case R.id.remove_btn:
                        removeRecord(position);
                        break;
                }
            }
        });
        recyclerView.addItemDecoration(new PaddingDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Drops the row at the tapped position from the open tab's list. A code of 0 marks a record
     * not yet stored, so only rows with a code are queued for deletion. The full refresh then
     * rebinds every row so positions and watchers match the shortened list.
     */
    private void removeRecord(int position){
        if(currentIndex == 0){
            if(firstList.get(position).getData().getCode() != 0)
                removeList.add(firstList.get(position).getData());
            firstList.remove(position);
        }else if(currentIndex == 1){
            if(secondList.get(position).getData().getCode() != 0)
                removeList.add(secondList.get(position).getData());
            secondList.remove(position);
        }else{
            if(thirdList.get(position).getData().getCode() != 0)
                removeList.add(thirdList.get(position).getData());
            thirdList.remove(position);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Inserts a blank record at the top of the open tab. It is dated now and gets record type tab
     * + 1 and the first label of the tab's pair as action type (1, 3 or 5). No code is set here;
     * removeRecord and clickFinish tell new rows from stored ones only by their code.
     */
    private void addEmptyRecord(){
        QYGiftExchangeEntity entity = new QYGiftExchangeEntity();
        entity.setUserCode(userCode);
        entity.setCreateDate(TimeUtils.getNowDate());
        entity.setHappenDate(TimeUtils.getNowDate());
        GiftExchangeMultiBean multiBean = new GiftExchangeMultiBean(1,currentIndex,entity);
        if(currentIndex == 0){
            entity.setType(1);
            entity.setActionType(1);
            firstList.add(0,multiBean);
        }else if(currentIndex == 1){
            entity.setType(2);
            entity.setActionType(3);
            secondList.add(0,multiBean);
        }else{
            entity.setType(3);
            entity.setActionType(5);
            thirdList.add(0,multiBean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens a date picker seeded with the row's happen date, or with the picker's default when
     * that date is null. The position captured at tap time is reused in the callback to write the
     * chosen day back into the same row.
     */
    private void showYMDPopupView(final int position) {
        KeyboardUtils.hideSoftInput(this);
        Date currentDate;
        if(currentIndex == 0){
            currentDate = firstList.get(position).getData().getHappenDate();
        }else if(currentIndex == 1){
            currentDate = secondList.get(position).getData().getHappenDate();
        }else{
            currentDate = thirdList.get(position).getData().getHappenDate();
        }
        final YMDSelectPopupView popupView;
        if(currentDate == null) {
            popupView = new YMDSelectPopupView(getContext());
        }else{
            popupView = new YMDSelectPopupView(getContext(), DateEntity.target(currentDate));
        }
        popupView.setPopupViewListener(new YMDSelectPopupView.YMDPopupViewListener() {
            @Override
            public void dateCommit(int currentYear, int currentMonth, int currentDay) {
                popupView.dismiss();
                // Month and day are zero-padded to fit the yyyy-MM-dd pattern parsed next; for
                // example, month 3 and day 5 become 03 and 05.
                String dateStr = String.format("%d-%02d-%02d",currentYear,currentMonth,currentDay);
                Date date = TimeUtils.string2Date(dateStr,"yyyy-MM-dd");
                if(currentIndex == 0){
                    firstList.get(position).getData().setHappenDate(date);
                }else if(currentIndex == 1){
                    secondList.get(position).getData().setHappenDate(date);
                }else{
                    thirdList.get(position).getData().setHappenDate(date);
                }
                adapter.notifyDataSetChanged();
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(true)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }

    /**
     * Shows the label picker for the open tab with the row's current label preselected. Each tab
     * toggles between its own two action types: tab 0 between 1 and 2, tab 1 between 3 and 4, tab
     * 2 between 5 and 6.
     */
    private void showTypePopupView(final int position) {
        final GetBackPopupView popupView;
        if(currentIndex == 0){
            int actionType = firstList.get(position).getData().getActionType();
            popupView = new GetBackPopupView(getContext(),0,actionType==1?"东道主":"去做客");
        }else if(currentIndex == 1){
            int actionType = secondList.get(position).getData().getActionType();
            popupView = new GetBackPopupView(getContext(),1,actionType==3?"收":"送");
        }else{
            int actionType = thirdList.get(position).getData().getActionType();
            popupView = new GetBackPopupView(getContext(),2,actionType==5?"随礼金":"收礼金");
        }
        popupView.setOnGetBackListener(new GetBackPopupView.OnGetBackListener() {
            @Override
            public void typeCommit(String typeName) {
                popupView.dismiss();
                // The picked label is mapped back to its action type, and any label not matched
                // below, such as 收礼金, falls back to 6.
                int actionType = 6;
                if(typeName.equals("东道主")){
                    actionType = 1;
                }else if(typeName.equals("去做客")){
                    actionType = 2;
                }else if(typeName.equals("收")){
                    actionType = 3;
                }else if(typeName.equals("送")){
                    actionType = 4;
                }else if(typeName.equals("随礼金")){
                    actionType = 5;
                }
                if(currentIndex == 0){
                    firstList.get(position).getData().setActionType(actionType);
                }else if(currentIndex == 1){
                    secondList.get(position).getData().setActionType(actionType);
                }else{
                    thirdList.get(position).getData().setActionType(actionType);
                }
                adapter.notifyDataSetChanged();
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .isViewMode(true)
                .enableDrag(true)
                .offsetY(5)
                .asCustom(popupView)
                .show();
    }

    /**
     * A tap on the open tab does nothing. Otherwise every tab label is greyed, the chosen one
     * highlighted, and the adapter is pointed at that tab's list, which still holds every edit
     * made while the tab was hidden.
     */
    private void clickIndex(int index){
        if(currentIndex == index) {
            return;
        }
        currentIndex = index;
        TextView[] indexList = new TextView[]{oneIndex,twoIndex,threeIndex};
        for(int i=0;i<indexList.length;i++){
            indexList[i].setSelected(false);
            indexList[i].setTextColor(Color.parseColor("#B0B0B2"));
        }
        indexList[currentIndex].setSelected(true);
        indexList[currentIndex].setTextColor(Color.parseColor("#4A6DFF"));
        if(currentIndex == 0){
            typeTitleText.setText("东道主/去做客");
            adapter.setNewInstance(firstList);
        }else if(currentIndex == 1){
            typeTitleText.setText("收/送");
            adapter.setNewInstance(secondList);
        }else{
            typeTitleText.setText("收礼金/随礼金");
            adapter.setNewInstance(thirdList);
        }
    }

    /**
     * Adds 50dp below the last row of the shown list, which is the grey row, so the list ends with
     * a gap.
     */
    public class PaddingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if(parent.getChildAdapterPosition(view) == adapter.getData().size()-1){
                outRect.bottom = SizeUtils.dp2px(50);
            }
        }
    }

    /**
     * Binds both row kinds: item type 1 is an editable record, and item type 0 is the grey row,
     * whose two-line text names the open tab's pair of labels.
     */
    public class GiftExchangeAdapter extends BaseMultiItemQuickAdapter<GiftExchangeMultiBean, BaseViewHolder> {

        public GiftExchangeAdapter(List<GiftExchangeMultiBean> data) {
            super(data);
            addItemType(0, R.layout.item_gift_exchange_list_grey);
            addItemType(1, R.layout.item_gift_exchange_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, GiftExchangeMultiBean multiBean) {
            if(multiBean.getItemType() == 1){
                holder.setText(R.id.date_text,
                        TimeUtils.date2String(multiBean.getData().getHappenDate(),"yyyy年MM月dd日"));
                // Action types 1 to 5 each have their own label; any other value reads 收礼金.
                if(multiBean.getData().getActionType() == 1){
                    holder.setText(R.id.get_back_text,"东道主");
                }else if(multiBean.getData().getActionType() == 2){
                    holder.setText(R.id.get_back_text,"去做客");
                }else if(multiBean.getData().getActionType() == 3){
                    holder.setText(R.id.get_back_text,"收");
                }else if(multiBean.getData().getActionType() == 4){
                    holder.setText(R.id.get_back_text,"送");
                }else if(multiBean.getData().getActionType() == 5){
                    holder.setText(R.id.get_back_text,"随礼金");
                }else{
                    holder.setText(R.id.get_back_text,"收礼金");
                }
                // Action types 1, 4 and 5 get black labels with green amounts; all others get blue
                // labels with red amounts.
                if(multiBean.getData().getActionType() == 1 || multiBean.getData().getActionType() == 4 || multiBean.getData().getActionType() == 5){
                    holder.setTextColor(R.id.get_back_text, ContextCompat.getColor(getContext(), R.color.text_black));
                    holder.setTextColor(R.id.money_et, ContextCompat.getColor(getContext(), R.color.text_green));
                }else{
                    holder.setTextColor(R.id.get_back_text, ContextCompat.getColor(getContext(), R.color.text_blue));
                    holder.setTextColor(R.id.money_et, ContextCompat.getColor(getContext(), R.color.text_red));
                }
                EditText moneyET = holder.getView(R.id.money_et);
                EditText noteET = holder.getView(R.id.note_et);
                // the tag marks which bean a recycled view currently shows
                moneyET.setTag(multiBean);
                // The tags must be set before the setText calls below. The previous bind's
                // watchers are still attached at that point, and they return early because the tag
                // no longer equals their bean.
                noteET.setTag(multiBean);
                // Amounts show blank at 0, as plain digits below 1000, and in thousands with two
                // decimals from 1000 up; for example, 2500 gives 2.50K.
                if(multiBean.getData().getMoney() == 0) holder.setText(R.id.money_et,"");
                else if(multiBean.getData().getMoney()<1000){
                    moneyET.setText(""+multiBean.getData().getMoney());
                    moneyET.setSelection(moneyET.getText().toString().length());
                }else{
                    float amount = multiBean.getData().getMoney();
                    float amountK = amount / 1000;
                    moneyET.setText(String.format("%.2fK",amountK));
                }
                noteET.setText(multiBean.getData().getNote());
                noteET.setSelection(noteET.getText().toString().length());
                // The watchers of the view's last bind are kept under the field's id and taken off
                // here, so a recycled field has only this bind's watcher.
                moneyET.removeTextChangedListener((TextWatcher) moneyET.getTag(R.id.money_et));
                noteET.removeTextChangedListener((TextWatcher) noteET.getTag(R.id.note_et));
                TextWatcher moneyWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Text such as 2.50K fails isNumeric and leaves the stored amount alone,
                        // so showing the short form never overwrites the value.
                        if(!moneyET.getTag().equals(multiBean)) return;
                        // Edits apply only while the row's record type matches the open tab; for
                        // example, a type 2 row changes only while currentIndex is 1.
                        if(multiBean.getData().getType()-1 == currentIndex){
                            if(StringUtils.isEmpty(editable)){
                                multiBean.getData().setMoney(0);
                            }else{
                                if(isNumeric(editable.toString())){
                                    // Digits beyond the int range make parseInt throw. The
                                    // exception is swallowed and the previous amount is kept.
                                    try {
                                        int money = Integer.parseInt(editable.toString());
                                        multiBean.getData().setMoney(money);
                                    }catch(Exception e){

                                    }
                                }
                            }
                        }
                    }
                };
                // The watcher is added after the text is set above, so binding does not fire it.
                // It is kept under the field's id so the next bind can remove it.
                moneyET.addTextChangedListener(moneyWatcher);
                moneyET.setTag(R.id.money_et, moneyWatcher);
                // A view holds one focus listener, so this replaces the previous bind's. Gaining
                // focus swaps the short form for the raw number to edit, and losing it turns
                // amounts of 1000 or more back into the K form.
                moneyET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if(hasFocus){
                            if(multiBean.getData().getMoney() == 0) return;
                            moneyET.setText(""+multiBean.getData().getMoney());
                            moneyET.setSelection(moneyET.getText().toString().length());
                        }else{
                            if(multiBean.getData().getMoney()<1000) return;
                            float amount = multiBean.getData().getMoney();
                            float amountK = amount / 1000;
                            moneyET.setText(String.format("%.2fK",amountK));
                        }
                    }
                });
                TextWatcher noteWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Notes are copied on every change, and the same tag and tab checks as in
                        // the money watcher keep recycled or hidden rows from being written.
                        if(!noteET.getTag().equals(multiBean)) return;
                        if(multiBean.getData().getType()-1 == currentIndex){
                            multiBean.getData().setNote(s.toString());
                        }
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                };
                noteET.addTextChangedListener(noteWatcher);
                noteET.setTag(R.id.note_et, noteWatcher);
            }else{
                // The grey row picks its text from the tab it was built for, not from
                // currentIndex.
                if(multiBean.getTabIndex() == 0){
                    holder.setText(R.id.action_type_text,"东道主\n去做客");
                }
                if(multiBean.getTabIndex() == 1){
                    holder.setText(R.id.action_type_text,"收\n送");
                }else if(multiBean.getTabIndex() == 2){
                    holder.setText(R.id.action_type_text,"随礼金\n收礼金");
                }
            }
        }

    }

    /**
     * Accepts only non-blank strings made of ASCII digits, so signs, decimal points and spaces all
     * fail; for example, 120 passes, but 1.5 and " 12" do not.
     */
    public static final boolean isNumeric(String str) {
        if(str == null || "".equals(str.trim())) return false;
        return str.matches("^[0-9]*$");
    }

    /**
     * Walks all three lists, skipping rows whose getType() is not 1, and splits the records by
     * code: 0 goes to the add list, any other code to the update list. Every stored record lands
     * in the update list whether or not it was edited. The popup is not dismissed here.
     */
    private void clickFinish(){
        KeyboardUtils.hideSoftInput(this);
        // records without a code are new, the others are updates
        List<QYGiftExchangeEntity> addList = new ArrayList<>();
        List<QYGiftExchangeEntity> updateList = new ArrayList<>();
        for(GiftExchangeMultiBean multiBean : firstList){
            if(multiBean.getType() == 1){
                if(multiBean.getData().getCode() == 0){
                    addList.add(multiBean.getData());
                }else{
                    updateList.add(multiBean.getData());
                }
            }
        }
        for(GiftExchangeMultiBean multiBean : secondList){
            if(multiBean.getType() == 1){
                if(multiBean.getData().getCode() == 0){
                    addList.add(multiBean.getData());
                }else{
                    updateList.add(multiBean.getData());
                }
            }
        }
        for(GiftExchangeMultiBean multiBean : thirdList){
            if(multiBean.getType() == 1){
                if(multiBean.getData().getCode() == 0){
                    addList.add(multiBean.getData());
                }else{
                    updateList.add(multiBean.getData());
                }
            }
        }

        if(onGiftExchangeListener != null) onGiftExchangeListener.clickFinish(addList,removeList,updateList);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_gift_exchange;
    }

    @Override
    protected int getPopupHeight() {
        // Leaves 80dp of the screen height uncovered by the sheet.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(80);
    }

    /**
     * Receives the new records, the dropped stored records and the stored records to save, in that
     * order.
     */
    public interface OnGiftExchangeListener{
        void clickFinish(List<QYGiftExchangeEntity> addList,List<QYGiftExchangeEntity> deleteList,List<QYGiftExchangeEntity> updateList);
    }
}
