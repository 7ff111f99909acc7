/*
 * Base activity that loads the signed-in user's profile over HTTP and offers a confirm popup.
 * getMyInfo shows the loading dialog and sends the request with headers from PhoneModelUtils,
 * bound to the activity lifecycle. A reply with code "0" is parsed into MyInfoBean, stored through
 * UserDataHelper, then handed to the callback.
 */
package com.zalsabex.gateway.home.ui.base;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.attendance.view.OnSuccess;
import com.zalsabex.gateway.certification.CertHttpClientApi;
import com.zalsabex.gateway.certification.bean.MyInfoBean;
import com.zalsabex.gateway.login.helper.UserDataHelper;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.lxj.xpopup.XPopup;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

public class BaseUserInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 如果查不到数据易出现问题
     */
    public void getMyInfo(OnSuccess onSuccess){
        activity.dialogHandlerImp.showDialog();

        HttpManager.getInstance().getApi(CertHttpClientApi.class)
                .getMyInfo(PhoneModelUtils.getHeader(null))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String result) {
                        Log.i("cert", "getMyInfo==" + result);
                        // The dialog is closed for every reply that reaches onDataNext, before the
                        // code is checked.
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject response = (JSONObject) JSON.parse(result);
                        // Only code "0" reaches the callback; any other code ends here after the
                        // dialog closes, so the caller's callback never runs.
                        if (response.getString("code").equals("0")) {
                            String data = response.getJSONObject("data").toString();
                            MyInfoBean myInfo = JSONObject.parseObject(data, MyInfoBean.class);
                            new UserDataHelper().saveUserInfoMsg(myInfo);
                            onSuccess.onSuccess(myInfo);
                        }
                    }
                });
    }

    public void showConfirmDialog(OnSuccess onSuccess, String title) {
        // The confirm action calls onSuccess with null, so callbacks passed here must not rely on
        // their argument.
        new XPopup.Builder(activity).asConfirm("", title,
                () -> onSuccess.onSuccess(null))
                .show();
    }
}
