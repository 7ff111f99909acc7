/*
 * Shows a short platform Toast; it is separate from the library ToastUtils set up in
 * BaseApplication.
 */
package com.valrarel.baselib.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Baselib's own short toast.
 */
public class ToastUtils {
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
