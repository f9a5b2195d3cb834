/*
 * Bottom popup with a wheel picker over two string choices. The three-argument constructor selects
 * which pair to show from its index, and commit reports the wheel's current choice to the
 * listener. The wheel is filled and preselected in onCreate, after the layout is inflated.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

public class GetBackPopupView extends BottomPopupView {

    private OnGetBackListener onGetBackListener;

    public void setOnGetBackListener(OnGetBackListener onGetBackListener) {
        this.onGetBackListener = onGetBackListener;
    }

    private TextView cancelText, commitText;
    private WheelView typeWheel;
    private int index = 0;
    /**
     * Default pair used by the one-argument constructor; index 0 in the other constructor picks
     * the same pair.
     */
    private List<String> typeList = Arrays.asList("东道主", "去做客");
    private String defaultType;

    public GetBackPopupView(@NonNull Context context) {
        super(context);
    }

    public GetBackPopupView(@NonNull Context context, int index, String defaultType) {
        super(context);
        this.index = index;
        if (index == 0) {
            typeList = Arrays.asList("东道主", "去做客");
        } else if (index == 1) {
            typeList = Arrays.asList("收", "送");
        } else {
            typeList = Arrays.asList("随礼金", "收礼金");
        }
        this.defaultType = defaultType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        typeWheel = findViewById(R.id.sex_wheel);
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.commit_text);

        typeWheel.setData(typeList);
        // Preselection happens only for a non-empty defaultType, which is looked up by its text in
        // the chosen pair.
        if (!StringUtils.isEmpty(defaultType)) {
            typeWheel.setDefaultPosition(typeList.indexOf(defaultType));
        }
        cancelText.setOnClickListener((v) -> dismiss());
        commitText.setOnClickListener((v) -> {
            if (onGetBackListener != null) {
                // The cast to String matches the type of the list the wheel was filled from.
                // Committing does not dismiss the popup.
                onGetBackListener.typeCommit((String) typeWheel.getCurrentItem());
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_get_back;
    }

    public interface OnGetBackListener {
        void typeCommit(String type);
    }
}
