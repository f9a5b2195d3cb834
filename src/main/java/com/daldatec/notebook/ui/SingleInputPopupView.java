/*
 * Shows a centered popup with a title, one text field and cancel/commit buttons, and passes the
 * trimmed text to a listener on commit. Constructor arguments only fill fields. initViews applies
 * them to the views when onCreate runs, after the layout from getImplLayoutId is in place. If no
 * listener is set, commit does nothing beyond the empty-input check.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.text.InputFilter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.shape.view.ShapeEditText;
import com.daldatec.notebook.R;
import com.daldatec.notebook.common.toast.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class SingleInputPopupView extends CenterPopupView {

    /**
     * Leaves title, placeholder and value null and maxLength 0, so the layout's own texts stay and
     * input length is not limited.
     */
    public SingleInputPopupView(@NonNull Context context) {
        super(context);
    }

    public SingleInputPopupView(@NonNull Context context, String title, String placeholder) {
        super(context);
        this.title = title;
        this.placeholder = placeholder;
    }

    public SingleInputPopupView(@NonNull Context context, String title, String placeholder, int maxLength) {
        super(context);
        this.title = title;
        this.placeholder = placeholder;
        this.maxLength = maxLength;
    }

    public SingleInputPopupView(@NonNull Context context, String title, String placeholder, String inputValue, int maxLength) {
        super(context);
        this.title = title;
        this.placeholder = placeholder;
        this.inputValue = inputValue;
        this.maxLength = maxLength;
    }


    private TextView titleText;
    private ShapeEditText inputET;
    private TextView cancelText;
    private TextView commitText;
    private String title;
    private String inputValue;
    private String placeholder;
    private OnSingleInputListener onSingleInputListener;

    public void setOnSingleInputListener(OnSingleInputListener onSingleInputListener) {
        this.onSingleInputListener = onSingleInputListener;
    }

    /**
     * Zero means no limit; initViews installs a length filter only for a non-zero value.
     */
    private int maxLength;

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }


    private void initViews() {
        titleText = findViewById(R.id.title_text);
        inputET = findViewById(R.id.input_et);
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.commit_text);
        if(maxLength!=0){
            // With maxLength 20, typing or pasting past 20 characters is cut off. Setting the
            // array replaces any filters the field already had.
            inputET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if(!StringUtils.isEmpty(title)){
            titleText.setText(title);
        }
        if(!StringUtils.isEmpty(placeholder)){
            inputET.setHint(placeholder);
        }
        if(!StringUtils.isEmpty(inputValue)){
            inputET.setText(inputValue);
            // Puts the cursor after the prefilled text, for example at 5 for a five-character
            // value, so typing appends.
            inputET.setSelection(inputValue.length());
        }
        cancelText.setOnClickListener(view -> {
            dismiss();
        });
        commitText.setOnClickListener(view -> {
            // Trimming first makes whitespace-only input count as empty, so it gets the toast and
            // never reaches the listener.
            String inputValue = inputET.getText().toString().trim();
            if (StringUtils.isEmpty(inputValue)) {
                ToastUtil.NormalToast(getContext(), "请输入内容");
                return;
            }
            // The popup stays open here; the listener receives it and decides whether to dismiss
            // it.
            if (onSingleInputListener != null) onSingleInputListener.clickCommit(this, inputValue);

        });
    }


    @Override
    protected int getMaxWidth() {
        // Caps the width at 80% of the screen, for example 864 px on a 1080 px wide screen.
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_single_input;
    }


    public interface OnSingleInputListener {
        void clickCommit(SingleInputPopupView popupView, String content);
    }

}
