/*
 * Shows a bottom sheet with a two-entry wheel for choosing sex, preselects defaultSex when one is
 * given, and passes the current wheel entry to SexPopupViewListener on commit; cancel dismisses.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

public class SexSelectPopupView extends BottomPopupView {
    private WheelView sexWheel;
    private TextView cancelText, commitText;
    /**
     * List order fixes the wheel indices, and defaultSex is matched against these exact strings
     * through indexOf.
     */
    private List<String> sexList = Arrays.asList("女", "男");
    private String defaultSex;

    public SexSelectPopupView(@NonNull Context context, String defaultSex) {
        super(context);
        this.defaultSex = defaultSex;
    }

    public SexSelectPopupView(@NonNull Context context) {
        super(context);
    }

    public interface SexPopupViewListener {
        void sexCommit(String sex);
    }

    private SexPopupViewListener popupViewListener;

    public void setPopupViewListener(SexPopupViewListener popupViewListener) {
        this.popupViewListener = popupViewListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews() {
        sexWheel = findViewById(R.id.sex_wheel);
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.commit_text);

        sexWheel.setData(sexList);

        // A null or empty defaultSex, including the single-argument constructor's case, leaves the
        // wheel at its own default position.
        if (!StringUtils.isEmpty(defaultSex)) {
            sexWheel.setDefaultPosition(sexList.indexOf(defaultSex));
        }

        cancelText.setOnClickListener(view -> dismiss());
        // Commit reports the entry under the wheel but does not dismiss; the listener decides
        // whether to close.
        commitText.setOnClickListener(view -> {
            if (popupViewListener != null) {
                popupViewListener.sexCommit((String) sexWheel.getCurrentItem());
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_sex_select;
    }
}
