/*
 * Declares a toast contract whose setters return IToast so calls can chain before show, showLong
 * or cancel, with getView exposing the view.
 */
package com.daldatec.notebook.common.toast.inner;

import android.view.View;

public interface IToast {

    void show();

    void showLong();

    void cancel();

    View getView();

    IToast setText(int id, String text);

    IToast setDuration(int duration);

    IToast setAnimation(int animation);

    IToast setGravity(int gravity);

    IToast setGravity(int gravity, int xOffset, int yOffset);

    IToast setView(View view);

    IToast setPriority(int priority);

}
