/*
 * Password login screen: the user enters a phone number and password, must tick the agreement
 * checkbox, and login posts both values to the server. A reply whose "code" is "0" is stored via
 * UserDataHelper.saveUserData, then bindJPush(true) registers the push id and, on success, opens
 * HomeActivity. Any other code shows the server's "message" as a toast. Two text watchers keep the
 * login button enabled only while both fields have text, and the two protocol links open in a web
 * view.
 */
package com.zalsabex.gateway.login.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.databinding.ActivityLoginBinding;
import com.zalsabex.gateway.home.HomeHttpClientApi;
import com.zalsabex.gateway.login.helper.UserDataHelper;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.common.utils.KeyboardUtils;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 登录页面
 */
public class LoginActivity extends BaseLoginActivity {
    private ActivityLoginBinding binding;
    /**
     * Snapshots of the inputs, taken when login starts.
     */
    private String phone_num_str;
    private String phone_code_str;
    private String publicKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The field named etVerificationCode is used here as the password input: text-password
        // type, masked, and capped at 30 characters.
        binding.etVerificationCode.setHint("请输入密码");          //设置登录密码提示
        binding.etVerificationCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);   //设置登录密码形式
        binding.etVerificationCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});      //设置登录密码长度
        binding.ivPasVisible.setOnClickListener(this);
        binding.tvLostPas.setOnClickListener(this);
        binding.tvPrivacyProtol.setOnClickListener(this);
        binding.tvRegisterProtol.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing a phone number enables the button only if the password already has text.
                // An empty phone field always disables it, and a non-empty phone with an empty
                // password leaves the button state unchanged.
                if (s.length()> 0){
                    if (binding.etVerificationCode.getText().length() > 0)
                    binding.btnLogin.setEnabled(true);
                }else {
                    binding.btnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the phone watcher, but requires both fields to be non-empty before
                // enabling the button.
                if (s.length()> 0 && binding.etPhoneNum.getText().toString().length()>0){
                    binding.btnLogin.setEnabled(true);
                }else {
                    binding.btnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch(v.getId()){
            case R.id.iv_pas_visible:             //显示/隐藏密码
                is_visible(binding.etVerificationCode,binding.ivPasVisible);
                break;
            case R.id.tv_privacy_protol://隐私政策
                IntentUtils.startWebView(this, "https://static-files.company.example/project/privacy.html","隐私政策");
                break;
            case R.id.tv_register_protol:
                IntentUtils.startWebView(this, "https://static-files.company.example/project/agreement.html","用户协议");
                break;
            case R.id.btn_login:                  //登录
                // If the agreement box is not ticked, the keyboard is hidden, a toast is shown and
                // no request is sent.
                if(!binding.cbLoginProtocolTv.isChecked()){
                    KeyboardUtils.hideSoftInput(activity);
                    ToastUtils.show("请勾选协议");
                    return;
                } else {
                    login();
                }
                break;
        }
    }


    /**
     * 登录
     */
    private void login() {
        // The phone number is trimmed but the password is sent exactly as typed, so leading or
        // trailing spaces count.
        phone_num_str = binding.etPhoneNum.getText().toString().trim();
        phone_code_str = binding.etVerificationCode.getText().toString();
        dialogHandlerImp.showDialog();
        KeyboardUtils.hideSoftInput(activity);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone_num_str);
        params.put("password", phone_code_str);
        HttpManager.getInstance().getApi(HomeHttpClientApi.class).login(params)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(LoginActivity.this))
                .subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String data) {
                        Log.i("person","userinfo received");
                        // The dialog closes before the reply is parsed. The reply body is a JSON
                        // string read with fastjson, with "code" and "message" at the top level
                        // and the user fields under "data".
                        dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(data);
                        if (jsonObject.getString("code").equals("0")) {
                            UserDataHelper.saveUserData(jsonObject.getJSONObject("data"));
                            // bindJPush shows its own dialog and only leaves for HomeActivity
                            // after the bind succeeds.
                            bindJPush(true);
                        } else
                            ToastUtils.show(jsonObject.getString("message"));
                        }
                });
    }
}
