/*
 * Runs the individual-business registration form from the activity's binding and its
 * legalLicensePicUrl. click opens one of three things: the image chooser, a picker of four invoice
 * limits, or checkSubmit. checkSubmit stops at the first gap: legal person name and ID, then the
 * licence image, then six company and bank fields. applyIndividualOwnedBiz sends nine fields with
 * a header built from the same map. Code "0" toasts success and closes the screen; any other code
 * shows the server message.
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
import com.zalsabex.gateway.certification.ui.IndividualHouseHoldCertificationActivity;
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
 * 个体户身份验证ViewModel
 */
public class IndividualHouseHoldViewModel extends BaseObservable {
    private IndividualHouseHoldCertificationActivity activity;

    public IndividualHouseHoldViewModel(IndividualHouseHoldCertificationActivity activity) {
        this.activity = activity;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                // No side flag is set; the only image this form checks and sends is
                // legalLicensePicUrl.
                ChooseImgDialog.ChooseImgDialog(activity);
                break;
            case R.id.et_limit:
                // The chosen label, unit included, e.g. "50万元", is written to etLimit and sent
                // unchanged as invoiceLimit.
                PickerView.pickerPop(activity, Arrays.asList("10万元", "50万元", "100万元", "500万元"),
                        data -> activity.binding.etLimit.setText((String) data));
                break;
            case R.id.bt_submit:
                checkSubmit();
                break;
        }
    }

    private void checkSubmit() {
        if (isEmpty(activity.binding.etLegalPerson, "请输入法人姓名")
                || isEmpty(activity.binding.etLegalPersonId, "请输入法人身份证号")) {
            return;
        }
        // Checked between the legal person and company fields, so with both person fields filled a
        // missing licence is reported before any company field.
        if (TextUtils.isEmpty(activity.legalLicensePicUrl)) {
            ToastUtils.show("请上传营业执照");
            return;
        }
        // etLimit is checked last, so the limit picker is the final gap reported.
        if (isEmpty(activity.binding.etCompanyName, "请输入企业名称")
                || isEmpty(activity.binding.etTaxCode, "请输入统一社会信用代码")
                || isEmpty(activity.binding.etAccount, "请输入对公账号")
                || isEmpty(activity.binding.etAccountBank, "请输入开户银行")
                || isEmpty(activity.binding.etAddress, "请输入经营地址")
                || isEmpty(activity.binding.etLimit, "请选择开票额度")) {
            return;
        }
        applyIndividualOwnedBiz();
    }

    /**
     * Public and unchecked: it reads each view as it is, and a null licence url goes into the map
     * as null.
     */
    public void applyIndividualOwnedBiz() {
        activity.dialogHandlerImp.showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("name", activity.binding.etLegalPerson.getText().toString());
        map.put("idCardNumber", activity.binding.etLegalPersonId.getText().toString());
        map.put("companyName", activity.binding.etCompanyName.getText().toString());
        // etTaxCode's text is sent as unifiedSocialCreditCode, the value its empty-check toast
        // asks for.
        map.put("unifiedSocialCreditCode", activity.binding.etTaxCode.getText().toString());
        map.put("bankAcctNum", activity.binding.etAccount.getText().toString());
        map.put("bankName", activity.binding.etAccountBank.getText().toString());
        map.put("addr", activity.binding.etAddress.getText().toString());
        map.put("invoiceLimit", activity.binding.etLimit.getText().toString());
        map.put("legalLicensePicUrl", activity.legalLicensePicUrl);

        HttpManager.getInstance().getApi(CertHttpClientApi.class)
                .applyIndividualOwnedBiz(map, PhoneModelUtils.getHeader(map))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String response) {
                        Log.i("cert", "applyIndividualOwnedBiz==" + response);
                        // Closed before the code check, so the dialog goes away on both outcomes.
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        if (jsonObject.getString("code").equals("0")) {
                            ToastUtils.show("提交成功~");
                            // The screen closes only on code "0"; otherwise the entered values
                            // remain for another try.
                            activity.finish();
                        } else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }
                    }
                });
    }
}
