/*
 * Shows a centered consent popup whose message carries two tappable, recoloured links and two
 * buttons, and forwards every tap to a single OnAgreeProtocolListener. The XPopup base inflates
 * the layout named by getImplLayoutId, and onCreate then wires the views. The listener field is
 * read at tap time, so it only needs to be set before the user taps, and a null listener turns
 * every tap into a no-op.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hjq.shape.view.ShapeTextView;
import com.daldatec.notebook.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AgreeProtocolPopupView extends CenterPopupView {

    private TextView titleText;
    private ShapeTextView disAgreeText;
    private ShapeTextView agreeText;

    private OnAgreeProtocolListener onAgreeProtocolListener;

    public void setOnAgreeProtocolListener(OnAgreeProtocolListener onAgreeProtocolListener) {
        this.onAgreeProtocolListener = onAgreeProtocolListener;
    }

    public AgreeProtocolPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        titleText = findViewById(R.id.title_text);
        disAgreeText = findViewById(R.id.dis_agree_text);
        agreeText = findViewById(R.id.agree_text);

        // The span offsets below are character indices into this concatenation. The prefix is 21
        // characters (0–21), 《用户服务协议》 is 8 (21–29), 和 is 1 (29–30) and 《隐私政策》 is 6 (30–36).
        // Changing any piece of text shifts every later range.
        String text = "为了更好的保障您的合法权益，请您阅读并同意" + "《用户服务协议》" + "和" + "《隐私政策》";
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_grey)),
                0,
                21,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)),
                21,
                29,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // This clickable span shares the 21–29 range with the colour span above. It only handles
        // taps; the visible colour comes from the ForegroundColorSpan.
        spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        if (onAgreeProtocolListener != null) {
                            onAgreeProtocolListener.clickUserService();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                },
                21,
                29,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_grey)),
                29,
                30,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)),
                30,
                36,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Same pattern for the second link: it covers 30–36 and reports clickPrivacyPolicy.
        spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        if (onAgreeProtocolListener != null) {
                            onAgreeProtocolListener.clickPrivacyPolicy();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                },
                30,
                36,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setText(spannableString);
        // LinkMovementMethod routes touches on the TextView to the ClickableSpans; without it the
        // links are drawn but never fire.
        titleText.setMovementMethod(LinkMovementMethod.getInstance());

        disAgreeText.setOnClickListener(v -> {
            if (onAgreeProtocolListener != null) {
                onAgreeProtocolListener.clickDisAgree();
            }
        });

        agreeText.setOnClickListener(v -> {
            if (onAgreeProtocolListener != null) {
                onAgreeProtocolListener.clickAgree();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_agree_protocol;
    }

    /**
     * Callbacks for the two links and the two buttons. The popup only reports taps and never calls
     * dismiss itself, so any closing is up to the implementation.
     */
    public interface OnAgreeProtocolListener {
        void clickUserService();

        void clickPrivacyPolicy();

        void clickDisAgree();

        void clickAgree();
    }
}
