/*
 * Runs the individual-business proxy form, reading every value from the activity's binding and its
 * bankPicUrl. click opens the image chooser or starts checkSubmit, which reports only the first
 * gap: six contact fields, then the bank picture, then bank name and card number.
 * individualOwnedBizAgency sends nine fields with a header built from the same map. Code "0" shows
 * a success toast and closes the screen; any other code shows the server message.
 */
package com.zalsabex.gateway.certification.viewmodel;

import static com.zalsabex.gateway.certification.viewmodel.CertificationViewModel.isEmpty;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.CertHttpClientApi;
import com.zalsabex.gateway.certification.ui.IndividualHouseHoldAgencyActivity;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.dialog.gallery.ChooseImgDialog;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 个体户代办ViewModel
 */
public class IndividualAgencyViewModel extends BaseObservable {
    private IndividualHouseHoldAgencyActivity activity;

    public IndividualAgencyViewModel(IndividualHouseHoldAgencyActivity activity) {
        this.activity = activity;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                // No side flag is set, unlike the real-name form; this form reads a single image
                // url, bankPicUrl.
                ChooseImgDialog.ChooseImgDialog(activity);
                break;
            case R.id.bt_submit:
                checkSubmit();
                break;
        }
    }

    private void checkSubmit() {
        if (isEmpty(activity.binding.etCompanyName, "请输入企业名称")
                || isEmpty(activity.binding.etLegalPerson, "请输入法人姓名")
                || isEmpty(activity.binding.etLegalPersonId, "请输入法人身份证号")
                || isEmpty(activity.binding.etAddress, "请输入经营地址")
                || isEmpty(activity.binding.etContactName, "请输入联系人姓名")
                || isEmpty(activity.binding.etContactPhone, "请输入联系电话")) {
            return;
        }
        // E.g. all six text fields filled, no picture and empty bank fields: only the picture
        // toast shows, and the bank fields are reported on a later tap.
        if (TextUtils.isEmpty(activity.bankPicUrl)) {
            ToastUtils.show("请上传银行卡照片");
            return;
        }
        if (isEmpty(activity.binding.etAccountBank, "请输入开户银行")
                || isEmpty(activity.binding.etAccount, "请输入银行卡号")) {
            return;
        }
        individualOwnedBizAgency();
    }

    /**
     * Public and unchecked: it reads the views as they are and puts bankPicUrl into the map even
     * when it is null.
     */
    public void individualOwnedBizAgency() {
        activity.dialogHandlerImp.showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("companyName", activity.binding.etCompanyName.getText().toString());
        // The legal person goes out under name and idCardNumber, the same keys the real-name form
        // uses for the worker.
        map.put("name", activity.binding.etLegalPerson.getText().toString());
        map.put("idCardNumber", activity.binding.etLegalPersonId.getText().toString());
        map.put("addr", activity.binding.etAddress.getText().toString());
        map.put("contactName", activity.binding.etContactName.getText().toString());
        map.put("contactPhone", activity.binding.etContactPhone.getText().toString());
        map.put("bankName", activity.binding.etAccountBank.getText().toString());
        map.put("bankAcctNum", activity.binding.etAccount.getText().toString());
        map.put("bankPicUrl", activity.bankPicUrl);

        HttpManager.getInstance().getApi(CertHttpClientApi.class)
                .individualOwnedBizAgency(map, PhoneModelUtils.getHeader(map))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String response) {
                        Log.i("cert", "individualOwnedBizAgency==" + response);
                        // Closed before the code check, so the dialog goes away on both outcomes.
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        if (jsonObject.getString("code").equals("0")) {
                            ToastUtils.show("提交成功~");
                            // Only a code "0" reply closes the form; otherwise the user keeps the
                            // entered values.
                            activity.finish();
                        } else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }
                    }
                });
    }
}
