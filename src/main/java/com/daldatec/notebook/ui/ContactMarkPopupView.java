/*
 * Shows an attached menu of mark shapes, highlights the entry matching the mark passed in, and
 * reports the tapped choice to OnContactMarkListener as a number. The same numbering is used both
 * ways: 0 for cancel_ll, then 1 circle, 2 star, 3 san_jiao, 4 wu_bian and 5 liu_bian. A value
 * received from clickShapeIndex can therefore be passed back into the constructor to show it as
 * selected.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.daldatec.notebook.R;
import com.lxj.xpopup.core.AttachPopupView;

public class ContactMarkPopupView extends AttachPopupView {

    private TextView sanJiaoText;
    private TextView wuBianText;
    private TextView liuBianText;
    private TextView circleText;
    private TextView starText;
    private LinearLayout sanJiaoLL;
    private LinearLayout wuBianLL;
    private LinearLayout liuBianLL;
    private LinearLayout circleLL;
    private LinearLayout starLL;
    private LinearLayout cancelLL;

    private OnContactMarkListener onContactMarkListener;

    public void setOnContactMarkListener(OnContactMarkListener onContactMarkListener) {
        this.onContactMarkListener = onContactMarkListener;
    }

    /**
     * Current mark. The default 0, used by the one-argument constructor, highlights nothing.
     */
    private int mark = 0;

    public ContactMarkPopupView(@NonNull Context context) {
        super(context);
    }

    public ContactMarkPopupView(@NonNull Context context, int mark) {
        super(context);
        this.mark = mark;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancelLL = findViewById(R.id.cancel_ll);
        sanJiaoLL = findViewById(R.id.san_jiao_ll);
        wuBianLL = findViewById(R.id.wu_bian_ll);
        liuBianLL = findViewById(R.id.liu_bian_ll);
        circleLL = findViewById(R.id.circle_ll);
        starLL = findViewById(R.id.star_ll);
        sanJiaoText = findViewById(R.id.san_jiao_text);
        wuBianText = findViewById(R.id.wu_bian_text);
        liuBianText = findViewById(R.id.liu_bian_text);
        circleText = findViewById(R.id.circle_text);
        starText = findViewById(R.id.star_text);
        
        cancelLL.setOnClickListener(v -> clickIndex(0));
        circleLL.setOnClickListener(v -> clickIndex(1));
        starLL.setOnClickListener(v -> clickIndex(2));
        sanJiaoLL.setOnClickListener(v -> clickIndex(3));
        wuBianLL.setOnClickListener(v -> clickIndex(4));
        liuBianLL.setOnClickListener(v -> clickIndex(5));
        
        // Only the text of the matching entry is recoloured to the primary colour. A value of 0,
        // or anything outside 1–5, matches no case and leaves every text in its layout colour; for
        // example, mark 3 colours san_jiao_text.
        switch (mark) {
            case 1:
                circleText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case 2:
                starText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case 3:
                sanJiaoText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case 4:
                wuBianText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case 5:
                liuBianText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
        }
    }

    /**
     * Forwards the index only when a listener is set. A tap on cancel_ll is simply reported as 0;
     * the popup neither closes nor changes its highlight here.
     */
    private void clickIndex(int index) {
        if (onContactMarkListener != null) {
            onContactMarkListener.clickShapeIndex(index);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_contact_mark;
    }

    public interface OnContactMarkListener {
        void clickShapeIndex(int index);
    }
}
