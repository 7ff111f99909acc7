/*
 * Shows one work order's details and lets the user take it. onCreate reads orderId from the
 * Intent, wires the confirm button to a dialog and requests the detail at once. refreshUi copies
 * the returned data into the views and enables or disables the button from pickedUpByMyself.
 * Confirming in the dialog calls pickupOrder, which on success closes the screen and posts an
 * EventBus TagEvent. Both requests send a map holding orderId, with headers built from that map,
 * and show a loading dialog that onDataNext dismisses.
 */
package com.zalsabex.gateway.order.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.certification.CertHttpClientApi;
import com.zalsabex.gateway.databinding.ActivityWorkOrderDetailBinding;
import com.zalsabex.gateway.home.ui.base.BaseUserInfoActivity;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.TagEvent;
import com.valrarel.baselib.common.widget.dialogfragment.CommonDialog;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WorkOrderDetailActivity extends BaseUserInfoActivity {
    private ActivityWorkOrderDetailBinding binding;
    /**
     * Taken from the Intent's orderId extra and sent as the only request parameter; null if the
     * extra is absent.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_detail);
        binding.include.normalTitle.setText("工单详情");
        orderId = getIntent().getStringExtra("orderId");
        binding.btSure.setOnClickListener(view -> {
            showSubDialog();

        });
        getOrderDetail();

    }

    /**
     * Opens the confirmation dialog; only its tv_bottom view has a click handler, which dismisses
     * the dialog and then sends the pickup request.
     */
    private void showSubDialog() {
            CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_recept_contract_protol)
                    .setConvertListener((holder, dialog) -> {
                        TextView tvTop = holder.getView(R.id.tv_top);
                        TextView tvBottom = holder.getView(R.id.tv_bottom);

                        tvBottom.setOnClickListener(view -> {
                            dialog.dismiss();
                            pickupOrder();
                        });
                    })
                    .setDimAmout(0.4f)
                    .setAnimStyle(R.style.PopupWindow)
                    .setMargin(30)
                    .setShowBottom(false)
                    .setOutCancel(true)
                    .show(getSupportFragmentManager());
    }

    private void pickupOrder() {
        // The loading dialog opened here is dismissed in onDataNext; errors are passed to
        // httpErrorHandlerImp.
        dialogHandlerImp.showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        CertHttpClientApi certHttpClientApi = HttpManager.getInstance().getApi(CertHttpClientApi.class);
        // Headers come from PhoneModelUtils.getHeader with the same map, so orderId must be put in
        // before this call.
        certHttpClientApi.pickupOrder(params, PhoneModelUtils.getHeader(params)).compose(RxUtil.bindLifecycleAndApplySchedulers(this)).subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {
            @Override
            public void onDataNext(String resp) {
                Log.i("order", "pickupOrder==" + resp);
                dialogHandlerImp.dismissDialog();
                JSONObject jsonObject = JSON.parseObject(resp);

                // The response must carry a code field, because getString returns null without it
                // and equals then throws. Any code other than "0" shows the server's message.
                if (jsonObject.getString("code").equals("0")) {
                    ToastUtils.show("接单成功~");
                    // After finishing, a TagEvent with code 100806 is posted on the default
                    // EventBus for any subscriber that handles that code.
                    finish();
                    EventBus.getDefault().post(new TagEvent(100806));
                } else {
                    ToastUtils.show(jsonObject.getString("message"));
                }

            }
        });
    }

    /**
     * Requests the order by orderId and, when code is "0", passes the data object to refreshUi;
     * any other code leaves the views unchanged once the loading dialog closes.
     */
    public void getOrderDetail() {
        dialogHandlerImp.showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        CertHttpClientApi certHttpClientApi = HttpManager.getInstance().getApi(CertHttpClientApi.class);


        certHttpClientApi.getOrderDetail(params, PhoneModelUtils
                .getHeader(params)).compose(RxUtil.bindLifecycleAndApplySchedulers(this)).subscribe(new BaseDataSubscriber<String>(httpErrorHandlerImp) {
            @Override
            public void onDataNext(String resp) {
                Log.i("order", "workOrderDetail==" + resp);
                dialogHandlerImp.dismissDialog();
                JSONObject jsonObject = JSON.parseObject(resp);
                if (jsonObject.getString("code").equals("0")) {
                    JSONObject object = jsonObject.getJSONObject("data");
                    refreshUi(object);
                }


            }
        });


    }

    private void refreshUi(JSONObject object) {
    //orderName , cost ,id ,orderCreator ,status,workingDays,orderDesc,pickedUpByMyself
        binding.tvTitle.setText(object.getString("orderName"));
        // A missing cost gives empty text; a present one is shown as its integer string, for
        // example 1500 becomes "1500".
        binding.tvMoney.setText(object.getInteger("cost")==null?"":String.valueOf(object.getInteger("cost")));
        binding.tvOrderNum.setText(object.getString("id"));
        binding.tvOrderFromCompany.setText(object.getString("orderCreator"));
        binding.tvOrderState.setText(object.getString("status"));
        // workingDays is concatenated with a unit suffix, so 5 shows as 5 followed by that suffix.
        binding.tvOrderPeriod.setText(object.getInteger("workingDays")+"天");
        binding.tvOrderContent.setText(object.getString("orderDesc"));
        // getBoolean returns a Boolean that is unboxed here, so the data must include
        // pickedUpByMyself.
        boolean pickedUpByMyself = object.getBoolean("pickedUpByMyself");
        // An order already taken by this user disables the button so it cannot be picked up again;
        // otherwise the button stays enabled with the pickup label.
        if (pickedUpByMyself) {
            binding.btSure.setEnabled(false);
            binding.btSure.setText("已接单");
        } else {
            binding.btSure.setEnabled(true);
            binding.btSure.setText("接单");
        }
    }
}
