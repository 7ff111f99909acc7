/*
 * Asks for camera and storage-write permission, then opens the attendance photo screen with the
 * given type only when both are granted.
 */
package com.zalsabex.gateway.attendance.view;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.permissionx.guolindev.PermissionX;

public class PermissionGrantedView {
    public static void CameraPermissionGrantedView(FragmentActivity context,int type) {
        PermissionX.init(context)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason((scope, deniedList) -> {
                scope.showRequestReasonDialog(deniedList, "请允许以下权限", "确定", "取消");
            })
            .onForwardToSettings((scope, deniedList) -> {
                scope.showForwardToSettingsDialog(deniedList, "您需要在设置中手动允许必要的权限", "确定", "取消");
            })
            .request((allGranted, grantedList, deniedList) -> {
                // If any permission is denied, nothing further happens. Permissions that can't be
                // asked for again are routed to system settings by the dialog above.
                if (allGranted) {
                    IntentUtils.startTakePhotoAttendance(context,type);
                }
            });
    }
}
