/*
 * Compound row for editing one phone number. It inflates its layout into itself and exposes the
 * remove button and the text field as public fields, so the owner can wire clicks and read the
 * typed number.
 */
package com.daldatec.notebook.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.daldatec.notebook.R;

public class CustomEditPhoneView extends LinearLayout {
    public AppCompatImageView removeBtn;
    public EditText phoneET;

    private final Context context;

    /**
     * Each shorter constructor delegates to the three-argument one, so the layout is inflated
     * exactly once whichever constructor creates the view.
     */
    public CustomEditPhoneView(Context context) {
        this(context, null);
    }

    public CustomEditPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.custom_edit_contact_phone, this);
        removeBtn = findViewById(R.id.remove_btn);
        phoneET = findViewById(R.id.phone_et);
    }

}
