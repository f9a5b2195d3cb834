/*
 * Shows a centred confirm dialog whose title and message come from the constructor and whose two
 * buttons report to an OnActionConfirmListener. The views are looked up in onCreate, so the stored
 * texts and click handlers are applied only once the popup has been built.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ActionConfirmPopupView extends CenterPopupView {

    public interface OnActionConfirmListener {
        void clickCancel();

        void clickCommit();
    }

    private TextView titleText, msgText, cancelText, commitText;
    private OnActionConfirmListener onActionConfirmListener;

    private String title, msgContent;

    public void setOnActionConfirmListener(OnActionConfirmListener onActionConfirmListener) {
        this.onActionConfirmListener = onActionConfirmListener;
    }

    public ActionConfirmPopupView(Context context) {
        super(context);
    }

    /**
     * The strings are only stored here; initViews copies them into the views later, during
     * onCreate.
     */
    public ActionConfirmPopupView(Context context, String title, String msgContent) {
        super(context);
        this.title = title;
        this.msgContent = msgContent;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initViews();
    }

    private void initViews() {
        titleText = findViewById(R.id.title_text);
        msgText = findViewById(R.id.msg_text);
        cancelText = findViewById(R.id.cancel_text);
        commitText = findViewById(R.id.commit_text);

        // An empty or null title or message leaves whatever text the layout already holds.
        if (!StringUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (!StringUtils.isEmpty(msgContent)) {
            msgText.setText(msgContent);
        }

        // Clicks only call the listener, and the popup is not dismissed here. With no listener
        // set, a tap does nothing.
        cancelText.setOnClickListener(view -> {
            if (onActionConfirmListener != null) onActionConfirmListener.clickCancel();
        });
        commitText.setOnClickListener(view -> {
            if (onActionConfirmListener != null) onActionConfirmListener.clickCommit();
        });
    }

    @Override
    protected int getMaxWidth(){
        // The width is capped at 80% of the screen, so a 1080 px wide screen gives 864.
        return (int) (XPopupUtils.getScreenWidth(getContext())*0.8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_action_confirm;
    }
}
