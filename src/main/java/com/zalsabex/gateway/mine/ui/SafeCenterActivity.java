/*
 * Shows a security center screen that reuses the account settings layout to offer only account
 * cancellation. A tap on the cancel button opens a confirmation dialog, and confirming calls
 * closeAccount. That method shows a loading dialog and posts the device map plus the stored phone
 * number to the closeAccount endpoint. On a reply it either logs the user out or shows the
 * server's message.
 */
package com.zalsabex.gateway.mine.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityAccountSettingBinding;
import com.zalsabex.gateway.home.HomeHttpClientApi;
import com.zalsabex.gateway.login.helper.UserDataHelper;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.dialog.CommonConfirmDialog;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.SpUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.Map;

public class SafeCenterActivity extends BaseActivity {


    public ActivityAccountSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_setting);
        binding.include.normalTitle.setText("安全中心");
        initData();
    }

    private void initData() {
        //复用账户设置布局，只显示注销按钮
        binding.rlSet.setVisibility(View.GONE);
        binding.btLogoutAccount.setVisibility(View.VISIBLE);
        //注销账号监听
        binding.btLogoutAccount.setOnClickListener(view -> {
            showConfirmDialog();
        });
    }

    private void showConfirmDialog() {
        // The dialog's callback argument is ignored, so any confirmation goes straight to the
        // request.
        CommonConfirmDialog.showConfirmDialog(activity, "", "确认注销账号吗？", response -> {
            closeAccount();
        });
    }

    /**
     * 取消账号
     */
    public void closeAccount() {
        activity.dialogHandlerImp.showDialog();
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        // The phone number is the value stored under CURRENT_PHONE_NUM in SpUtil, the same key the
        // personal page displays.
        map.put("mobile", SpUtil.find("CURRENT_PHONE_NUM"));
        map.put("type", false);
        HttpManager.getInstance().getApi(HomeHttpClientApi.class)
                .closeAccount(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp) {

                    @Override
                    public void onDataNext(String data) {
                        Log.i("report", "closeAccount==" + data);
                        // The loading dialog is dismissed before parsing, so it closes for both
                        // the success code and any server-side failure code.
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(data);
                        // The code field is compared as the string "0"; any other value, for
                        // example "1", falls through to a toast showing the server's message.
                        if (jsonObject.getString("code").equals("0")) {
                            UserDataHelper.logOut();
                        } else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }
                    }
                });
    }


}
