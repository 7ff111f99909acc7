/*
 * Drives the attendance screen: on construction it fills the user's name and project from Hawk,
 * asks for fine location permission and loads the check-in details from the server into the
 * activity's binding. Every view update goes through the activity's public binding, dialog handler
 * and HTTP error handler, so the activity must have created these before constructing this object.
 * A TagEvent with data 100801 arriving on the main thread reloads the details. The two check
 * buttons hand off to PermissionGrantedView with 0 for clocking in and 1 for clocking out.
 */
package com.zalsabex.gateway.attendance.viewmodel;

import android.Manifest;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.AttendanceHttpClientApi;
import com.zalsabex.gateway.attendance.ui.AttendanceActivity;
import com.zalsabex.gateway.attendance.view.PermissionGrantedView;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.orhanobut.hawk.Hawk;
import com.permissionx.guolindev.PermissionX;
import com.valrarel.baselib.common.utils.GlideRoundTransform;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.common.utils.TagEvent;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考勤ViewModel
 */

public class AttendanceViewModel extends BaseObservable {
    /**
     * Owning screen, used for views, dialogs, request context and lifecycle binding of requests.
     */
    AttendanceActivity activity;

    /**
     * All setup runs straight away, so the activity's binding must already be inflated when this
     * is created.
     */
    public AttendanceViewModel(AttendanceActivity activity) {
        this.activity = activity;
        initData();
    }

    private void initData() {
        // Registers with EventBus so the TagEvent handler below can fire; AttendanceActivity
        // unregisters it when the screen is destroyed.
        EventBus.getDefault().register(this); //注册

        // Both labels come from values cached in Hawk under USER_NICK and PROJECT_NAME.
        String username = Hawk.get("USER_NICK");
        activity.binding.tvName.setText(username);
        activity.binding.tvProjectName.setText((String) Hawk.get("PROJECT_NAME"));


        // The permission request completes asynchronously and its result callback takes no action.
        // The detail query below starts without waiting for it.
        myPermissionRequest();

        queryCheckDetail();

    }

    /**
     * Runs on the main thread, so the reload can touch views. Only data 100801 triggers it; other
     * tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TagEvent tagEvent) {
        if (tagEvent.getData() == 100801) {
            queryCheckDetail();
        }
    }


    private void myPermissionRequest() {
        PermissionX.init(activity)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason((deniedList, beforeRequest) -> deniedList.showRequestReasonDialog(beforeRequest,
                        "请允许以下权限", "确定", "取消"))
                .onForwardToSettings((beforeSetting, deniedList) -> beforeSetting.showForwardToSettingsDialog(deniedList,
                        "您需要在设置中手动允许必要的权限", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {

                });
    }


    /**
     * 获取考勤详情
     */
    public void queryCheckDetail() {
        // The loading dialog shown here is dismissed in onDataNext once a response body arrives.
        activity.dialogHandlerImp.showDialog();
        // The request body starts from the common map built by PhoneModelUtils and adds the
        // project id cached in Hawk.
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        map.put("projectId", Hawk.get("PROJECT_ID"));

        // RxUtil binds the request to the activity lifecycle and applies its schedulers. Errors
        // are handed to the activity's error handler through BaseDataSubscriber.
        HttpManager.getInstance().getApi(AttendanceHttpClientApi.class)
                .checkDetail(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String data) {
                        Log.i("attendance", "checkDetail==" + data);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject json = (JSONObject) JSON.parse(data);
                        // Only a code of "0" updates the screen. Any other code leaves the current
                        // views untouched, though the dialog is already dismissed.
                        if (json.getString("code").equals("0")) {
                            JSONObject jsonData = json.getJSONObject("data");

                            // The avatar falls back to the head_portrait mipmap when loading
                            // fails.
                            Glide.with(activity)
                                    .load(jsonData.getString("headPortrait"))
                                    .apply(GlideRoundTransform.getOptions(0).error(R.mipmap.head_portrait))
                                    .into(activity.binding.circleImage);  //头像


                            // Each time or address is applied only when its key exists with a
                            // non-empty value, so an empty slot keeps its layout default. A set
                            // time also gets the check_suc icon on its left, and a set address
                            // makes its view visible.
                            if (jsonData.containsKey("goworkTime") && jsonData.getString("goworkTime").length() > 0) {
                                activity.binding.tvWorkUpTime.setText(jsonData.getString("goworkTime"));
                                activity.binding.tvWorkUpTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_suc, 0, 0, 0); // 左上右下
                            }
                            if (jsonData.containsKey("outworkTime") && jsonData.getString("outworkTime").length() > 0) {
                                activity.binding.tvWorkOffTime.setText(jsonData.getString("outworkTime"));
                                activity.binding.tvWorkOffTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.check_suc, 0, 0, 0); // 左上右下
                            }
                            if (jsonData.containsKey("goworkAddress") && jsonData.getString("goworkAddress").length() > 0) {
                                activity.binding.tvWorkUpAddress.setVisibility(View.VISIBLE);
                                activity.binding.tvWorkUpAddress.setText(jsonData.getString("goworkAddress"));
                            }
                            if (jsonData.containsKey("outworkAddress") && jsonData.getString("outworkAddress").length() > 0) {
                                activity.binding.tvWorkOffAddress.setVisibility(View.VISIBLE);
                                activity.binding.tvWorkOffAddress.setText(jsonData.getString("outworkAddress"));
                            }

                        }
                    }

                });

    }


    /**
     * Both buttons call the same helper and differ only in the flag: 0 for clocking in, 1 for
     * clocking out.
     */
    public void click(View v) {

        switch (v.getId()) {

            case R.id.bt_check_on: //上班签到
                PermissionGrantedView.CameraPermissionGrantedView(activity, 0);
                break;

            case R.id.bt_check_off://下班签到
                PermissionGrantedView.CameraPermissionGrantedView(activity, 1);
                break;

        }
    }


}
