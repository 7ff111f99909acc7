/*
 * Read-only display of the user's individual business agency record. onCreate sets the layout and
 * requests the record straight away. On a "0" response the data object is copied field by field
 * into the form views; any other code shows the server message. The screen extends
 * BaseCertActivity for its status bar and keyboard setup.
 */
package com.zalsabex.gateway.certification.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.CertHttpClientApi;
import com.zalsabex.gateway.databinding.ActivityHouseholdAgencyDetailBinding;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

public class AgencyCertDetailActivity extends BaseCertActivity {
    public ActivityHouseholdAgencyDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_household_agency_detail);
        binding.include.normalTitle.setText("个体户代办");
        getIndividualOwnedBizInfo();
    }


    public void getIndividualOwnedBizInfo() {
        activity.dialogHandlerImp.showDialog();
        CertHttpClientApi service = HttpManager.getInstance().getApi(CertHttpClientApi.class);
        service.getIndividualOwnedBizInfo(PhoneModelUtils.getHeader(null))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String response) {
                        Log.i("cert","certdetailagency=="+response);
                        // The loading dialog is dismissed as soon as a response arrives, before
                        // the code is checked, so it closes on both success and a server-reported
                        // failure.
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        if (jsonObject.getString("code").equals("0")){
                            initData(jsonObject.getJSONObject("data"));
                        }else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }

                    }
                });
    }

    /**
     * Maps server keys to views: name fills the legal person field, unifiedSocialCreditCode the
     * tax code, bankAcctNum the account, addr the address and invoiceLimit the limit. A missing
     * key makes getString return null.
     */
    private void initData(JSONObject data) {
        binding.etCompanyName.setText(data.getString("companyName"));
        binding.etLegalPerson.setText(data.getString("name"));
        binding.etLegalPersonId.setText(data.getString("idCardNumber"));
        binding.etTaxCode.setText(data.getString("unifiedSocialCreditCode"));
        binding.etAccount.setText(data.getString("bankAcctNum"));
        binding.etAccountBank.setText(data.getString("bankName"));
        binding.etAddress.setText(data.getString("addr"));
        binding.etLimit.setText(data.getString("invoiceLimit"));
    }
}
