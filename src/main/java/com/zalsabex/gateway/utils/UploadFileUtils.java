/*
 * Sends one image as a multipart form to the OCR upload call and hands the server's JSON reply to
 * the caller. The activity's loading dialog opens first. The request then runs through RxUtil's
 * lifecycle binding and schedulers, so the reply is handled on the main thread and is dropped once
 * the activity is destroyed. Only a reply whose code is "0" reaches the callback.
 */
package com.zalsabex.gateway.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.attendance.view.OnSuccess;
import com.zalsabex.gateway.home.HomeHttpClientApi;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFileUtils {

    /**
     * Uploads an image for the server to read as ocrType ("idCard", "bizLicense", "bankCard"). On
     * success onSuccess gets the reply's data: its "url", and "result" when fields were recognised.
     */
    public static void uploadFileOCR(BaseActivity activity, File file, String ocrType, OnSuccess onSuccess) {
        // The dialog is dismissed only in onDataNext. Failures go to httpErrorHandlerImp, which
        // the subscriber tests show closing the dialog as well.
        activity.dialogHandlerImp.showDialog();
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/jpeg")))
                .build();
        HttpManager.getInstance().getApi(HomeHttpClientApi.class)
                .uploadFileOCR(body, file.getName(), ocrType)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String response) {
                        Log.i("upload", "uploadFileOCR==" + response);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        // The code is compared as a string. Any value other than "0" shows the
                        // reply's "message" as a toast, and the callback never runs.
                        if (jsonObject.getString("code").equals("0")) {
                            onSuccess.onSuccess(jsonObject.getJSONObject("data"));
                        } else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }
                    }
                });
    }
}
