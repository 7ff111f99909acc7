/*
 * Collects a new bank card and submits it. onCreate requests the bank list from the server into
 * dataList. Tapping the bank field opens a picker over that list and stores the chosen name in
 * openBank. Confirm reads the text fields and checks each one in order, and only then posts them.
 * On a "0" code the screen finishes with result code 102, which the card list screen treats as a
 * signal to reload.
 */
package com.zalsabex.gateway.certification.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.utils.DatePickerManager;
import com.zalsabex.gateway.certification.CertHttpClientApi;
import com.zalsabex.gateway.databinding.ActivityAddBankCardBinding;
import com.zalsabex.gateway.project.bean.ProjectListBean;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBankCardActivity extends BaseActivity {

    public ActivityAddBankCardBinding binding;
    private DatePickerManager datePickerManager;
    /**
     * Filled by getBankNameList with one entry per bank, holding the bank name in name and the
     * short name in idStr; the picker reads positions from it.
     */
    private List<ProjectListBean> dataList;

    /**
     * The text fields are copied in by checkSubmit just before submitting. openBank is set only by
     * the bank picker, so it stays empty until a bank is chosen.
     */
    private String name;
    private String bankCardNum;
    private String openBank;
    private String openBranchBank;
    private String bankPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_bank_card);
        binding.include.normalTitle.setText("添加银行卡");

        datePickerManager = new DatePickerManager();

        binding.etBankName.setOnClickListener(v -> {
            // The picker returns the selected position as an Integer. For example, choosing the
            // third entry gives 2, and dataList.get(2).name becomes both openBank and the field
            // text.
            datePickerManager.showChooseProjectDialog(activity, "选择开户行", dataList, value -> {
                int postion = (Integer) value;
                openBank = dataList.get(postion).name;
                binding.etBankName.setText(openBank);
            });
        });

        binding.btSure.setOnClickListener(v -> {
            checkSubmit();
        });
        // Requested at creation; the picker uses whatever dataList the response has set.
        getBankNameList();
    }

    /**
     * Validates in field order, shows a toast for the first empty field and stops there. For
     * example, with the name filled and the card number empty, only the card number prompt appears
     * and nothing is sent. The bank is checked through openBank instead of the field text because
     * only the picker fills that field.
     */
    private void checkSubmit() {
        name = binding.etName.getText().toString();
        bankCardNum = binding.etBankCardNum.getText().toString();
        bankPhone = binding.etBankPhone.getText().toString();
        openBranchBank = binding.etBranchBankName.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(bankCardNum)) {
            ToastUtils.show("请输入银行卡号");
            return;
        }

        if (TextUtils.isEmpty(openBank)) {
            ToastUtils.show("请选择开户行");
            return;
        }

        if (TextUtils.isEmpty(openBranchBank)) {
            ToastUtils.show("请输入开户行支行");
            return;
        }


        if (TextUtils.isEmpty(bankPhone)) {
            ToastUtils.show("请输入银行所留手机号");
            return;
        }

        submitBindBankAccount();

    }

    public void getBankNameList() {
        activity.dialogHandlerImp.showDialog();
        CertHttpClientApi service = HttpManager.getInstance().getApi(CertHttpClientApi.class);
        service.getOpenBankList(PhoneModelUtils.getHeader(null))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String response) {
                        Log.i("cert","getMyInfo=="+response);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        // Only a "0" code builds dataList; any other code leaves it as it was and
                        // shows no message.
                        if (jsonObject.getString("code").equals("0")){
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            dataList = new ArrayList<>();
                            // Maps each server entry's bankName to name and bankShortName to
                            // idStr, the ProjectListBean shape that the picker reuses.
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject object = (JSONObject) jsonArray.get(i);
                                ProjectListBean bean = new ProjectListBean();
                                bean.name = object.getString("bankName");
                                bean.idStr = object.getString("bankShortName");
                                dataList.add(bean);
                            }

                        }
                    }
                });
    }

    /**
     * Sends the five values captured by checkSubmit. The same map is also passed to
     * PhoneModelUtils.getHeader when the request headers are built.
     */
    public void submitBindBankAccount() {
        activity.dialogHandlerImp.showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("name",name);
        map.put("bankAccount",bankCardNum);
        map.put("bankName",openBank);
        map.put("depositBank",openBranchBank);
        map.put("bankRegisterPhone",bankPhone);

        CertHttpClientApi service = HttpManager.getInstance().getApi(CertHttpClientApi.class);
        service.bindingBankCard(map,PhoneModelUtils.getHeader(map))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String response) {
                        Log.i("cert","getMyInfo=="+response);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        if (jsonObject.getString("code").equals("0")){
                            ToastUtils.show("添加成功~");
                            Intent resultData = new Intent();
                            // Result code 102 is the value BankCardListActivity checks in
                            // onActivityResult before it reloads the card list.
                            setResult(102,resultData);
                            finish();
                        }else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }

                    }
                });
    }

}
