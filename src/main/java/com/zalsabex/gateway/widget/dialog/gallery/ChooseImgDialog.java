/*
 * Opens a dialog offering a camera shot, a gallery pick or cancel. Each choice dismisses the
 * dialog first. Both pickers compress the image and report back under
 * PictureConfig.CHOOSE_REQUEST, so the calling activity must handle that request code in its
 * result callback to receive the picture.
 */
package com.zalsabex.gateway.widget.dialog.gallery;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.webview.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.valrarel.baselib.common.widget.dialog.GeneralDialog;

public class ChooseImgDialog {
    public static  void ChooseImgDialog(Activity activity) {
        GeneralDialog dialog = new GeneralDialog(activity, R.style.CustomDialog, R.layout.dialog_img_camera);
        TextView cancel=dialog.getView().findViewById(R.id.tv_cancel);
        TextView tv_pic=dialog.getView().findViewById(R.id.tv_pic);
        TextView tv_photo=dialog.getView().findViewById(R.id.tv_photo);
        tv_photo.setOnClickListener(v->{
            dialog.dismiss();
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        // The gallery allows exactly one image and loads thumbnails through GlideEngine; the
        // camera path sets no image engine.
        tv_pic.setOnClickListener(v->{
            dialog.dismiss();
            //相册
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .compress(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        cancel.setOnClickListener(v->{
            dialog.dismiss();
        });
        dialog.show();
        // Called after show(), this pins the dialog to the bottom of the screen.
        dialog.setLocation(0, Gravity.BOTTOM);
    }
}
