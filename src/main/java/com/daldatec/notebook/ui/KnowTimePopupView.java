/*
 * Shows a small popup attached to an anchor view that displays the time string given at
 * construction. A tap anywhere on its root view calls the listener's clickDetail. The popup does
 * not dismiss itself on that tap.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldatec.notebook.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 跟进提示弹窗
 */
public class KnowTimePopupView extends AttachPopupView {

    private String time;

    private OnKnowTimeListener onKnowTimeListener;

    public void setOnKnowTimeListener(OnKnowTimeListener onKnowTimeListener) {
        this.onKnowTimeListener = onKnowTimeListener;
    }

    /**
     * The time text is shown exactly as passed; no formatting is done.
     */
    public KnowTimePopupView(@NonNull Context context,String time) {
        super(context);
        this.time = time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews(){
        TextView timeText = findViewById(R.id.time_text);

        timeText.setText(time);

        // The click target is the whole root layout, not only the time text, so any tap inside the
        // popup counts.
        findViewById(R.id.root_view).setOnClickListener(view -> {
            if(onKnowTimeListener != null){
                onKnowTimeListener.clickDetail();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_know_time;
    }

    public interface OnKnowTimeListener{
        void clickDetail();
    }
}
