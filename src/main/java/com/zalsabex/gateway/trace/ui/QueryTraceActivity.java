/*
 * Lets the user pick a start time, an end time and one worker, then hands all three back to the
 * activity that opened this screen. On creation it fetches the project's worker list, which the
 * name field later passes to a picker screen. The picked worker comes back through
 * onActivityResult with result code 102. Each date dialog rejects a choice whose span against the
 * other bound is over 24 hours, as measured by StringUtils.getHour. The done button checks that
 * all three values are set, then finishes with result code 102 and the values packed into a
 * NormalBean.
 */
package com.zalsabex.gateway.trace.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.utils.DatePickerManager;
import com.zalsabex.gateway.attendance.utils.SimpleDateFormatUtils;
import com.zalsabex.gateway.databinding.ActivityQueryTraceBinding;
import com.zalsabex.gateway.home.bean.NormalBean;
import com.zalsabex.gateway.report.ReportHttpClientApi;
import com.zalsabex.gateway.utils.StringUtils;
import com.zalsabex.gateway.webview.utils.IntentUtils;
import com.zalsabex.gateway.webview.utils.PhoneModelUtils;
import com.hjq.toast.ToastUtils;
import com.valrarel.baselib.base.BaseActivity;
import com.valrarel.baselib.common.utils.RxUtil;
import com.valrarel.baselib.net.BaseDataSubscriber;
import com.valrarel.baselib.net.HttpManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class QueryTraceActivity extends BaseActivity{
    private ActivityQueryTraceBinding binding;
    /**
     * Epoch milliseconds kept as decimal strings. They stay null until picked and are parsed back
     * with Long.parseLong for the range checks.
     */
    private String startDate;
    private String endDate;
    /**
     * Worker name and id copied from the picker result. The done button checks that name is set
     * before it returns anything.
     */
    private String name;
    private String user_bo_id;
    private NormalBean bean;
    /**
     * Filled by proWorkerList and stays null until a request succeeds with code "0". Opening the
     * picker before then passes it null.
     */
    private ArrayList<NormalBean> beanList;
    private ArrayList<NormalBean> strIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_query_trace);

        binding.include.normalTitle.setText("查询");
        binding.include.normalRight.setImageResource(R.mipmap.done);

        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.include.normalRight.setOnClickListener(this);
        // The list is fetched once per creation, and the name picker depends on its result.
        proWorkerList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_start_date:
                // If an end time is already set, the span is checked first. A span over 24 hours
                // shows a toast and keeps the previous start time. Start is passed before end, the
                // same order the end dialog uses.
                DatePickerManager.getTimeDialog(activity, "选择日期", true, true, true, o -> {
                    Date date = (Date) o;
                    if (endDate != null) {
                        long hour = StringUtils.getHour(date.getTime(), Long.parseLong(endDate));
                        if (hour > 24) {
                            ToastUtils.show("查询时间需小于24小时");
                            return;
                        }
                    }
                    startDate = date.getTime() + "";
                    binding.tvStartDate.setText(SimpleDateFormatUtils.ymdhFormat(date));
                });
                break;
            case R.id.tv_end_date:
                // Works like the start dialog and passes start before end to getHour, so both
                // checks measure the span in the same direction.
                DatePickerManager.getTimeDialog(activity, "选择日期", true, true, true, o -> {
                    Date date = (Date) o;
                    if (startDate != null) {
                        long hour = StringUtils.getHour(Long.parseLong(startDate), date.getTime());
                        if (hour > 24) {
                            ToastUtils.show("查询时间需小于24小时");
                            return;
                        }
                    }
                    endDate = date.getTime() + "";
                    binding.tvEndDate.setText(SimpleDateFormatUtils.ymdhFormat(date));
                });
                break;
            case R.id.tv_name:
                // Opens the worker picker with the fetched list, and the chosen worker returns
                // through onActivityResult.
                IntentUtils.startCheckRecordDetailDas(activity, "姓名", beanList, 2);
                break;
            case R.id.normal_right:
                // The checks run in the order start, end, worker, so only the first missing value
                // is reported.
                if (TextUtils.isEmpty(startDate)) {
                    ToastUtils.show("请选择开始时间");
                } else if (TextUtils.isEmpty(endDate)) {
                    ToastUtils.show("请选择结束时间");
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请选择要查询的人员");
                } else{
                    //返回
                    NormalBean bean = new NormalBean();
                    bean.idStr = user_bo_id;
                    bean.name = startDate;
                    bean.type = endDate;
                    bean.date = name;

                    Intent intent = new Intent();
                    intent.putExtra("bean",bean);
                    // This is the same result code that this activity accepts back from the worker
                    // picker.
                    setResult(102, intent);
                    finish();

                }
                break;
        }
    }

    private void queryLimit() {
        if (startDate != null && endDate != null) {
            long hour = StringUtils.getHour(Long.parseLong(startDate), Long.parseLong(endDate));
            if (hour > 24) {
                ToastUtils.show("查询时间需小于24小时");
            }
        }
    }

    /**
     * 获取当前项目下的所有员工
     */
    private void proWorkerList() {
        // The loading dialog is dismissed only inside onDataNext.
        dialogHandlerImp.showDialog();
        Map<String, Object> map = PhoneModelUtils.getMap(activity);
        ReportHttpClientApi clientApi = HttpManager.getInstance().getApi(ReportHttpClientApi.class);
        // RxUtil ties the request to the activity lifecycle and sets its schedulers before
        // subscribing.
        clientApi.proWorkerList(map)
                .compose(RxUtil.bindLifecycleAndApplySchedulers(activity))
                .subscribe(new BaseDataSubscriber(httpErrorHandlerImp) {
                    @Override
                    public void onDataNext(String json) {
                        Log.i("trace", "trace==" + json);
                        dialogHandlerImp.dismissDialog();
                        // A "code" of "0" means success. Any other code shows the server's message
                        // and leaves beanList as it was.
                        JSONObject jsonObject = (JSONObject) JSON.parse(json);
                        String code = jsonObject.getString("code");
                        if (code.equals("0")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Each successful response replaces the list rather than adding to it.
                            // Each entry maps user_Bo_id to idStr and user_Bo_name to name.
                            beanList = new ArrayList<>();
                            strIdList = new ArrayList<>();
                            JSONObject obj;
                            for (int i = 0; i < jsonArray.size(); i++) {
                                obj = (JSONObject) jsonArray.get(i);
                                NormalBean normalBean = new NormalBean();
                                normalBean.idStr = obj.getString("user_Bo_id");
                                normalBean.name = obj.getString("user_Bo_name");
                                beanList.add(normalBean);
                            }
                        } else {
                            ToastUtils.show(jsonObject.getString("message"));
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 102 is handled, so other results, including a cancelled picker, keep
        // the previous selection. The incoming extra must hold a NormalBean under "bean".
        if (resultCode == 102) {
            bean = (NormalBean) data.getSerializableExtra("bean");
            name = bean.name;
            binding.tvName.setText(bean.name);
            user_bo_id = bean.idStr;
        }
    }
}
