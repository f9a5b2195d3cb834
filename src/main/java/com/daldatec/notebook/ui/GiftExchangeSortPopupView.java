/*
 * Shows a small attached menu of three sort options: all, plus the two labels of the given tab. It
 * reports the tapped option's index, 0, 1 or 2, to OnGiftExchangeSortListener and does not dismiss
 * itself.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import com.daldatec.notebook.R;
import com.lxj.xpopup.core.AttachPopupView;

public class GiftExchangeSortPopupView extends AttachPopupView {

    private OnGiftExchangeSortListener onGiftExchangeSortListener;

    private TextView sortAllText,sortOneText,sortTwoText;
    private int tabIndex;

    public void setOnGiftExchangeSortListener(OnGiftExchangeSortListener onGiftExchangeSortListener) {
        this.onGiftExchangeSortListener = onGiftExchangeSortListener;
    }

    public GiftExchangeSortPopupView(Context context,int tabIndex) {
        super(context);
        this.tabIndex = tabIndex;
    }

    /**
     * Without a tab index the field stays 0, so the tab 0 labels are shown.
     */
    public GiftExchangeSortPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews(){
        sortAllText = findViewById(R.id.type_all_text);
        sortOneText = findViewById(R.id.type_one_text);
        sortTwoText = findViewById(R.id.type_two_text);
        sortAllText.setOnClickListener(v->clickIndex(0));
        sortOneText.setOnClickListener(v->clickIndex(1));
        sortTwoText.setOnClickListener(v->clickIndex(2));
        // For tab 1, index 1 is 送 and index 2 is 收, so the indexes follow this menu order, which
        // differs from the order of the action types 3 (收) and 4 (送).
        if(tabIndex == 0){
            sortOneText.setText("东道主");
            sortTwoText.setText("去做客");
        }else if(tabIndex == 1){
            sortOneText.setText("送");
            sortTwoText.setText("收");
        }else {
            sortOneText.setText("随礼金");
            sortTwoText.setText("收礼金");
        }
    }

    private void clickIndex(int index){
        // Without a listener a tap does nothing.
        if(onGiftExchangeSortListener != null) onGiftExchangeSortListener.clickSortIndex(index);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_gift_exchange_sort;
    }

    public interface OnGiftExchangeSortListener{
        void clickSortIndex(int index);
    }

}
