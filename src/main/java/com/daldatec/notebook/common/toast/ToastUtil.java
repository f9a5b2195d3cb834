/*
 * Shows centered one-second toasts through XToast, which attaches to an Activity instead of a
 * plain Context. SuccessToast sets text on a fixed layout, and NormalToast inflates and fills its
 * view itself. ErrorToast reuses the photo-style layout and swaps its status icon for an error
 * drawable.
 */
package com.daldatec.notebook.common.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.xtoast.XToast;
import com.daldatec.notebook.R;

public class ToastUtil {

    public static void SuccessToast(Context context, String string){

        //创建Activity的时候获取activty管理的哦

        XToast toast =  new XToast<>((Activity) context);
        // Duration is in milliseconds, so 1000 keeps the toast up for one second.
        toast.setDuration(1000);
        toast.setContentView(R.layout.toast_custom_style);
        toast.setText(R.id.tv_title_toast, string);
        toast.setGravity(Gravity.CENTER);
        toast.show();

    }


    public static void NormalToast(Context context,String string){

        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        View toastView = inflater.inflate(R.layout.toast_normal_style, null);

        TextView textView = toastView.findViewById(R.id.tv_title_toast);

        textView.setText(string);

        XToast toast =  new XToast<>(activity);
        toast.setDuration(1000);
        toast.setContentView(toastView);
        toast.setGravity(Gravity.CENTER);
        toast.show();
    }
    public static void ErrorToast(Context context,String string){
        XToast<?> toast;
        // ActivityUtils resolves the Activity behind the context, which is used here to get an
        // inflater.
        Activity activity = ActivityUtils.getActivityByContext(context);
        LayoutInflater inflater = activity.getLayoutInflater();
        View toastView = inflater.inflate(R.layout.toast_common_photo_default, null);

        ImageView imageView = toastView.findViewById(R.id.status_icon);
        // Same layout as CommonToast.showSuccess with only the icon changed; ContextCompat loads
        // the drawable in a way that also works on older API levels.
        Drawable icon = ContextCompat.getDrawable(context, R.mipmap.common_toast_error_icon);
        imageView.setImageDrawable(icon);

        TextView textView = toastView.findViewById(R.id.tv_title_toast);
        textView.setText(string);
        toast =  new XToast<>((Activity) context);
        toast.setDuration(1000);
        toast.setContentView(toastView);
        toast.setGravity(Gravity.CENTER);
        toast.show();
    }
}
