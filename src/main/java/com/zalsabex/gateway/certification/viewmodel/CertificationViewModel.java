/*
 * Drives the real-name form. click sends taps from the bound views to one of three places:
 * fixed-list pickers for sex and work type, the image chooser for either ID side, or the submit
 * check. checkSubmit stops at the first blank text field, then at a missing front or back url, and
 * only then calls submitCert. submitCert builds the request map from the views and those urls. A
 * reply with code "0" opens FaceRecognitionActivity and closes this screen; any other code shows
 * the server message.
 */
package com.zalsabex.gateway.certification.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.CertHttpClientApi;
import com.zalsabex.gateway.certification.ui.CertificationActivity;
import com.zalsabex.gateway.certification.ui.FaceRecognitionActivity;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.dialog.gallery.ChooseImgDialog;
import com.zalsabex.gateway.widget.view.PickerView;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证ViewModel
 */
public class CertificationViewModel extends BaseObservable {
    /**
     * The form keeps no state of its own: the binding, both image urls, the side flag and the
     * dialog handlers are all read from this activity.
     */
    private CertificationActivity activity;

    public CertificationViewModel(CertificationActivity activity) {
        this.activity = activity;
    }

    /**
     * Ids not listed fall through the switch and do nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                // The choice overwrites tvSex's text, which submitCert later sends as sex;
                // tvWorkType works the same way for workerType.
                PickerView.pickerPop(activity, Arrays.asList("男", "女"),
                        data -> activity.binding.tvSex.setText((String) data));
                break;
            case R.id.tv_work_type:
                PickerView.pickerPop(activity, Arrays.asList("普工", "木工", "钢筋工", "电工", "焊工"),
                        data -> activity.binding.tvWorkType.setText((String) data));
                break;
            // The side is set before the chooser opens; the upload callback reads it to keep the url.
            case R.id.iv_front:
                activity.isFront = true;
                ChooseImgDialog.ChooseImgDialog(activity);
                break;
            case R.id.iv_back:
                activity.isFront = false;
                ChooseImgDialog.ChooseImgDialog(activity);
                break;
            case R.id.bt_next:
                checkSubmit();
                break;
        }
    }

    /**
     * The first missing field stops the submit with its own toast.
     */
    private void checkSubmit() {
        // E.g. name filled, ID number and sex empty: the etIdNum check toasts and returns true, so
        // tvSex is never checked or reported.
        if (isEmpty(activity.binding.etRealName, "请输入姓名")
                || isEmpty(activity.binding.etIdNum, "请输入身份证号")
                || isEmpty(activity.binding.tvSex, "请选择性别")
                || isEmpty(activity.binding.etPhone, "请输入手机号")
                || isEmpty(activity.binding.tvWorkType, "请选择工种")) {
            return;
        }
        // Photos are checked only after all five text fields pass; TextUtils.isEmpty treats null
        // like an empty string, so a url never set stops here.
        if (TextUtils.isEmpty(activity.id_front_url)) {
            ToastUtils.show("请上传身份证人像面");
            return;
        }
        if (TextUtils.isEmpty(activity.id_back_url)) {
            ToastUtils.show("请上传身份证国徽面");
            return;
        }
        submitCert();
    }

    /** Toasts the message when the field is empty; the three certification forms check with it. */
    static boolean isEmpty(TextView view, String message) {
        // Text is not trimmed, so a field holding only spaces counts as filled.
        if (TextUtils.isEmpty(view.getText().toString())) {
            ToastUtils.show(message);
            return true;
        }
        return false;
    }

    /**
     * 提交实名信息，成功后进入人脸识别
     */
    public void submitCert() {
        activity.dialogHandlerImp.showDialog();
        // Public and with no checks of its own: it reads the views afresh, so a direct call sends
        // blank fields as empty strings.
        Map<String, Object> map = new HashMap<>();
        map.put("name", activity.binding.etRealName.getText().toString());
        map.put("idCardNumber", activity.binding.etIdNum.getText().toString());
        map.put("sex", activity.binding.tvSex.getText().toString());
        map.put("phone", activity.binding.etPhone.getText().toString());
        map.put("workerType", activity.binding.tvWorkType.getText().toString());
        map.put("idCardFrontUrl", activity.id_front_url);
        map.put("idCardBackUrl", activity.id_back_url);

        HttpManager.getInstance().getApi(CertHttpClientApi.class)
                .cert(map, PhoneModelUtils.getHeader(map))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String response) {
                        Log.i("cert", "cert==" + response);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        if (jsonObject.getString("code").equals("0")) {
                            // The form finishes once the face step opens, so back does not return
                            // to it.
                            activity.startActivity(new Intent(activity, FaceRecognitionActivity.class));
                            activity.finish();
                        } else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }
                    }
                });
    }
}
