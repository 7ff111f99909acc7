/*
 * Shows an XPopup confirm dialog with the given title and content, and calls onSuccess with null
 * when the user confirms.
 */
package com.zalsabex.gateway.widget.dialog;

import android.app.Activity;

import com.zalsabex.gateway.attendance.view.OnSuccess;
import com.lxj.xpopup.XPopup;

public class CommonConfirmDialog {
    public static void showConfirmDialog(Activity activity, String title, String content, OnSuccess onSuccess) {
        new XPopup.Builder(activity).asConfirm(title, content, () -> {
            onSuccess.onSuccess(null);
        }).show();
    }
}
