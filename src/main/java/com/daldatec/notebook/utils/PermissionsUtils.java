/*
 * Turns a list of permission names into one multi-line message: a fixed header line followed by
 * one explanation line per group of permissions. getGroupHint maps each name to its group's line,
 * and getPermissionHint drops repeated lines while keeping the order in which they first appear.
 */
package com.daldatec.notebook.utils;

import android.Manifest;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds the text of the dialog shown before a permission request.
 */
public class PermissionsUtils {

    /**
     * One line per permission group, in the order given; permissions of the same group share a
     * line, e.g. READ and WRITE_EXTERNAL_STORAGE give one 存储 line.
     *
     * @param context unused, kept for the callers
     * @param permissions Manifest.permission names
     */
    public static String getPermissionHint(Context context, List<String> permissions) {
        // A LinkedHashSet removes repeated lines and keeps first-seen order:
        // [WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE] gives the storage line, then the
        // camera line.
        Set<String> lines = new LinkedHashSet<>();
        for (String permission : permissions) {
            lines.add(getGroupHint(permission));
        }
        StringBuilder builder = new StringBuilder("为了正常使用该功能，需要您授予以下权限：");
        // Every line is preceded by a newline, so the text never ends with one; an empty list
        // gives the header alone.
        for (String line : lines) {
            builder.append("\n").append(line);
        }
        return builder.toString();
    }

    private static String getGroupHint(String permission) {
        // A switch on a String throws NullPointerException for null, so the list must not contain
        // null.
        switch (permission) {
            case Manifest.permission.CAMERA:
                return "相机：用于拍摄联系人头像";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储（文件）：用于选择和保存联系人头像";
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
            case Manifest.permission.GET_ACCOUNTS:
                return "通讯录：用于导入手机通讯录中的联系人";
            case Manifest.permission.CALL_PHONE:
                return "电话：用于给联系人拨打电话";
            default:
                // Any other permission is shown by its own name.
                return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }
}
