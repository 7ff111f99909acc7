/*
 * Screen for reporting a piece count for one day. It reuses the shared apply layout, relabels the
 * date and amount fields, hides the time group and shows the count input. Choosing a date stores
 * it in the same text that is displayed; submitting first checks that a date and a count are
 * present, then posts both. On code "0" it shows a confirmation and closes; otherwise it shows the
 * server's message and stays open.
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
 * @desc  上报计件
 */
public class ApplyWorkNumActivity extends BaseActivity {

    private ActivityApplyWorkedBinding binding;
    /**
     * Set only by the date picker; it stays empty until a date is chosen, and submitting checks
     * for that.
     */
    private String overtimeDate;
    private String overTimeNums;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_worked);
        // The layout is shared with ApplyWorkTimeActivity; initData adapts it for piece counts.
        binding.include.normalTitle.setText("计件");
        initData();
    }

    private void initData() {
        binding.tvOvertimeDateTop.setText("计件日期");
        binding.tvOvertimeEarningsTop.setText("计件数量");

        // The start and end time group is hidden because a piece report sends no times.
        binding.groupTime.setVisibility(View.GONE);
        binding.etNums.setVisibility(View.VISIBLE);

        // The activity itself is the listener, and onClick dispatches on the view id.
        binding.tvOvertimeDate.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_overtime_date://计件日期
                DatePickerManager.getTimeDialog(activity, "选择日期", true, false, true, date -> {
                    // The formatted date is both displayed and sent as "date", so what the user
                    // sees matches what is submitted.
                    overtimeDate = SimpleDateFormatUtils.ymdFormat((Date) date);
                    binding.tvOvertimeDate.setText(overtimeDate);
                });
                break;
            case R.id.bt_submit:
                // The count is read as raw text when submitting; only emptiness is checked here.
                overTimeNums = binding.etNums.getText().toString();
                if(TextUtils.isEmpty(overtimeDate)){
                    ToastUtils.show("请选择计件日期");
                }else if(TextUtils.isEmpty(overTimeNums)){
                    ToastUtils.show("请输入件数");
                } else {
                    submitData();
                }
                break;
        }
    }
    private void submitData() {
        // The dialog opened here is dismissed in onDataNext on both the success and the failure
        // branch.
        dialogHandlerImp.showDialog();

        Map<String, Object>  map = PhoneModelUtils.getMap(activity);
        map.put("date", overtimeDate);
        map.put("pieceCount", overTimeNums);
        HttpManager.getInstance().getApi(ReportHttpClientApi.class).submitWorkTimeNum(map)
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
                            // The screen closes only on success, so after a failure message the
                            // user can correct the input and submit again.
                            finish();
                        } else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }


                    }
                });
    }
}
