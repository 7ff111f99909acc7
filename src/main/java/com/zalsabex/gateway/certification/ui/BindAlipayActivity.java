/*
 * Adds the user's Alipay account, or shows the one already bound. The account and name are kept in
 * Hawk, and if an account is stored, onCreate switches to the bound-account view. Otherwise the
 * user fills in the name and account, checkSubmit validates both, and submitBindBankAccount posts
 * them. On a "0" code both values are written back to Hawk and the screen finishes with result
 * 103.
 */
package com.zalsabex.gateway.certification.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.CertHttpClientApi;
import com.zalsabex.gateway.databinding.ActivityBindAlipayBinding;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class BindAlipayActivity extends BaseActivity {
    public ActivityBindAlipayBinding binding;

    private String name;
    private String alipayAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_bind_alipay);
        binding.include.normalTitle.setText("添加支付宝账号");

        // Hawk is the only source of the bound state here; a missing or empty value keeps the add
        // form visible.
        alipayAccount = Hawk.get("aLiPayId");
        if (!TextUtils.isEmpty(alipayAccount)){
            binding.include.normalTitle.setText("支付宝账户");
            binding.bindedLayout.setVisibility(View.VISIBLE);
            binding.addLayout.setVisibility(View.GONE);
            binding.tvBindAlipayAccount.setText(alipayAccount);
            // Hawk.get is generic; the cast makes the call use the setText(CharSequence) overload.
            binding.tvBindAlipayName.setText((CharSequence) Hawk.get("name"));
        }

        binding.btSure.setOnClickListener(v -> {
            checkSubmit();
        });

    }

    private void checkSubmit() {
        name = binding.etName.getText().toString();
        // Replaces the value read from Hawk in onCreate, so the submitted account always comes
        // from the form.
        alipayAccount = binding.etAlipayNum.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(alipayAccount)) {
            ToastUtils.show("请输入支付宝账号");
            return;
        }

        submitBindBankAccount();

    }

    public void submitBindBankAccount() {
        activity.dialogHandlerImp.showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("userName",name);
        map.put("aLiPayId",alipayAccount);

        CertHttpClientApi service = HttpManager.getInstance().getApi(CertHttpClientApi.class);
        service.bindingAliPay(map,PhoneModelUtils.getHeader(map))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String response) {
                        Log.i("cert","getMyInfo=="+response);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        if (jsonObject.getString("code").equals("0")){
                            ToastUtils.show("绑定成功~");
                            // Storing both values lets the next opening of this screen show the
                            // bound view straight from Hawk.
                            Hawk.put("aLiPayId",alipayAccount);
                            Hawk.put("name",name);
                            Intent resultData = new Intent();
                            // Result code 103 differs from the 102 used by the bank card screens,
                            // so a caller can tell an Alipay binding apart from a card change.
                            setResult(103,resultData);
                            finish();
                        }else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialogHandlerImp.dismissDialog();
                    }
                });
    }
}
