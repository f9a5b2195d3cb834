// Stand-in for XPopup's CenterPopupView: content centred over a dim background, width capped by getMaxWidth().
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
