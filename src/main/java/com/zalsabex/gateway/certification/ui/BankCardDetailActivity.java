/*
 * Shows one bound card received in the "bean" extra and lets the user set it as the default or
 * unbind it. Each action goes through showConfirmDialog before its request. Both requests send
 * only the card id and share finishResult. On a "0" code finishResult returns result 102 so the
 * list reloads, and it shows the server message in either case.
 */
package com.zalsabex.gateway.certification.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.CertHttpClientApi;
import com.zalsabex.gateway.certification.bean.BankCardBean;
import com.zalsabex.gateway.databinding.ActivityBankCardDetailBinding;
import com.zalsabex.gateway.home.ui.base.BaseUserInfoActivity;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.common.utils.GlideRoundTransform;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class BankCardDetailActivity extends BaseUserInfoActivity {

    public ActivityBankCardDetailBinding binding;
    /**
     * Set from the Intent's "bean" extra in onCreate; both requests below read its id.
     */
    private BankCardBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_bank_card_detail);
        binding.include.normalTitle.setText("银行卡");

        // Fields are read from this bean right after this line, so the caller must put a
        // BankCardBean under "bean".
        bean = (BankCardBean) getIntent().getSerializableExtra("bean");

        binding.card.tvBankName.setText(bean.bankName);
        binding.card.tvBankCardNum.setText(bean.bankAccount);
        Glide.with(activity).load(bean.iconUrl)
                .apply(GlideRoundTransform.getOptions(0).fitCenter())
                .into(binding.card.ivBankBg);

        // A default card shows the marker and hides the llBottom bar; any other card hides the
        // marker and shows the bar.
        if (bean.isDefaultCard){
            binding.card.ivDefault.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.GONE);
        }else {
            binding.card.ivDefault.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);
        }

        binding.btSetDefault.setOnClickListener(v -> {
            // The lambda argument is ignored; the request runs only after the user confirms.
            showConfirmDialog(o->setDefaultBankCard(),"确认设置为默认卡吗？");
        });

        binding.btUnbind.setOnClickListener(v -> {
            showConfirmDialog(o->unboundBankCard(),"确认解除绑定吗？");
        });

    }


    /**
     * The request body holds only the card id. The response goes to finishResult, the same as for
     * unbinding.
     */
    public void setDefaultBankCard() {
        activity.dialogHandlerImp.showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("id",bean.id);

        CertHttpClientApi service = HttpManager.getInstance().getApi(CertHttpClientApi.class);
        service.setDefaultBankCard(map,PhoneModelUtils.getHeader(map))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String response) {
                        Log.i("cert","getMyInfo=="+response);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        finishResult(jsonObject);
                    }
                });
    }

    public void unboundBankCard() {
        activity.dialogHandlerImp.showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("id",bean.id);
        CertHttpClientApi service = HttpManager.getInstance().getApi(CertHttpClientApi.class);
        service.unboundBankCard(map,PhoneModelUtils.getHeader(map))
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String response) {
                        Log.i("cert","getMyInfo=="+response);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(response);
                        finishResult(jsonObject);
                    }
                });
    }

    /**
     * On a "0" code the screen finishes with 102, which the list screen reloads on. The message
     * toast runs in both cases, so a success also shows the server's text.
     */
    private void finishResult(JSONObject jsonObject) {
        if (jsonObject.getString("code").equals("0")){
            Intent resultData = new Intent();
            setResult(102,resultData);
            finish();
        }
        ToastUtils.show(jsonObject.getString("message"));
    }
}
