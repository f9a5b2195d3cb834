/*
 * Shows a menu popup attached to an anchor view with three entries: add, edit and manager. A tap
 * reports the entry as an index, 0, 1 or 2 in that order, to the listener. The popup does not
 * dismiss itself or act on the choice.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldatec.notebook.R;
import com.lxj.xpopup.core.AttachPopupView;

/**
 * 管理模板弹窗
 */
public class ManagerTemplatePopupView extends AttachPopupView {

    private TextView addText;
    private TextView editText;
    private TextView managerText;
    private OnManagerTemplateListener onManagerTemplateListener;

    public void setOnManagerTemplateListener(OnManagerTemplateListener onManagerTemplateListener) {
        this.onManagerTemplateListener = onManagerTemplateListener;
    }

    public ManagerTemplatePopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews(){

        addText = findViewById(R.id.add_text);
        editText = findViewById(R.id.edit_text);
        managerText = findViewById(R.id.manager_text);

        addText.setOnClickListener(view -> {
            clickIndex(0);
        });

        editText.setOnClickListener(view -> {
            clickIndex(1);
        });

        managerText.setOnClickListener(view -> {
            clickIndex(2);
        });

    }

    /**
     * The listener is optional; without one, taps are ignored.
     */
    private void clickIndex(int index){
        if(onManagerTemplateListener != null){
            onManagerTemplateListener.clickIndex(index);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_add_template;
    }

    public interface OnManagerTemplateListener{
        void clickIndex(int index);
    }
}
