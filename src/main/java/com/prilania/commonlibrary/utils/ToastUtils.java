/*
 * Shows short toasts using utilcode's application context, so no Activity is needed.
 */
package com.prilania.commonlibrary.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
