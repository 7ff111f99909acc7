/*
 * Drives the monthly earnings screen of ReportEarningsActivity by writing straight into that
 * activity's binding. The constructor wires the calendar and the time/piece radio group, then
 * loads once. Every reload goes through getWorkTypeData, which resets the labels for the checked
 * mode and calls the matching request. The fields date (a yyyy-MM month) and month (the label
 * prefix) are shared state: the calendar listener updates them, and both requests and click read
 * them, so a reload uses the most recently selected month.
 */
package com.zalsabex.gateway.report.viewmodel;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.report.ReportHttpClientApi;
import com.zalsabex.gateway.report.ui.ApplyWorkNumActivity;
import com.zalsabex.gateway.report.ui.ApplyWorkTimeActivity;
import com.zalsabex.gateway.report.ui.ReportEarningsActivity;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.text.SimpleDateFormat;
import java.util.Map;

public class ReportEarningViewModel extends BaseObservable {

    private String date;

    /**
     * Keeps only year and month from a calendar selection, so different days of one month give the
     * same string.
     */
    private SimpleDateFormat ym_ymd = new SimpleDateFormat("yyyy-MM");
    private String titleName;
    /**
     * Label prefix used before any calendar selection. After a selection it holds the month number
     * as text; for example, 3 gives "3月加班时长(小时)：".
     */
    private String month = "本";

    /**
     * Every view, dialog and error handler used here is reached through this activity's fields.
     */
    ReportEarningsActivity activity;

    public ReportEarningViewModel(ReportEarningsActivity activity) {
        this.activity = activity;
        initData();
    }


    private void initData() {
        // 现在日期
        date = SimpleDateFormatUtils.ymFormat(System.currentTimeMillis());
        // tvYear also records which month is loaded: the calendar listener compares its text to
        // decide whether to reload.
        activity.binding.tvYear.setText(date);
        //日历选择监听
        activity.binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                //展示选择结果
                date = ym_ymd.format(calendar.getTimeInMillis());
                // month is updated on every selection, even when the month string is unchanged and
                // no reload follows. The new prefix only appears at the next getWorkTypeData.
                month = calendar.getMonth()+"";
                // Selecting another day in the shown month gives the same yyyy-MM text, so no
                // request is sent; only a change of month reloads.
                if (!activity.binding.tvYear.getText().toString().equals(date)) {
                    Log.i("calendar", "calendar==" + date);
                    activity.binding.tvYear.setText(date);
                    getWorkTypeData();
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });

        // Switching between time and piece reloads the current date with the other mode's labels.
        activity.binding.rgRole.setOnCheckedChangeListener((group, checkId) -> {
            getWorkTypeData();
        });
        // 获取工作类型信息
        getWorkTypeData();
    }


    private void getWorkTypeData() {
        if (activity.binding.rbWorkTime.isChecked()) {
            titleName = "计时";
            activity.binding.tvDetail.setText("计时明细");
            // Earnings are reset to "0" and the count label is shown without a value before the
            // request. Figures from the previous mode or month are therefore not left on screen
            // while waiting, or when the reply code is not "0".
            activity.binding.tvEarnings.setText("0");
            activity.binding.tvMonthTime.setText(month+"月加班时长(小时)：");
            activity.binding.tvMonthPay.setText(month+"月加班收入(元)");
            getAttendanceDetail();
        } else {
            titleName = "计件";
            activity.binding.tvDetail.setText("计件明细");
            activity.binding.tvEarnings.setText("0");
            activity.binding.tvMonthTime.setText(month+"月计件数量(个)：");
            activity.binding.tvMonthPay.setText(month+"月计件收入(元)");
            getNumAttendanceDetail();
        }
        // tvReport shows the mode name; click reads the same radio state to open the matching
        // apply screen.
        activity.binding.tvReport.setText(titleName);
    }

    /**
     * 计件
     */
    public void getNumAttendanceDetail() {
        activity.dialogHandlerImp.showDialog();
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        // Only queryDate is added to the base map; no auditState is sent from here.
        map.put("queryDate", date);
        HttpManager.getInstance().getApi(ReportHttpClientApi.class)
                .getNumAttendanceDetail(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String result) {
                        Log.i("report", "earnings==" + result);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject data = (JSONObject) JSON.parse(result);
                        // Only code "0" fills in the values; otherwise the placeholders set in
                        // getWorkTypeData stay.
                        if (data.getString("code").equals("0")) {
                            JSONObject dataJSONObject = data.getJSONObject("data");
                            // pieceMoney fills the large earnings figure and pieceCount is
                            // appended to the count label; tvMonthPay is rewritten with the text
                            // it already has.
                            activity.binding.tvEarnings.setText(dataJSONObject.getString("pieceMoney"));
                            activity.binding.tvMonthTime.setText(month+"月计件数量(个)："+dataJSONObject.getString("pieceCount"));
                            activity.binding.tvMonthPay.setText(month+"月计件收入(元)");
                        }
                    }
                });

    }

    /**
     * 计时
     */
    public void getAttendanceDetail() {
        activity.dialogHandlerImp.showDialog();
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        map.put("queryDate", date);
        HttpManager.getInstance().getApi(ReportHttpClientApi.class)
                .getTimeAttendanceDetail(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber<String>(activity.httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String result) {
                        Log.i("report", "earnings==" + result);
                        activity.dialogHandlerImp.dismissDialog();
                        JSONObject data = (JSONObject) JSON.parse(result);
                        if (data.getString("code").equals("0")) {
                            JSONObject dataJSONObject = data.getJSONObject("data");
                            // Follows the same flow as the piece request, with workOverMoney as
                            // the earnings and workOverTime appended as hours.
                            activity.binding.tvEarnings.setText(dataJSONObject.getString("workOverMoney"));
                            activity.binding.tvMonthTime.setText(month+"月加班时长(小时)："+dataJSONObject.getString("workOverTime"));
                            activity.binding.tvMonthPay.setText(month+"月加班收入(元)");
                        }
                    }
                });
    }


    public void click(View view) {
        // Dispatches by view id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                // Only scrolls the calendar; a reload happens only if this leads to
                // onCalendarSelect with a different month.
                activity.binding.calendarView.scrollToPre();
                break;
            case R.id.iv_right:
                activity.binding.calendarView.scrollToNext();
                break;
            case R.id.tv_detail:
                if (activity.binding.rbWorkTime.isChecked()) {
                    // The detail list gets the current yyyy-MM date and a kind code: 1 when the
                    // time button is checked, 2 otherwise.
                    IntentUtils.startApplyDetailList(activity, date, 1);
                } else {
                    IntentUtils.startApplyDetailList(activity, date, 2);
                }
                break;
            case R.id.tv_report:
                if (activity.binding.rbWorkTime.isChecked()) {
                    // Both apply screens are started without extras, so they receive neither the
                    // selected month nor the mode.
                    activity.startActivity(new Intent(activity, ApplyWorkTimeActivity.class));
                } else {
                    //计件申请
                    activity.startActivity(new Intent(activity, ApplyWorkNumActivity.class));
                }
                break;
        }
    }

}
