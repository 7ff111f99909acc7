/*
 * Backs the make-up punch form. click collects the shift, date and time through pickers and checks
 * that all three were chosen; then retAttendance submits them together with the applicant name
 * from the form. Picker callbacks store values in fields that the submit step reads later, so the
 * order of picks doesn't matter but all three must be set. A response with code "0" closes the
 * activity; any other code shows the server's message and keeps the form open.
 */
package com.zalsabex.gateway.attendance.viewmodel;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.AttendanceHttpClientApi;
import com.zalsabex.gateway.attendance.ui.ReCheckActivity;
import com.zalsabex.gateway.attendance.utils.DatePickerManager;
import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.zalsabex.gateway.widget.view.PickerView;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 补签ViewModel
 */

public class ReCheckViewModel extends BaseObservable {
    ReCheckActivity activity;

    private String group;
    private String submit_date;
    private String submit_time;
    /**
     * Set only by the shift picker. It stays null until a shift is chosen, which blocks
     * submission.
     */
    private String workType; // GOWORK OURWORK
    private String approvName;
    private String copyPerson;

    public ReCheckViewModel(ReCheckActivity activity) {
        this.activity = activity;
        initData();
    }

    /**
     * The name field is prefilled from USER_NICK in Hawk. Submission reads the field's text, not
     * the stored value.
     */
    private void initData() {
        activity.binding.etInputUser.setText((String) Hawk.get("USER_NICK"));
    }

    public void click(View v) {

        switch (v.getId()) {

            case R.id.et_input_banci: //班次
                List<String> shiftList = new ArrayList<>();
                shiftList.add("上班打卡");
                shiftList.add("下班打卡");
                // The shift is derived from the chosen label: one containing 上班 maps to GOWORK,
                // anything else to OURWORK.
                PickerView.pickerPop(activity, shiftList, data -> {
                    String content = (String) data;
                    activity.binding.etInputBanci.setText(content);
                    workType = content.contains("上班") ? "GOWORK" : "OURWORK";
                });
                break;

            case R.id.et_choose_month: //日期
                DatePickerManager.getTimeDialog(activity, "选择日期", true, false, true, date -> {
                    // The date is kept in year-month-day form. It is used both as retDay and as
                    // the first half of punchTime.
                    submit_date = SimpleDateFormatUtils.ymdFormat((Date) date);
                    activity.binding.etChooseMonth.setText(submit_date);

                });
                break;

            case R.id.et_choose_time: //时间
                DatePickerManager.getTimeDialog(activity, "选择时间", false, true, false, date -> {
                    Date date1 = (Date) date;
                    // The full hours-minutes-seconds time is stored for submission, while only
                    // hours and minutes are displayed.
                    submit_time = SimpleDateFormatUtils.hmsFormat(date1);
                    activity.binding.etChooseTime.setText(SimpleDateFormatUtils.hmFormat(date1));
                });
                break;

            case R.id.btn_submit:
                // Checks run in form order, and each break leaves the switch at the first missing
                // value, so one tap shows at most one toast.
                if (TextUtils.isEmpty(workType)) {
                    ToastUtils.show("请选择班次");
                    break;
                }

                if (TextUtils.isEmpty(submit_date)) {
                    ToastUtils.show("请选择日期");
                    break;
                }

                if (TextUtils.isEmpty(submit_time)) {
                    ToastUtils.show("请选择时间");
                    break;
                }

                retAttendance();

                break;
        }
    }


    /**
     * 补卡
     */
    public void retAttendance() {
        activity.dialogHandlerImp.showDialog();
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        map.put("retName", activity.binding.etInputUser.getText().toString()); //补签人
        map.put("shift", workType);
        map.put("retDay", submit_date); //补签日期
        // Joins the stored date and time with a single space: the year-month-day value, then the
        // hours:minutes:seconds value.
        map.put("punchTime", submit_date + " " + submit_time); //具体时间


        HttpManager.getInstance().getApi(AttendanceHttpClientApi.class)
                .retAttendance(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String data) {
                        Log.i("attendance", "recheck==" + data);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject json = (JSONObject) JSON.parse(data);
                        // Code "0" means the make-up punch was accepted, so the form closes. Any
                        // other code shows the server's message and keeps the entered values.
                        if (json.getString("code").equals("0")) {
                            ToastUtils.show("补签成功~");
                            activity.finish();
                        } else {
                            ToastUtils.show(json.getString("message"));
                        }
                    }

                });
    }


}
