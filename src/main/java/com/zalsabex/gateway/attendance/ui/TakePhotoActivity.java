/*
 * Photo punch screen: takes a photo on opening, shows it with the time and place, and on "打卡"
 * stamps that text onto the photo, compresses and uploads it, then posts the clock-in (type 0) or
 * clock-out (type 1). On success it posts TagEvent 100801, so AttendanceViewModel reloads, and
 * closes.
 */
package com.zalsabex.gateway.attendance.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.AttendanceHttpClientApi;
import com.zalsabex.gateway.attendance.utils.BitmapManager;
import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.databinding.ActivityTakeUtils2Binding;
import com.zalsabex.gateway.home.HomeHttpClientApi;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.TagEvent;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import standin.camera.CameraStandIn;

//拍照打卡
public class TakePhotoActivity extends BaseActivity {
    private ActivityTakeUtils2Binding binding;
    /**
     * 0 上班打卡, 1 下班打卡
     */
    private int type;
    /**
     * The decoded photo; each submit passes it with a fresh capture of the watermark view, so a
     * second tap after a failed punch rebuilds the stamped image.
     */
    private Bitmap photo;
    /**
     * The moment the photo was taken; it is both the stamped time and the punch time.
     */
    private long takenTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_utils2);
        // A missing extra falls back to 0, so the screen then acts as a clock-in; any value other
        // than 0 is treated as clock-out here and in addAttendance.
        type = getIntent().getIntExtra("type", 0);
        binding.include.normalTitle.setText(type == 0 ? "上班打卡" : "下班打卡");

        // The returned file is decoded straight away, so this relies on the picture being written
        // by the time the call returns.
        File picture = CameraStandIn.takePicture(this);
        // The same value also names the cache file, e.g. 1700000000000 gives
        // punch_1700000000000.jpg, so photos from separate openings do not share a file.
        takenTime = System.currentTimeMillis();
        photo = BitmapFactory.decodeFile(picture.getAbsolutePath());
        binding.ivPhoto.setImageBitmap(photo);
        binding.tvTime.setText(SimpleDateFormatUtils.ymdhFormat(takenTime));
        // Hawk.get returns whatever type was stored, and the cast expects a String. This text is
        // read back as punchAddress, so the place sent is the place shown.
        binding.tvAddress.setText((String) Hawk.get("PROJECT_NAME"));
        binding.btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.bt_submit) {
            stampAndCompress();
        }
    }

    /**
     * Shows the progress dialog first and keeps it up through stamping, saving, compressing,
     * upload and punch. It is closed on a save error, on a non-zero upload code, or when the punch
     * reply arrives.
     */
    private void stampAndCompress() {
        dialogHandlerImp.showDialog();
        Bitmap stamped = BitmapManager.toConformBitmap(activity, photo, BitmapManager.captureView(binding.llWatermark));
        File file = new File(getCacheDir(), "punch_" + takenTime + ".jpg");
        // try-with-resources closes the stream even when the write fails; JPEG quality 100 keeps
        // the stamped image whole, and shrinking it is left to compressImage.
        try (FileOutputStream out = new FileOutputStream(file)) {
            stamped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // No request follows this path, so the dialog must be closed here or it would stay up.
            dialogHandlerImp.dismissDialog();
            ToastUtils.show("照片保存失败");
            return;
        }
        BitmapManager.compressImage(activity, file.getAbsolutePath(), this::uploadPhoto);
    }

    /**
     * Sends one multipart form part named file, typed image/jpeg, keeping the file's own name. The
     * url in the reply is what the punch stores as its picture.
     */
    private void uploadPhoto(File file) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/jpeg")))
                .build();
        HttpManager.getInstance().getApi(HomeHttpClientApi.class).uploadFile(body)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String data) {
                        Log.i("attendance", "upload==" + data);
                        JSONObject json = (JSONObject) JSON.parse(data);
                        // code is compared as the string "0"; on success the dialog stays open
                        // because the punch reply closes it.
                        if (json.getString("code").equals("0")) {
                            addAttendance(json.getJSONObject("data").getString("url"));
                        } else {
                            dialogHandlerImp.dismissDialog();
                            ToastUtils.show(json.getString("message"));
                        }
                    }
                });
    }

    /**
     * 打卡
     */
    private void addAttendance(String url) {
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        map.put("projectId", Hawk.get("PROJECT_ID"));
        // Only 0 maps to GOWORK; every other type value, not just 1, sends OURWORK.
        map.put("punchType", type == 0 ? "GOWORK" : "OURWORK");
        // Uses takenTime, not the tap moment, so waiting before submitting does not shift the
        // punch time.
        map.put("punchTime", SimpleDateFormatUtils.ymdhmFormat(takenTime));
        map.put("punchAddress", binding.tvAddress.getText().toString());
        map.put("punchPicture", url);
        HttpManager.getInstance().getApi(AttendanceHttpClientApi.class).addAttendance(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String data) {
                        Log.i("attendance", "addAttendance==" + data);
                        // Closed before the code check, so the dialog goes away on both success
                        // and an error code.
                        dialogHandlerImp.dismissDialog();
                        JSONObject json = (JSONObject) JSON.parse(data);
                        if (json.getString("code").equals("0")) {
                            ToastUtils.show("打卡成功~");
                            EventBus.getDefault().post(new TagEvent(100801));
                            // On an error code the screen stays open with the same photo, and
                            // another tap repeats stamping, upload and punch.
                            finish();
                        } else {
                            ToastUtils.show(json.getString("message"));
                        }
                    }
                });
    }
}
