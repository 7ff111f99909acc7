/*
 * Screen for reporting timed overtime. The user picks a date, a start time and an end time; each
 * picker stores its value in a field and calls getCalculateOverTime. That call asks the server for
 * the pay only once all three are set, so the shown amount follows every later change. Submitting
 * checks the three inputs and the amount computed for them, and posts them together. On code "0" it
 * confirms and closes; otherwise it shows the server's message.
 */
package com.zalsabex.gateway.report.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.utils.DatePickerManager;
import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.databinding.ActivityApplyWorkedBinding;
import com.zalsabex.gateway.report.ReportHttpClientApi;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.Date;
import java.util.Map;

/**
 * @desc  上报计时
 */
public class ApplyWorkTimeActivity extends BaseActivity {

    private ActivityApplyWorkedBinding binding;
    private String overtimeDate;
    private String startTime;
    private String endTime;
    /**
     * Holds the last "money" value from a calculation response; it stays unset until a calculation
     * succeeds and is sent as workOverSalary.
     */
    private String earnings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_worked);
        // Unlike ApplyWorkNumActivity, no labels or groups are changed here, so the layout's own
        // fields are used as they are.
        binding.include.normalTitle.setText("计时");
        initData();
    }

    private void initData() {
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.tvOvertimeDate.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_overtime_date://加班日期
                DatePickerManager.getTimeDialog(activity, "选择日期", true, false, true, date -> {
                    // The date is formatted with ymdFormat while the start and end pickers use
                    // hmFormat, so requests carry one date and two hour-minute strings.
                    overtimeDate = SimpleDateFormatUtils.ymdFormat((Date) date);
                    binding.tvOvertimeDate.setText(overtimeDate);
                    // Example: picking the date, then the start time sends nothing; picking the
                    // end time then sends the first calculation, and any later pick sends another.
                    getCalculateOverTime();
                });
                break;
            case R.id.tv_start_date://开始时间
                DatePickerManager.getTimeDialog(activity, "开始时间", false, true, false, date -> {
                    startTime = SimpleDateFormatUtils.hmFormat((Date) date);
                    binding.tvStartDate.setText(startTime);
                    getCalculateOverTime();
                });
                break;
            case R.id.tv_end_date://结束时间
                DatePickerManager.getTimeDialog(activity, "结束时间", false, true, false, date -> {
                    endTime = SimpleDateFormatUtils.hmFormat((Date) date);
                    binding.tvEndDate.setText(endTime);
                    getCalculateOverTime();
                });
                break;
            case R.id.bt_submit:
                // The three inputs are checked, then the amount: it is set only by a calculation
                // for the current times.
                if(TextUtils.isEmpty(overtimeDate)){
                    ToastUtils.show("请选择加班日期");
                }else if(TextUtils.isEmpty(startTime)){
                    ToastUtils.show("请选择开始时间");
                }else if(TextUtils.isEmpty(endTime)){
                    ToastUtils.show("请选择结束时间");
                }else if(TextUtils.isEmpty(earnings)){
                    ToastUtils.show("加班金额未计算,请重新选择时间");
                }else
                {
                    submitData();
                }
                break;
        }
    }

    private void getCalculateOverTime(){
        // This guard keeps a request from being sent while any of the three inputs is still empty.
        if(!TextUtils.isEmpty(overtimeDate) && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            calculateOverTime();
        }
    }

    private void calculateOverTime() {
        dialogHandlerImp.showDialog();
        // The amount of the earlier times no longer holds once a time changes.
        earnings = null;
        binding.tvOvertimeEarnings.setText("");

        Map<String, Object>  map = PhoneModelUtils.getMap(activity);
        // The calculation uses queryDate, startTime and endTime, while submitData sends the same
        // values under the workOver* keys.
        map.put("queryDate", overtimeDate);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        HttpManager.getInstance().getApi(ReportHttpClientApi.class).calculateOverTimeMoney(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp){
                    @Override
                    public void onDataNext(String s) {
                        Log.i("report","earnings=="+s);
                        dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(s);
                        if (jsonObject.getString("code").equals("0")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // The amount is kept as the server's string and shown and submitted
                            // without any change.
                            earnings = data.getString("money");

                            binding.tvOvertimeEarnings.setText(earnings);
                        } else {
                            // On a failed calculation the screen shows the server's message, and
                            // no amount is left to submit.
                            ToastUtils.show(jsonObject.getString("message"));
                        }


                    }
                });
    }

    /**
     * 提交计时加班工时
     */
    private void submitData() {
        // The dialog is dismissed in onDataNext whichever code the server returns.
        dialogHandlerImp.showDialog();

        Map<String, Object>  map = PhoneModelUtils.getMap(activity);
        map.put("workOverDay", overtimeDate);
        map.put("workOverTimeFrom", startTime);
        map.put("workOverTimeTo", endTime);
        // Sends the amount shown to the user, calculated for these times.
        map.put("workOverSalary", earnings);
        HttpManager.getInstance().getApi(ReportHttpClientApi.class).submitWorkTime(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp){
                    @Override
                    public void onDataNext(String s) {
                        Log.i("report","earnings=="+s);
                        dialogHandlerImp.dismissDialog();
                        JSONObject jsonObject = (JSONObject) JSON.parse(s);
                        if (jsonObject.getString("code").equals("0")) {
                            jsonObject.getJSONObject("data");
                            ToastUtils.show("提交成功,请等待审核~");
                            // The screen closes only after a successful submission; on failure it
                            // stays open so the user can try again.
                            finish();
                        } else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }


                    }
                });
    }
}
