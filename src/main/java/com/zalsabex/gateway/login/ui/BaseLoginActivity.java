/*
 * Shared base for the login screens: it toggles password visibility, runs a 60-second resend
 * countdown on a code button, enables a button from an input's text, and registers or unregisters
 * the device's JPush id with the server. bindJPush ties the session flow together. A successful
 * bind opens HomeActivity and finishes the current screen. A successful unbind calls
 * UserDataHelper.logOut, which clears stored data and opens LoginActivity.
 */
package com.zalsabex.gateway.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.home.HomeActivity;
import com.zalsabex.gateway.home.HomeHttpClientApi;
import com.zalsabex.gateway.login.helper.UserDataHelper;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.SpUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.Map;

/**
 * @description 登录基类
 *
 *
 */
public class BaseLoginActivity extends BaseActivity {
    /**
     * Holds the current state for is_visible; it starts false, so the first toggle reveals the
     * password.
     */
    private boolean is_pas_visible;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running resend countdown stops with the screen.
        if (timer != null) {
            timer.cancel();
        }
    }


    protected void startMainActivity() {
        startActivity(new Intent(BaseLoginActivity.this, HomeActivity.class));
        finish();

    }



    /**
     * 显示与隐藏密码
     */
    protected void is_visible(EditText etPas,ImageView ivPasVisible) {
        if (!is_pas_visible) {
            //设置为可见的
            etPas.setTransformationMethod(null);
            ivPasVisible.setImageResource(R.mipmap.pas_visible);
            is_pas_visible = true;
        } else {
            //设置为不可见
            etPas.setTransformationMethod(new PasswordTransformationMethod());
            ivPasVisible.setImageResource(R.mipmap.pas_invisible);
            is_pas_visible = false;
        }
    }




    /**
     * 获取验证码倒计时
     */
    public void countDown(TextView tvGainCode) {
        timer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 59400 ms left shows "59s后重发".
                int left = (int) (millisUntilFinished / 1000);
                tvGainCode.setText(left + "s后重发");
                //把按钮设置成不可点击
                setGainCodeEnalbe(false,tvGainCode);
            }

            @Override
            public void onFinish() {
                // The reference is cleared so the finished timer is not kept; a later countDown
                // call builds a new one.
                timer.cancel();
                timer = null;
                tvGainCode.setText("获取验证码");
                //把按钮设置成为可点击
                setGainCodeEnalbe(true,tvGainCode);
            }
        };
        timer.start();
    }

    /**
     * 设置按钮的可点击属性
     *
     * @param enable
     */
    private void setGainCodeEnalbe(boolean enable,TextView tvGainCode) {
        // The text colour is set to white whether the button is being enabled or disabled.
        tvGainCode.setTextColor(Color.parseColor("#ffffff"));
        tvGainCode.setEnabled(enable);
    }

    protected void editChangeListen(EditText et ,Button tv){
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled exactly when the field holds at least one character,
                // re-evaluated on every edit.
                if (s.length()> 0){
                    tv.setEnabled(true);
                }else {
                    tv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void bindJPush(boolean isBind){
        dialogHandlerImp.showDialog();
        Map<String,Object> params = PhoneModelUtils.getMap(this);
        // The user id saved at login under "useId" identifies whose device is being bound.
        params.put("userBo", SpUtil.find("useId"));
        params.put("jPushId", JPushInterface.getRegistrationID(this));
        // true binds the registration id and false unbinds it; the same flag decides what happens
        // after the reply.
        params.put("operaeType",isBind);
        HttpManager.getInstance().getApi(HomeHttpClientApi.class).bindJPush(params)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp){
                    @Override
                    public void onDataNext(String data) {
                        Log.i("login","bindjpush==" + data);
                        dialogHandlerImp.dismissDialog();
                        if (isBind)
                        startMainActivity();
                        else
                            UserDataHelper.logOut();
                    }
                });
    }

}
